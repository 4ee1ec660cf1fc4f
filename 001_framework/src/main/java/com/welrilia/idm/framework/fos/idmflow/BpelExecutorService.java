package com.welrilia.idm.framework.fos.idmflow;

/**
 * Base of the classes that run BPELs through the workflow engine (see BpelExecuter). No caller
 * uses a member of it, so it has none.
 */
public class BpelExecutorService {

}

package com.welrilia.idm.framework.fos.idmflow;

import com.welrilia.idm.flowpackage.core.BpelExecutionContext;
import com.welrilia.idm.flowpackage.core.BpelProcessManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

/**
 * Base of the classes that run BPELs through the workflow engine (see BpelExecuter): hands a
 * request document to the engine.
 */
public class BpelExecutorService {

	private static Log log = LogFactory.getLog(BpelExecutorService.class);

	private BpelProcessManager bpelProcessManager;

	public void setBpelProcessManager(BpelProcessManager bpelProcessManager) {
		this.bpelProcessManager = bpelProcessManager;
	}

	/**
	 * Starts the workflow with the document as its request message; a null document is logged and
	 * dropped.
	 */
	public void execute(Document document) {
		if (document == null) {
			log.warn("No request document; nothing handed to the workflow engine");
			return;
		}
		bpelProcessManager.execute(new BpelExecutionContext(new Object[] { document }));
	}
}

package com.welrilia.idm.framework.template.workflow;

import com.welrilia.idm.framework.fos.idmflow.BpelExecutorService;

/**
 * BpelExecutorService 를 그대로 사용하는 실행 클래스.
 * 
 * @see BpelExecutorService
 */
public class BpelExecuter extends BpelExecutorService {	
	
}

package com.welrilia.idm.framework.template.workflow;

import com.welrilia.idm.framework.IDMFrameServiceProxy;

/**
 * ApplicationContext 에서 BpelExecuter 빈을 조회해 주는 Proxy 클래스이다.
 * @see BpelExecuter
 *
 */
public class WorkflowServiceProxy {
	
	/**
	 * Looks up by type. It throws if there is no BpelExecuter bean or more than one.
	 */
	public static BpelExecuter getBpelExecuter() {
		return IDMFrameServiceProxy.getApplicationContext().getBean(BpelExecuter.class);
	}
}

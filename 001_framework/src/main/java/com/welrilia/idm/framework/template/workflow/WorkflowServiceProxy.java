package com.welrilia.idm.framework.template.workflow;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * ApplicationContext 에서 BpelExecuter 빈을 조회해 주는 Proxy 클래스이다.
 * @see BpelExecuter
 *
 */
public class WorkflowServiceProxy {
	
	@Autowired
	private static ApplicationContext applicationContext;
	
	/**
	 * Looks up by type. It throws if there is no BpelExecuter bean or more than one.
	 */
	public static BpelExecuter getBpelExecuter() {
		return (BpelExecuter)applicationContext.getBean(BpelExecuter.class);
	}
}

/*
 * Stand-in for the workflow (BPEL) engine that hosts the framework. It interprets no BPEL: it only
 * holds what the framework registers and lets its repository, monitor and shutdown code run.
 */
package com.welrilia.idm.flowpackage.core;

/**
 * The state of one process run; here only the messages that started it.
 */
public class BpelExecutionContext {

	private final Object[] reqMessages;

	public BpelExecutionContext(Object[] reqMessages) {
		this.reqMessages = reqMessages == null ? new Object[0] : reqMessages;
	}

	/**
	 * The request messages the run was started with; never null.
	 */
	public Object[] getReqMessages() {
		return reqMessages;
	}
}

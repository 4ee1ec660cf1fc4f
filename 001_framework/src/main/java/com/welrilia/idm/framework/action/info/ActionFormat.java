package com.welrilia.idm.framework.action.info;

/**
 * One ACTION entry of an action map: the bean class, its method name and whether it runs.
 */
public class ActionFormat {
	private boolean doAction;
	private String className;
	private String actionName;

	public boolean isDoAction() {
		return doAction;
	}

	public void setDoAction(boolean doAction) {
		this.doAction = doAction;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
}

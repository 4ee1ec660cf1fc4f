/*
 * Pairs an operation's ordered action list with its validation formats keyed by name, the same two
 * shapes that ActionContainer builds for each module and operation.
 */
package com.welrilia.idm.framework.action.info;

import java.util.HashMap;
import java.util.List;

public class ActionFormatAdditionalInfo {

	private List<ActionFormat> actionFormatList;

	/**
	 * Keys are validation names. The constructor and setters keep the references passed in, so
	 * later changes to those collections show through the getters.
	 */
	private HashMap<String, ValidationFormat> validationFormatList;

	public ActionFormatAdditionalInfo(List<ActionFormat> actionList, HashMap<String, ValidationFormat> validationList) {
		setActionFormatList(actionList);
		setValidationFormatList(validationList);
	}

	public List<ActionFormat> getActionFormatList() {
		return actionFormatList;
	}

	public void setActionFormatList(List<ActionFormat> actionFormatList) {
		this.actionFormatList = actionFormatList;
	}

	public HashMap<String, ValidationFormat> getValidationFormatList() {
		return validationFormatList;
	}

	public void setValidationFormatList(HashMap<String, ValidationFormat> validationFormatList) {
		this.validationFormatList = validationFormatList;
	}

}

/*
 * Describes one validation entry: whether it is switched on, and its name, which default to off
 * and an empty string until set.
 */
package com.welrilia.idm.framework.action.info;

public class ValidationFormat {

	private boolean doValidate = false;

	private String validationName = "";


	public boolean isDoValidate() {
		return doValidate;
	}

	public void setDoValidate(boolean doValidate) {
		this.doValidate = doValidate;
	}

	public String getValidationName() {
		return validationName;
	}

	public void setValidationName(String validationName) {
		this.validationName = validationName;
	}

}

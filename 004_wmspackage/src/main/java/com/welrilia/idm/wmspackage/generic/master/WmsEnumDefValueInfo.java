package com.welrilia.idm.wmspackage.generic.master;

import java.io.Serializable;

/**
 * One value of an enum, as loaded from ENUMDEFVALUE. defaultFlag "Y" marks the default value.
 */
public class WmsEnumDefValueInfo implements Serializable {

	private String enumName;
	private String enumValue;
	private String defaultFlag;

	public String getEnumName() {
		return enumName;
	}

	void setEnumName(String enumName) {
		this.enumName = enumName;
	}

	public String getEnumValue() {
		return enumValue;
	}

	void setEnumValue(String enumValue) {
		this.enumValue = enumValue;
	}

	public String getDefaultFlag() {
		return defaultFlag;
	}

	void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
}

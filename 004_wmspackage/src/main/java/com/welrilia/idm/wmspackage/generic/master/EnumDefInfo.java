/*
 * Holds one enum definition and its ordered values. Rows come in through addEnumDefValue, which
 * merges repeated values. computeValues must then run against a ConstantMap, or
 * getEnumConstantValues and a constant-based default stay unset. When constantFlag is "Y", each
 * stored value is treated as a constant name and resolved through the constant map; otherwise the
 * stored values are used as they are.
 */
package com.welrilia.idm.wmspackage.generic.master;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EnumDefInfo implements Serializable {
	
	private String enumName;
	private String description;
	private String accessType;
	private String usage;
	private String constantFlag;
	
	private List<EnumDefValueInfo> enumDefValueList = new ArrayList<>();
	private String enumDefaultValue = "";
	/**
	 * Stays null until computeValues runs, so getEnumValues returns null before then when
	 * constantFlag is "Y".
	 */
	private String[] enumConstantValues;
	
	public void computeValues(ConstantMap constantMap) {
		// Sized to the list as it is now; values added after this call are not reflected until
		// computeValues runs again.
		enumConstantValues = new String[enumDefValueList.size()];
		
		for (int i = 0; i < enumDefValueList.size(); i++) {
			EnumDefValueInfo enumDefValue = enumDefValueList.get(i);
			String value = enumDefValue.getEnumValue();
			
			// If several values carry "Y", the last one in list order becomes the default. A
			// constant name missing from the map gives a null default.
			if ("Y".equals(enumDefValue.getDefaultFlag())) {
				if ("Y".equals(this.constantFlag)) {
					this.enumDefaultValue = constantMap.getConstantDefsMap().get(value);
				} else {
					this.enumDefaultValue = value;
				}
				
			}
			// Filled whatever the constantFlag; a name absent from the map leaves null in that
			// slot.
			this.enumConstantValues[i] = constantMap.getConstantDefsMap().get(value);
		}
	}
	
	public String getEnumName() {
		return enumName;
	}
	
	void setEnumName(String enumName) {
		this.enumName = enumName;
	}
	
	public String getDescription() {
		return description;
	}
	
	void setDescription(String description) {
		this.description = description;
	}
	
	public String getAccessType() {
		return accessType;
	}
	
	void setAccessType(String accessType) {
		this.accessType = accessType;
	}
	
	public String getUsage() {
		return usage;
	}
	
	void setUsage(String usage) {
		this.usage = usage;
	}

	public String getConstantFlag() {
		return constantFlag;
	}
	
	void setConstantFlag(String constantFlag) {
		this.constantFlag = constantFlag;
	}

	public List<EnumDefValueInfo> getEnumDefValueList() {
		return enumDefValueList;
	}

	boolean isExisted(String enumValue) {
		for (EnumDefValueInfo enumDefValue : enumDefValueList) {
			if(StringUtils.equals(enumValue, enumDefValue.getEnumValue()))
				return true;
		}
		return false;
	}

	/**
	 * A repeated value only updates its default flag and keeps its position, so the list holds no
	 * duplicates and keeps first-seen order.
	 */
	void addEnumDefValue(String enumValue, String defaultFlag) {
		for (EnumDefValueInfo enumDefValue : enumDefValueList) {
			if(StringUtils.equals(enumValue, enumDefValue.getEnumValue())) {
				enumDefValue.setDefaultFlag(defaultFlag);
				return;
			}
		}
		EnumDefValueInfo newEnumDefValue = new EnumDefValueInfo();
		newEnumDefValue.setEnumName(enumName);
		newEnumDefValue.setEnumValue(enumValue);
		newEnumDefValue.setDefaultFlag(defaultFlag);
		
		enumDefValueList.add(newEnumDefValue);
	}

	public String getEnumDefaultValue() {
		return enumDefaultValue;
	}
	
	public String[] getEnumValues() {
		// For example, with flag "Y" and the stored value "Storage_Full" mapped to "Full" in the
		// constant map, this returns "Full"; otherwise it returns "Storage_Full".
		if ("Y".equals(constantFlag)) {
			return getEnumConstantValues();
		} else {
			return getEnumDefValues();
		}
	}

	public String[] getEnumDefValues() {
		String[] values = new String[enumDefValueList.size()];
		
		for (int i = 0; i < enumDefValueList.size(); i++) {
			EnumDefValueInfo enumDefValue = enumDefValueList.get(i);
			values[i] = enumDefValue.getEnumValue();
		}
		
		return values;
	}

	public String[] getEnumConstantValues() {
		return enumConstantValues;
	}

	public String toLogString() {
		StringBuffer strBuffer = new StringBuffer();
		// loop
		for (EnumDefValueInfo enumDefValue : enumDefValueList) {
			// Writes one tab-separated line per value, each ending with the system line separator.
			strBuffer.append(StringUtils.rightPad(enumName, 30) + "\t");
			strBuffer.append(StringUtils.rightPad(enumDefValue.getEnumValue(), 40) + "\t");
			strBuffer.append(usage + "\t");
			strBuffer.append(constantFlag + "\t");
			strBuffer.append(enumDefValue.getDefaultFlag() + SystemPropHelper.CR);
		}
		return strBuffer.toString();
	}
	
	public int getEnumDefValueCount() {
		return enumDefValueList.size();
	}
	
}

package com.welrilia.idm.wmspackage.generic.master;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The Class EnumDefInfo.  
 */
public class WmsEnumDefInfo implements Serializable{
	
	private String enumName;

	private String description;

	private String accessType;

	private String usage;
	
	private String constantFlag;
	
	/**
	 * Kept in insertion order and unique by enum value; see addEnumDefValue.
	 */
	private List<WmsEnumDefValueInfo> enumDefValueList = new ArrayList<WmsEnumDefValueInfo>();

	/**
	 * Stays empty when no value carries default flag "Y".
	 */
	private String enumDefaultValue = "";
	
	/**
	 * Null until computeValues runs. After that it matches enumDefValueList index for index.
	 */
	private String[] enumConstantValues;

	/**
	 * Needs the constant map already loaded. Each enum value is used as a key into the constant
	 * map, and values with no constant give null entries. When several values are flagged "Y", the
	 * last one in the list becomes the default.
	 */
	public void computeValues(WmsConstantMap constantMap) {
		
		// 1. make enumconstant values
		enumConstantValues = new String[enumDefValueList.size()];
		for (int i=0; i<enumDefValueList.size(); i++){
			WmsEnumDefValueInfo enumDefValue = enumDefValueList.get(i);
			
			// 2. set enumdefaultValue
			if ("Y".equals(enumDefValue.getDefaultFlag())){
				// Only constant-flagged enums translate the default through the constant map, and
				// the result may be null; others use the raw value.
				if ("Y".equals(constantFlag)) {	// constant
					enumDefaultValue = constantMap.getConstantDefsMap().get(enumDefValue.getEnumValue());
				} else {
					enumDefaultValue = enumDefValue.getEnumValue();
				}
			}
			
			// 3. set enumConstantValues
			enumConstantValues[i] = constantMap.getConstantDefsMap().get(enumDefValue.getEnumValue());			
		}		
	}
	
	/**
	 * @return the enumName
	 */
	public String getEnumName() {
		
		return enumName;
	}

	/**
	 * @param enumName the enumName to set
	 */
	void setEnumName(String enumName) {
		
		this.enumName = enumName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		
		return description;
	}

	/**
	 * @param description the description to set
	 */
	void setDescription(String description) {
		
		this.description = description;
	}
	
	/**
	 * @return the accessType
	 */
	public String getAccessType() {
		
		return accessType;
	}
	
	/**
	 * @param accessType the accessType to set
	 */
	void setAccessType(String accessType) {
		
		this.accessType = accessType;
	}

	/**
	 * @return the usage
	 */
	public String getUsage() {
		
		return usage;
	}

	/**
	 * @param usage the usage to set
	 */
	void setUsage(String usage) {
		
		this.usage = usage;
	}

	/**
	 * @return the constantFlag
	 */
	public String getConstantFlag() {
		
		return constantFlag;
	}

	/**
	 * @param constantFlag the constantFlag to set
	 */
	void setConstantFlag(String constantFlag) {
		
		this.constantFlag = constantFlag;
	}

	/**
	 * @return the enumDefValueList
	 */
	public List<WmsEnumDefValueInfo> getEnumDefValueList() {
		
		return enumDefValueList;
	}
	
	boolean isExisted(String enumValue) {
		for (WmsEnumDefValueInfo enumDefValue : enumDefValueList) {
			if(StringUtils.equals(enumValue, enumDefValue.getEnumValue())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds an enum value, or updates the default flag of an existing one.
	 *
	 * @param enumValue the enumValue to add
	 * @param defaultFlag the defaultFlag of the value
	 */
	void addEnumDefValue(String enumValue, String defaultFlag) {
		
		// A repeated value only updates its flag and keeps its first position, so no value appears
		// twice. StringUtils.equals also lets a null value match an earlier null value.
		for (WmsEnumDefValueInfo enumDefValue : enumDefValueList) {
			if(StringUtils.equals(enumValue, enumDefValue.getEnumValue())) {
				enumDefValue.setDefaultFlag(defaultFlag);
				return;
			}
		}
		WmsEnumDefValueInfo enumDefValue = new WmsEnumDefValueInfo();
		enumDefValue.setEnumName(this.enumName);
		enumDefValue.setEnumValue(enumValue);
		enumDefValue.setDefaultFlag(defaultFlag);
		enumDefValueList.add(enumDefValue);
	}

	/**
	 * @return the enumDefaultValue
	 */
	public String getEnumDefaultValue() {
		
		return enumDefaultValue;
	}

	/**
	 * @return the enumDefValues or constants
	 */
	public String[] getEnumValues() {
		// return enumDefValues or constants
		if ("Y".equals(constantFlag)) {
			// Null when computeValues has not run yet.
			return getEnumConstantValues();
		} else {
			return getEnumDefValues();
		}
	}

	/**
	 * @return the enumDefValues
	 */
	public String[] getEnumDefValues() {

		// Builds a new array on every call, in list order.
		String[] values = new String[enumDefValueList.size()];
		for (int i = 0; i < enumDefValueList.size(); i++) {
			WmsEnumDefValueInfo enumDefValue = enumDefValueList.get(i);
			values[i] = enumDefValue.getEnumValue();
		}
		
		return values;
	}

	/**
	 * @return the enumConstantValues
	 */
	public String[] getEnumConstantValues() {

		return enumConstantValues;
	}
	
	/**
	 * One line per value, so an enum with no values yields an empty string.
	 */
	public String toLogString() {
		StringBuffer strBuffer = new StringBuffer();
		for (WmsEnumDefValueInfo enumDefValue : enumDefValueList) {
			strBuffer.append(StringUtils.rightPad(enumName, 30)).append("\t");
			strBuffer.append(StringUtils.rightPad(enumDefValue.getEnumValue(), 40)).append("\t");
			strBuffer.append(usage).append("\t");
			strBuffer.append(constantFlag).append("\t");
			strBuffer.append(enumDefValue.getDefaultFlag());
			strBuffer.append(SystemPropHelper.CR);
		}
		return strBuffer.toString();
	}
	
	public int getEnumDefValueCount() {
		return enumDefValueList.size();
	}
}

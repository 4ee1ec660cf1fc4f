/*
 * Holds nine string values for a receive request: site, request name, type, system type, purchase
 * order group, state, supplier number, OEM site and OEM person in charge. Callers fill them all at
 * once through the nine-argument constructor or one at a time through setters, and read them back
 * through the matching getters. As a TransitionInfo it can be passed wherever the framework
 * expects one.
 */
package com.welrilia.idm.wmspackage.invoice.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * This object keeps transition information.
 *
 */
public class CreateReceiveRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * Under the no-argument constructor every field starts as null and stays null until its setter
	 * is called; nothing in this class checks for missing or empty values.
	 */
	private String siteName;
	private String receiveRequestName;
	private String receiveRequestType;
	private String systemType;
	private String purchaseOrderGroup;
	private String receiveRequestState;
	private String supplierNO;
	private String oemSiteName;
	private String oemSiteInCharge;
	/**
	 * 创建CreateReceiveRequestInfo的默认构造方法
	 *
	 */
	public CreateReceiveRequestInfo() {
	}

	/**
	 * 带参数创建CreateReceiveRequestInfo
	 * 
	 * @param String siteName
	 * @param String receiveRequestName
	 * @param String receiveRequestType
	 * @param String systemType
	 * @param String purchaseOrderGroup
	 * @param String receiveRequestState
	 * @param String supplierNO
	 * @param String oemSiteName
	 * @param String oemSiteInCharge
	 */
	public CreateReceiveRequestInfo(String siteName,		String receiveRequestName,		String receiveRequestType,		String systemType,		String purchaseOrderGroup,		String receiveRequestState,		String supplierNO,		String oemSiteName,		String oemSiteInCharge) {
		// The arguments are positional and all Strings, so swapping two of them (for example
		// receiveRequestType and systemType) still compiles but stores each value in the other
		// field; callers must keep the parameter order shown.
		this.siteName = siteName;
		this.receiveRequestName = receiveRequestName;
		this.receiveRequestType = receiveRequestType;
		this.systemType = systemType;
		this.purchaseOrderGroup = purchaseOrderGroup;
		this.receiveRequestState = receiveRequestState;
		this.supplierNO = supplierNO;
		this.oemSiteName = oemSiteName;
		this.oemSiteInCharge = oemSiteInCharge;
	}
		

	/**
	 * Each getter and setter passes the reference straight through with no trimming or checks, so
	 * a null or empty string that is set is returned unchanged.
	 */
	public String getSiteName() {
		return siteName;
	}
	
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	
	public String getReceiveRequestName() {
		return receiveRequestName;
	}
	
	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}
	
	public String getReceiveRequestType() {
		return receiveRequestType;
	}
	
	public void setReceiveRequestType(String receiveRequestType) {
		this.receiveRequestType = receiveRequestType;
	}
	
	public String getSystemType() {
		return systemType;
	}
	
	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}
	
	public String getPurchaseOrderGroup() {
		return purchaseOrderGroup;
	}
	
	public void setPurchaseOrderGroup(String purchaseOrderGroup) {
		this.purchaseOrderGroup = purchaseOrderGroup;
	}
	
	public String getReceiveRequestState() {
		return receiveRequestState;
	}
	
	public void setReceiveRequestState(String receiveRequestState) {
		this.receiveRequestState = receiveRequestState;
	}
	
	/**
	 * The accessor names keep the upper-case NO of the field, so the bean property is spelled
	 * supplierNO.
	 */
	public String getSupplierNO() {
		return supplierNO;
	}
	
	public void setSupplierNO(String supplierNO) {
		this.supplierNO = supplierNO;
	}
	
	public String getOemSiteName() {
		return oemSiteName;
	}
	
	public void setOemSiteName(String oemSiteName) {
		this.oemSiteName = oemSiteName;
	}
	
	public String getOemSiteInCharge() {
		return oemSiteInCharge;
	}
	
	public void setOemSiteInCharge(String oemSiteInCharge) {
		this.oemSiteInCharge = oemSiteInCharge;
	}

}

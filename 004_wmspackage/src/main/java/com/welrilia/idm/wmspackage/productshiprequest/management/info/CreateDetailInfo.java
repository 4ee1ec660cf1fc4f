/*
 * Holds the values for one ship request detail line: the site, the parent request and detail
 * names, the product spec, grade, domesticExport, and the requested and assigned quantities. It
 * can be filled through the all-arguments constructor, or through the no-argument constructor
 * followed by setters; both paths set the same fields. It extends ObjectValueUserColumnsAccessor
 * and implements TransitionInfo, so it can be passed wherever either type is expected.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateDetailInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String siteName;
	private String shipRequestName;
	private String shipRequestDetailName;
	private String productSpecName;
	private String grade;
	private String domesticExport;
	/**
	 * Both quantities are primitive long, so an instance built with the no-argument constructor
	 * reports 0 for them until a setter runs, while every String field stays null.
	 */
	private long requestQuantity;
	private long assignQuantity;
	
	public CreateDetailInfo() {
		super();
	}		
	/**
	 * Stores each argument as given, with no checks: null names, negative quantities, or an
	 * assignQuantity above requestQuantity (for example 5 requested and 8 assigned) are all kept
	 * unchanged.
	 */
	public CreateDetailInfo(String siteName, String shipRequestName, String shipRequestDetailName, String productSpecName,
			String grade, String domesticExport, long requestQuantity, long assignQuantity) {
		super();
		this.siteName = siteName;
		this.shipRequestName = shipRequestName;
		this.shipRequestDetailName = shipRequestDetailName;
		this.productSpecName = productSpecName;
		this.grade = grade;
		this.domesticExport = domesticExport;
		this.requestQuantity = requestQuantity;
		this.assignQuantity = assignQuantity;
	}
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getProductSpecName() {
		return productSpecName;
	}
	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getDomesticExport() {
		return domesticExport;
	}
	public void setDomesticExport(String domesticExport) {
		this.domesticExport = domesticExport;
	}	
	public String getShipRequestName() {
		return shipRequestName;
	}
	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}
	public String getShipRequestDetailName() {
		return shipRequestDetailName;
	}
	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}
	public long getRequestQuantity() {
		return requestQuantity;
	}
	public void setRequestQuantity(long requestQuantity) {
		this.requestQuantity = requestQuantity;
	}
	public long getAssignQuantity() {
		return assignQuantity;
	}
	public void setAssignQuantity(long assignQuantity) {
		this.assignQuantity = assignQuantity;
	}	
}

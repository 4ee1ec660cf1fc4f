/*
 * Identifies one ship request line by site name, ship request name and detail name, the same first
 * two parts as ProductShipRequestKey plus the detail name. It extends FieldAccessor and implements
 * KeyInfo; equality is not defined in this class.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductShipRequestDetailKey extends FieldAccessor implements KeyInfo {
	private String siteName;
	/* 发运单号 */
	private String shipRequestName;
	/* 发运单细节点 */
	private String shipRequestDetailName;

	public ProductShipRequestDetailKey() {

	}

	/**
	 * Argument order is site, request, detail; ProductShipRequestDetail passes its invoiceNo and
	 * invoiceDetailNo into the last two.
	 */
	public ProductShipRequestDetailKey(String siteName , String shipRequestName , String shipRequestDetailName) {
		this.siteName = siteName;
		this.shipRequestName = shipRequestName;
		this.shipRequestDetailName = shipRequestDetailName;
	}

	public String getSiteName () {
		return this.siteName;
	}

	public void setSiteName (String siteName) {
		this.siteName = siteName;
	}

	public String getShipRequestName () {
		return this.shipRequestName;
	}

	public void setShipRequestName (String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}


	public String getShipRequestDetailName () {
		return this.shipRequestDetailName;
	}

	public void setShipRequestDetailName (String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}

}

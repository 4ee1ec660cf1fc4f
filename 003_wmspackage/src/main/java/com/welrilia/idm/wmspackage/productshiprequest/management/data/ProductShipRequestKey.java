/*
 * Identifies a ship request by site name and ship request name. With no constructor taking
 * arguments, both parts start null and must be set through the setters.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductShipRequestKey extends FieldAccessor implements KeyInfo {
	private String siteName;
	private String shipRequestName;
	
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getShipRequestName() {
		return shipRequestName;
	}
	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}
}

/*
 * Identifies a history entry by site name, ship request name and timeKey, so entries for the same
 * ship request are told apart only by timeKey. Fields start null and are set only through the
 * setters.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductShipRequestHistoryKey extends FieldAccessor implements HistoryKeyInfo {
	private String siteName;
	private String shipRequestName;
	private String timeKey;
	
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getTimeKey() {
		return timeKey;
	}
	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}
	public String getShipRequestName() {
		return shipRequestName;
	}
	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}
}

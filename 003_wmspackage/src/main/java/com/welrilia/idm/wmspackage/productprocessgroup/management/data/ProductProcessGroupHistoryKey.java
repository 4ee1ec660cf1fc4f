/*
 * Identifier for a product process group history record, made of three strings: site name, group
 * name and time key. Only the default constructor exists, so each field stays null until its
 * setter runs. Beyond these accessors, the class adds nothing to its FieldAccessor and
 * HistoryKeyInfo supertypes.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductProcessGroupHistoryKey extends FieldAccessor implements HistoryKeyInfo {

	private String siteName;
	private String productProcessGroupName;
	private String timeKey;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getProductProcessGroupName() {
		return productProcessGroupName;
	}

	public void setProductProcessGroupName(String productProcessGroupName) {
		this.productProcessGroupName = productProcessGroupName;
	}

	public String getTimeKey() {
		return timeKey;
	}

	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}

}

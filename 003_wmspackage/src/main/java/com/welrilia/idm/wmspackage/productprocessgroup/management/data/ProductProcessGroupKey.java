/*
 * Two-string identifier of a product process group, made of a site name plus a group name, held as
 * a mutable bean that extends FieldAccessor and implements KeyInfo.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductProcessGroupKey extends FieldAccessor implements KeyInfo {

	private String siteName;
	private String productProcessGroupName;

	public ProductProcessGroupKey() {
		// Leaves both fields null for the setters to fill.
		super();
	}

	public ProductProcessGroupKey(String siteName, String productProcessGroupName) {
		// Takes the site first and the group name second; both are stored as given, null included,
		// with no validation.
		super();
		this.siteName = siteName;
		this.productProcessGroupName = productProcessGroupName;
	}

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
}

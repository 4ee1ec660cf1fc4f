/*
 * Key bean for a site, holding only its name. The no-argument constructor leaves the name null,
 * and the one-argument constructor assigns it directly.
 */
package com.welrilia.idm.wmspackage.site.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * <p>Title:The key of a Site entity </p>
 */
public class SiteKey extends FieldAccessor implements KeyInfo {

	private String siteName;

	public SiteKey() {
		super();
	}

	public SiteKey(String siteName) {
		super();
		// Stores the argument as given, null included.
		this.siteName = siteName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

}

package com.welrilia.idm.wmspackage.site.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * <p>Title:An entity class about Site </p>
 */
public class Site extends FieldAccessor implements DataInfo<SiteKey> {

	private SiteKey key;

	private String description;

	private String address;
	
	/**
	 * Only userColumn1 carries the UserColumnMark annotation. The other fields are plain.
	 */
	@UserColumnMark
	private String userColumn1;

	/**
	 * Leaves key null, so getKey returns null until setKey is called.
	 */
	public Site() {
		super();
	}

	/**
	 * Constructor to put the parameters into data fields
	 */
	public Site(String siteName,String description,String address) {
		super();
		// A new SiteKey is built from siteName. After this constructor, getKey is non-null even
		// when siteName itself is null.
		this.key = new SiteKey(siteName);
		this.description = description;
		this.address = address;
	}

	/**
	 * return the siteKey of current site entity 
	 */
	@Override
	public SiteKey getKey() {
		return key;
	}

	/**
	 * set the siteKey for the site entity
	 */
	@Override
	public void setKey(SiteKey key) {
		this.key = key;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getUserColumn1() {
		return userColumn1;
	}

	public void setUserColumn1(String userColumn1) {
		this.userColumn1 = userColumn1;
	}

}

/*
 * Plain holder, typed as TransitionInfo, that adds seven creation values to the inherited
 * user-column access; each setter stores its argument as given, with no checks, trimming or
 * defaults.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

/**
 * In create, siteName and materialName become the MaterialKey; the other values are copied onto
 * the new material.
 */
public class CreateMaterialInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * siteName and materialName are null until set; nothing here rejects an empty or null key
	 * part.
	 */
	private String siteName;
	private String materialName;
	private String materialSpecName;
	private String description;
	/**
	 * The Timestamp reference is stored as passed, not copied, so later changes the caller makes
	 * to that object show through getCreateTime.
	 */
	private Timestamp createTime;
	private String createUser;
	/**
	 * Free text; nothing here ties it to a known material state.
	 */
	private String materialState;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialSpecName() {
		return materialSpecName;
	}

	public void setMaterialSpecName(String materialSpecName) {
		this.materialSpecName = materialSpecName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getMaterialState() {
		return materialState;
	}

	public void setMaterialState(String materialState) {
		this.materialState = materialState;
	}
}

/*
 * Carries the inputs for creating a material packing: the site name, the packing's own name and
 * type, and the type of material it contains, on top of the user columns inherited from
 * ObjectValueUserColumnsAccessor, and is handed on as a TransitionInfo.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateInfo extends ObjectValueUserColumnsAccessor implements
		TransitionInfo {

	/**
	 * All four fields start as null, and the setters store whatever they get without checks, so a
	 * null or empty name reaches the reader unchanged.
	 */
	private String				siteName;
	private String				materialPackingName;
	private String				materialPackingType;
	private String				contentMaterialType;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialPackingName() {
		return materialPackingName;
	}

	public void setMaterialPackingName(String materialPackingName) {
		this.materialPackingName = materialPackingName;
	}

	public String getMaterialPackingType() {
		return materialPackingType;
	}

	public void setMaterialPackingType(String materialPackingType) {
		this.materialPackingType = materialPackingType;
	}

	public String getContentMaterialType() {
		return contentMaterialType;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

}

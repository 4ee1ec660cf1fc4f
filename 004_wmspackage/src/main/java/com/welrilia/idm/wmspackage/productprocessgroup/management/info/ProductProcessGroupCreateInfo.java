/*
 * Holds the values a caller supplies to create a product process group, read by the service's
 * create methods. The site name and group name also form the new group's key, site first. The
 * other fields are plain properties with getters and setters, and user columns come from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

public class ProductProcessGroupCreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * Together with productProcessGroupName, this is read by the service to build the
	 * ProductProcessGroupKey, so both need to be set before create is called.
	 */
	private String siteName;
	private String productProcessGroupName;
	private String contentMaterialType;
	/**
	 * These initial type, state, judge and hold values are only stored here; the service passes
	 * the whole info to its processor without reading them.
	 */
	private String processGroupType;
	private String processGroupState;
	private String processGroupJudge;
	private String holdState;
	private Timestamp createTime;
	private String createUser;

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

	public String getContentMaterialType() {
		return contentMaterialType;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

	public String getProcessGroupType() {
		return processGroupType;
	}

	public void setProcessGroupType(String processGroupType) {
		this.processGroupType = processGroupType;
	}

	public String getProcessGroupState() {
		return processGroupState;
	}

	public void setProcessGroupState(String processGroupState) {
		this.processGroupState = processGroupState;
	}

	public String getProcessGroupJudge() {
		return processGroupJudge;
	}

	public void setProcessGroupJudge(String processGroupJudge) {
		this.processGroupJudge = processGroupJudge;
	}

	public String getHoldState() {
		return holdState;
	}

	public void setHoldState(String holdState) {
		this.holdState = holdState;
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

}

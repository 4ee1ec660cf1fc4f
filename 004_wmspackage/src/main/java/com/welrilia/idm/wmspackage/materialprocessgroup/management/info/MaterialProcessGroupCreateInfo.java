/*
 * Holds the input for creating a material process group as plain fields with getters and setters.
 * It is typed as a TransitionInfo so it can be passed wherever that interface is expected. Apart
 * from what it inherits from ObjectValueUserColumnsAccessor it has no logic: each setter stores
 * its argument unchanged, with no validation. Null or empty values therefore reach whatever
 * consumes the object.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

/**
 * None of the state, judge or hold setters check their value against an allowed set, so callers
 * must supply codes their consumer accepts.
 */
public class MaterialProcessGroupCreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String		siteName;					//公司名
	
	private String		materialProcessGroupName;	//批次名
	
	private String		contentMaterialType;		//内含物料类型
	
	private String		processGroupType;			//产品组类型
	
	private String		processGroupState;			//加工组状态
	
	private String		processGroupJudge;			//加工批次判断结果
	
	private String		holdState;					//锁定状态
	
	/**
	 * Only a java.sql.Timestamp is accepted, so callers holding another date type must convert it
	 * first.
	 */
	private Timestamp	createTime;					//生成时间
	
	private String		createUser;					//操作人

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialProcessGroupName() {
		return materialProcessGroupName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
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

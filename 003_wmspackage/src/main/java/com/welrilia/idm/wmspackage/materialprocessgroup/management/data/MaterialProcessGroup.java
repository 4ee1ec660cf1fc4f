/*
 * Models a material process group as fields behind a MaterialProcessGroupKey. The setters cover
 * the type, state, judge, hold and create columns that a creating or changing caller fills. The
 * last-event columns have no setter, and lastEventTimeKey is the only one that can be read back.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A process group of materials (table MATERIALPROCESSGROUP). createTime and createUser come from
 * the create info, the last-event fields from each event.
 */
public class MaterialProcessGroup extends FieldAccessor implements DataInfo<MaterialProcessGroupKey> {

	private MaterialProcessGroupKey key;
	private String contentMaterialType;
	private String processGroupType;
	private String processGroupState;
	private String processGroupJudge;
	private String holdState;
	private Timestamp createTime;
	private String createUser;
	/**
	 * No method in this class writes these fields, and only lastEventTimeKey has a getter, so a
	 * caller cannot read the last event's name or time from this class.
	 */
	private String lastEventName;
	private String lastEventTimeKey;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;

	@Override
	public MaterialProcessGroupKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialProcessGroupKey key) {
		this.key = key;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

	public void setProcessGroupType(String processGroupType) {
		this.processGroupType = processGroupType;
	}

	public void setProcessGroupState(String processGroupState) {
		this.processGroupState = processGroupState;
	}

	public void setProcessGroupJudge(String processGroupJudge) {
		this.processGroupJudge = processGroupJudge;
	}

	public void setHoldState(String holdState) {
		this.holdState = holdState;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
}

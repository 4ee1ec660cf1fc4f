/*
 * Models a product process group as fields behind a ProductProcessGroupKey. Setters cover the
 * content type, type, state, judge, hold and create columns. Getters exist only for the state,
 * hold state, last event name and last event time key, so callers can check a group's state and
 * hold before acting on it. The last-event fields have no setter in this class.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A process group of products (table PRODUCTPROCESSGROUP). createTime and createUser come from the
 * create info, the last-event fields from each event.
 */
public class ProductProcessGroup extends FieldAccessor implements DataInfo<ProductProcessGroupKey> {

	private ProductProcessGroupKey key;
	private String contentMaterialType;
	private String processGroupType;
	private String processGroupState;
	private String processGroupJudge;
	private String holdState;
	private Timestamp createTime;
	private String createUser;
	/**
	 * lastEventTime, lastEventUser and lastEventComment have neither a getter nor a setter here;
	 * only lastEventName and lastEventTimeKey can be read back.
	 */
	private String lastEventName;
	private String lastEventTimeKey;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;

	@Override
	public ProductProcessGroupKey getKey() {
		return key;
	}

	@Override
	public void setKey(ProductProcessGroupKey key) {
		this.key = key;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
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

	public void setProcessGroupJudge(String processGroupJudge) {
		this.processGroupJudge = processGroupJudge;
	}

	public String getHoldState() {
		return holdState;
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

	public String getLastEventName() {
		return lastEventName;
	}

	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
}

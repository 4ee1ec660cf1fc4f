package com.welrilia.idm.wmspackage.materialpacking.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One hold reason of a material packing (table MATERIALPACKINGMULTIHOLDINFO): the key names site,
 * packing and reasonCode, the rest records the event that put the hold on.
 */
public class MaterialPackingMultiHoldInfo extends FieldAccessor implements DataInfo<MaterialPackingMultiHoldInfoKey> {

	private MaterialPackingMultiHoldInfoKey key;
	private String eventName;
	private Timestamp eventTime;
	private String eventUser;
	private String eventComment;

	@Override
	public MaterialPackingMultiHoldInfoKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialPackingMultiHoldInfoKey key) {
		this.key = key;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
	}

	public void setEventUser(String eventUser) {
		this.eventUser = eventUser;
	}

	public void setEventComment(String eventComment) {
		this.eventComment = eventComment;
	}
}

/*
 * Carries the same spec, location, quantity, state, create and reason columns as MaterialBatch,
 * with an event name, time, user and comment in place of the last-event fields.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One history row of a material batch, addressed by MaterialBatchHistoryKey: the event and the
 * batch's columns after it.
 */
public class MaterialBatchHistory extends FieldAccessor implements HistoryDataInfo<MaterialBatchHistoryKey> {

	/**
	 * Null until setKey is called; getKey hands back the stored key object itself.
	 */
	private MaterialBatchHistoryKey key;

	private String eventName;
	private Timestamp eventTime;
	private String eventUser;
	private String eventComment;

	private String materialSpecName;
	private String materialLocationName;
	private double createQuantity;
	private double quantity;
	private String materialState;
	private Timestamp createTime;
	private String createUser;
	private String reasonCodeType;
	private String reasonCode;

	@Override
	public MaterialBatchHistoryKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialBatchHistoryKey key) {
		this.key = key;
	}
}

/*
 * Holds one material spec history row as plain fields behind a MaterialSpecHistoryKey, which
 * getKey and setKey hand to and from the HistoryDataInfo contract.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One history row of a material spec, addressed by MaterialSpecHistoryKey: the event and the
 * spec's columns after it.
 */
public class MaterialSpecHistory extends FieldAccessor implements HistoryDataInfo<MaterialSpecHistoryKey> {

	private MaterialSpecHistoryKey key;

	/**
	 * Only the key has accessors in this class, so code outside it can read or write these event
	 * fields and the spec columns below only through reflection.
	 */
	private String eventName;
	private Timestamp eventTime;
	private String eventUser;
	private String eventComment;

	private String description;
	private String checkState;
	private Timestamp createTime;
	private String createUser;
	private Timestamp checkoutTime;
	private String checkoutUser;
	private String desc_cn;
	private String desc_en;
	private String materialType;
	private String materialGroup;
	private String materialGroupDescription;
	private String materialUnit;
	private String expirationDateFlag;
	/**
	 * Whole days as int, so an unset value reads as 0 rather than null; materialWeight as a double
	 * behaves the same way.
	 */
	private int expirationDay;
	private int stockinEffectiveDay;
	private String erpLocation;
	private double materialWeight;

	@Override
	public MaterialSpecHistoryKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialSpecHistoryKey key) {
		this.key = key;
	}
}

package com.welrilia.idm.framework.orm.service;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.util.object.ObjectUtil;

import java.lang.reflect.Field;

/**
 * Builds the history row of one change of a data object. A subclass names the history key
 * (usually the data key plus the last event's time key); setHV fills the rest by field name.
 */
public abstract class CommonHistoryDataAdaptor<D extends DataInfo, HK extends HistoryKeyInfo, HD extends HistoryDataInfo> {

	/**
	 * The history key of the changed object.
	 */
	protected abstract HK getHistoryKey(D dataInfo);

	/**
	 * Fills historyData: its key from getHistoryKey(newData); each oldXxx field from oldData's
	 * xxx (or newData's oldXxx when oldData lacks it); each eventXxx field from newData's
	 * lastEventXxx (or its eventXxx); every other field from newData's field of the same name,
	 * looking into newData's key when newData has none. Names match ignoring case; fields with no
	 * source keep their value.
	 */
	@SuppressWarnings("unchecked")
	public void setHV(D oldData, D newData, HD historyData) {
		historyData.setKey(getHistoryKey(newData));
		for (Field field : ObjectUtil.getDataFields(historyData.getClass())) {
			String name = field.getName();
			if (name.equals("key") || KeyInfo.class.isAssignableFrom(field.getType())) {
				continue;
			}
			String lower = name.toLowerCase();
			Object[] source = null;
			if (lower.startsWith("old") && name.length() > 3) {
				source = read(oldData, name.substring(3));
				if (source == null) {
					source = read(newData, name);
				}
			} else if (lower.startsWith("event") && name.length() > 5) {
				source = read(newData, "lastEvent" + name.substring(5));
				if (source == null) {
					source = read(newData, name);
				}
			} else {
				source = read(newData, name);
				if (source == null && newData != null && newData.getKey() != null) {
					source = read(newData.getKey(), name);
				}
			}
			if (source != null) {
				ObjectUtil.copyFieldValue(field, historyData, source[0]);
			}
		}
	}

	/**
	 * { value } of the object's field of that name (ignoring case), or null when the object or the
	 * field is missing.
	 */
	private static Object[] read(Object object, String fieldName) {
		if (object == null) {
			return null;
		}
		Field field = ObjectUtil.findField(object.getClass(), fieldName);
		if (field == null) {
			return null;
		}
		return new Object[] { ObjectUtil.getFieldValue(object, field) };
	}
}

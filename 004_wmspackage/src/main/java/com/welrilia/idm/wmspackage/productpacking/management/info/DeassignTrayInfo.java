/*
 * Carries only a map of durable user column values for the deassign-tray transition, unlike
 * AssignTrayInfo, which also takes a tray name.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class DeassignTrayInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	
	/**
	 * durableUserColumns 盒子的DurableUser字段列表信息
	 */
	private Map<String, Object> durableUserColumns;

	/**
	 * @return durableUserColumns
	 */
	public Map<String, Object> getDurableUserColumns() {
		// Returns the stored map itself, or null if never set.
		return durableUserColumns;
	}

	/**
	 * @param pDurableUserColumns 要设置的 durableUserColumns
	 */
	public void setDurableUserColumns(Map<String, Object> pDurableUserColumns) {
		durableUserColumns = pDurableUserColumns;
	}

}

/*
 * Carries a tray name and a map of durable user column values for the assign-tray transition; both
 * are stored and returned as given, with no validation.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class AssignTrayInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	/**
	 * trayName
	 */
	private String trayName;

	/**
	 * @return String
	 */
	public String getTrayName() {
		return trayName;
	}

	/**
	 * @param trayName 要设置的 trayName
	 */
	public void setTrayName(String trayName) {
		this.trayName = trayName;
	}
	
	/**
	 * durableUserColumns 盒子的DurableUser字段列表信息
	 */
	private Map<String, Object> durableUserColumns;
	

	/**
	 * @return durableUserColumns
	 */
	public Map<String, Object> getDurableUserColumns() {
		// Returns the same map instance the setter stored, so changes made through either
		// reference are seen by the other; null if never set.
		return durableUserColumns;
	}

	/**
	 * @param pDurableUserColumns 要设置的 durableUserColumns
	 */
	public void setDurableUserColumns(Map<String, Object> pDurableUserColumns) {
		durableUserColumns = pDurableUserColumns;
	}


}

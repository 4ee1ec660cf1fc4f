/*
 * Carries a sub packing group map and a product map of user column values for the set-event
 * transition; each is stored and returned by reference, with no checks and no link between the
 * two.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

/**
 * 
 * <br>类描述：SetEvent服务的info类
 *
 */
public class SetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * subPackingGroupUserColumns
	 */
	private Map<String, Object> subPackingGroupUserColumns;

	/**
	 * productUserColumns
	 */
	private Map<String, Object> productUserColumns;

	/**
	 * @return subPackingGroupUserColumns
	 */
	public Map<String, Object> getSubPackingGroupUserColumns() {
		// Null until set; the caller receives the same instance passed in.
		return subPackingGroupUserColumns;
	}

	/**
	 * @param pSubPackingGroupUserColumns 要设置的 subPackingGroupUserColumns
	 */
	public void setSubPackingGroupUserColumns(Map<String, Object> pSubPackingGroupUserColumns) {
		subPackingGroupUserColumns = pSubPackingGroupUserColumns;
	}

	/**
	 * @return productUserColumns
	 */
	public Map<String, Object> getProductUserColumns() {
		// Same rule as the other map: returned as stored, null if never set.
		return productUserColumns;
	}

	/**
	 * @param pProductUserColumns
	 *            要设置的 productUserColumns
	 */
	public void setProductUserColumns(Map<String, Object> pProductUserColumns) {
		productUserColumns = pProductUserColumns;
	}


}

/*
 * Carries the product and sub packing group user column maps for the unset-ship-request
 * transition; unlike SetShipRequestInfo it has no invoice numbers.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class UnSetShipRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * productUserColumns
	 */
	private Map<String, Object> productUserColumns;
	/**
	 * subPackingGroupUserColumns
	 */
	private Map<String, Object> subPackingGroupUserColumns;

	/**
	 * @return productUserColumns
	 */
	public Map<String, Object> getProductUserColumns() {
		// Returns the stored instance itself, so later edits by the caller show through; null if
		// unset.
		return productUserColumns;
	}

	/**
	 * @param pProductUserColumns
	 *            要设置的 productUserColumns
	 */
	public void setProductUserColumns(Map<String, Object> pProductUserColumns) {
		productUserColumns = pProductUserColumns;
	}

	/**
	 * @return subPackingGroupUserColumns
	 */
	public Map<String, Object> getSubPackingGroupUserColumns() {
		// Independent of the product map; each may be set or left null on its own.
		return subPackingGroupUserColumns;
	}

	/**
	 * @param pSubPackingGroupUserColumns
	 *            要设置的 subPackingGroupUserColumns
	 */
	public void setSubPackingGroupUserColumns(Map<String, Object> pSubPackingGroupUserColumns) {
		subPackingGroupUserColumns = pSubPackingGroupUserColumns;
	}
}

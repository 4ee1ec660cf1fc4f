/*
 * Carries the input of the set-ship-request transition: an invoice number, an invoice detail
 * number, and two user column maps, one for the product and one for the sub packing group. All
 * four are set and read independently with no validation, so any of them may be null.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class SetShipRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	
	/**
	 * invoiceNo
	 */
	private String invoiceNo;
	
	/**
	 * invoiceDetailNo
	 */
	private String invoiceDetailNo;
	
	/**
	 * productUserColumns
	 */
	private Map<String, Object> productUserColumns;
	/**
	 * subPackingGroupUserColumns
	 */
	private Map<String, Object> subPackingGroupUserColumns;
	
	/**
	 * @return String
	 */
	public String getInvoiceNo() {
		// Returned exactly as set; no format or length check happens here.
		return invoiceNo;
	}

	/**
	 * @param invoiceNo 要设置的 invoiceNo
	 */
	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	/**
	 * @return String
	 */
	public String getInvoiceDetailNo() {
		// Set separately from the invoice number, so nothing here checks that the two belong
		// together.
		return invoiceDetailNo;
	}

	/**
	 * @param invoiceDetailNo 要设置的 invoiceDetailNo
	 */
	public void setInvoiceDetailNo(String invoiceDetailNo) {
		this.invoiceDetailNo = invoiceDetailNo;
	}

	/**
	 * @return productUserColumns
	 */
	public Map<String, Object> getProductUserColumns() {
		// Returns the stored map itself, not a copy, or null if unset.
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

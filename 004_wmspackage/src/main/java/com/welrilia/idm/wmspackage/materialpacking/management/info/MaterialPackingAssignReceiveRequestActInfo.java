/*
 * Carries a receive act number and a make date for assigning a receive request act to a material
 * packing. It also carries two separate maps of user column values, one for materials and one for
 * sub material packings, apart from the user columns inherited from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;
import java.util.Map;

public class MaterialPackingAssignReceiveRequestActInfo extends ObjectValueUserColumnsAccessor
		implements TransitionInfo {

	private String						receiveActNo;
	/**
	 * As a java.sql.Timestamp it can hold fractional seconds; it stays null until set.
	 */
	private Timestamp					makeDate;

	/**
	 * Both maps are stored and returned by reference rather than copied, so edits a caller makes
	 * after setting one show through the getter.
	 */
	private Map<String, Object>			materialUserColumns;
	private Map<String, Object>			subMaterialPackingUserColumns;

	public String getReceiveActNo() {
		return receiveActNo;
	}

	public void setReceiveActNo(String receiveActNo) {
		this.receiveActNo = receiveActNo;
	}

	public Timestamp getMakeDate() {
		return makeDate;
	}

	public void setMakeDate(Timestamp makeDate) {
		this.makeDate = makeDate;
	}

	public Map<String, Object> getMaterialUserColumns() {
		return materialUserColumns;
	}

	public void setMaterialUserColumns(Map<String, Object> materialUserColumns) {
		this.materialUserColumns = materialUserColumns;
	}

	public Map<String, Object> getSubMaterialPackingUserColumns() {
		return subMaterialPackingUserColumns;
	}

	public void setSubMaterialPackingUserColumns(
			Map<String, Object> subMaterialPackingUserColumns) {
		this.subMaterialPackingUserColumns = subMaterialPackingUserColumns;
	}

}

/*
 * Names the ship request and its detail line to assign to a material packing, and carries separate
 * user column maps for materials and for sub material packings. These maps sit beside the user
 * columns inherited from ObjectValueUserColumnsAccessor, and the whole object is passed as a
 * TransitionInfo.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class MaterialPackingAssignShipRequestInfo extends ObjectValueUserColumnsAccessor
		implements TransitionInfo {

	/**
	 * Both names start as null and are stored without checks.
	 */
	private String						shipRequestName;
	private String						shipRequestDetailName;

	/**
	 * The maps are held by reference, so edits made through either the caller's reference or a
	 * getter are seen by both.
	 */
	private Map<String, Object>			materialUserColumns;
	private Map<String, Object>			subMaterialPackingUserColumns;

	public String getShipRequestName() {
		return shipRequestName;
	}

	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}

	public String getShipRequestDetailName() {
		return shipRequestDetailName;
	}

	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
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

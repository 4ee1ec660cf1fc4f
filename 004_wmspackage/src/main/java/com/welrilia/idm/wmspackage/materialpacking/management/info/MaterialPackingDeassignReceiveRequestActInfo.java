/*
 * Carries two maps of user column values for deassigning a receive request act, one for materials
 * and one for sub material packings, kept apart from the inherited user columns.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class MaterialPackingDeassignReceiveRequestActInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Both maps start as null and are held by reference, so later edits by the caller show through
	 * the getters.
	 */
	private Map<String, Object>			materialUserColumns;
	private Map<String, Object>			subMaterialPackingUserColumns;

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

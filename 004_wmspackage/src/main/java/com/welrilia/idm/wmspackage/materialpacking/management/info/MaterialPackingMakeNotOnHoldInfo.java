/*
 * Carries two maps of user column values for releasing a hold, one for materials and one for sub
 * material packings, beside the user columns inherited from ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class MaterialPackingMakeNotOnHoldInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Both maps stay null after the empty constructor runs until set, and they are held by
	 * reference rather than copied.
	 */
	private Map<String, Object>			materialUserColumns;
	private Map<String, Object>			subMaterialPackingUserColumns;

	/**
	 * make not on hold.
	 */
	public MaterialPackingMakeNotOnHoldInfo() {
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

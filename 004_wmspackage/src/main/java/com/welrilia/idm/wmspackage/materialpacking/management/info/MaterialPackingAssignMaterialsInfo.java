/*
 * Carries the input for assigning materials to a packing: a count of sub packings or materials and
 * an ordered list of MaterialU entries, beside the inherited user columns.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;
import com.welrilia.idm.wmspackage.materialpacking.management.info.ext.MaterialU;

import java.util.List;

public class MaterialPackingAssignMaterialsInfo extends ObjectValueUserColumnsAccessor
		implements TransitionInfo {

	/**
	 * A primitive int, so an unset count reads 0, not null; nothing here ties it to the size of
	 * materialUSequence.
	 */
	private int subPackingOrMaterialQuantity;
	private List<MaterialU> materialUSequence;

	public int getSubPackingOrMaterialQuantity() {
		return subPackingOrMaterialQuantity;
	}

	public void setSubPackingOrMaterialQuantity(int subPackingOrMaterialQuantity) {
		this.subPackingOrMaterialQuantity = subPackingOrMaterialQuantity;
	}

	public List<MaterialU> getMaterialUSequence() {
		return materialUSequence;
	}

	public void setMaterialUSequence(List<MaterialU> materialUSequence) {
		this.materialUSequence = materialUSequence;
	}

}

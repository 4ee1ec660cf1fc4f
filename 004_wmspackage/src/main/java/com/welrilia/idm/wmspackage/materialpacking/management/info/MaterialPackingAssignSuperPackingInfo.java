/*
 * Carries the name of the super material packing to assign a packing under, as a TransitionInfo
 * with the inherited user columns; the name starts as null and is stored unchecked.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingAssignSuperPackingInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

	private String superMaterialPackingName;

	public String getSuperMaterialPackingName() {
		return superMaterialPackingName;
	}

	public void setSuperMaterialPackingName(String superMaterialPackingName) {
		this.superMaterialPackingName = superMaterialPackingName;
	}

}

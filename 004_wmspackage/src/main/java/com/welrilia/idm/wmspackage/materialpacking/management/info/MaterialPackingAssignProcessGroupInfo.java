/*
 * Carries the name of the material process group to assign to a material packing, as a
 * TransitionInfo with the inherited user columns; the name starts as null and is stored unchecked.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingAssignProcessGroupInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

	private String materialProcessGroupName;

	public String getMaterialProcessGroupName() {
		return materialProcessGroupName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
	}

}

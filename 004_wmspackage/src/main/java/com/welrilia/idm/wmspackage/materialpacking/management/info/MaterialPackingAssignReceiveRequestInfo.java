/*
 * Names the receive request and its detail line to assign to a material packing, and carries
 * separate user column maps for materials and for sub material packings. These maps sit beside the
 * user columns inherited from ObjectValueUserColumnsAccessor, and the whole object is passed as a
 * TransitionInfo.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

public class MaterialPackingAssignReceiveRequestInfo extends ObjectValueUserColumnsAccessor
		implements TransitionInfo {

	/**
	 * Both names start as null and are stored without checks.
	 */
	private String						receiveRequestName;
	private String						receiveRequestDetailName;

	/**
	 * The maps are held by reference, not copied, so a caller that changes a map after setting it
	 * changes what the getters return.
	 */
	private Map<String, Object>			materialUserColumns;
	private Map<String, Object>			subMaterialPackingUserColumns;

	public String getReceiveRequestName() {
		return receiveRequestName;
	}

	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}

	public String getReceiveRequestDetailName() {
		return receiveRequestDetailName;
	}

	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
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

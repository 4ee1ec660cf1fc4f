/*
 * Holds the input of the material-deassignment transition: a quantity and a list of MaterialU
 * entries, each set and read on its own with no check that they agree.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;
import com.welrilia.idm.wmspackage.productpacking.management.info.ext.MaterialU;

import java.util.List;

/**
 * 
 * <br>类描述：DeassignMaterials服务的info类
 *
 */
public class DeassignMaterialsInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * materialQuantity 转出数量
	 */
	private long materialQuantity;
	/**
	 * materialUSequence 转出的子机型
	 */
	private List<MaterialU> materialUSequence;


	/**
	 * @return materialQuantity
	 */
	public long getMaterialQuantity() {
		// Returns 0 when never set, as a long field starts at zero.
		return materialQuantity;
	}

	/**
	 * @param pMaterialQuantity 要设置的 materialQuantity
	 */
	public void setMaterialQuantity(long pMaterialQuantity) {
		materialQuantity = pMaterialQuantity;
	}

	/**
	 * @return materialUSequence
	 */
	public List<MaterialU> getMaterialUSequence() {
		// Returns the stored list itself, or null if unset.
		return materialUSequence;
	}

	/**
	 * @param pMaterialUSequence 要设置的 materialUSequence
	 */
	public void setMaterialUSequence(List<MaterialU> pMaterialUSequence) {
		materialUSequence = pMaterialUSequence;
	}
}

/*
 * Stocks out packing groups without touching their contents. It adds two updates to the caller's
 * PersistentClass: StockState set to PackingGroup_StockOut and PackingState set to
 * PackingGroup_Completed. The group itself ends in the same states that makeStockOut in
 * MakeStockOutAction sets, but no products or nested packing groups are looked up or changed.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeStockOutInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeStockOutWithoutSubMaterialAction" )
public class MakeStockOutWithoutSubMaterialAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeStockOutInfo > {
	
	public void makeStockOut(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeStockOutInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {
		
		// Both values are constants from the shared constant map, so every row in oldDataList gets
		// the same two states.
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockState", GenericServiceProxy.getConstantMap().PackingGroup_StockOut)
				);
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("PackingState", GenericServiceProxy.getConstantMap().PackingGroup_Completed)
				);
	}

}

/*
 * Undoes stock-out by restoring the stock state saved before it. The first makeUnStockOut adds a
 * StockState update to the caller's PersistentClass. The second overload copies each old row's
 * saved stock state onto the new row at the same index.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnStockOutInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeUnStockOutAction" )
public class MakeUnStockOutAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeUnStockOutInfo > {

	public void makeUnStockOut(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeUnStockOutInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {

		// Only the first old row's saved stock state is used, so the whole update gets one value
		// and oldDataList must hold at least one element.
		ProductPacking data = oldDataList[0];
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockState", data.getOldStockState())
				);
	}
	
	public void makeUnStockOut(
			
			ProductPacking[] oldDataList,
			ProductPacking[] newDataList,
			EventInfo eventInfo,
			MakeUnStockOutInfo[] transitionInfoList,
			HashMap < String, ValidationFormat > validationList
			) {
		
		// The loop is bounded by newDataList but also reads oldDataList[i], so oldDataList must be
		// at least as long. With 3 new rows, old rows 0 to 2 supply the states.
		for(int i = 0;i<newDataList.length;i++) {
			ProductPacking newData = newDataList[i];
			ProductPacking oldData = oldDataList[i];
			newData.setStockState(oldData.getOldStockState());
		}
	}
}

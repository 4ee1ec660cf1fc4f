/*
 * Undoes a pre-stocked step by restoring the stock state saved before it. One overload adds a
 * StockState update to the caller's PersistentClass. The other sets the stock state directly on
 * the new row objects, taking each value from the matching old row.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnPreStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeUnPreStockedAction" )
public class MakeUnPreStockedAction extends
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeUnPreStockedInfo > {

	public void makeUnPreStocked(
					
					ProductPacking[] oldDataList,
					EventInfo eventInfo,
					MakeUnPreStockedInfo transitionInfo,
					PersistentClass persistentClass,
					HashMap < String, ValidationFormat > validationList)
	throws NotFoundSignal, FrameworkErrorSignal{
		
		// Only the first old row's saved state is used for the whole update, so oldDataList needs
		// at least one element and every row gets that one value.
		ProductPacking data = oldDataList[0];
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockState", data.getOldStockState())
				);
	}
	
	public void makeUnPreStocked(
			
			ProductPacking[] oldDataList,
			ProductPacking[] newDataList,
			EventInfo eventInfo,
			MakeUnPreStockedInfo[] transitionInfoList,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal{
		
		// Rows are paired by index: newDataList[i] takes the old stock state stored on
		// oldDataList[i], so newDataList must be at least as long as oldDataList.
		for(int i = 0; i < oldDataList.length; i++) {
			ProductPacking newData = newDataList[i];
			ProductPacking oldData = oldDataList[i];
			newData.setStockState(oldData.getOldStockState());
		}
	}
}

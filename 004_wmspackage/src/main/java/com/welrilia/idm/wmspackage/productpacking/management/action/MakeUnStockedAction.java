/*
 * Reverses a stock-in on product packing records: the stock state goes back to the value held as
 * the old stock state, and area, location, stock-in time and stock-in user are cleared. The first
 * overload queues these as column updates on a PersistentClass, while the second writes them
 * straight onto each new record. Both overloads set the same five fields, so a change to one
 * should be matched in the other.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductPackingMakeUnStockedAction")
public class MakeUnStockedAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory,MakeUnStockedInfo>{

	public void makeUnStocked(ProductPacking[] oldDataList,EventInfo eventInfo,
			MakeUnStockedInfo info, PersistentClass persistentClass,HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		// The restored stock state is read from the first record only, so that one value goes to
		// every row the update covers; an empty array throws ArrayIndexOutOfBoundsException.
		ProductPacking data = oldDataList[0];
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("StockState", data.getOldStockState()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("AreaName", ""));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("LocationName", ""));
		// Stock-in time is set to null, while the three text columns are set to empty strings.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("StockInTime", null));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("StockInUser", ""));
	}
	
	
	public void makeUnStocked(ProductPacking[] oldDataList,ProductPacking[] newDataList,
			EventInfo eventInfo, MakeUnStockedInfo[] transitionInfoList,HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		// Loops over oldDataList but reads newDataList at the same index, so the arrays must line
		// up record for record.
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking newData = newDataList[i];
			ProductPacking oldData = oldDataList[i];
			
			newData.setStockState(oldData.getOldStockState());
			newData.setAreaName("");
			newData.setLocationName("");
			newData.setStockInTime(null);
			newData.setStockInUser("");
		}
	}
}

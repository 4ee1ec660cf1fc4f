/*
 * Reverts the completed packing state of packing groups to the state saved before it. The first
 * makeUnCompleted adds a packingState update to the caller's PersistentClass. The second overload
 * works on the new row objects instead and copies each row's saved old packing state back into its
 * packing state.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeUnCompletedAction" )
public class MakeUnCompletedAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeUnCompletedInfo > {

	public void makeUnCompleted(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeUnCompletedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {
		
		// Only the first old row is read, so its saved state is used for the whole update; the
		// array must hold at least one element.
		ProductPacking data = oldDataList[0];
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("packingState", data.getOldPackingState())
				);
	}
	
	public void makeUnCompleted(
			
			ProductPacking[] oldDataList,
		
			ProductPacking[] newDataList,
			EventInfo eventInfo,
			MakeUnCompletedInfo[] transitionInfoList,
			HashMap < String, ValidationFormat > validationList
			) {

		// Each new row is restored from its own getOldPackingState, so rows with different earlier
		// states each get their own back; oldDataList is not read.
		for(int i = 0;i<newDataList.length;i++) {
			ProductPacking newData = newDataList[i];
			newData.setPackingState(newData.getOldPackingState());
		}
	}
}

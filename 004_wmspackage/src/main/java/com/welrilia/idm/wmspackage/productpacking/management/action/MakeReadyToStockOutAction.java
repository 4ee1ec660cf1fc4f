/*
 * Marks packing groups as ready to stock out by adding one update to the caller's PersistentClass.
 * The update sets StockState to the PackingGroup_ReadyToStockOut constant from the shared constant
 * map. The method writes nothing to the records itself; it only adds to the set of attributes the
 * caller holds for update.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeReadyToStockOutInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeReadyToStockOutAction" )
public class MakeReadyToStockOutAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeReadyToStockOutInfo > {

	public void makeReadyToStockOut(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeReadyToStockOutInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {
		
		// The value is a constant and no row data is read, so every row in oldDataList gets the
		// same StockState; PackingState is left as it is.
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockState", GenericServiceProxy.getConstantMap().PackingGroup_ReadyToStockOut)
				);
	}

}

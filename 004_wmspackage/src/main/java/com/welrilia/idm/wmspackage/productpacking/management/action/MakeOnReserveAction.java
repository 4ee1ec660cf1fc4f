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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeOnReserveInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * This class has operations related to PackingGroup OnReserve Action.
 * 
 *
 */
@Component("ProductPackingMakeOnReserveAction")
public class MakeOnReserveAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeOnReserveInfo> {

	/**
	 * This operation make the PackingGroup OnReserve.
	 *
	 *@param   oldDataList      : The array of old data of PackingGroup.
	 *@param   eventInfo        : An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo   : An instance of the structure MakeOnReserveInfo, that contains information about the PackingGroup MakeOnReserve transaction.
	 *@param   persistentClass  : An instance of PersistentClass.
	 *@param   validationList   : The validation format map.
	 */
	public void makeOnReserve(ProductPacking[] oldDataList, EventInfo eventInfo, MakeOnReserveInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		/* Step-01: Add update meta data ShipRequestReserve state. */
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("ShipRequestReserveState", GenericServiceProxy.getConstantMap().PackingGroup_OnReserve));
	}
}

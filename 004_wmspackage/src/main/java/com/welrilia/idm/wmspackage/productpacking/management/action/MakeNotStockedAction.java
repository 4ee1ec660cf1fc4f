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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * This class has operations related to Packing Group MakeNotStocked Action.
 * 
 */
@Component("ProductPackingMakeNotStockedAction")
public class MakeNotStockedAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeNotStockedInfo>{

	/**
	 * This operation make the Packing Group WMS States MakeNotStocked.
	 *
	 *@param   oldDataList   		:	The array of old data of Packing Group.
	 *@param   eventInfo     		:	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo   	:	An instance of the structure TransitionInfo, that contains information about the Packing Group MakeNotStocked transaction.
	 *@param   persistentClass   	:	An instance of PersistentClass. 
	 *@param   validationList    	:	The validation format map.
	 */
	public void makeNotStocked(ProductPacking[] oldDataList, EventInfo eventInfo, MakeNotStockedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		/* Step-01: Add update meta data StockState. */
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("StockState", GenericServiceProxy.getConstantMap().PackingGroup_NotStocked));
	}
}

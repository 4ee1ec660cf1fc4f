/*
 * Records that packing groups have been put into stock by adding five update attributes to the
 * caller's PersistentClass. They are the stocked state, the stock-in time and user taken from the
 * event, and the area and location given in the transition info.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeStockedAction" )
public class MakeStockedAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeStockedInfo > {
	
	public void makeStocked(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeStockedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap <String, ValidationFormat> validationList)
	throws NotFoundSignal, FrameworkErrorSignal{
		
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockState", GenericServiceProxy.getConstantMap().PackingGroup_Stocked));
		
		// Time and user come from eventInfo, so the stock-in stamp matches the event this
		// transition belongs to and is not computed here.
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockInTime", eventInfo.getEventTime()));
		
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockInUser", eventInfo.getEventUser()));
		
		// Area and location are copied from transitionInfo as given, so every row in the batch is
		// placed at the same location.
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("areaName", transitionInfo.getAreaName()));
		
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("locationName", transitionInfo.getLocationName()));
		
	}

}

/*
 * Releases the trays (durables) held by packings. Both overloads collect the distinct site and
 * tray names from the old data and pass them to durableService.makeNotInUse in one call. The array
 * overload clears durableName on each newData that had a tray. The persistentClass overload
 * instead queues a durableName update for the whole batch.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotInUseInfo;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignTrayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingDeassignTrayAction")
public class DeassignTrayAction  extends
		CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, DeassignTrayInfo>{

	/**
	 * Marks released trays as not in use.
	 */
	@Autowired
	private DurableService durableService;
	
	public void deassignTray(ProductPacking[] oldDataArray,ProductPacking[] newDataArray,  EventInfo eventInfo,
			DeassignTrayInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		String thisMethodName = "deassignTray";
		
		// Entries are "site/tray" strings, and the contains check keeps each one once. A tray
		// shared by two packings is released a single time.
		List<String> trayList= new ArrayList<>();
		
		// oldDataArray and newDataArray are paired by index, so newDataArray must be at least as
		// long.
		for(int i=0; i <oldDataArray.length; i++){
			ProductPacking oldData = oldDataArray[i];
			ProductPacking newData = newDataArray[i];
											
			if(!StringUtils.isEmpty(oldData.getDurableName())){
				if(!trayList.contains(oldData.getKey().getSiteName()+"/"+oldData.getDurableName())){
					trayList.add(oldData.getKey().getSiteName()+"/"+oldData.getDurableName());
				}
				
				// Only packings that held a tray have newData cleared. The rest keep their value
				// unchanged.
				newData.setDurableName("");
			}
			else{
				continue;
			}
			
		}
		
		// When no packing held a tray, makeNotInUse is not called.
		if(trayList.size()>0){
			List<DurableKey> keyList = new ArrayList<>();
			
			for(String tray : trayList){
				// The key string is split back into its parts: "S1/T7" gives site "S1" and durable
				// "T7".
				String[] stayKeyStrings = tray.split("/");
				DurableKey key = new DurableKey(stayKeyStrings[0],stayKeyStrings[1]);
				keyList.add(key);
			}
			
			MakeNotInUseInfo makeNotInUseInfo = new MakeNotInUseInfo();
			// Every collected tray is freed in one call with an empty MakeNotInUseInfo.
			durableService.makeNotInUse(keyList, eventInfo, makeNotInUseInfo);
		}
	}
	
	public void deassignTray(ProductPacking[] oldDataArray,  EventInfo eventInfo,
			DeassignTrayInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {

		String thisMethodName = "deassignTray";
		
		List<String> trayList= new ArrayList<>();
		
		for(int i=0; i <oldDataArray.length; i++){
			ProductPacking oldData = oldDataArray[i];
	
			if(!StringUtils.isEmpty(oldData.getDurableName())){
				if(trayList.contains(oldData.getKey().getSiteName()+"/"+oldData.getDurableName())){
					continue;
				}
				else{
					trayList.add(oldData.getKey().getSiteName()+"/"+oldData.getDurableName());
				}
			}
			
		}

		// The durableName update is queued even when no packing held a tray. It blanks the field
		// on every row the batch writes.
		MetaAttribute update = new MetaAttribute("durableName", "");
		persistentClass.addUpdateMetaAttribute(update);
		
		if(trayList.size()>0){
			List<DurableKey> keyList = new ArrayList<>();
			
			for(String tray : trayList){
				String[] stayKeyStrings = tray.split("/");
				DurableKey key = new DurableKey(stayKeyStrings[0],stayKeyStrings[1]);
				keyList.add(key);
			}
			
			MakeNotInUseInfo makeNotInUseInfo = new MakeNotInUseInfo();
			durableService.makeNotInUse(keyList, eventInfo, makeNotInUseInfo);
		}
	}

}

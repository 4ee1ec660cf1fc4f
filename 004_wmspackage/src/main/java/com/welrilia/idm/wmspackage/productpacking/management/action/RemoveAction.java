/*
 * Deletes product packing records by key: remove gathers the key of every old record and hands the
 * whole list to ProductPackingService.delete in one call. The new records, transition infos and
 * validation map are accepted but not read.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.RemoveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingRemoveAction")
public class RemoveAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory,RemoveInfo>{
	
	
	/**
	 * Service that performs the deletion; injected by Spring.
	 */
	@Autowired
	private ProductPackingService productPackingService;
	
	
	public void remove(ProductPacking[] oldDataArray ,
							ProductPacking[] newDataArray ,
							EventInfo eventInfo,
							RemoveInfo[] transitionInfoArray,
							HashMap<String, ValidationFormat> validationList ){
		// An empty selection skips the call, so delete is never given an empty list.
		if(oldDataArray.length > 0){
			List<ProductPackingKey> keyList = new ArrayList<ProductPackingKey>();
			for(int i=0;i<oldDataArray.length;i++){
				keyList.add(oldDataArray[i].getKey());
			}
			productPackingService.delete(keyList);
		}	
	}	
}

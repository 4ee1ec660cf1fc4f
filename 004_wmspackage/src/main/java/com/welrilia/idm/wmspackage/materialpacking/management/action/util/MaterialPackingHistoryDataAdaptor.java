/*
 * Builds the history key for a material packing from its site name, packing name and last event
 * time key, for use by the framework's common history adaptor.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingHistoryDataAdaptor extends
		CommonHistoryDataAdaptor<MaterialPacking, 
						 MaterialPackingHistoryKey, 
						 MaterialPackingHistory> {

	

	@Override
	protected MaterialPackingHistoryKey getHistoryKey(MaterialPacking materialPacking) {
		MaterialPackingHistoryKey key = new MaterialPackingHistoryKey();
		
		key.setMaterialPackingName(materialPacking.getKey().getMaterialPackingName());
		key.setSiteName(materialPacking.getKey().getSiteName());
		// History rows for one packing are told apart by this time key, so it must be set on the
		// packing before history is written.
		key.setTimeKey(materialPacking.getLastEventTimeKey());
			
		return key;
	}



}

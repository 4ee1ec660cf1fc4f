package com.welrilia.idm.wmspackage.materialprocessgroup.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistoryKey;

import org.springframework.stereotype.Component;

/**
 * This class transfers data objects into history data objects of a specified transaction
 * by building the history key from the primary key values and the last event time key.
 */
@Component
public class MaterialProcessGroupHistoryDataAdaptor extends
		CommonHistoryDataAdaptor<MaterialProcessGroup, MaterialProcessGroupHistoryKey, MaterialProcessGroupHistory> {

	@Override
	protected MaterialProcessGroupHistoryKey getHistoryKey(
			MaterialProcessGroup materialProcessGroup) {

		// The history key copies both primary key parts and adds the last event time key, so
		// history rows of one group differ only by their time key.
		MaterialProcessGroupHistoryKey k = new MaterialProcessGroupHistoryKey();

		// Name and site are read through getKey(), so a group without a key fails here with a
		// NullPointerException.
		k.setMaterialProcessGroupName(materialProcessGroup.getKey().getMaterialProcessGroupName());
		k.setSiteName(materialProcessGroup.getKey().getSiteName());

		k.setTimeKey(materialProcessGroup.getLastEventTimeKey());

		return k;
	}

}

/*
 * Builds the history key for a ship request record so the common history adaptor base class can
 * file history rows for it. The ship request name and site name come from the record's own key,
 * and the time comes from the record's last event.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistory;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestHistoryDataAdaptor extends CommonHistoryDataAdaptor<MaterialShipRequest, MaterialShipRequestHistoryKey, MaterialShipRequestHistory> {

	@Override
    protected MaterialShipRequestHistoryKey getHistoryKey(MaterialShipRequest arg0) {
		MaterialShipRequestHistoryKey key = new MaterialShipRequestHistoryKey();
		key.setShipRequestName(arg0.getKey().getShipRequestName());
        key.setSiteName(arg0.getKey().getSiteName());
		
		// Taking the last event's time key lets successive events on the same request produce
		// distinct history keys, as long as their time keys differ.
		key.setTimeKey(arg0.getLastEventTimeKey());
		return key;
	}
}

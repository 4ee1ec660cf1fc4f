/*
 * Builds the history key for a material receive request by copying its site name and receive
 * request name, then adding its last event time key.
 */
package com.welrilia.idm.wmspackage.invoice.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveRequestHistoryDataAdaptor extends
		CommonHistoryDataAdaptor<MaterialReceiveRequest, MaterialReceiveRequestHistoryKey, MaterialReceiveRequestHistory> {

	@Override
	protected MaterialReceiveRequestHistoryKey getHistoryKey(
			MaterialReceiveRequest receiveRequest) {
		MaterialReceiveRequestHistoryKey historyKey = new MaterialReceiveRequestHistoryKey();
		// Calls getKey() twice, so a request with a null key fails here.
		historyKey.setSiteName(receiveRequest.getKey().getSiteName());
		historyKey.setReceiveRequestName(receiveRequest.getKey()
				.getReceiveRequestName());
		// Two history rows for the same request get distinct keys only if lastEventTimeKey changed
		// between the events that wrote them.
		historyKey.setTimeKey(receiveRequest.getLastEventTimeKey());
		return historyKey;
	}
	
}

/*
 * Builds the key of a history row for a product ship request when the current entity changes, for
 * use by the common history adaptor base class it extends. The key copies the site and ship
 * request name from the current entity's key and adds its last event time key, so history rows for
 * one request are told apart by that time key.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistoryKey;

import org.springframework.stereotype.Component;

/**
 * Database table history data object adaptor class
 */
@Component
public class ProductShipRequestHistoryDataAdaptor
		extends
		CommonHistoryDataAdaptor<ProductShipRequest, ProductShipRequestHistoryKey, ProductShipRequestHistory> {

	/**
	 * Get history key from current entity key and timeKey of current entity
	 */
	@Override
	protected ProductShipRequestHistoryKey getHistoryKey(
			ProductShipRequest onCurrentEntityChangeEntity) {
		ProductShipRequestHistoryKey histKey = new ProductShipRequestHistoryKey();
		histKey.setSiteName(onCurrentEntityChangeEntity.getKey().getSiteName());
		histKey.setShipRequestName(onCurrentEntityChangeEntity.getKey().getShipRequestName());
		// Taking the time key from the entity's last event, not from the clock, ties each history
		// row to the event that produced the change.
		histKey.setTimeKey(onCurrentEntityChangeEntity.getLastEventTimeKey());
		return histKey;
	}

}

/*
 * Builds the history key for a product process group record so that CommonHistoryDataAdaptor can
 * file a history row for it. The key copies the site name and group name from the record's own key
 * and adds the record's last event time key, so events on one group at different times get
 * different history keys.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class ProductProcessGroupHistoryDataAdaptor extends CommonHistoryDataAdaptor<ProductProcessGroup, ProductProcessGroupHistoryKey, ProductProcessGroupHistory> {
	@Override
	protected ProductProcessGroupHistoryKey getHistoryKey(ProductProcessGroup bo) {
		ProductProcessGroupHistoryKey histKey = new ProductProcessGroupHistoryKey();
		histKey.setProductProcessGroupName(bo.getKey().getProductProcessGroupName());
		histKey.setSiteName(bo.getKey().getSiteName());
		histKey.setTimeKey(bo.getLastEventTimeKey());
		return histKey;
	}

}

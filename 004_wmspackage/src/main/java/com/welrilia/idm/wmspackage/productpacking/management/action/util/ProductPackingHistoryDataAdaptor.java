/*
 * Maps a packing group to the key of its history row for the common history adaptor. The key is
 * the group's site, its packing name and its last event time key, so each history row is tied to
 * the event that last changed the group.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class ProductPackingHistoryDataAdaptor extends
        CommonHistoryDataAdaptor<ProductPacking, ProductPackingHistoryKey, ProductPackingHistory> {

    @Override
    protected ProductPackingHistoryKey getHistoryKey(ProductPacking packingGroup) {
        ProductPackingHistoryKey historyKey = new ProductPackingHistoryKey();
        historyKey.setSiteName(packingGroup.getKey().getSiteName());
        historyKey.setProductPackingName(packingGroup.getKey().getProductPackingName());
        // Two changes that share one last event time key would produce the same history key.
        historyKey.setTimeKey(packingGroup.getLastEventTimeKey());
        return historyKey;
    }
}

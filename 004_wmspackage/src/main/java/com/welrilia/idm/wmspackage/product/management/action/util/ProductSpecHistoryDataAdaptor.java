/*
 * Builds the history key for a product spec by copying the site and spec names from its key and
 * taking the time key from its last event. Each history row is thus identified by spec plus the
 * time of the event that produced it.
 */
package com.welrilia.idm.wmspackage.product.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class ProductSpecHistoryDataAdaptor extends CommonHistoryDataAdaptor<ProductSpec, ProductSpecHistoryKey, ProductSpecHistory> {

    @Override
    protected ProductSpecHistoryKey getHistoryKey(ProductSpec productSpec) {
        ProductSpecHistoryKey historyKey = new ProductSpecHistoryKey();
        historyKey.setSiteName(productSpec.getKey().getSiteName());
        historyKey.setProductSpecName(productSpec.getKey().getProductSpecName());
        // The time key is read from the spec at the moment this is called, so the spec's last
        // event time key decides which history key is produced.
        historyKey.setTimeKey(productSpec.getLastEventTimeKey());
        return historyKey;
    }

}

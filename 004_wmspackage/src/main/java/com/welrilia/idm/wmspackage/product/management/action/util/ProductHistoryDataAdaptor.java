/*
 * Builds the history key for a product by copying the site and product names from its key and
 * taking the time key from its last event. Each history row is thus identified by product plus the
 * time of the event that produced it.
 */
package com.welrilia.idm.wmspackage.product.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class ProductHistoryDataAdaptor extends CommonHistoryDataAdaptor<Product, ProductHistoryKey, ProductHistory> {

    @Override
    protected ProductHistoryKey getHistoryKey(Product product) {
        ProductHistoryKey historyKey = new ProductHistoryKey();
        historyKey.setSiteName(product.getKey().getSiteName());
        historyKey.setProductName(product.getKey().getProductName());
        // Two events on one product that share a last-event time key map to the same history key.
        historyKey.setTimeKey(product.getLastEventTimeKey());
        return historyKey;
    }
}

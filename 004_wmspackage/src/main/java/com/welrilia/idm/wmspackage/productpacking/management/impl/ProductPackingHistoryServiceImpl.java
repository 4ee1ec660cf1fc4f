/*
 * Registers the packing group history DAO as the Spring service "productPackingHistoryService". It
 * takes its storage from the common history DAO and adds only a select that fixes the result type.
 */
package com.welrilia.idm.wmspackage.productpacking.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingHistoryService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("productPackingHistoryService")
public class ProductPackingHistoryServiceImpl extends
        CommonHistoryServiceDAO<ProductPackingHistoryKey, ProductPackingHistory> implements
        ProductPackingHistoryService {

    @Override
    public List<ProductPackingHistory> select(String condition, Object[] bindSet) throws NotFoundSignal,
            IDMFrameDBErrorSignal {
        // Passing ProductPackingHistory.class tells the generic select which entity to map rows
        // to. The condition and bind values go through unchanged.
        return select(condition, bindSet, ProductPackingHistory.class);
    }
}

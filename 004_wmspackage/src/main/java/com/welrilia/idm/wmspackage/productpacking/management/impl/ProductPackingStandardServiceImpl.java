/*
 * Spring service "productPackingStandardService" for packing standards. Select and delete by
 * condition bind the entity class for the generic DAO. Create and remove each wrap a single insert
 * or key delete in their own transaction. These two report failure by returning false rather than
 * throwing. Any Throwable rolls the transaction back and is handed to ExceptionNotify.
 */
package com.welrilia.idm.wmspackage.productpacking.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.util.time.TimeUtils;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingStandardService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingStandard;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingStandardKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("productPackingStandardService")
public class ProductPackingStandardServiceImpl extends
        CommonServiceDAO<ProductPackingStandardKey, ProductPackingStandard> implements
        ProductPackingStandardService {

    @Override
    public List<ProductPackingStandard> select(String condition, Object[] bindSet) throws IDMFrameDBErrorSignal {
        return select(condition, bindSet, ProductPackingStandard.class);
    }

    @Override
    public int delete(String condition, Object[] bindSet) throws IDMFrameDBErrorSignal {
        // Binds the entity class so the generic delete knows which table the condition applies to.
        return delete(condition, bindSet, ProductPackingStandard.class);
    }

    @Override
    public boolean create(ProductPackingStandard packingStandard) {
        // The flag stays false unless the commit completes.
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
            // A missing last event time is filled with the current timestamp before the insert,
            // and an existing one is kept.
            if (packingStandard.getLastEventTime() == null) {
                packingStandard.setLastEventTime(TimeUtils.getCurrentTimestamp());
            }
            this.insert(packingStandard);

            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            // The flag is set only after the commit, so a failing commit also yields false.
            ok = true;
        } catch (Throwable e) {
            // Catching Throwable covers errors as well as exceptions, and the caller sees only the
            // boolean.
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }
        return ok;
    }

    @Override
    public boolean remove(ProductPackingStandard packingStandard) {
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
            // Only the key of the given standard is used, and its other fields do not affect the
            // delete.
            this.delete(packingStandard.getKey());

            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }
        return ok;
    }
}

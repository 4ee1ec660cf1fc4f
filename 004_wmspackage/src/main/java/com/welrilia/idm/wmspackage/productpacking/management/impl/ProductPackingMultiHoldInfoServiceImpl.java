/*
 * Spring service "productPackingMultiHoldInfoService" for multi-hold records. It takes insert,
 * delete and the other storage calls from the common DAO and adds only a typed select.
 */
package com.welrilia.idm.wmspackage.productpacking.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingMultiHoldInfoService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingMultiHoldInfo;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingMultiHoldInfoKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("productPackingMultiHoldInfoService")
public class ProductPackingMultiHoldInfoServiceImpl
        extends CommonServiceDAO<ProductPackingMultiHoldInfoKey, ProductPackingMultiHoldInfo>
        implements ProductPackingMultiHoldInfoService {

    @Override
    public List<ProductPackingMultiHoldInfo> select(String condition, Object[] bindSet) {
        // Binds the entity class so the generic select returns ProductPackingMultiHoldInfo rows.
        return super.select(condition, bindSet, ProductPackingMultiHoldInfo.class);
    }

}

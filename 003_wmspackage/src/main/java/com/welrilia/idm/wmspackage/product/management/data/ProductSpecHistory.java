/*
 * Holds one product spec history row behind a ProductSpecHistoryKey: the ProductSpec columns as
 * they stood at an event, plus that event, with Lombok generating the accessors.
 */
package com.welrilia.idm.wmspackage.product.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 产品规格历史数据 (table PRODUCTSPECHistory)
 */
@Getter
@Setter
public class ProductSpecHistory extends FieldAccessor implements HistoryDataInfo<ProductSpecHistoryKey> {

    private ProductSpecHistoryKey key;

    // 描述
    private String description;

    private String productType;

    private String productionType;

    private long productQuantity;

    private double productWeight;

    private Timestamp createTime;

    private String createUser;

    /**
     * These four replace ProductSpec's lastEvent fields, and no field here matches ProductSpec's
     * lastEventTimeKey.
     */
    private String eventName;

    private Timestamp eventTime;

    private String eventUser;

    private String eventComment;

    @Override
    public ProductSpecHistoryKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ProductSpecHistoryKey key) {
        this.key = key;
    }
}

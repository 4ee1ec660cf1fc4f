/*
 * Holds one product history row: the Product columns as they stood at an event, plus that event,
 * behind a ProductHistoryKey of site, product name and time key. Lombok generates the accessors.
 */
package com.welrilia.idm.wmspackage.product.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 产品历史数据 (table PRODUCTHistory): the Product columns plus the event.
 */
@Getter
@Setter
public class ProductHistory extends FieldAccessor implements HistoryDataInfo<ProductHistoryKey> {

    private ProductHistoryKey key;

    private String productSpecName;

    private String productType;

    private String productionType;

    private String productGrade;

    private String subProductGrade;

    private long productQuantity;

    private String productState;

    private String oldProductState;

    private String productHoldState;

    private String productPackingName;

    private String productProcessGroupName;

    private Timestamp createTime;

    private String createUser;

    private Timestamp stockInTime;

    private String stockInUser;

    /**
     * These take the place of Product's lastEvent fields; there is no event time key field here
     * because the time key lives in ProductHistoryKey instead.
     */
    private String eventName;

    private Timestamp eventTime;

    private String eventUser;

    private String eventComment;

    @Override
    public ProductHistoryKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ProductHistoryKey key) {
        this.key = key;
    }
}

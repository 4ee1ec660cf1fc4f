/*
 * Holds one product spec row behind a ProductSpecKey: type, production type, quantity, weight,
 * creation and last event. Lombok generates the accessors, and getKey and setKey are written out
 * for the DataInfo contract.
 */
package com.welrilia.idm.wmspackage.product.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 产品规格 (table PRODUCTSPEC)
 */
@Getter
@Setter
public class ProductSpec extends FieldAccessor implements DataInfo<ProductSpecKey> {

    private ProductSpecKey key;

    // 描述
    private String description;

    private String productType;

    private String productionType;

    /**
     * productQuantity is a long and productWeight a double, so both read as 0 when unset.
     */
    private long productQuantity;

    private double productWeight;

    private Timestamp createTime;

    private String createUser;

    private String lastEventName;

    private String lastEventTimeKey;

    private Timestamp lastEventTime;

    private String lastEventUser;

    private String lastEventComment;

    @Override
    public ProductSpecKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ProductSpecKey key) {
        this.key = key;
    }
}

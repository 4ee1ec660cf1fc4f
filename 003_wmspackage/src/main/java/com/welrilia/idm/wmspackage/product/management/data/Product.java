/*
 * Holds one product row behind a ProductKey, with Lombok generating a getter and setter for every
 * field; getKey and setKey are written out for the DataInfo contract. ProductHistory repeats these
 * columns with the last-event fields replaced by event fields.
 */
package com.welrilia.idm.wmspackage.product.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 产品 (table PRODUCT). oldProductState keeps the state that the Un* operations
 * restore.
 */
@Getter
@Setter
public class Product extends FieldAccessor implements DataInfo<ProductKey> {

    private ProductKey key;

    private String productSpecName;

    private String productType;

    private String productionType;

    private String productGrade;

    private String subProductGrade;

    /**
     * As a long, an unset quantity reads as 0 rather than null.
     */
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

    private String lastEventName;

    private String lastEventTimeKey;

    private Timestamp lastEventTime;

    private String lastEventUser;

    private String lastEventComment;

    @Override
    public ProductKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ProductKey key) {
        this.key = key;
    }
}

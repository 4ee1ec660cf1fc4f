/*
 * Holds one enum value, keyed by enum name and value, with its default flag and description;
 * Lombok generates the accessors, and getKey and setKey meet the DataInfo contract.
 */
package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 枚举值
 */
@Getter
@Setter
public class EnumDefValue extends FieldAccessor implements DataInfo<EnumDefValueKey> {

    private EnumDefValueKey key;

    // 默认标识: 'Y' marks the enum's default value
    private String defaultFlag;

    // 描述
    private String description;

    @Override
    public EnumDefValueKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(EnumDefValueKey key) {
        this.key = key;
    }
}

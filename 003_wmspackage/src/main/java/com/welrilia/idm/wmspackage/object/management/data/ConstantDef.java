/*
 * Holds one constant as its key, value, cache flag and description, with Lombok generating the
 * getters and setters; getKey and setKey are written out for the DataInfo contract.
 */
package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 常量定义
 */
@Getter
@Setter
public class ConstantDef extends FieldAccessor implements DataInfo<ConstantDefKey> {

    private ConstantDefKey key;

    // 常量值
    private String constantValue;

    // 缓存标识: ConstantMap loads only the rows flagged 'Y'
    private String cacheFlag;

    // 描述
    private String description;

    @Override
    public ConstantDefKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ConstantDefKey key) {
        this.key = key;
    }
}

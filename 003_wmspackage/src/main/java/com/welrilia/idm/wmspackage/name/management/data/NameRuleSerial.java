/*
 * Records the last serial number issued under a NameRuleSerialKey. The value is held as a String
 * rather than as a number, and getKey and setKey meet the DataInfo contract.
 */
package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 名称规则序列号
 */
@Getter
@Setter
public class NameRuleSerial extends FieldAccessor implements DataInfo<NameRuleSerialKey> {

    private NameRuleSerialKey  key;

    // 最后序列号
    private String lastSerialNo;

    @Override
    public NameRuleSerialKey getKey() {
        return key;
    }

    @Override
    public void setKey(final NameRuleSerialKey key) {
        this.key = key;
    }
}

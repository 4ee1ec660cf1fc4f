/*
 * Stores a naming rule's total length and description under a NameRuleDefKey. getKey and setKey
 * are written out for DataInfo, and the other fields use Lombok accessors.
 */
package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 命名规则定义
 */
@Getter
@Setter
public class NameRuleDef extends FieldAccessor implements DataInfo<NameRuleDefKey> {

    private NameRuleDefKey key;

    // 总长度
    private long totalLength;

    // 描述
    private String description;

    @Override
    public NameRuleDefKey getKey() {
        return key;
    }

    @Override
    public void setKey(final NameRuleDefKey key) {
        this.key = key;
    }
}

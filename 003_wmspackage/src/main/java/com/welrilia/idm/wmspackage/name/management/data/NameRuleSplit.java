/*
 * Records the last split number issued under a NameRuleSplitKey, stored as a String. Like the
 * other rule records, it exposes its key through DataInfo and its field through Lombok.
 */
package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 命名规则拆分
 */
@Getter
@Setter
public class NameRuleSplit extends FieldAccessor implements DataInfo<NameRuleSplitKey> {

    private NameRuleSplitKey key;

    /**
     * 最后拆分号
     */
    private String lastSplitNo;

    @Override
    public NameRuleSplitKey getKey() {
        return key;
    }

    @Override
    public void setKey(final NameRuleSplitKey key) {
        this.key = key;
    }
}

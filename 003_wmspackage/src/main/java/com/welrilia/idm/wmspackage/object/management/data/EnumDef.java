package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 枚举定义
 */
@Getter
@Setter
public class EnumDef extends FieldAccessor implements DataInfo<EnumDefKey> {

    private EnumDefKey key;

    // 描述
    private String description;

    /**
     * The usage column is read as USINGFLAG by SqlStatement/EnumMap and as USINGTYPE by
     * WmsSqlStatement/WmsEnumMap, so the table carries both.
     */
    private String usingFlag;

    private String usingType;

    // 常量标识: 'Y' resolves the values through CONSTANTDEF
    private String constantFlag;

    @Override
    public EnumDefKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(EnumDefKey key) {
        this.key = key;
    }
}

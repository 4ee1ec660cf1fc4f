package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: 枚举值主键
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class EnumDefValueKey extends FieldAccessor implements KeyInfo {

    // 枚举名
    private String enumName;

    // 枚举值
    private String enumValue;
}

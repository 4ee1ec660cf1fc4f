package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: 对象类型定义主键
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ObjectTypeDefKey extends FieldAccessor implements KeyInfo {

    // 类型名
    private String typeName;
}

/*
 * Describes an object type under an ObjectTypeDefKey: its description, several flag strings, a
 * history type name and a namespace name. Every field is a plain String with Lombok accessors, and
 * no checks or defaults are applied, so each stays null until it is set.
 */
package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 对象类型定义
 */
@Getter
@Setter
public class ObjectTypeDef extends FieldAccessor implements DataInfo<ObjectTypeDefKey> {

    private ObjectTypeDefKey key;

    // 描述
    private String description;

    // 属性标识
    private String attributeFlag;

    // C扩展标识
    private String extendedCFlag;

    // T扩展标识
    private String extendedTFlag;

    // 操作标识
    private String operationFlag;

    // 策略标识
    private String policyFlag;

    // 历史类型名称
    private String historyTypeName;

    // 命名空间名称
    private String nameSpaceName;

    @Override
    public ObjectTypeDefKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ObjectTypeDefKey key) {
        this.key = key;
    }
}

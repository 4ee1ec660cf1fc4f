/*
 * Holds one localized text value under an NlsResourceValueKey. Only the key accessors are written
 * out, for DataInfo, and resourceValue gets Lombok getters and setters.
 */
package com.welrilia.idm.wmspackage.nls.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 多语言资源值
 */
@Getter
@Setter
public class NlsResourceValue extends FieldAccessor implements DataInfo<NlsResourceValueKey> {

    private NlsResourceValueKey key;

    // 资源值
    private String resourceValue;

    @Override
    public NlsResourceValueKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(NlsResourceValueKey key) {
        this.key = key;
    }
}

package com.welrilia.idm.wmspackage.nls.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * @description: a text resource of a system; its values per locale are NlsResourceValue rows
 */
public class NlsResource extends FieldAccessor implements DataInfo<NlsResourceKey> {

    private NlsResourceKey key;

    @Override
    public NlsResourceKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(NlsResourceKey key) {
        this.key = key;
    }
}

/*
 * Holds only its NlsDefinitionKey, so a definition row carries nothing beyond the system name in
 * that key; getKey and setKey serve the DataInfo contract.
 */
package com.welrilia.idm.wmspackage.nls.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * @description: a system whose texts the NLS managers load
 */
public class NlsDefinition extends FieldAccessor implements DataInfo<NlsDefinitionKey> {

    private NlsDefinitionKey key;

    @Override
    public NlsDefinitionKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(NlsDefinitionKey key) {
        this.key = key;
    }
}

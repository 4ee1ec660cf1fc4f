/*
 * Builds the history-row key for a material spec, which the inherited CommonHistoryDataAdaptor
 * uses to file each spec snapshot.
 */
package com.welrilia.idm.wmspackage.material.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpec;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialSpecHistoryDataAdaptor
    extends
    CommonHistoryDataAdaptor<MaterialSpec, MaterialSpecHistoryKey, MaterialSpecHistory> {

    @Override
    protected MaterialSpecHistoryKey getHistoryKey(MaterialSpec dataInfo) {
        // Site name and spec name come from the spec's key and the time key from its last event,
        // so two events on one spec collide only when their time keys match.
        MaterialSpecHistoryKey key = new MaterialSpecHistoryKey();
        key.setSiteName(dataInfo.getKey().getSiteName());
        key.setMaterialSpecName(dataInfo.getKey().getMaterialSpecName());
        key.setTimeKey(dataInfo.getLastEventTimeKey());
        return key;
    }
}

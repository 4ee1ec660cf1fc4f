/*
 * Builds the history-row key for a material, which the inherited CommonHistoryDataAdaptor uses to
 * file each material snapshot.
 */
package com.welrilia.idm.wmspackage.material.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialHistoryDataAdaptor
    extends
    CommonHistoryDataAdaptor<Material,MaterialHistoryKey, MaterialHistory> {

    @Override
    protected MaterialHistoryKey getHistoryKey(Material dataInfo) {
        // Site name and material name come from the material's key and the time key from its last
        // event, so two events on one material collide only when their time keys match.
        MaterialHistoryKey materialHistoryKey=new MaterialHistoryKey();
        materialHistoryKey.setSiteName(dataInfo.getKey().getSiteName());
        materialHistoryKey.setMaterialName(dataInfo.getKey().getMaterialName());
        materialHistoryKey.setTimeKey(dataInfo.getLastEventTimeKey());
        return materialHistoryKey;
    }
}

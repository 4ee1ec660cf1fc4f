/*
 * Builds the history-row key for a material batch, which the inherited CommonHistoryDataAdaptor
 * uses to file each batch snapshot.
 */
package com.welrilia.idm.wmspackage.material.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialBatchHistoryDataAdaptor
    extends
    CommonHistoryDataAdaptor<MaterialBatch, MaterialBatchHistoryKey, MaterialBatchHistory> {
    @Override
    protected MaterialBatchHistoryKey getHistoryKey(MaterialBatch dataInfo) {
        // Site name and batch number come from the batch's key and the time key from its last
        // event, so two events on one batch share a history key only when their time keys match.
        MaterialBatchHistoryKey key = new MaterialBatchHistoryKey();
        key.setSiteName(dataInfo.getKey().getSiteName());
        key.setMaterialBatchNo(dataInfo.getKey().getMaterialBatchNo());
        key.setTimeKey(dataInfo.getLastEventTimeKey());
        return key;
    }
}

/*
 * Builds the history key that CommonHistoryDataAdaptor needs for a durable spec. The key takes the
 * spec name and site from the spec's own key and adds its last event time key, so history entries
 * for the same spec differ only by that time key.
 */
package com.welrilia.idm.wmspackage.durable.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class DurableSpecHistoryDataAdaptor 
    extends CommonHistoryDataAdaptor<DurableSpec, DurableSpecHistoryKey, DurableSpecHistory> {
    @Override
    protected DurableSpecHistoryKey getHistoryKey(DurableSpec dataInfo) {
        DurableSpecHistoryKey historyKey = new DurableSpecHistoryKey();
        historyKey.setDurableSpecName(dataInfo.getKey().getDurableSpecName());
        historyKey.setSiteName(dataInfo.getKey().getSiteName());
        historyKey.setTimeKey(dataInfo.getLastEventTimeKey());
        
        return historyKey;
    }
}

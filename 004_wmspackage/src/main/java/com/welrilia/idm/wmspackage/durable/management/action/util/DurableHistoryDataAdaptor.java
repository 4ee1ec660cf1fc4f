/*
 * Builds the history key that CommonHistoryDataAdaptor needs for a durable record. The key copies
 * the durable's name and site from its key and adds its last event time key, so history entries
 * for one durable are told apart by that time key.
 */
package com.welrilia.idm.wmspackage.durable.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class DurableHistoryDataAdaptor extends CommonHistoryDataAdaptor<Durable, DurableHistoryKey, DurableHistory> {
    @Override
    protected DurableHistoryKey getHistoryKey(Durable dataInfo) {
        DurableHistoryKey historyKey = new DurableHistoryKey();
        historyKey.setDurableName(dataInfo.getKey().getDurableName());
        historyKey.setSiteName(dataInfo.getKey().getSiteName());
        historyKey.setTimeKey(dataInfo.getLastEventTimeKey());
        
        return historyKey;
    }
}

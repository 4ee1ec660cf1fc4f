package com.welrilia.idm.framework.orm.service;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

import java.util.List;

/**
 * Writes the rows of a history table (XHistoryService extends CommonHistoryService&lt;XHistoryKey,
 * XHistory&gt;). A row already there throws DuplicateNameSignal.
 */
public interface CommonHistoryService<HK extends HistoryKeyInfo, HD extends HistoryDataInfo> {

	int insert(HD historyData);

	int insert(List<HD> historyDataList);
}

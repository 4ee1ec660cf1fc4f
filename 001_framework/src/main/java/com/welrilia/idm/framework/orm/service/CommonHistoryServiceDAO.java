package com.welrilia.idm.framework.orm.service;

import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

/**
 * Base of the history service implementations: the persistence engine over the history class
 * named by the type arguments (insert, select by condition), offered as a CommonHistoryService.
 */
public class CommonHistoryServiceDAO<HK extends HistoryKeyInfo, HD extends HistoryDataInfo>
		extends OrmStandardEngine<HK, HD> implements CommonHistoryService<HK, HD> {
}

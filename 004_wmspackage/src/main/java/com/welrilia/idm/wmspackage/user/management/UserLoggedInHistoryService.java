/*
 * Exposes UserLoggedInHistory records through the generic CommonService operations, adding only a
 * select that takes an SQL condition with positional bind values.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInHistory;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInHistoryKey;

import java.util.List;

public interface UserLoggedInHistoryService
	extends CommonService<UserLoggedInHistoryKey, UserLoggedInHistory> {
		
	List<UserLoggedInHistory> select(String condition, Object[] bindSet);

}

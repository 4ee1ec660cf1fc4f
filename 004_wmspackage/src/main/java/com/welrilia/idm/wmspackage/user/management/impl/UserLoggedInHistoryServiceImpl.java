/*
 * Gives the logged-in history records a select that returns typed rows, by passing the query
 * through to the inherited CommonServiceDAO with UserLoggedInHistory.class as the target type.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.user.management.UserLoggedInHistoryService;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInHistory;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under this bean name, so lookups by name must use it exactly.
 */
@Service("userLoggedInHistoryService")
public class UserLoggedInHistoryServiceImpl extends CommonServiceDAO<UserLoggedInHistoryKey, UserLoggedInHistory> implements UserLoggedInHistoryService {

	@Override
	public List<UserLoggedInHistory> select(String condition, Object[] bindSet) {
		// The condition and bind values go through unchanged; the class argument decides what each
		// row is mapped into.
		return super.select(condition, bindSet, UserLoggedInHistory.class);
	}
}

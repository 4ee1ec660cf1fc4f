/*
 * Exposes a typed select for logged-in user records by handing the condition and bind values to
 * the inherited CommonServiceDAO select with UserLoggedIn.class as the row type.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.user.management.UserLoggedInService;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedIn;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Lookups by name depend on this exact bean name.
 */
@Service("userLoggedInService")
public class UserLoggedInServiceImpl extends CommonServiceDAO<UserLoggedInKey, UserLoggedIn> implements UserLoggedInService {

	@Override
	public List<UserLoggedIn> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, UserLoggedIn.class);
	}
}

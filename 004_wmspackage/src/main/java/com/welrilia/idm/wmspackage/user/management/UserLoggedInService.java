/*
 * Exposes UserLoggedIn records through CommonService, adding only a select driven by an SQL
 * condition and positional bind values.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedIn;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInKey;

import java.util.List;

public interface UserLoggedInService extends CommonService<UserLoggedInKey, UserLoggedIn> {
	List<UserLoggedIn> select(String condition, Object[] bindSet);
}

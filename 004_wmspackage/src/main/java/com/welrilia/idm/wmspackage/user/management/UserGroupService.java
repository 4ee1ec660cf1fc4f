/*
 * Declares user group records identified by site name and group name, with add, remove and
 * conditional query beyond the generic CommonService operations.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UserGroup;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupKey;

import java.util.List;

public interface UserGroupService extends CommonService<UserGroupKey, UserGroup> {
	// UserGroup
	void addGroup(String siteName, String userGroupName, UserGroup userGroup) throws FrameworkErrorSignal, DuplicateNameSignal;
	void removeGroup(String siteName, String userGroupName) throws FrameworkErrorSignal, NotFoundSignal;
	
	List<UserGroup> select(String condition, Object[] bindSet);
}

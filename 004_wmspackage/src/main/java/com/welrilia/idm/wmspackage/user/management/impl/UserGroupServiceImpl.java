/*
 * Stores user groups keyed by site and group name, using the inherited CommonServiceDAO insert,
 * delete and select.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.user.management.UserGroupService;
import com.welrilia.idm.wmspackage.user.management.data.UserGroup;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("userGroupService")
public class UserGroupServiceImpl extends CommonServiceDAO<UserGroupKey,UserGroup> implements UserGroupService {

	@Override
	public void addGroup(String siteName, String userGroupName, UserGroup userGroup)
		throws FrameworkErrorSignal, DuplicateNameSignal {
		// A missing key is created, then siteName and userGroupName overwrite its parts, so the
		// stored key always matches the arguments.
		if (userGroup.getKey() == null)
			userGroup.setKey(new UserGroupKey());
		userGroup.getKey().setSiteName(siteName);
		userGroup.getKey().setUserGroupName(userGroupName);
		insert(userGroup);
	}

	@Override
	public void removeGroup(String siteName, String groupName)
		throws FrameworkErrorSignal, NotFoundSignal {
		// groupName fills the same key slot that userGroupName fills in addGroup.
		delete(new UserGroupKey(siteName, groupName));
	}
	@Override
	public List<UserGroup> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, UserGroup.class);
	}
}

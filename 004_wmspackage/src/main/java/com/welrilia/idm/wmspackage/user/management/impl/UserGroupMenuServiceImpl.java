/*
 * Stores group menu permissions, each row keyed by site, group, UI and menu name and holding an
 * access flag. Every write that sets a flag passes checkAccessFlag first, so an invalid flag
 * throws before any key is touched or any row is read. Listing and bulk removal filter on site and
 * group only.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.user.management.UserGroupMenuService;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenuKey;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("userGroupMenuService")
public class UserGroupMenuServiceImpl extends CommonServiceDAO<UserGroupMenuKey,UserGroupMenu> implements UserGroupMenuService {
	
	@Override
	public void addMenu(String siteName, String userGroupName, String uiName, String menuName, UserGroupMenu userGroupMenu)
		throws FrameworkErrorSignal, DuplicateNameSignal {
		// Validation comes before the key is built, so a rejected call leaves userGroupMenu
		// unchanged.
		checkAccessFlag(userGroupMenu.getAccessFlag());

		// All four key parts are overwritten from the arguments, even when the object already had
		// a key.
		if (userGroupMenu.getKey() == null)
			userGroupMenu.setKey(new UserGroupMenuKey());
		userGroupMenu.getKey().setSiteName(siteName);
		userGroupMenu.getKey().setUserGroupName(userGroupName);
		userGroupMenu.getKey().setUIName(uiName);
		userGroupMenu.getKey().setMenuName(menuName);
		insert(userGroupMenu);
	}

	@Override
	public List<UserGroupMenu> getAllMenus(String siteName, String userGroupName)
		throws FrameworkErrorSignal, NotFoundSignal {
		return select("WHERE SiteName=? and UserGroupName=?", new Object[] { siteName, userGroupName }, UserGroupMenu.class);
	}

	@Override
	public void removeAllMenus(String siteName, String userGroupName)
		throws FrameworkErrorSignal, NotFoundSignal {
		delete("WHERE SiteName=? and UserGroupName=?", new Object[] { siteName, userGroupName }, this.getClass());
	}

	@Override
	public void removeMenu(String siteName, String userGroupName, String uiName, String menuName)
		throws FrameworkErrorSignal, NotFoundSignal {
		delete(new UserGroupMenuKey(siteName, userGroupName, uiName, menuName));
	}

	@Override
	public void setMenu(String siteName, String userGroupName, String uiName, String menuName, String accessFlag)
		throws FrameworkErrorSignal, NotFoundSignal {
		// The row is loaded by its full key, only its flag changes, and the whole row is written
		// back.
		checkAccessFlag(accessFlag);

		UserGroupMenu userGroupMenu = selectByKey(new UserGroupMenuKey(siteName, userGroupName, uiName, menuName));
		userGroupMenu.setAccessFlag(accessFlag);
		update(userGroupMenu);
	}

	private void checkAccessFlag(String accessFlag)
		throws FrameworkErrorSignal {
		// Only the exact strings R and W pass. StringUtils.equals is null-safe, so null, lowercase
		// or empty values throw InvalidArgumentsException, with the expected values given as
		// detail.
		if (!StringUtils.equals(accessFlag, "R") && !StringUtils.equals(accessFlag, "W"))
			throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] {accessFlag, "R or W"});
	}
	
	@Override
	public List<UserGroupMenu> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, UserGroupMenu.class);
	}
}

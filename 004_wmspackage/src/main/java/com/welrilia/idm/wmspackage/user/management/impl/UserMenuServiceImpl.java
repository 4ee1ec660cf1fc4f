/*
 * Stores and reads per-user menu access rows, keyed by user id, UI name and menu name, on top of
 * the inherited generic DAO. getAllPossibleMenus merges the user's own rows with the menus granted
 * to the user's group for a site: a user row overrides the matching group row, and user rows
 * flagged "X" are dropped. addMenu and setMenu both run beforeInsertOrUpdate before writing, which
 * checks the flag and compares it with the group's flag. Every read and write goes through the
 * inherited select, insert, update and delete.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.orm.support.ObjectHelper;
import com.welrilia.idm.wmspackage.user.UserServiceProxy;
import com.welrilia.idm.wmspackage.user.management.UserMenuService;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenuKey;
import com.welrilia.idm.wmspackage.user.management.data.UserInfo;
import com.welrilia.idm.wmspackage.user.management.data.UserInfoKey;
import com.welrilia.idm.wmspackage.user.management.data.UserMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserMenuKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("userMenuService")
public class UserMenuServiceImpl extends CommonServiceDAO<UserMenuKey, UserMenu> implements UserMenuService{
	/**
	 * @see com.welrilia.idm.wmspackage.user.management.UserMenuService#getAllMenus(java.lang.String)
	 */
	@Override
	public List<UserMenu> getAllMenus(String userId) throws FrameworkErrorSignal, NotFoundSignal{
		return select("WHERE UserId=?", new Object[] { userId }, UserMenu.class);
	}

	@Override
	public List<UserMenu> getAllPossibleMenus(String siteName, String userId) throws FrameworkErrorSignal, NotFoundSignal {
		// The group name comes from the user's info record, and this lookup is outside any try
		// block, so a NotFoundSignal here propagates to the caller.
		UserInfo userInfo = UserServiceProxy.getUserInfoService().selectByKey(new UserInfoKey(userId));

		List<UserGroupMenu> userGroupMenus = null;
		// When the group has no menus for the site, the merge continues with an empty list instead
		// of failing.
		try {
			userGroupMenus = UserServiceProxy.getUserGroupMenuService().getAllMenus(siteName, userInfo.getUserGroupName());
		}catch (NotFoundSignal e){
			userGroupMenus = new ArrayList<>();
		}

		List<UserMenu> userMenus = null;
		// When the user has no rows of their own, the result is just the group's menus.
		try {
			userMenus = getAllMenus(userId);
		}catch (NotFoundSignal e){
			userMenus = new ArrayList<>();
		}

		List<UserMenu> allPossibleMenus = new ArrayList<>();
		// The first pass walks the group menus. With no user row, a new, unsaved UserMenu carries
		// the group's flag. With a user row, that row replaces the group entry, unless its flag is
		// "X", which hides the menu. Example: the group grants (Main, Orders) "W". A user row with
		// "R" yields "R", and a user row with "X" yields nothing.
		for(UserGroupMenu group : userGroupMenus){
			UserMenu profileMenu = searchUserMenu(userMenus, group.getKey().getUIName(), group.getKey().getMenuName());
			if (profileMenu == null){
				UserMenu newProfileMenu = new UserMenu();
				newProfileMenu.setKey(new UserMenuKey(userId, group.getKey().getUIName(), group.getKey().getMenuName()));
				newProfileMenu.setAccessFlag(group.getAccessFlag());

				allPossibleMenus.add(newProfileMenu);
			} else {
				if(!StringUtils.equals(profileMenu.getAccessFlag(), "X"))
					allPossibleMenus.add(profileMenu);
			}
		}
		// The second pass adds user rows that have no group counterpart, again skipping "X". Rows
		// that matched a group were already handled above, so none are added twice.
		for(UserMenu profileMenu : userMenus){
			if(StringUtils.equals(profileMenu.getAccessFlag(), "X")) continue;

			UserGroupMenu group = searchUserGroupMenu(userGroupMenus, profileMenu.getKey().getUIName(), profileMenu.getKey().getMenuName());
			if (group == null){
				allPossibleMenus.add(profileMenu);
			}
		}

		return allPossibleMenus;
	}

	/**
	 * @see com.welrilia.idm.wmspackage.user.management.UserMenuService#addMenu(java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void addMenu(String siteName, String userId, String uiName, String menuName, String accessFlag)
            throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal {
		// The check runs first, so an invalid flag or one equal to the group's flag throws before
		// anything is inserted.
		beforeInsertOrUpdate(siteName, userId, uiName, menuName, accessFlag);

		UserMenu profileMenu = new UserMenu();
		profileMenu.setKey(new UserMenuKey(userId, uiName, menuName));
		profileMenu.setAccessFlag(accessFlag);

		insert(profileMenu);
	}

	/**
	 * @see com.welrilia.idm.wmspackage.user.management.UserMenuService#setMenu(java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void setMenu(String siteName, String userId, String uiName, String menuName, String accessFlag)
			throws FrameworkErrorSignal, NotFoundSignal {
		// The same check guards updates. The update is built from the key and flag alone.
		beforeInsertOrUpdate(siteName, userId, uiName, menuName, accessFlag);

		UserMenu profileMenu = new UserMenu();
		profileMenu.setKey(new UserMenuKey(userId, uiName, menuName));
		profileMenu.setAccessFlag(accessFlag);

		update(profileMenu);
	}

	/**
	 * @see com.welrilia.idm.wmspackage.user.management.UserMenuService#removeMenu(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public void removeMenu(String userId, String uiName, String menuName) throws FrameworkErrorSignal, NotFoundSignal {
		delete(new UserMenuKey(userId, uiName, menuName));

	}

	/**
	 * @see com.welrilia.idm.wmspackage.user.management.UserMenuService#removeAllMenu(java.lang.String)
	 */
	@Override
	public void removeAllMenu(String userId) throws FrameworkErrorSignal, NotFoundSignal {
		// Removes every row that matches the user id.
		delete("WHERE UserId=?", new Object[] { userId }, this.getClass());
	}

	/**
	 * Rejects a flag outside R/W/X, then throws UserDuplicateMenuException when the group already
	 * grants the same flag for this menu. Example: the group has "W", so "W" throws and "R"
	 * passes. A missing group menu is swallowed, but a missing user still throws.
	 */
	private void beforeInsertOrUpdate(String siteName, String userId, String uiName, String menuName, String accessFlag)
			throws FrameworkErrorSignal, NotFoundSignal {
		checkAccessFlag(accessFlag);

		UserInfo userInfo = UserServiceProxy.getUserInfoService().selectByKey(new UserInfoKey(userId));

		try {
			UserGroupMenuKey key = new UserGroupMenuKey(siteName, userInfo.getUserGroupName(), uiName, menuName);
			UserGroupMenu userGroupMenu = UserServiceProxy.getUserGroupMenuService().selectByKey(key);

			if (StringUtils.equals(userGroupMenu.getAccessFlag(), accessFlag)) {
				throw new FrameworkErrorSignal("UserDuplicateMenuException", 
                        new Object[]{ObjectHelper.getString(key), menuName, userInfo.getUserGroupName()});
			}
		} catch (NotFoundSignal signal) {
			// no group menu to compare against, so the user menu is allowed
		}
	}

    /**
     * Linear scan returning the first entry whose UI name and menu name both match.
     * StringUtils.equals treats two nulls as equal.
     */
    private UserMenu searchUserMenu(List<UserMenu> collection, String uiName, String menuName){
        for( UserMenu obj : collection ){
            if( StringUtils.equals(obj.getKey().getUIName(), uiName) &&
                    StringUtils.equals(obj.getKey().getMenuName(), menuName) ) return obj;
        }
        return null;
    }

    /**
     * Same scan as searchUserMenu, over group menus.
     */
    private UserGroupMenu searchUserGroupMenu(List<UserGroupMenu> collection, String uiName, String menuName){
        for( UserGroupMenu obj : collection ){
            if( StringUtils.equals(obj.getKey().getUIName(), uiName) &&
                    StringUtils.equals(obj.getKey().getMenuName(), menuName) ) return obj;
        }
        return null;
    }

	/**
	 * Only "R", "W" and "X" pass. A null flag fails all three comparisons and is rejected.
	 */
	private void checkAccessFlag(String accessFlag) throws FrameworkErrorSignal{
		if ( !StringUtils.equals(accessFlag, "R") &&
                !StringUtils.equals(accessFlag, "W") &&
                !StringUtils.equals(accessFlag, "X") ){
			throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] { accessFlag, "R, W, X" });
		}
	}

    /**
     * Two-argument overload that fixes the entity class to UserMenu.
     */
    @Override
    public List<UserMenu> select(String condition, Object[] bindSet) {

        return super.select(condition, bindSet, UserMenu.class);
    }
}

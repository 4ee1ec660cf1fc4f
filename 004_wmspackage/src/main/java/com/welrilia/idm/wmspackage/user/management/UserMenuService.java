/*
 * Declares per-user menu entries addressed by site name, UI name and menu name, each set with a
 * work group and an access flag. It lists a user's menus or the possible menus for a work group.
 * It adds or updates single entries and removes one entry or all of a user's entries.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UserMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserMenuKey;

import java.util.List;

public interface UserMenuService extends CommonService<UserMenuKey, UserMenu> {
	// UserMenu
	List<UserMenu> getAllMenus(String siteName) throws FrameworkErrorSignal, NotFoundSignal;
	/**
	 * Unlike getAllMenus, this takes a workGroup as well as the siteName.
	 */
	List<UserMenu> getAllPossibleMenus(String siteName, String workGroup) throws FrameworkErrorSignal, NotFoundSignal;
	void addMenu(String siteName, String uiName, String menuName, String workGroup, String accessFlag) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal;
	void removeMenu(String siteName, String uiName, String menuName) throws FrameworkErrorSignal, NotFoundSignal;
	/**
	 * Covers every entry for siteName, where removeMenu targets one UI and menu pair.
	 */
	void removeAllMenu(String siteName) throws FrameworkErrorSignal, NotFoundSignal;
	void setMenu(String siteName, String uiName, String menuName, String workGroup, String accessFlag) throws FrameworkErrorSignal, NotFoundSignal;
	
	List<UserMenu> select(String condition, Object[] bindSet);
}

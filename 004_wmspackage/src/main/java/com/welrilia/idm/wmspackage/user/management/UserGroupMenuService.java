/*
 * Declares per-group menu permissions. Each entry is addressed by site, user group, UI and menu
 * name and carries an access flag. Besides adding and removing single entries, it can list or drop
 * every entry of one site and group pair and change the flag of an existing entry.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenuKey;

import java.util.List;

public interface UserGroupMenuService extends CommonService<UserGroupMenuKey, UserGroupMenu> {
	// UserGroupMenu
	void addMenu(String siteName, String userGroupName, String uiName, String menuName, UserGroupMenu userGroupMenu) throws FrameworkErrorSignal, DuplicateNameSignal;
	void removeMenu(String siteName, String userGroupName, String uiName, String menuName) throws FrameworkErrorSignal, NotFoundSignal;
	/**
	 * Acts on all menus of one site and group pair at once, whatever their UI or menu.
	 */
	void removeAllMenus(String siteName, String userGroupName) throws FrameworkErrorSignal, NotFoundSignal;
	List<UserGroupMenu> getAllMenus(String siteName, String userGroupName) throws FrameworkErrorSignal, NotFoundSignal;
	/**
	 * The shown implementation accepts only R or W as accessFlag and throws FrameworkErrorSignal
	 * for any other value.
	 */
	void setMenu(String siteName, String userGroupName, String uiName, String menuName, String accessFlag) throws FrameworkErrorSignal, NotFoundSignal;
	
	List<UserGroupMenu> select(String condition, Object[] bindSet);
}

/*
 * Declares menu operations on top of the generic CommonService keyed by MenuKey. It adds, removes
 * and reorders menus inside a UI, and runs a filtered query. Positions are counted per UI and per
 * parent menu.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.Menu;
import com.welrilia.idm.wmspackage.user.management.data.MenuKey;

import java.util.List;

public interface MenuService extends CommonService<MenuKey, Menu> {
	void addMenu(String uiName, String menuName, Menu menu) throws FrameworkErrorSignal, DuplicateNameSignal;
	void removeMenu(String uiName, String menuName) throws NotFoundSignal, FrameworkErrorSignal;
	void movePosition(String uiName, String superMenuName, long oldPosition, long newPosition) throws FrameworkErrorSignal, NotFoundSignal;
	/**
	 * condition is an SQL fragment with ? placeholders, filled in order from bindSet.
	 */
	List<Menu> select(String condition, Object[] bindSet);
}

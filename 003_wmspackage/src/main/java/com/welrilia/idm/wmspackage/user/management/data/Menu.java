package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * A menu of a UI: its super menu (none for a top-level menu) and its position among the menus
 * under that super menu.
 */
public class Menu extends FieldAccessor implements DataInfo<MenuKey> {
    private MenuKey key;
    private String superMenuName;
    private long positionAtSuperMenu;

    @Override
    public MenuKey getKey() {
        return key;
    }

    @Override
    public void setKey(MenuKey key) {
        this.key = key;
    }

    public String getSuperMenuName() {
        return superMenuName;
    }

    public void setSuperMenuName(String superMenuName) {
        this.superMenuName = superMenuName;
    }

    public long getPositionAtSuperMenu() {
        return positionAtSuperMenu;
    }

    public void setPositionAtSuperMenu(long positionAtSuperMenu) {
        this.positionAtSuperMenu = positionAtSuperMenu;
    }
}

package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * A user interface (client program) whose menus are granted to users and groups.
 */
public class UI extends FieldAccessor implements DataInfo<UIKey> {
    private UIKey key;

    @Override
    public UIKey getKey() {
        return key;
    }

    @Override
    public void setKey(UIKey key) {
        this.key = key;
    }
}

/*
 * Pairs a UserGroupMenuKey, which names site, user group, UI and menu, with that group's access
 * flag for the menu. getKey and setKey fulfil DataInfo, whose type parameter fixes
 * UserGroupMenuKey as the key type. The flag is a free String with no checks.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:终端用户与功能菜单关系表信息数据类
 */
public class UserGroupMenu extends FieldAccessor implements DataInfo<UserGroupMenuKey> {

    /**
     * 用户组与功能菜单关系表主键类
     */
    private UserGroupMenuKey key;
    /**
     * 用户对此功能菜单的权限表示信息
     */
    private String accessFlag;

    @Override
    public UserGroupMenuKey getKey() {
        return key;
    }

    @Override
    public void setKey(UserGroupMenuKey key) {
        this.key = key;
    }

    public String getAccessFlag() {
        return accessFlag;
    }

    public void setAccessFlag(String accessFlag) {
        this.accessFlag = accessFlag;
    }
}

package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Holds one user's access flag for a menu under a UserMenuKey, and prints both parts in toString.
 */
public class UserMenu extends FieldAccessor implements DataInfo<UserMenuKey> {
    /**
     * 主键
     */
    private UserMenuKey key;
    /**
     * 对此功能菜单的权限描述信息
     */
    private String accessFlag;

    @Override
    public UserMenuKey getKey() {
        return key;
    }

    @Override
    public void setKey(UserMenuKey key) {
        this.key = key;
    }

    public String getAccessFlag() {
        return accessFlag;
    }

    public void setAccessFlag(String accessFlag) {
        this.accessFlag = accessFlag;
    }

    /**
     * Builds the text in fixed order, key then flag. For example, a flag of Y gives {Key=<key
     * text>, AccessFlag=Y}, where the key text is whatever UserMenuKey.toString returns. The key
     * must be set first, because a null key makes this.key.toString() throw NullPointerException;
     * a null flag prints as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{Key=");
        builder.append(this.key.toString());
        builder.append(", AccessFlag=");
        builder.append(this.accessFlag);
        builder.append("}");
        return builder.toString();
    }
}

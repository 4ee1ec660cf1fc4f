/*
 * Bean holding only its key. getKey returns the stored UserGroupKey object, which is null until
 * setKey is called.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * A user group of a site.
 */
public class UserGroup extends FieldAccessor implements DataInfo<UserGroupKey> {
    private UserGroupKey key;

    @Override
    public UserGroupKey getKey() {
        return key;
    }

    @Override
    public void setKey(UserGroupKey key) {
        this.key = key;
    }
}

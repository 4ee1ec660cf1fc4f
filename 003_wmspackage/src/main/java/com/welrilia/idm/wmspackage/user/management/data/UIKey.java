/*
 * Wraps the UI name that keys one UI record. MenuKey and UserGroupMenuKey carry the same UIName as
 * one of their parts.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * <p>Description: 界面主键</p >
 */
public class UIKey implements KeyInfo {
    /**
     * 主键：界面名称
     */
    private String UIName;

    public UIKey() {
    }

    public UIKey(String UIName) {
        this.UIName = UIName;
    }

    public String getUIName() {
        return UIName;
    }

    public void setUIName(String UIName) {
        this.UIName = UIName;
    }

}

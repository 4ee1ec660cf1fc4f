package com.welrilia.idm.wmspackage.area.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of an Area row: the site it belongs to and the area's name.
 */
public class AreaKey extends FieldAccessor implements KeyInfo {
    private String siteName;
    private String areaName;

    public AreaKey() {
        super();
    }

    /**
     * Site name comes first, as in Area's constructor.
     */
    public AreaKey(String siteName, String areaName) {
        this.siteName = siteName;
        this.areaName = areaName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * AreaServiceImpl appends the key to its log messages, e.g. "[siteName=S1, areaName=A1]".
     */
    @Override
    public String toString() {
        return "[siteName=" + siteName + ", areaName=" + areaName + "]";
    }
}

/*
 * Holds one area record: an AreaKey built from an organization name and an area name, plus the
 * superior area name, resource state and description. Every field is read and written through
 * plain accessors that do no checking. The key lives in its own object, reached through the getKey
 * and setKey methods required by DataInfo.
 */
package com.welrilia.idm.wmspackage.area.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class Area extends FieldAccessor implements DataInfo<AreaKey> {
    private AreaKey key;
    private String superAreaName; // 上级区域
    private String resourceState; // 资源状态
    private String description; // 描述

    @UserColumnMark
    private String userColumns2;


    /**
     * Leaves every field null, so getKey returns null until setKey is called.
     */
    public Area() {
        super();
    }

    /**
     * The status argument is stored as resourceState, and orgName and areaName go into a new
     * AreaKey in that order.
     */
    public Area(String orgName, String areaName, String superAreaName, String status, String description) {
        this.key = new AreaKey(orgName, areaName);
        this.superAreaName = superAreaName;
        this.resourceState = status;
        this.description = description;
    }

    @Override
    public AreaKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(AreaKey keyInfo) {
        // Keeps the reference passed in rather than a copy, so later edits to that AreaKey show
        // through getKey.
        this.key = keyInfo;
    }

    public String getSuperAreaName() {
        return superAreaName;
    }

    public void setSuperAreaName(String superAreaName) {
        this.superAreaName = superAreaName;
    }

    public String getResourceState() {
        return resourceState;
    }

    public void setResourceState(String resourceState) {
        this.resourceState = resourceState;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

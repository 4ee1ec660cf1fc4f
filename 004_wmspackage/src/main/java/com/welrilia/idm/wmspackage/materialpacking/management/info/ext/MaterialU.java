/*
 * Plain TransitionInfo value holding a site name and a material-U name. Both can be filled through
 * the two-argument constructor or through the setters. The no-argument constructor leaves both
 * fields null until they are set.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info.ext;

import com.welrilia.idm.framework.data.TransitionInfo;

public class MaterialU implements TransitionInfo {

    private String siteName;
    private String materialUName;

    public MaterialU() {

    }

    public MaterialU(String siteName, String materialUName) {
        this.siteName = siteName;
        this.materialUName = materialUName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getMaterialUName() {
        return materialUName;
    }

    public void setMaterialUName(String materialUName) {
        this.materialUName = materialUName;
    }
}

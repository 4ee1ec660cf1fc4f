package com.welrilia.idm.wmspackage.productpacking.management.info.ext;

import com.welrilia.idm.framework.data.TransitionInfo;

/**
 * One packed item: a product (productName) or a sub-packing group (productPackingName) of a site,
 * named by materialName.
 */
public class MaterialU implements TransitionInfo {

    private String siteName;
    private String materialName;

    public MaterialU(String siteName, String materialName) {
        this.siteName = siteName;
        this.materialName = materialName;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getMaterialName() {
        return materialName;
    }
}

/*
 * Identifies a check plan by plan name, site name and product packing name, held as three Strings
 * that can each be set on their own.
 */
package com.welrilia.idm.wmspackage.checkplan.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * Neither equals nor hashCode is overridden, so two keys holding the same three values are still
 * different objects to equals and to hash-based maps.
 */
public class CheckPlanKey implements KeyInfo {
    private String checkPlanName;
    private String siteName;
    private String productpackingname;


    public CheckPlanKey() {
        super();
    }

    /**
     * Takes the plan name, then the site name, then the product packing name. All three are
     * Strings, so a swapped order still compiles and silently builds a different key.
     */
    public CheckPlanKey(String checkPlanName, String siteName, String productpackingname) {
        this.checkPlanName = checkPlanName;
        this.siteName = siteName;
        this.productpackingname = productpackingname;
    }


    public String getProductpackingname() {
        return productpackingname;
    }

    public void setProductpackingname(String productpackingname) {
        this.productpackingname = productpackingname;
    }

    public String getCheckPlanName() {
        return checkPlanName;
    }

    public void setCheckPlanName(String checkPlanName) {
        this.checkPlanName = checkPlanName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}

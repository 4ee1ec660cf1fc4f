/*
 * Holds grade definitions per factory in a two-level map and answers lookups on them. addGradeDefs
 * builds a WmsGradeDef from raw strings and files it under the factory name and a composite
 * "gradeType.grade" key. The getters and isExist rebuild that same key: an exact match for a
 * single def or an existence check, and a prefix scan for all grades of one type. All methods
 * share the one outer map, which clear empties for every factory.
 */
package com.welrilia.idm.wmspackage.generic.grade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WmsGradeFactoryDef implements Serializable {

    /**
     * Outer key is the factory name; the inner key joins grade type and grade with a dot, so type
     * "A" and grade "1" give "A.1".
     */
    private Map<String, Map<String, WmsGradeDef>> hashMap = new HashMap<>();

    public Map<String, WmsGradeDef> getGradeTypeDefs(String factoryName) {
        return hashMap.get(factoryName);
    }

    public WmsGradeDef getGradeDef(String factoryName, String gradeType, String grade) {
        Map<String, WmsGradeDef> gradeDefs = getGradeTypeDefs(factoryName);

        if (gradeDefs == null)
            return null;

        return gradeDefs.get(gradeType + "." + grade);
    }

    /**
     * Returns null for an unknown factory but an empty list when that factory has no defs of the
     * type; list order follows HashMap key iteration.
     */
    public List<WmsGradeDef> getGradeDef(String factoryName, String gradeType) {
        Map<String, WmsGradeDef> gradeDefs = getGradeTypeDefs(factoryName);

        if (gradeDefs == null)
            return null;

        List<WmsGradeDef> list = new ArrayList<>();
        Iterator keys = gradeDefs.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            // The trailing dot keeps type "A" from matching key "AB.1".
            if (key.startsWith(gradeType + ".")) {
                list.add(gradeDefs.get(key));
            }
        }

        return list;
    }

    public void addGradeDefs(String factoryName, String gradeType, String grade, String quantityFlag, String initialFlag) {
        WmsGradeDef gradeDef = new WmsGradeDef();
        gradeDef.setGrade(grade);

        // Only "y" in either case sets a flag; null or any other text gives false.
        if (quantityFlag != null && quantityFlag.equalsIgnoreCase("y")) {
            gradeDef.setQuantityFlag(true);
        }else {
            gradeDef.setQuantityFlag(false);
        }

        if (initialFlag != null && initialFlag.equalsIgnoreCase("y")) {
            gradeDef.setInitialFlag(true);
        }else {
            gradeDef.setInitialFlag(false);
        }

        gradeDef.setGradeType(gradeType);

        Map<String, WmsGradeDef> gradeDefs = getGradeTypeDefs(factoryName);
        // The factory's inner map is created on its first def.
        if (gradeDefs == null) {
            gradeDefs = new HashMap<>();
            hashMap.put(factoryName, gradeDefs);
        }
        // Adding the same factory, type and grade again replaces the earlier def.
        gradeDefs.put(gradeType + "." + grade, gradeDef);
    }

    public boolean isExist(String factoryName, String gradeType, String grade) {
        Map<String, WmsGradeDef> gradeDefs = getGradeTypeDefs(factoryName);

        if (gradeDefs == null)
            return false;

        Object obj = gradeDefs.get(gradeType + "." + grade);
        if (obj == null)
            return false;

        return true;
    }

    public void clear() {
        hashMap.clear();
    }
}

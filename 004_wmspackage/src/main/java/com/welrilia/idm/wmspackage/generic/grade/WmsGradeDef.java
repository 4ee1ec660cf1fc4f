/*
 * Holds the same four fields and accessors as GradeDef, in a separate class. The two types are not
 * related by inheritance, so an instance of one cannot be passed where the other is expected.
 */
package com.welrilia.idm.wmspackage.generic.grade;

import java.io.Serializable;

/**
 * One grade of a grade type, as held by WmsGradeFactoryDef under the key "gradeType.grade".
 */
public class WmsGradeDef implements Serializable {

    /**
     * No serialVersionUID is declared, so the stream identifier is computed from the class's
     * members, and changing the fields alters it.
     */
    private String gradeType;
    private String grade;
    /**
     * Both flags are primitive booleans that read false until set.
     */
    private boolean quantityFlag;
    private boolean initialFlag;

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isQuantityFlag() {
        return quantityFlag;
    }

    public void setQuantityFlag(boolean quantityFlag) {
        this.quantityFlag = quantityFlag;
    }

    public boolean isInitialFlag() {
        return initialFlag;
    }

    public void setInitialFlag(boolean initialFlag) {
        this.initialFlag = initialFlag;
    }
}

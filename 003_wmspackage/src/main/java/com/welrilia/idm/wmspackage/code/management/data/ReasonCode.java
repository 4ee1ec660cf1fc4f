/*
 * Holds one reason code record: its ReasonCodeKey, a description, the code of its superior reason,
 * a level number, an availability flag, a sequence and a code category. Each value is reached
 * through a getter and setter that pass it through unchanged. A new instance starts with every
 * reference field null and levelNo at 0.
 */
package com.welrilia.idm.wmspackage.code.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ReasonCode extends FieldAccessor implements DataInfo<ReasonCodeKey> {
    private ReasonCodeKey key;
    private String description; // 描述
    private String superReasonCode;  // 上级原因代码
    /**
     * An int, so an unset level reads as 0 rather than null.
     */
    private int levelNo; // 层级
    private String availability; // 是否可用
    
    /**
     * Held as a String, so if sequences are compared as text, "10" orders before "9".
     */
    private String seq;
    private String codecategory;

    public ReasonCode() {
        super();
    }

    @Override
    public ReasonCodeKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ReasonCodeKey keyInfo) {
        this.key = keyInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSuperReasonCode() {
        return superReasonCode;
    }

    public void setSuperReasonCode(String superReasonCode) {
        this.superReasonCode = superReasonCode;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getCodecategory() {
        return codecategory;
    }

    public void setCodecategory(String codecategory) {
        this.codecategory = codecategory;
    }
}

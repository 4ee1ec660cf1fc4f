/*
 * Holds one section of a naming rule, with its category, type, length, value and exceptional
 * characters. The is...Category methods test sectionCategory and the is...Type methods test
 * sectionType against fixed literals, so callers can branch on a section's role without comparing
 * strings themselves.
 */
package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;

/**
 * @description: 命名规则属性定义
 */
@Getter
@Setter
public class NameRuleAttrDef extends FieldAccessor implements DataInfo<NameRuleAttrDefKey> {

    /**
     * Composite key of rule name, position and section name. It stays null until setKey is called.
     */
    private NameRuleAttrDefKey key;

    // 部分分类
    private  String  sectionCategory;

    // 部分类型
    private  String  sectionType;

    // 部分长度
    private long sectionLength;

    // 部分值
    private  String  sectionValue;

    // 例外字符
    private String   exceptionalCharacter;

    @Override
    public NameRuleAttrDefKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(final NameRuleAttrDefKey key) {
        this.key = key;
    }

    /**
     * 前缀部分
     */
    public boolean isPrefixCategory(){
        // StringUtils.equals is null-safe and case-sensitive, and the same holds for every check
        // below: a null sectionCategory gives false, and "prefix" does not match "Prefix".
        return StringUtils.equals("Prefix", this.sectionCategory);
    }

    /**
     * 后缀部分
     */
    public boolean isSuffixCategory(){
        return StringUtils.equals("Suffix", this.sectionCategory);
    }

    /**
     * 分隔字符
     */
    public boolean isDelimiterCategory(){
        return StringUtils.equals("Delimiter", this.sectionCategory);
    }

    /**
     * 序列号
     */
    public boolean isSerialCategory(){
        return StringUtils.equals("Serial", this.sectionCategory);
    }

    /**
     * 参数
     */
    public boolean isArgumentType(){
        return StringUtils.equals("Argument", this.sectionType);
    }

    /**
     * 序列号
     */
    public boolean isSerialType(){
        // Reads sectionType, not sectionCategory, so a section may pass isSerialCategory and fail
        // this check, or the reverse, although both compare against the literal "Serial".
        return StringUtils.equals("Serial", this.sectionType);
    }

    /**
     * 拆分
     */
    public boolean isSplitType(){
        return StringUtils.equals("Split", this.sectionType);
    }

    /**
     * 常量
     */
    public boolean isConstantType(){
        return StringUtils.equals("Constant", this.sectionType);
    }

    /**
     * 年
     */
    public boolean isYearType(){
        return StringUtils.equals("Year", this.sectionType);
    }

    /**
     * 月
     */
    public boolean isMonthType(){
        return StringUtils.equals("Month", this.sectionType);
    }

    /**
     * 日
     */
    public boolean isDayType(){
        return StringUtils.equals("Day", this.sectionType);
    }
}

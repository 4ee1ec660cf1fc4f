/*
 * Identifies one section of a naming rule by rule name, position and section name.
 */
package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: 命名规则属性定义主键
 */
@Getter
@Setter
@NoArgsConstructor
public class NameRuleAttrDefKey implements KeyInfo {

    // 命名规则名称
    private  String  ruleName;

    // 位置
    private  long    position;

    // 部分名称
    private  String  sectionName;

    /**
     * Leaves sectionName null, for callers that have only the rule name and position.
     */
    public NameRuleAttrDefKey(String ruleName, long position) {
        this.ruleName = ruleName;
        this.position = position;
    }

    public NameRuleAttrDefKey(String ruleName, long position, String sectionName) {
        this.ruleName = ruleName;
        this.position = position;
        this.sectionName = sectionName;
    }
}

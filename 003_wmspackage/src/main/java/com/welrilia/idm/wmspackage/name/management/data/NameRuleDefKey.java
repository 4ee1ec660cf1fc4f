/*
 * Identifies a naming rule by ruleName alone; Lombok generates the getter, the setter, an empty
 * constructor and a constructor taking the rule name.
 */
package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: key of a naming rule
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NameRuleDefKey extends FieldAccessor implements KeyInfo {

    private String ruleName;
}

package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: key of a serial counter: one per rule and prefix (the concatenated
 * Prefix-category section values).
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NameRuleSerialKey extends FieldAccessor implements KeyInfo {

    private String ruleName;

    private String prefix;
}

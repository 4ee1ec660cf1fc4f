package com.welrilia.idm.wmspackage.name.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: key of a split counter: one per rule and prefix (the name the split
 * number is appended to).
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NameRuleSplitKey extends FieldAccessor implements KeyInfo {

    private String ruleName;

    private String prefix;
}

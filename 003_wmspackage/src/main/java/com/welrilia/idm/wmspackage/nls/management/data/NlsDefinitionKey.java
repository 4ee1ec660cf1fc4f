/*
 * Keys an NLS definition by systemName only; Lombok supplies the accessors, a no-argument
 * constructor and a constructor taking systemName.
 */
package com.welrilia.idm.wmspackage.nls.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: key of a system's NLS definition
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NlsDefinitionKey extends FieldAccessor implements KeyInfo {

    private String systemName;
}

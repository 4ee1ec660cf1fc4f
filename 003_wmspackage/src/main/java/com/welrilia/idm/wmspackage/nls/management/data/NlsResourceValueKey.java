package com.welrilia.idm.wmspackage.nls.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: key of a resource's text in one locale (localeName as "en", "de_DE", "de_DE_X")
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NlsResourceValueKey extends FieldAccessor implements KeyInfo {

    private String localeName;

    private String systemName;

    private String resourceType;

    private String resourceName;
}

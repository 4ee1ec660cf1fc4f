package com.welrilia.idm.wmspackage.nls.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: key of a text resource; resourceName is dotted ("a.b.c" is a sub-resource of
 * "a.b")
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NlsResourceKey extends FieldAccessor implements KeyInfo {

    private String systemName;

    private String resourceType;

    private String resourceName;
}

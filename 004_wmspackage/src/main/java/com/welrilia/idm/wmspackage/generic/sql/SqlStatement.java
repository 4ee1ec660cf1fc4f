/*
 * Holds two SQL query strings as constants, each built from two parts joined by
 * SystemPropHelper.CR: one reads cached constant name/value pairs, the other joins enum
 * definitions to their values.
 */
package com.welrilia.idm.wmspackage.generic.sql;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

public class SqlStatement {
	public static final String ConstantDef =
		"select constantName, constantValue" + SystemPropHelper.CR +
		" from ConstantDef where cacheFlag = 'Y' ORDER BY constantName";

	public static final String EnumDefUsage =
		"select ED.ENUMNAME, EV.ENUMVALUE, ED.USINGFLAG, ED.CONSTANTFLAG, EV.defaultflag from ENUMDEF ED, ENUMDEFVALUE EV " + SystemPropHelper.CR +
		"where ED.ENUMNAME = EV.ENUMNAME and ED.ENUMNAME != 'Usage' order by ED.USINGFLAG";
}

/*
 * Holds two SQL query strings as constants: one reads cached constant name/value pairs sorted by
 * name, the other joins enum definitions with their values.
 */
package com.welrilia.idm.wmspackage.generic.sql;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

public class WmsSqlStatement {

	public static final String ConstantDef = "select constantName, constantValue"
			+ SystemPropHelper.CR
			+ " from ConstantDef where cacheFlag = 'Y' ORDER BY constantName";

	/**
	 * Leaves out the enum named 'Usage' and sorts rows by USINGTYPE, so rows with the same using
	 * type come out together.
	 */
	public static final String EnumDefUsage = "select ED.ENUMNAME, EV.ENUMVALUE, ED.USINGTYPE, ED.CONSTANTFLAG, EV.defaultflag from ENUMDEF ED, ENUMDEFVALUE EV "
			+ SystemPropHelper.CR
			+ "where ED.ENUMNAME = EV.ENUMNAME and ED.ENUMNAME != 'Usage' order by ED.USINGTYPE";

}

package com.welrilia.idm.framework.orm.support;

import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.util.object.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Names derived from a data class by the package convention (data in &lt;p&gt;.data, history
 * adaptor in &lt;p&gt;.action.util, history service interface in &lt;p&gt;), and rows turned into
 * data objects.
 */
public class OrmStandardEngineUtil {

	/**
	 * "&lt;p&gt;.management.data.Material" gives
	 * "&lt;p&gt;.management.action.util.MaterialHistoryDataAdaptor".
	 */
	public static String getHistoryAdaptorPackageName(Object dataInfo) {
		Class<?> dataClass = dataInfo.getClass();
		return getModulePackage(dataClass) + ".action.util." + dataClass.getSimpleName() + "HistoryDataAdaptor";
	}

	/**
	 * The history service interface of the data class: "&lt;p&gt;.management.data.Material" gives
	 * "&lt;p&gt;.management.MaterialHistoryService" (one bean implements it).
	 */
	public static String getHistoryPackageName(Object dataInfo) {
		Class<?> dataClass = dataInfo.getClass();
		return getModulePackage(dataClass) + "." + dataClass.getSimpleName() + "HistoryService";
	}

	/**
	 * The name with its first letter upper-cased: "eventName" gives "EventName", so that
	 * "last" + getFieldName("eventName") is "lastEventName".
	 */
	public static String getFieldName(String name) {
		if (name == null || name.isEmpty()) {
			return name;
		}
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/**
	 * The table of a data class: its simple name.
	 */
	public static String getTableNameByClassName(Class clazz) {
		return clazz.getSimpleName();
	}

	/**
	 * A new, empty object of the data class.
	 */
	public static DataInfo createDataInfo(Class clazz) {
		return (DataInfo) ObjectUtil.newInstance(clazz);
	}

	/**
	 * One object of the template's class per row (columns matched to fields ignoring case, the key
	 * columns into a new key). Always a List, empty when there are no rows.
	 */
	public static Object ormExecute(DataInfo template, List<Map<String, Object>> rows) {
		List<DataInfo> result = new ArrayList<DataInfo>();
		if (rows != null) {
			for (Map<String, Object> row : rows) {
				result.add(OrmStandardEngine.toObject(template.getClass(), row));
			}
		}
		return result;
	}

	/**
	 * The package above the data class's own ("&lt;p&gt;.management" for
	 * "&lt;p&gt;.management.data").
	 */
	private static String getModulePackage(Class<?> dataClass) {
		String name = dataClass.getName();
		String dataPackage = name.substring(0, Math.max(name.lastIndexOf('.'), 0));
		int last = dataPackage.lastIndexOf('.');
		return last < 0 ? dataPackage : dataPackage.substring(0, last);
	}
}

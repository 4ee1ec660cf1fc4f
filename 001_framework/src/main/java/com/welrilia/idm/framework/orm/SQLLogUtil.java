/*
 * Writes debug log lines around SQL, batch and stored procedure calls, and renders SQL with its
 * bound values filled in for logging. Each log method writes only when debug is enabled on the
 * given Log. getLogFormatArgument renders every value, and both getLogFormatSqlStatement and
 * getLogFormatParameter use it, so strings, timestamps and nulls look the same in every message.
 */
package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.orm.info.DataInfo;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;

/**
 * <p>
 * <code>sql logger helper</code>
 * 
 */
public class SQLLogUtil {

	/**
	 * Sets the order in which named parameters are substituted in getLogFormatSqlStatement.
	 */
	private static StringComparator stringComparator = new StringComparator(false);

	public static void logBeforeExecutingQuery(String sql, Log log) {
		if (log.isDebugEnabled()) {
			log.debug("SQL [" + sql + "]");
		}
	}

	public static void logBeforeExecutingBatch(String sql, Log log) {
		if (log.isDebugEnabled()) {
			log.debug("SQL Batch [" + sql + "]");
		}
	}

	public static void logBeforeExecutingProcedure(String name, Map args, Log log) {
		if (log.isDebugEnabled()) {
			log.debug("PROCEDURE [" + name + "], IN Parameters [" + getLogFormatParameter(args) + "]");
		}
	}

	public static void logAfterExecutingQuery(Object result, Log log) {
		if (log.isDebugEnabled()) {
			if (result instanceof List) {
				log.debug("SQL query returned " + ((List) result).size() + " rows");
			} else if (result instanceof DataInfo) {
				log.debug("SQL query returned 1 row");
			} else {
				// Any result that is not a List or DataInfo is expected to be an Integer count;
				// another type fails the cast.
				log.debug("SQL query returned " + (Integer) result);
			}
		}
	}

	public static void logAfterExecutingBatch(int[] result, Log log) {
		if (log.isDebugEnabled()) {
			log.debug("Batch Size=" + result.length);
		}
	}

	public static void logAfterExecutingUpdate(int result, Log log) {
		if (log.isDebugEnabled()) {
			log.debug("SQL update affected " + result + " rows");
		}
	}

	public static void logAfterExecutingProcedure(String name, Map result, Log log) {
		if (log.isDebugEnabled()) {
			log.debug("PROCEDURE [" + name + "], OUT Parameters [" + getLogFormatParameter(result) + "]");
		}
	}

	public static String getLogFormatSqlStatement(String sql, Object args, Log log) {

		try {
			if (args instanceof Map) {// namedjdbc

				Map<String, Object> map = (Map<String, Object>) args;
				// Keys are substituted in the comparator's order, which matters when one name is a
				// prefix of another, since replacing ":id" would also rewrite part of ":idx".
				TreeMap<String, Object> treeMap = new TreeMap<String, Object>(stringComparator);
				treeMap.putAll(map);
				Iterator<Map.Entry<String, Object>> iter = treeMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Object> entry = iter.next();
					sql = sql.replace(":" + entry.getKey(), getLogFormatArgument(entry.getValue()));
				}
			} else if (args instanceof Object[]) {// jdbctemplate

				Object[] objs = (Object[]) args;
				for (Object obj : objs) {
					// Each value fills the first remaining ?, left to right: "a=? and b=?" with
					// ["x", 5] gives "a='x' and b=5".
					sql = StringUtils.replaceOnce(sql, "?", getLogFormatArgument(obj));
				}
			}
		} catch (Throwable t) {
			if (log.isDebugEnabled()) {
				log.error(t, t);
			} else {
				log.error(t);
			}
		}

		return sql;
	}

	public static String getLogFormatArgument(Object arg) {

		if (arg instanceof String) {
			return "'" + (String) arg + "'";
		} else if (arg instanceof Timestamp || arg instanceof Date) {
			return "timestamp '" + arg.toString() + "'";
		} else if (arg == null) {
			return "null";
		}
		return arg.toString();
	}

	public static String getLogFormatParameter(Map args) {
		String result = null;
		StringBuilder builder = new StringBuilder();
		if (args == null) {
			result = "";
		} else {
			Iterator iter = args.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				builder.append(entry.getKey()).append("=").append(getLogFormatArgument(entry.getValue()));
				builder.append(", ");
			}
			// Drops the trailing ", ": {a=1, b="x"} gives "a=1, b='x'"; a null or empty map gives
			// "".
			if (builder.length() > 0) {
				result = builder.substring(0, builder.length() - 2);
			} else {
				result = builder.toString();
			}
		}
		return result;
	}

}

/*
 * Static helpers that turn query results into plain structures, where each row is a
 * case-insensitive ordered map from column name to value; the first row decides the column count
 * and the column names. Each helper casts its rows to LinkedCaseInsensitiveMap, matching what
 * GenericRowMapper produces.
 */
package com.welrilia.idm.framework.orm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.LinkedCaseInsensitiveMap;

public class DataAccessHandler {
	
	private static Log log = LogFactory.getLog(DataAccessHandler.class);
	
	/**
	 * Values fill each row in the map's iteration order, so a row {ID=1, NAME=null} becomes {"1",
	 * ""}; a row must have no more entries than the first row.
	 */
	public static String[][] getStringArrayData(List data) {
		if (data == null || data.size() == 0) {
			log.warn("RESULT DATA IS EMPTY. RETURN STRING[0][0]");
			return new String[0][0];
		}
		
		LinkedCaseInsensitiveMap<Object> firstList = (LinkedCaseInsensitiveMap<Object>) data.get(0);
		int columnCount = firstList.size();
		Object value = null;
		
		String src[][] = new String[data.size()][columnCount];
		for (int i = 0; i < data.size(); i++) {
			LinkedCaseInsensitiveMap<Object> orderMap = (LinkedCaseInsensitiveMap<Object>) data.get(i);
			
			int k = 0;
			Iterator it = orderMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry) it.next();
				pairs.getKey();
				value = pairs.getValue();
				if (value != null) {
					src[i][k] = String.valueOf(value);
				} else {
					src[i][k] = "";
				}
				k++;
			}
		}
		log.info("Completed to make string array["+data.size()+"]["+columnCount+"]");
		// Empties the caller's list and its first row map once the array is built, so the input
		// cannot be reused afterwards.
		try {
			data.clear();
			firstList.clear();
		} catch (Exception e) {}
		return src;
	}
	
	/**
	 * Joins the first row's keys with commas, e.g. {ID, NAME} gives "ID,NAME"; a null or empty
	 * list, or any other failure, gives "".
	 */
	public static String getColumnListDelimiterComma(Object data) {
		List dataList = null;
		try {
			dataList = (List)data;
		} catch (Exception e) {
			return "";
		}
		StringBuffer columnList = new StringBuffer();
		try
		{
			LinkedCaseInsensitiveMap<Object> orderMap = (LinkedCaseInsensitiveMap<Object>) dataList.get(0);
			orderMap.forEach((key, value) -> columnList.append(key).append(","));
		} catch (Exception e) {}
		try {
			// Drops the trailing comma; on an empty buffer the substring throws and the catch
			// returns "".
			return columnList.toString().substring(0, columnList.toString().length() - 1);			
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Returns the first row's keys in order, or an empty list when there is no first row or the
	 * cast fails.
	 */
	public static List getColumnList(List dataList) {
		List<String> columnList = new ArrayList<String>();
		try
		{
			LinkedCaseInsensitiveMap<Object> orderMap = (LinkedCaseInsensitiveMap<Object>) dataList.get(0);
			orderMap.forEach((key, value) -> columnList.add(key));
			return columnList;
		} catch (Exception e) {}
		return columnList;
	}	
}

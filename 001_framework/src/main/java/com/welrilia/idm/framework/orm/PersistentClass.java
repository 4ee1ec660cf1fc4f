/*
 * Collects, for one entity class, the column names and bound values that SqlGenerator turns into
 * an UPDATE or into an INSERT ... SELECT into a history table. Callers register the class, then
 * add SET columns, plain WHERE columns and OR condition groups, and each value is kept
 * index-aligned with its column. OR groups and plain WHERE columns share one nullness list and one
 * argument list, but only plain WHERE columns get names, so OR groups must be added first for the
 * generator's offset to line them up. The argument getters rebuild one shared list with SET or
 * select values first, then WHERE values.
 */
package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.orm.info.SelectColumn;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * SQL statement conditions, column Map DB SQL represented for the pojo class
 * 
 */
public class PersistentClass implements Serializable {

	private Class clazz;

	/**
	 * Scratch list reused by getArgs and getInsertSelectArgs; each call clears it first, so values
	 * from an earlier call do not carry over.
	 */
	private ArrayList args = new ArrayList();
	private ArrayList<String> whereColumnNames = new ArrayList<>();
	/**
	 * One entry per WHERE value, true when the value is non-null; the generator uses it to choose
	 * "=?" or " is null".
	 */
	private ArrayList<Boolean> whereColumnNullness = new ArrayList<>();
	private ArrayList whereColumnArgs = new ArrayList();
	private ArrayList<String> updateColumnNames = new ArrayList<>();
	private ArrayList updateColumnArgs = new ArrayList();
	/**
	 * Each inner list holds the column names of one OR group in map insertion order; their values
	 * sit in whereColumnArgs.
	 */
	private List<List<String>> whereORConditionMapList = new ArrayList<List<String>>();
	private String[] keyColumns;

	private List<String> insertColumnNames = new ArrayList<>();
	private List<String> selectColumns = new ArrayList<>();
	private List<Object> selectColumnArgs = new ArrayList<Object>();

	private boolean needHistory = false;

	public Class getRegisterClass() {
		return clazz;
	}
	
	public void registerClass(Class clazz) {
		this.clazz = clazz;
	}

	public void setWhereORConditionMapList(List<LinkedHashMap<String, Object>> whereORConditionMapList) {
		for (LinkedHashMap<String, Object> whereORConditionMap : whereORConditionMapList) {
			addWhereORConditionMap(whereORConditionMap);
		}
	}

	/**
	 * Example: {STATE="A", LOT=null} adds the group [STATE, LOT], nullness [true, false] and args
	 * ["A", null]; nothing is added to whereColumnNames.
	 */
	public void addWhereORConditionMap(LinkedHashMap<String, Object> whereORConditionMap) {
		List<String> orConditionMap = new ArrayList<>();
		for (Map.Entry<String, Object> entry : whereORConditionMap.entrySet()) {
			orConditionMap.add(entry.getKey());
			whereColumnNullness.add(entry.getValue() != null);
			whereColumnArgs.add(entry.getValue());
		}

		whereORConditionMapList.add(orConditionMap);
	}

	public void addUpdateMetaAttribute(MetaAttribute m) {
		// A repeated column is removed and re-added at the end, so the last value wins and names
		// and args stay aligned.
		int index = updateColumnNames.indexOf(m.getName());
		if (index >= 0) {
			updateColumnNames.remove(index);
			updateColumnArgs.remove(index);
		}
		updateColumnNames.add(m.getName());
		updateColumnArgs.add(m.getValue());
	}

	public void addWhereMetaAttribute(MetaAttribute m) {
		whereColumnNames.add(m.getName());
		whereColumnNullness.add(m.getValue() != null);
		whereColumnArgs.add(m.getValue());
	}
	
	public String getEntityName() {
		return clazz.getSimpleName().intern();
	}
	
	/**
	 * Loads the entity's class name plus "Key", e.g. "a.b.Lot" gives "a.b.LotKey". Its declared field
	 * names become the key columns. Any lookup failure becomes a RuntimeException.
	 */
	public String[] getKeyColumns() {
		Field[] keyFields;
		try {
			keyFields = Class.forName(clazz.getName() + "Key").getDeclaredFields();
		} catch (Exception e) {
			throw new RuntimeException("Wrong className [" + clazz.getSimpleName() + "]");
		}
		
		// Stored in keyColumns, but rebuilt by reflection on every call.
		keyColumns = new String[keyFields.length];
		for (int i = 0; i < keyFields.length; ++i) {
			keyColumns[i] = keyFields[i].getName();
		}
		return keyColumns;
	}
	
	/**
	 * Replaces the list reference; setInsertSelectColumns later appends to whichever list is held,
	 * so a list passed here is changed by it.
	 */
	public void setInsertColumns(List<String> insertColumnNames) {
		this.insertColumnNames = insertColumnNames; 
	}
	
	public void setSelectColumns(List<String> selectColumns) {
		this.selectColumns = selectColumns; 
	}
	
	public void setSelectColumnArgs(List<Object> selectColumnArgs) {
		this.selectColumnArgs = selectColumnArgs; 
	}
	
	/**
	 * Builds the SELECT side of INSERT ... SELECT. Column "STATE" with alias "newState" gives
	 * STATE as "NEWSTATE". A replace value, or no column name, gives ? as "NEWSTATE" and adds the
	 * value (null too) to selectColumnArgs. A null column name becomes "".
	 */
	public void setInsertSelectColumns(LinkedHashMap<String, SelectColumn> insertSelectColumns) {
		for(String insertColumn : insertSelectColumns.keySet()) {
			// Insert names and select expressions are appended in the same map order, so the n-th
			// insert column takes the n-th select expression.
			insertColumnNames.add(insertColumn);
			SelectColumn selectColumn = insertSelectColumns.get(insertColumn);
			String columnName = selectColumn.getColumnName();
			if(columnName == null) {
				columnName = "";
			}
			
			String asColumnName = selectColumn.getAsColumnName();
			Object replaceValue = selectColumn.getReplaceValue();
			boolean isReplaceValue = false;
			if(replaceValue != null || columnName.isEmpty()) {
				selectColumnArgs.add(replaceValue);
				isReplaceValue = true;
			}
			
			if(asColumnName != null && !asColumnName.isEmpty()) {
				if(isReplaceValue) {
					selectColumns.add("? as \"" + asColumnName.toUpperCase() + "\"");
				}else {
					selectColumns.add(columnName + " as \"" + asColumnName.toUpperCase() + "\"");
				}
			}else {
				// Without an alias the entry is the bare "?" or the column name, e.g. STATE.
				selectColumns.add(isReplaceValue ? "?" : columnName);
			}
		}
		
		// Lets SqlGenerator.needHistory report that a history insert was prepared.
		needHistory = true;
	}

	public boolean getNeedHistory() {
		return needHistory;
	}

	public void setNeedHistory(boolean needHistory) {
		this.needHistory = needHistory;
	}

	public String[] getInsertColumnNames() {
		return insertColumnNames.toArray(new String[insertColumnNames.size()]);
	}

	public String[] getSelectColumns() {
		return selectColumns.toArray(new String[selectColumns.size()]);
	}

	public List<List<String>> getWhereORConditionMapList() {
		return whereORConditionMapList;
	}

	public Boolean[] getWhereColumnNullness() {
		return whereColumnNullness.toArray(new Boolean[whereColumnNullness.size()]);
	}

	public String[] getWhereColumnNames() {
		return whereColumnNames.toArray(new String[whereColumnNames.size()]);
	}

	public String[] getUpdateColumnNames() {
		return updateColumnNames.toArray(new String[updateColumnNames.size()]);
	}

	public Object[] getArgs() {
		// SET values come before WHERE values: SET STATE="B" with WHERE LOT="L1" gives ["B",
		// "L1"].
		args.clear();
		CollectionUtils.addAll(args, updateColumnArgs.iterator());
		CollectionUtils.addAll(args, whereColumnArgs.iterator());
		return args.toArray(new Object[args.size()]);
	}

	public Object[] getUpdateArgs() {
		return getArgs();
	}

	/**
	 * Select placeholders come first, then every WHERE value, from OR groups and plain WHERE
	 * columns alike.
	 */
	public Object[] getInsertSelectArgs() {
		args.clear();
		CollectionUtils.addAll(args, selectColumnArgs.iterator());
		CollectionUtils.addAll(args, whereColumnArgs.iterator());
		return args.toArray(new Object[args.size()]);
	}
}

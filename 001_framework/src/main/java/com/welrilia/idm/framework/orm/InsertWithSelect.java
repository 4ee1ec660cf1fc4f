/*
 * Fluent builder for an INSERT INTO ... SELECT ... FROM ... WHERE statement string. Insert and
 * select columns are kept as two parallel lists paired by position, and WHERE conditions are
 * groups of "=?" placeholders, joined with "and" inside a group and with "or" between groups.
 * Table names and at least one column on each side must be set before building the string.
 */
package com.welrilia.idm.framework.orm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class InsertWithSelect {
	private String insertTableName;
	private String selectTableName;
	private List<LinkedHashMap<String, String>> ORConditionMapList = new ArrayList<LinkedHashMap<String,String>>();
	private List<String> insertColumns = new ArrayList<String>();
	private List<String> selectColumns = new ArrayList<String>();
	
	
	public InsertWithSelect setInsertTableName(String insertTableName) {
		this.insertTableName = insertTableName;
		return this;
	}
	public InsertWithSelect setSelectTableName(String selectTableName) {
		this.selectTableName = selectTableName;
		return this;
	}
	

	
	

	/**
	 * Appends one insert/select pair per map entry in the map's order, e.g. {USER_ID=ID} inserts
	 * into USER_ID from ID; after the array setters below have run, these lists are fixed-size and
	 * adding to them throws.
	 */
	public InsertWithSelect setColumns(LinkedHashMap<String, String> columnsMap) {
		for (String key : columnsMap.keySet()) {
			insertColumns.add(key);
			selectColumns.add(columnsMap.get(key));
		}
		
		return this;
	}
	
	/**
	 * Replaces any earlier groups; a repeated column name within one group keeps a single
	 * condition because map keys are unique.
	 */
	public InsertWithSelect setORConditionMapList(List<List<String>> ORConditionColumnNames) {
		ORConditionMapList.clear();
		for (List<String> ColumnNames : ORConditionColumnNames) {
			LinkedHashMap<String, String> ORConditionMap = new LinkedHashMap<String, String>();
			for (String ColumnName : ColumnNames) {
				ORConditionMap.put(ColumnName, "=?");
			}
			
			ORConditionMapList.add(ORConditionMap);
		}
		return this;
	}
	
	public String toInsertSelectFromStatementString() {
		StringBuilder sb = new StringBuilder();
		// Table and column names are uppercased, but the condition column names are written
		// exactly as given.
		sb.append("INSERT INTO ").append(insertTableName.toUpperCase()).append("(");
		for (String insertColumnName : insertColumns) {
			sb.append(insertColumnName.toUpperCase()).append(", ");
		}
		// Removes the trailing ", " left by the loop.
		sb.delete(sb.length()-2, sb.length());
		sb.append(")");
		
		sb.append(" SELECT ");
		
		for(String selectColumnName : selectColumns) {
			sb.append(selectColumnName.toUpperCase()).append(", ");
		}
		sb.delete(sb.length()-2, sb.length());
		sb.append(" FROM ").append(selectTableName.toUpperCase());
		
		sb.append(" WHERE ");
		
		Iterator iter = null;
		// With groups [[A, B], [C]] the clause is "((A=? and B=?) or (C=?))"; a single group [[A,
		// B]] gives "(A=? and B=?)" without the extra parentheses.
		if (!ORConditionMapList.isEmpty()) {
			sb.append("(");
			if (ORConditionMapList.size()>1) sb.append("(");
			ListIterator<LinkedHashMap<String , String>> listIter = ORConditionMapList.listIterator();
			while (listIter.hasNext()) {
				Map<String, String> ORConditionMap  = listIter.next();
				iter = ORConditionMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry e = (Map.Entry) iter.next();
					sb.append(e.getKey()).append(e.getValue());
					if (iter.hasNext()) {
						sb.append(" and ");
					}
				}
				if (listIter.hasNext()) {
					sb.append(") or (");
				}
				else {
					if (ORConditionMapList.size()>1) sb.append(")");
				}
			}
			sb.append(")");
		}
		
		return sb.toString();
		
	}
	
	/**
	 * Replaces the insert column list with a fixed-size view of the given array.
	 */
	public InsertWithSelect setInsertColumnNames(String[] insertColumnNames) {
		insertColumns = Arrays.asList(insertColumnNames);
		return this;
	}
	/**
	 * Replaces the select column list with a fixed-size view of the given array; it must line up
	 * by position with the insert columns.
	 */
	public InsertWithSelect setSelectColumns(String[] columns) {
		selectColumns = Arrays.asList(columns);
		return this;
	}
	
}

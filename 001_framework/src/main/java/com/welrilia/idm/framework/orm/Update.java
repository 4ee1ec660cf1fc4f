/*
 * Collects a table name, SET columns, OR groups and plain WHERE expressions through chained
 * setters, then toStatementString joins them into one UPDATE text with ? marks. The caller binds
 * the values in the order the class comment gives.
 */
package com.welrilia.idm.framework.orm;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "UPDATE T SET a=?, b=? WHERE ((k1=? and k2=?) or (k1=? and k2=?)) and c=? and d is null".
 * Binds go SET values first, then OR-group values, then plain WHERE values.
 */
public class Update {
	private String tableName;
	private List<String> columns = new ArrayList<String>();
	/**
	 * Each inner list is one OR group whose columns are ANDed; setORConditionMapList replaces this
	 * list with the caller's own.
	 */
	private List<List<String>> ORConditionMapList = new ArrayList<List<String>>();
	private List<String> whereColumns = new ArrayList<String>();

	public Update setTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	public Update addColumns(String[] columnNames) {
		for (String columnName : columnNames) {
			columns.add(columnName);
		}
		return this;
	}

	public Update setORConditionMapList(List<List<String>> ORConditionColumnNames) {
		this.ORConditionMapList = ORConditionColumnNames;
		return this;
	}

	/**
	 * The expression is appended as is: ("c", "=?") gives "c=?", and ("d", " is null") gives "d is
	 * null".
	 */
	public Update addWhereColumn(String columnName, String valueExpression) {
		whereColumns.add(columnName + valueExpression);
		return this;
	}

	public String toStatementString() {
		// Only the table and SET names are upper-cased; condition names keep their case.
		StringBuilder sb = new StringBuilder("UPDATE ").append(tableName.toUpperCase()).append(" SET ");
		for (int i = 0; i < columns.size(); i++) {
			sb.append(i > 0 ? ", " : "").append(columns.get(i).toUpperCase()).append("=?");
		}
		List<String> conditions = new ArrayList<String>();
		if (!ORConditionMapList.isEmpty()) {
			StringBuilder or = new StringBuilder("(");
			for (int i = 0; i < ORConditionMapList.size(); i++) {
				or.append(i > 0 ? " or (" : "(").append(String.join("=? and ", ORConditionMapList.get(i))).append("=?)");
			}
			conditions.add(or.append(")").toString());
		}
		conditions.addAll(whereColumns);
		// With no conditions there is no WHERE, so every row of the table is updated.
		if (!conditions.isEmpty()) {
			sb.append(" WHERE ").append(String.join(" and ", conditions));
		}
		return sb.toString();
	}
}

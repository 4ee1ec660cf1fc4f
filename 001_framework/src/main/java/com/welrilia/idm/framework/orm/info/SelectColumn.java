package com.welrilia.idm.framework.orm.info;

/**
 * One column of the SELECT side of an INSERT ... SELECT: a column of the source table, the name
 * it is given, or a value that replaces it.
 */
public class SelectColumn {
	private String columnName;
	private String asColumnName;
	private Object replaceValue;

	public SelectColumn(String columnName, String asColumnName, Object replaceValue) {
		this.columnName = columnName;
		this.asColumnName = asColumnName;
		this.replaceValue = replaceValue;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getAsColumnName() {
		return asColumnName;
	}

	public Object getReplaceValue() {
		return replaceValue;
	}
}

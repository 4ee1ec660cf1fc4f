/*
 * Holds a map of user-column values that INFO subclasses inherit; both setters store the given map
 * itself in place of the default empty HashMap.
 */
package com.welrilia.idm.framework.orm.info.access;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the INFO classes: carries the user-column values an operation writes.
 */
public abstract class ObjectValueUserColumnsAccessor extends FieldAccessor {
	private Map<String, Object> objectValueUserColumns = new HashMap<String, Object>();

	public Map<String, Object> getObjectValueUserColumns() {
		return objectValueUserColumns;
	}

	public void setObjectValueUserColumns(Map<String, Object> objectValueUserColumns) {
		this.objectValueUserColumns = objectValueUserColumns;
	}

	/**
	 * Passes straight to setObjectValueUserColumns, so the caller's map is kept, not copied.
	 */
	public void setUserColumns(Map<String, Object> userColumns) {
		setObjectValueUserColumns(userColumns);
	}
}

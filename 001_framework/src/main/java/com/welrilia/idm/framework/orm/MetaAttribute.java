package com.welrilia.idm.framework.orm;

import java.io.Serializable;

/**
 * A column name with its value, for the SET and WHERE parts of a generated statement.
 */
public class MetaAttribute implements Serializable {
	private final String name;
	private final Object value;

	public MetaAttribute(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}

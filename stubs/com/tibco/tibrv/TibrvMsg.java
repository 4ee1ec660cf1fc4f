/*
 * Stand-in for TIBCO Rendezvous (tibrvj), which is proprietary and not served by any registry.
 * It carries named fields in memory only; nothing is ever put on a wire.
 */
package com.tibco.tibrv;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a Rendezvous message: a map of named fields.
 */
public class TibrvMsg {

	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

	/**
	 * Sets the field, replacing any earlier value of that name.
	 */
	public void add(String fieldName, Object data) {
		fields.put(fieldName, data);
	}

	/**
	 * Returns the field's value, or null when the message has no such field.
	 */
	public Object get(String fieldName) {
		return fields.get(fieldName);
	}
}

/*
 * Holds the element and attribute names that ActionContainer matches when it reads the action
 * mapping XML, so the parser and the mapping files share one spelling.
 */
package com.welrilia.idm.framework.action.info;

public class ModelingKey {
	// Mapping XML KeyWord
	public static final String ROOTNAME = "ACTIONMAP";
	public static final String MODULE = "MODULE";
	public static final String OPERATIONS = "OPERATIONS";
	public static final String OPERATION = "OPERATION";
	public static final String ACTIONS = "ACTIONS";
	public static final String ACTION = "ACTION";
	public static final String VALIDATIONS = "VALIDATIONS";
	public static final String VALIDATION = "VALIDATION";

	// Attribute
	public static final String DEFAULT = "default";
	public static final String NAME = "name";
	public static final String USE = "use";
	public static final String CLASS = "class";

}

package com.welrilia.idm.framework.exception.ext;

/**
 * Error codes of the framework; a product extends it with its own codes.
 */
public class ExceptionKey {
	public final static String Unexpected_Exception = "UnexpectedException";

	public final static String NotFound_Exception = "NotFoundException";

	public final static String DuplicateName_Exception = "DuplicateNameException";

	public final static String InvalidStateTransition_Exception = "InvalidStateTransitionException";

	protected ExceptionKey() {
	}
}

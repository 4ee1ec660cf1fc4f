/*
 * Each transaction propagation kind carries an int code, which value() returns; the codes run 0 to
 * 6 in declaration order, so each matches its ordinal().
 */
package com.welrilia.idm.framework.transaction;

/**
 * Transaction propagation, with Spring's TransactionDefinition values.
 */
public enum PropagationBehavior {
	PROPAGATION_REQUIRED(0),
	PROPAGATION_SUPPORTS(1),
	PROPAGATION_MANDATORY(2),
	PROPAGATION_REQUIRES_NEW(3),
	PROPAGATION_NOT_SUPPORTED(4),
	PROPAGATION_NEVER(5),
	PROPAGATION_NESTED(6);

	/**
	 * Set only by the constructor.
	 */
	private int behavior;

	public int value() {
		return behavior;
	}

	PropagationBehavior(int value) {
		this.behavior = value;
	}
}

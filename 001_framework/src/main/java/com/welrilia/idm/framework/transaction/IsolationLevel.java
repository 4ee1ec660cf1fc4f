package com.welrilia.idm.framework.transaction;

/**
 * The values equal Spring's TransactionDefinition isolation constants, which mirror the JDBC
 * levels; -1 means the data store's own default.
 */
public enum IsolationLevel {	
	ISOLATION_DEFAULT(-1),
	ISOLATION_READ_UNCOMMITTED(1),		// Dirty Reads를 허용, READ LOCK 이 걸리지 않음
	ISOLATION_READ_COMMITTED(2),		// Dirty Reads를 허용하지 않음
	ISOLATION_REPEATABLE_READ(4),
	ISOLATION_SERIALIZABLE(8);
	
	private int level;
	
	public int value() {
		return level;
	}

	IsolationLevel(int value){
		this.level = value;
	}	
}

/*
 * Deprecated transaction manager that also offers immediate commit and rollback.
 */
package com.welrilia.idm.framework.transaction;

@Deprecated
public interface NTAutoConnectionManager extends TransactionManager {

	public void commitImmediately();
	public void rollbackImmediately();
		
}

package com.welrilia.idm.framework.transaction;

/**
 * Each beginTransaction is expected to be matched by one commitTransaction or rollbackTransaction,
 * closing the innermost open level first. The All variants close every open level in that same
 * innermost-first order.
 */
public interface TransactionManager {
	
	/**
	 * Creates or reuses a transaction
	 */	
	public void beginTransaction();
		
	/**
	 * If the current transaction has been marked as rollback-only, this method rolls back
	 * the transaction without committing it.  
	 * Otherwise, if the current transaction was started within this local management,
	 * a commit of the transaction will be performed. 
	 * <p>
	 * If the current transaction is not managed locally (by this TransactionManager), or has
	 * been marked as rollback-only, this method will log the appropriate state
	 * information. No events (such as rollback or error) that might occur during processing
	 * of this method are regarded as errors. This method is allowed to fail silently.
	 */
	public void commitTransaction();
	
	/**
	 * Rolls back the current transaction regardless of the rollback-only state.
	 * If the current transaction is not managed locally (by this TransactionManager), 
	 * this method will log the appropriate state
	 * information. No events (such as rollback or error) that might occur during processing
	 * of this method are regarded as errors. This method is allowed to fail silently.
	 */
	public void rollbackTransaction();
		
	/**
	 * Similar to commitTransaction(), however this method commits all active transactions managed by this local TransactionManager.
	 * Plus, if the outermost transaction has been marked as rollback-only, it is rolled back instead of committed.
	 * @see #commitTransaction()
	 */
	public void commitAllTransactions();
	
	/**
	 * Similar to rollbackTransaction(), however this method rolls back all active transactions managed by this local TransactionManager.
	 * @see #rollbackTransaction()
	 */
	public void rollbackAllTransactions();
		
	/**
	 * Returns whether or not this TransactionManager is managed locally.
	 */
	public boolean isAutoManaged();
	
}

package com.welrilia.idm.framework.transaction;

/**
 * Overloads of beginTransaction that override the default propagation, isolation or timeout. Any
 * argument not given falls back to the defaults returned by the getters below.
 */
public interface IDMFrameTransactionManager extends  TransactionManager {
	
	/**
	 * Creates or reuses a transaction with specified timeout.
	 * @param timeout timeout in seconds
	 */
	public void beginTransaction(int timeout);
	
	/**
	 * Creates or reuses a transaction with specific propagation behavior.
	 * @param propagation 
	 */
	public void beginTransaction(PropagationBehavior propagation);
	
	/**
	 * Creates or reuses a transaction with specific propagation behavior and timeout.
	 * @param propagation
	 * @param timeout timeout in seconds
	 */
	public void beginTransaction(PropagationBehavior propagation, int timeout);
	
	/**
	 * Creates or reuses a transaction with specific isolation level.
	 * @param isolationLevel
	 */
	public void beginTransaction(IsolationLevel isolationLevel);
	
	/**
	 * Creates or reuses a transaction with specific isolation level and timeout.
	 * @param isolationLevel
	 * @param timeout timeout in seconds
	 */
	public void beginTransaction(IsolationLevel isolationLevel, int timeout);
	
	/**
	 * Creates or reuses a transaction with specific propagation behavior and isolation level.
	 * @param propagation
	 * @param isolationLevel
	 */
	public void beginTransaction(PropagationBehavior propagation, IsolationLevel isolationLevel);
	
	/**
	 * Creates or reuses a transaction with specific propagation behavior, isolation level and timeout.
	 * @param propagation
	 * @param isolationLevel
	 * @param timeout timeout in seconds
	 */
	public void beginTransaction(PropagationBehavior propagation, IsolationLevel isolationLevel, int timeout);
		
	/**
	 * Returns the default transaction propagation behavior
	 */
	public String getPropagationBehavior();
	
	/**
	 * Returns the default transaction isolation level
	 */
	public String getIsolationLevel();
	
	/**
	 * Returns the default transaction timeout in seconds. It is used by the overloads that take no
	 * timeout argument.
	 */
	public int getTransactionTimeout();
}

/*
 * Wraps a Spring PlatformTransactionManager and tracks nested begin calls per thread. Each begin
 * pushes the Spring status with its propagation and isolation onto three parallel stacks held in a
 * ThreadLocal TransactionInfo; each commit or rollback pops one entry, and the "All" variants pop
 * every entry. When the stacks empty, the thread's entry is removed. Overloads fill missing
 * arguments from the configured defaults (REQUIRED, READ_COMMITTED, 30 seconds). Callers must pair
 * every begin with a commit or rollback on the same thread; unmatched ends only log and return.
 */
package com.welrilia.idm.framework.transaction.impl;

import com.welrilia.idm.framework.transaction.IDMFrameTransactionManager;
import com.welrilia.idm.framework.transaction.IsolationLevel;
import com.welrilia.idm.framework.transaction.PropagationBehavior;

import java.util.Stack;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionException;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class IDMFrameTransactionManagerImpl implements IDMFrameTransactionManager {
	/**
	 * The logger is keyed on the interface class, not this one.
	 */
	private static Log log = LogFactory.getLog(IDMFrameTransactionManager.class);
	
	private boolean autoManaged = false;
	/**
	 * Must be set before any begin; every transaction call goes through it.
	 */
	private PlatformTransactionManager transactionManager;	
	private PropagationBehavior propagationBehavior = PropagationBehavior.PROPAGATION_REQUIRED;
	private IsolationLevel isolationLevel = IsolationLevel.ISOLATION_READ_COMMITTED;
	private int transactionTimeout = 30;
	/**
	 * Created lazily by begin and removed once the thread's stacks empty, so no state lingers
	 * between outermost transactions.
	 */
	private ThreadLocal<TransactionInfo> transactionInfo = new ThreadLocal<TransactionInfo>();
	
	/**
	 * Null or empty keeps the current default; otherwise the text must be an exact constant name
	 * such as "PROPAGATION_NESTED", or valueOf throws IllegalArgumentException.
	 */
	public void setPropagationBehavior(String propagationBehavior){
		if (!StringUtils.isEmpty(propagationBehavior))
			this.propagationBehavior = PropagationBehavior.valueOf(propagationBehavior);
	}
	
	@Override
	public String getPropagationBehavior(){
		return propagationBehavior.toString();
	}
	
	/**
	 * Same rule as the propagation setter: an exact IsolationLevel constant name, or empty to keep
	 * the default.
	 */
	public void setIsolationLevel(String isolationLevel){
		if (!StringUtils.isEmpty(isolationLevel))
			this.isolationLevel = IsolationLevel.valueOf(isolationLevel);
	}
	
	@Override
	public String getIsolationLevel(){
		return isolationLevel.toString();
	}
	
	/**
	 * Seconds, passed on to DefaultTransactionDefinition.setTimeout.
	 */
	public void setTransactionTimeout(int transactionTimeout){
		this.transactionTimeout = transactionTimeout;
	}
	
	@Override
	public int getTransactionTimeout(){
		return transactionTimeout;
	}
	
	public void setAutoManaged(boolean autoManaged){
		this.autoManaged = autoManaged;
	}
	
	@Override
	public boolean isAutoManaged() {
		return this.autoManaged;
	}
	
	public void setTransactionManager(PlatformTransactionManager transactionManager){
		this.transactionManager = transactionManager ;
	}

	/**
	 * Each shorter overload fills its missing arguments from the fields and ends in the
	 * three-argument version.
	 */
	@Override
	public void beginTransaction() {
		beginTransaction(transactionTimeout);
	}
	
	@Override
	public void beginTransaction(int timeout) {
		beginTransaction(propagationBehavior, isolationLevel, timeout);
	}
	
	@Override
	public void beginTransaction(PropagationBehavior propagation) {
		beginTransaction(propagation, transactionTimeout);
	}
	
	@Override
	public void beginTransaction(PropagationBehavior propagation, int timeout) {
		beginTransaction(propagation, isolationLevel, timeout);
	}
	
	@Override
	public void beginTransaction(IsolationLevel isolationLevel) {
		beginTransaction(isolationLevel, transactionTimeout);
	}

	@Override
	public void beginTransaction(IsolationLevel isolationLevel, int timeout) {
		beginTransaction(propagationBehavior, isolationLevel , timeout);
	}
	
	@Override
	public void beginTransaction(PropagationBehavior propagation, IsolationLevel isolationLevel) {
		beginTransaction(propagation, isolationLevel, transactionTimeout);
	}
	
	@Override
	public void beginTransaction(PropagationBehavior propagation, IsolationLevel isolationLevel, int timeout) {
		
		// Only begin creates the thread's TransactionInfo; commit and rollback read it with get
		// and never create one.
		TransactionInfo trxInfo = getTransactionInfo();

		DefaultTransactionDefinition transactiondef = new DefaultTransactionDefinition();
		transactiondef.setPropagationBehavior(propagation.value());
		transactiondef.setIsolationLevel(isolationLevel.value());
		transactiondef.setTimeout(timeout);
		
		Stack<TransactionStatus> statusStack = trxInfo.getStatusStack();
		TransactionStatus transactionStatus = null;
		try {
			// Spring decides from the definition whether to join an active transaction or start a
			// new one; on failure nothing is pushed, so the stacks stay balanced.
			transactionStatus = transactionManager.getTransaction(transactiondef);
		} catch (TransactionException txException) {
			log.error("TransactionException: in case of lookup, creation, or system errors\n" +
					  "OR IllegalTransactionStateException: if the given transaction definition cannot be executed (for example, if a currently active transaction is in conflict with the specified propagation behavior)", 
					  txException);
			throw txException;
		}
		if(transactionStatus == null) {
			log.error("Can not get a currently active transaction or create a new one, according to the " + propagation.value() + " propagation behavior. or in case of lookup, creation, or system errors")	;
			throw new RuntimeException("Can not get a currently active transaction or create a new one, according to the " + propagation.value() + " propagation behavior. or in case of lookup, creation, or system errors");
		}
		// The three pushes must stay together: every end pops all three stacks at once, so entry i
		// in each belongs to the same begin call.
		statusStack.push(transactionStatus);
		trxInfo.getPropagationStack().push(propagation);
		trxInfo.getIsolationStack().push(isolationLevel);		
		
		// Log the action
		if(statusStack.size() == 1){
			log.info("Transaction has been started. " + propagation + ", " + isolationLevel + ", " + timeout + " Sec");
		}
		else{
			if(log.isDebugEnabled())
				log.debug("SubTransaction has been started. " + propagation + ", " + isolationLevel);
		}
		logTransactionRef(statusStack.size(), null , null , false);
	}

	@Override
	public void commitTransaction() {
		TransactionInfo trxInfo = transactionInfo.get();
		if (!isTransactionValid(trxInfo))
			return;

		Stack<TransactionStatus> statusStack = trxInfo.getStatusStack();
		// An empty stack also clears the thread's entry.
		if (!isTransactionValid(statusStack))
			return;
		
		TransactionStatus currentStatus = statusStack.pop();
		PropagationBehavior propagation = trxInfo.getPropagationStack().pop();
		IsolationLevel isolation = trxInfo.getIsolationStack().pop();
		
		// A NESTED entry with outer entries left is popped without calling commit, so its work
		// stays inside the enclosing transaction.
		if(isNestedCommit(statusStack, propagation, isolation))
			return;
		// The outermost REQUIRED entry marked rollback-only is rolled back there instead of
		// committed.
		if(isRollbackOnly(statusStack, currentStatus, propagation))
			return;

		try {
			// Commit failures are logged and swallowed, not rethrown; bookkeeping below still
			// runs, so the thread's entry is cleared at the outermost level.
			transactionManager.commit(currentStatus);
		} catch (Exception ex) {
			log.error(ex,ex);
		}

		logTransactionRef(statusStack.size(), propagation, isolation, true);
		checkFinalAction(statusStack, true, propagation, isolation);
	}

	@Override
	public void commitAllTransactions() {
		TransactionInfo trxInfo = transactionInfo.get();
		if (!isTransactionValid(trxInfo))
			return;

		Stack<TransactionStatus> statusStack = trxInfo.getStatusStack();
		if (!isTransactionValid(statusStack))
			return;

		// Depth is captured before the loop because popping shrinks the stack. Example: entries
		// REQUIRED, NESTED, REQUIRED from bottom to top commit the top, skip the NESTED one since
		// one entry remains, then commit or roll back the outermost.
		int stackSize = statusStack.size();
		for(int i = 0; i < stackSize; i++){
			TransactionStatus currentStatus = statusStack.pop();
			PropagationBehavior propagation = trxInfo.getPropagationStack().pop();
			IsolationLevel isolation = trxInfo.getIsolationStack().pop();

			if(isNestedCommit(statusStack, propagation, isolation))
				continue;
			if(isRollbackOnly(statusStack, currentStatus, propagation))
				break;

			try {
				transactionManager.commit(currentStatus);
			} catch (Exception ex) {
				log.error(ex,ex);
			}

			logTransactionRef(statusStack.size(), propagation, isolation, true);
			checkFinalAction(statusStack, true, propagation, isolation);
		}
	}

	@Override
	public void rollbackTransaction() {
		TransactionInfo trxInfo = transactionInfo.get();
		if (!isTransactionValid(trxInfo))
			return;

		Stack<TransactionStatus> statusStack = trxInfo.getStatusStack();
		if (!isTransactionValid(statusStack))
			return;

		doRollback(trxInfo, statusStack);
	}

	@Override
	public void rollbackAllTransactions() {
		TransactionInfo trxInfo = transactionInfo.get();
		if (!isTransactionValid(trxInfo))
			return;

		Stack<TransactionStatus> statusStack = trxInfo.getStatusStack();
		if (!isTransactionValid(statusStack))
			return;

		int stackSize = statusStack.size();
		for(int i = 0; i < stackSize; i++)
			doRollback(trxInfo, statusStack);
	}	
	
	/**
	 * Pops one entry from all three stacks; rollback failures are logged and swallowed, and the
	 * thread's entry is removed when the last one goes.
	 */
	private void doRollback(TransactionInfo trxInfo, Stack<TransactionStatus> statusStack){
		TransactionStatus currentStatus = statusStack.pop();
		PropagationBehavior propagation = trxInfo.getPropagationStack().pop();
		IsolationLevel isolation = trxInfo.getIsolationStack().pop();

		try {
			transactionManager.rollback(currentStatus);
		} catch (Exception ex) {
			log.error(ex,ex);
		}

		logTransactionRef(statusStack.size(), propagation, isolation, false);
		checkFinalAction(statusStack, false, propagation, isolation);
	}
	
	private TransactionInfo getTransactionInfo(){
		TransactionInfo trxInfo = transactionInfo.get();
		if (trxInfo == null) {
			trxInfo = new TransactionInfo();
			transactionInfo.set(trxInfo);
		}
		return trxInfo;
	}
	
	private boolean isTransactionValid(TransactionInfo trxInfo) {
		if (trxInfo == null) {
			if (log.isDebugEnabled())
				log.debug("There is no Transaction started.");
			return false;
		}
		return true;
	}
	
	/**
	 * Removes the thread's entry when the stack is empty, so a leftover empty TransactionInfo does
	 * not stay attached to the thread.
	 */
	private boolean isTransactionValid(Stack<TransactionStatus> statusStack) {
		if(statusStack.isEmpty()){
			if(log.isDebugEnabled())
				log.debug("Transaction has already been ended.");
			transactionInfo.remove();
			return false;
		}
		return true;
	}
	
	/**
	 * The sub-transaction message appears only when a propagation is given and entries remain; the
	 * remaining count is always logged at debug level.
	 */
	private void logTransactionRef(int refCount, PropagationBehavior propagation, IsolationLevel isolation , boolean isCommitAction) {
		if (log.isDebugEnabled()) {
			if(!(propagation==null) && refCount>0){
				if(isCommitAction)
					log.debug("SubTransaction has been committed. " + propagation + ", " + isolation);
				else
					log.debug("SubTransaction has been rolled back. " + propagation + ", " + isolation);
			}
			log.debug("There is(are) " + refCount + " Transaction reference(s) left that should be committed or rolled back.");			
		}
	}
	
	/**
	 * Only the call that empties the stack clears the thread's entry and logs the final outcome at
	 * info.
	 */
	private void checkFinalAction(Stack<TransactionStatus> statusStack, boolean isCommitAction , PropagationBehavior propagation, IsolationLevel isolation){
		if(statusStack.isEmpty()){
			transactionInfo.remove();
			if(isCommitAction)
				log.info("Transaction has been committed. " + propagation + ", " + isolation );
			else
				log.info("Transaction has been rolled back. " + propagation + ", " + isolation);
		}
	}
	
	/**
	 * An outermost NESTED entry is not matched here and is committed normally.
	 */
	private boolean isNestedCommit(Stack<TransactionStatus> statusStack,  PropagationBehavior propagation, IsolationLevel isolation){
		
		if (statusStack.size() > 0 && propagation.equals(PropagationBehavior.PROPAGATION_NESTED)) {
			logTransactionRef(statusStack.size(), propagation, isolation, true);
			return true;
		}
		return false;
	}
	
	/**
	 * Applies only to the outermost REQUIRED entry; this rollback is not wrapped in a try, so its
	 * exception reaches the caller and the thread's entry is left in place.
	 */
	private boolean isRollbackOnly(Stack<TransactionStatus> statusStack, TransactionStatus currentStatus, PropagationBehavior propagation){
		if (statusStack.size() == 0 && propagation.equals(PropagationBehavior.PROPAGATION_REQUIRED) && currentStatus.isRollbackOnly()) {
			transactionManager.rollback(currentStatus);
			log.info("Transaction has been rolled back because it has been marked as rollback-only");
			transactionInfo.remove();
			return true;
		}
		return false;
	}

	/**
	 * Per-thread holder of the three parallel stacks, indexed in step by begin and end calls.
	 */
	private class TransactionInfo {

		private Stack<TransactionStatus> statusStack = new Stack<TransactionStatus>();		
		private Stack<PropagationBehavior> propagationStack = new Stack<PropagationBehavior>();
		private Stack<IsolationLevel> isolationStack = new Stack<IsolationLevel>();
		
		public Stack<TransactionStatus> getStatusStack() {
			return statusStack;
		}
		
		public Stack<PropagationBehavior> getPropagationStack() {
			return propagationStack;
		}
		
		public Stack<IsolationLevel> getIsolationStack() {
			return isolationStack;
		}
		
	}
}

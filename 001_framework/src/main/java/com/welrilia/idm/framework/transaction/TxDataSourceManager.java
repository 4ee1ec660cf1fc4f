/*
 * Marker interface adding nothing beyond IDMFrameTransactionManager's transaction methods.
 */
package com.welrilia.idm.framework.transaction;

public interface TxDataSourceManager extends IDMFrameTransactionManager {
	
}

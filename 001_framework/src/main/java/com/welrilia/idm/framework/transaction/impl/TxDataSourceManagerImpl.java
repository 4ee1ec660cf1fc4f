/*
 * Inherits all transaction handling from IDMFrameTransactionManagerImpl under the
 * TxDataSourceManager interface.
 */
package com.welrilia.idm.framework.transaction.impl;

import com.welrilia.idm.framework.transaction.TxDataSourceManager;

public class TxDataSourceManagerImpl extends IDMFrameTransactionManagerImpl implements TxDataSourceManager {
 
}

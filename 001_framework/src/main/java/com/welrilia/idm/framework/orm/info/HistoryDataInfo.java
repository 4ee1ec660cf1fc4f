package com.welrilia.idm.framework.orm.info;

/**
 * A row of a history table (the main table's name plus "History").
 */
public interface HistoryDataInfo<HK extends HistoryKeyInfo> extends DataInfo<HK> {
}

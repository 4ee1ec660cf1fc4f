package com.welrilia.idm.framework.orm.info;

/**
 * The key of a history row: the main key's fields plus the event's time key.
 */
public interface HistoryKeyInfo extends KeyInfo {
}

package com.welrilia.idm.framework.orm.info;

import java.io.Serializable;

/**
 * The key of a row: its fields are the table's key columns.
 */
public interface KeyInfo extends Serializable {
}

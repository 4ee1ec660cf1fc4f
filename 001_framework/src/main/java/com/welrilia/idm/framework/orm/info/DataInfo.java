package com.welrilia.idm.framework.orm.info;

import java.io.Serializable;

/**
 * A row of the table named by the class's simple name; its key is kept in a KeyInfo.
 */
public interface DataInfo<K extends KeyInfo> extends Serializable {
	K getKey();

	void setKey(K key);
}

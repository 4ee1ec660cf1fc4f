package com.welrilia.idm.framework.orm.service;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;

import java.util.List;

/**
 * The row operations that callers reach through a service interface (XService extends
 * CommonService&lt;XKey, X&gt;); CommonServiceDAO implements them. No row found throws
 * NotFoundSignal, a duplicate key DuplicateNameSignal.
 */
public interface CommonService<K extends KeyInfo, D extends DataInfo> {

	int insert(D data);

	int insert(D[] dataArray);

	int insert(List<D> dataList);

	int update(D data);

	int delete(K key);

	int delete(K[] keys);

	int delete(List<K> keys);

	/**
	 * Deletes the rows the condition ("WHERE x=?", "x=?" or "") selects; the class argument is
	 * not used.
	 */
	int delete(String condition, Object[] bindSet, Class clazz);

	D selectByKey(K key);
}

/*
 * Generic data-access component whose methods log failures and return an empty list or null
 * instead of throwing. findAll and findByCondition use two private select helpers. Each helper
 * builds "select * from <table>" from the table name the ORM derives from the class, runs it
 * through the framework SQL template, and maps the rows with the ORM engine, so both always
 * produce a list. delete(DATA) gets the entity's key by calling its public getKey reflectively,
 * then goes through deleteByKey to the inherited key-based delete.
 */
package com.welrilia.idm.wmspackage.object.management;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.orm.support.OrmStandardEngineUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as the Spring bean "commonDAO"; the type parameters tie a key class to its data class
 * for findByKey, deleteByKey and delete.
 */
@Component("commonDAO")
public class CommonDAO<KEY extends KeyInfo, DATA extends DataInfo> extends
		CommonServiceDAO<KEY, DATA> {

	/**
	 * 查询全部数据
	 * 
	 * @param clazz
	 * @return
	 */
	public List<DATA> findAll(Class<DATA> clazz) {
		try {
			// Resolves to the private select(Class) below; any Throwable is reduced to a logged
			// message, so an empty table and a failed query both yield an empty list.
			return select(clazz);
		} catch (Throwable e) {
			log.error(e.getMessage());
		}
		return new ArrayList<DATA>();
	}

	/**
	 * 根据主键查询数据
	 * 
	 * @param keyInfo
	 * @return
	 */
	public DATA findByKey(KEY keyInfo) {
		try {
			// Only the two framework signals are caught and turned into null; other runtime
			// exceptions from selectByKey reach the caller.
			return selectByKey(keyInfo);
		} catch (NotFoundSignal e) {
			log.error(e.getMessage());
		} catch (FrameworkErrorSignal e) {
			log.error(e.getMessage());
		}
		return null;
	}

	/**
	 * 根据数据表条件查询数据
	 * 
	 * @param clazz
	 * @param condition
	 * @param bindSet
	 * @return
	 */
	public List<DataInfo> findByCondition(Class clazz, String condition,
			Object... bindSet) {
		try {
			// The condition text is placed after "where" unchanged, and bindSet supplies its ?
			// values in order, e.g. "enumName=?" with {"COLOR"}.
			return select(clazz, condition, bindSet);
		} catch (Exception e) {
			log.error(e.getMessage());
		}
		return new ArrayList<DataInfo>();
	}

	/**
	 * 根据主键删除数据
	 * 
	 * @param keyInfo
	 * @return
	 */
	public Object deleteByKey(KEY keyInfo) {
		try {
			// Calls the inherited key-based delete, not delete(DATA) below, because a KEY argument
			// cannot match a DATA parameter.
			return delete(keyInfo);
		} catch (Exception e) {
			log.error(e.getMessage());
		}
		return null;
	}

	/**
	 * 根据数据实体删除数据
	 * 
	 * @param dataInfo
	 * @return
	 */
	public Object delete(DATA dataInfo) {
		try {
			Class clazz = dataInfo.getClass();
			// The null argument lists mean a public no-argument getKey; a null dataInfo throws
			// NullPointerException at getClass, which none of the catches handle.
			KEY keyInfo = (KEY) clazz.getMethod("getKey", null).invoke(
					dataInfo, null);
			log.info("delete from " + clazz.getName());
			return deleteByKey(keyInfo);
		} catch (IllegalArgumentException e) {
			log.error(e.getMessage());
		} catch (IllegalAccessException e) {
			log.error(e.getMessage());
		} catch (InvocationTargetException e) {
			log.error(e.getMessage());
		} catch (SecurityException e) {
			log.error(e.getMessage());
		} catch (NoSuchMethodException e) {
			log.error(e.getMessage());
		}
		return null;
	}

	private List<DATA> select(Class clazz) throws NotFoundSignal,
			InvalidStateTransitionSignal, DuplicateNameSignal,
			FrameworkErrorSignal {
		String tableName = OrmStandardEngineUtil.getTableNameByClassName(clazz);
		String sql = "select * from " + tableName;
		log.info(sql);
		List resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(sql,
				new Object[0]);
		Object result = OrmStandardEngineUtil.ormExecute(OrmStandardEngineUtil
				.createDataInfo(clazz), resultList);
		// ormExecute may return a list or one mapped object, so a single object is wrapped in a
		// one-element list, and anything else is reported with the SQL.
		if (result instanceof List)
			return (List) result;
		else if (result instanceof DataInfo) {
			List<DATA> resultSet = new ArrayList<DATA>();
			resultSet.add((DATA) result);
			return resultSet;
		} else
			throw new FrameworkErrorSignal("UnexpectedException",
					new Object[] { sql });
	}

	private List<DataInfo> select(Class clazz, String condition, Object[] bindSet)
			throws NotFoundSignal, InvalidStateTransitionSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		String tableName = OrmStandardEngineUtil.getTableNameByClassName(clazz);
		// Unlike the unconditioned helper, a failure here reports the condition rather than the
		// full SQL.
		String sql = "select * from " + tableName + " where " + condition;
		log.info(sql);
		List resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(sql,
				bindSet);
		Object result = OrmStandardEngineUtil.ormExecute(OrmStandardEngineUtil
				.createDataInfo(clazz), resultList);
		if (result instanceof List)
			return (List) result;
		else if (result instanceof DataInfo) {
			List<DataInfo> resultSet = new ArrayList<DataInfo>();
			resultSet.add((DataInfo) result);
			return resultSet;
		} else
			throw new FrameworkErrorSignal("UnexpectedException",
					new Object[] { "condition=" + condition });
	}
}

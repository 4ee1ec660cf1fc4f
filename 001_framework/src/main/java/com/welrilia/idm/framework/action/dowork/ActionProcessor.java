package com.welrilia.idm.framework.action.dowork;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.action.management.ActionContainerManager;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.SqlGenerator;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.transaction.TxDataSourceManager;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.framework.util.time.TimeStampUtil;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs one operation of the action map on rows of a service's data class, in one transaction:
 * it locks the old rows, gives the actions old and new copies (a key without a row is a create
 * when the operation's name starts with "create": both start as an empty object with the key;
 * for any other operation it is NotFoundSignal before any action runs), stamps the event on the
 * new copies and writes back what the actions changed. Create and remove actions insert and
 * delete rows themselves.
 * <p>
 * The module of the action map is the data class's simple name, the action type the event's
 * behaviorName. Arrays handed to the actions are of the data class and of the info's runtime
 * class, since the actions are found by exact parameter types.
 */
public class ActionProcessor<K extends KeyInfo, D extends DataInfo, I extends TransitionInfo> {
	private static Log log = LogFactory.getLog(ActionProcessor.class);

	/**
	 * Last event time handed out, so that events stamped here get distinct time keys.
	 */
	private static long lastEventMillis = 0;

	private final OrmStandardEngine<K, D> engine;

	public ActionProcessor(OrmStandardEngine<K, D> engine) {
		this.engine = engine;
	}

	/**
	 * One row: its actions get (old, new, event, info); the changed new row is written back (unless
	 * the actions removed it) and returned. A key without a row is passed to a create operation; if
	 * the row is still missing afterwards, NotFoundSignal.
	 */
	public D doWork(K key, EventInfo eventInfo, I transitionInfo, String operationName) {
		TxDataSourceManager txManager = IDMFrameServiceProxy.getTxDataSourceManager();
		txManager.beginTransaction();
		try {
			EventInfo event = prepareEventInfo(eventInfo);
			Class<D> dataClass = engine.getDataClass();
			D oldData = selectForUpdate(key, operationName);
			boolean existed = oldData != null;
			if (!existed) {
				oldData = newData(dataClass, key);
			}
			D newData = existed ? copy(oldData) : newData(dataClass, key);
			ObjectUtil.setEventInfo(newData, event, transitionInfo);

			getActionContainerManager().Execute(event.getBehaviorName(), dataClass.getSimpleName(), operationName,
					oldData, newData, event, transitionInfo);

			writeBack(key, existed, newData);
			txManager.commitTransaction();
			return newData;
		} catch (Throwable e) {
			txManager.rollbackTransaction();
			throw ExceptionNotify.getNotifyException(e);
		}
	}

	/**
	 * Several rows, info i for key i, handed to the actions in one call as arrays; each row is
	 * treated as in doWork. The new rows come back in key order.
	 */
	@SuppressWarnings("unchecked")
	public D[] doWorkForBatch(K[] keys, EventInfo eventInfo, I[] transitionInfos, String operationName) {
		TxDataSourceManager txManager = IDMFrameServiceProxy.getTxDataSourceManager();
		txManager.beginTransaction();
		try {
			EventInfo event = prepareEventInfo(eventInfo);
			Class<D> dataClass = engine.getDataClass();
			int count = keys == null ? 0 : keys.length;
			D[] oldDataArray = (D[]) Array.newInstance(dataClass, count);
			D[] newDataArray = (D[]) Array.newInstance(dataClass, count);
			if (count == 0) {
				txManager.commitTransaction();
				return newDataArray;
			}
			boolean[] existed = new boolean[count];
			for (int i = 0; i < count; i++) {
				D oldData = selectForUpdate(keys[i], operationName);
				existed[i] = oldData != null;
				oldDataArray[i] = existed[i] ? oldData : newData(dataClass, keys[i]);
				newDataArray[i] = existed[i] ? copy(oldData) : newData(dataClass, keys[i]);
				I transitionInfo = transitionInfos != null && i < transitionInfos.length ? transitionInfos[i] : null;
				ObjectUtil.setEventInfo(newDataArray[i], event, transitionInfo);
			}

			getActionContainerManager().ExecuteForBatch(event.getBehaviorName(), dataClass.getSimpleName(),
					operationName, oldDataArray, newDataArray, event, typedArray(transitionInfos));

			for (int i = 0; i < count; i++) {
				writeBack(keys[i], existed[i], newDataArray[i]);
			}
			txManager.commitTransaction();
			return newDataArray;
		} catch (Throwable e) {
			txManager.rollbackTransaction();
			throw ExceptionNotify.getNotifyException(e);
		}
	}

	/**
	 * Several existing rows changed by one UPDATE: the actions get the old rows and a
	 * PersistentClass (one OR group of key columns per row, the last-event columns and the info's
	 * user columns already set) to which they add columns. The UPDATE runs, then the history
	 * INSERT ... SELECT when the actions asked for one; the rows are read back in key order. A key
	 * without a row throws NotFoundSignal.
	 */
	@SuppressWarnings("unchecked")
	public D[] doWorkAtOnce(K[] keys, EventInfo eventInfo, I transitionInfo, String operationName) {
		TxDataSourceManager txManager = IDMFrameServiceProxy.getTxDataSourceManager();
		txManager.beginTransaction();
		try {
			EventInfo event = prepareEventInfo(eventInfo);
			Class<D> dataClass = engine.getDataClass();
			int count = keys == null ? 0 : keys.length;
			D[] oldDataArray = (D[]) Array.newInstance(dataClass, count);
			if (count == 0) {
				txManager.commitTransaction();
				return oldDataArray;
			}
			PersistentClass persistentClass = new PersistentClass();
			persistentClass.registerClass(dataClass);
			for (int i = 0; i < count; i++) {
				oldDataArray[i] = engine.selectByKeyForUpdate(keys[i]);
				LinkedHashMap<String, Object> keyCondition = new LinkedHashMap<String, Object>();
				Object key = oldDataArray[i].getKey();
				for (Field field : ObjectUtil.getDataFields(key.getClass())) {
					keyCondition.put(field.getName(), ObjectUtil.getFieldValue(key, field));
				}
				persistentClass.addWhereORConditionMap(keyCondition);
			}
			Map<Field, Object> columns = ObjectUtil.getEventValues(dataClass, event);
			columns.putAll(ObjectUtil.getUserColumnValues(dataClass, transitionInfo));
			for (Map.Entry<Field, Object> entry : columns.entrySet()) {
				persistentClass.addUpdateMetaAttribute(new MetaAttribute(entry.getKey().getName(), entry.getValue()));
			}

			getActionContainerManager().ExecuteUpdateAtOnce(event.getBehaviorName(), dataClass.getSimpleName(),
					operationName, oldDataArray, event, transitionInfo, persistentClass);

			SqlGenerator sqlGenerator = new SqlGenerator(persistentClass);
			SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();
			if (persistentClass.getUpdateColumnNames().length > 0
					&& !persistentClass.getWhereORConditionMapList().isEmpty()) {
				sqlTemplate.update(sqlGenerator.generateUpdateString(), sqlGenerator.getUpdateArgs());
				if (sqlGenerator.needHistory()) {
					sqlTemplate.update(sqlGenerator.generateInsertSelectFromString(),
							sqlGenerator.getInsertSelectArgs());
				}
			}

			D[] result = engine.selectByKeyForBatch(keys);
			txManager.commitTransaction();
			return result;
		} catch (Throwable e) {
			txManager.rollbackTransaction();
			throw ExceptionNotify.getNotifyException(e);
		}
	}

	/**
	 * The old row of the key, locked; null when there is none and the operation creates the row
	 * (its name starts with "create"), else NotFoundSignal naming the key.
	 */
	private D selectForUpdate(K key, String operationName) {
		try {
			return engine.selectByKeyForUpdate(key);
		} catch (NotFoundSignal notFound) {
			if (!operationName.startsWith("create")) {
				throw notFound;
			}
			return null;
		}
	}

	/**
	 * Writes the new row back by its key when it existed before. A row the actions removed stays
	 * removed. A row that did not exist must exist now under the new row's key (the actions created
	 * it, and may have named it), else NotFoundSignal.
	 */
	@SuppressWarnings("unchecked")
	private void writeBack(K key, boolean existed, D newData) {
		if (existed) {
			try {
				engine.update(newData);
			} catch (NotFoundSignal removed) {
				if (log.isDebugEnabled()) {
					log.debug("Row removed by the actions: " + ObjectUtil.getString(key));
				}
			}
		} else {
			engine.selectByKey((K) newData.getKey());
		}
	}

	/**
	 * A copy of the caller's event with the time filled in when missing: the time key's time, or
	 * now (never the same millisecond twice), and the time key from the time. The caller's object
	 * is left as it was, so reusing it for another call gives a new time key.
	 */
	private static EventInfo prepareEventInfo(EventInfo given) {
		EventInfo event = new EventInfo();
		if (given != null) {
			event.setEventName(given.getEventName());
			event.setEventUser(given.getEventUser());
			event.setEventComment(given.getEventComment());
			event.setReasonCode(given.getReasonCode());
			event.setBehaviorName(given.getBehaviorName());
			event.setEventTime(given.getEventTime());
			event.setEventTimeKey(given.getEventTimeKey());
		}
		if (event.getEventTime() == null && StringUtils.isNotEmpty(event.getEventTimeKey())) {
			event.setEventTime(TimeStampUtil.getTimestamp(event.getEventTimeKey()));
		}
		if (event.getEventTime() == null) {
			event.setEventTime(nextEventTime());
		}
		if (StringUtils.isEmpty(event.getEventTimeKey())) {
			event.setEventTimeKey(TimeStampUtil.getEventTimeKeyFromTimestamp(event.getEventTime()));
		}
		return event;
	}

	private static synchronized Timestamp nextEventTime() {
		long now = System.currentTimeMillis();
		if (now <= lastEventMillis) {
			now = lastEventMillis + 1;
		}
		lastEventMillis = now;
		return new Timestamp(now);
	}

	/**
	 * An empty object of the data class holding a copy of the key.
	 */
	@SuppressWarnings("unchecked")
	private D newData(Class<D> dataClass, K key) {
		D data = ObjectUtil.newInstance(dataClass);
		data.setKey((KeyInfo) copy(key));
		return data;
	}

	/**
	 * A copy of a data or key object: its fields copied one by one, the key and Timestamps as
	 * copies of their own. A class without a no-argument constructor is copied by serialization.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T copy(T source) {
		if (source == null) {
			return null;
		}
		Object target;
		try {
			source.getClass().getDeclaredConstructor();
			target = ObjectUtil.newInstance(source.getClass());
		} catch (NoSuchMethodException e) {
			return (T) SerializationUtils.clone((Serializable) source);
		}
		for (Field field : ObjectUtil.getDataFields(source.getClass())) {
			Object value = ObjectUtil.getFieldValue(source, field);
			if (value instanceof KeyInfo) {
				value = copy(value);
			} else if (value instanceof java.util.Date) {
				value = ((java.util.Date) value).clone();
			}
			ObjectUtil.copyFieldValue(field, target, value);
		}
		return (T) target;
	}

	/**
	 * The infos in an array of their own runtime class when they all share one, so that the
	 * actions' exact parameter types match.
	 */
	private static TransitionInfo[] typedArray(TransitionInfo[] infos) {
		if (infos == null || infos.length == 0 || infos[0] == null) {
			return infos;
		}
		Class<?> infoClass = infos[0].getClass();
		for (TransitionInfo info : infos) {
			if (info == null || info.getClass() != infoClass) {
				return infos;
			}
		}
		if (infos.getClass().getComponentType() == infoClass) {
			return infos;
		}
		TransitionInfo[] typed = (TransitionInfo[]) Array.newInstance(infoClass, infos.length);
		System.arraycopy(infos, 0, typed, 0, infos.length);
		return typed;
	}

	private static ActionContainerManager getActionContainerManager() {
		return IDMFrameServiceProxy.getActionContainerManager();
	}
}

package com.welrilia.idm.framework.util.object;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.ExceptionKey;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;
import com.welrilia.idm.framework.util.time.TimeStampUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reflection helpers over the data, key and info classes: their fields are read and written
 * directly (private ones too), with values converted to the field's type.
 */
public class ObjectUtil {
	private static Log log = LogFactory.getLog(ObjectUtil.class);

	/**
	 * Field of the data class that receives each EventInfo value, in getEventValues' order.
	 */
	private static final String[] EVENT_FIELDS = { "lastEventName", "lastEventTime", "lastEventUser",
			"lastEventComment", "lastEventTimeKey" };

	private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<Class<?>, List<Field>>();

	/**
	 * "siteName=S1, materialName=M1": every field of the object (a key's fields in place of the
	 * key), for messages. Null gives "null"; an object without fields gives its toString().
	 */
	public static String getString(Object object) {
		if (object == null) {
			return "null";
		}
		if (object instanceof CharSequence || object instanceof Number || object instanceof Boolean
				|| object instanceof java.util.Date) {
			return String.valueOf(object);
		}
		List<Field> fields = getDataFields(object.getClass());
		if (fields.isEmpty()) {
			return String.valueOf(object);
		}
		StringBuilder sb = new StringBuilder();
		for (Field field : fields) {
			Object value = getFieldValue(object, field);
			if (sb.length() > 0) {
				sb.append(", ");
			}
			if (value instanceof KeyInfo) {
				sb.append(getString(value));
			} else {
				sb.append(field.getName()).append('=').append(value);
			}
		}
		return sb.toString();
	}

	/**
	 * Sets the field on target, converting the value to the field's type (text to numbers and
	 * dates, numbers between their types, dates to Timestamp). Null into a primitive field sets 0.
	 * A value that cannot be converted throws IllegalArgumentException.
	 */
	public static void copyFieldValue(Field field, Object target, Object value) {
		try {
			field.setAccessible(true);
			field.set(target, convertValue(value, field.getType()));
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("Can not set field " + field.getName() + " of "
					+ target.getClass().getName(), e);
		}
	}

	/**
	 * Sets the field named fieldName (exact name first, then ignoring case) on target, converting
	 * the value. An unknown name throws IllegalArgumentException.
	 */
	public static void setFieldValue(Object target, String fieldName, Object value) {
		Field field = findField(target.getClass(), fieldName);
		if (field == null) {
			throw new IllegalArgumentException("No field " + fieldName + " in " + target.getClass().getName());
		}
		copyFieldValue(field, target, value);
	}

	/**
	 * A new object of the named class through its no-argument constructor.
	 */
	public static Object newInstanceByClassName(String className) {
		try {
			return newInstance(Class.forName(className));
		} catch (ClassNotFoundException e) {
			throw new FrameworkErrorSignal(ExceptionKey.Unexpected_Exception, e,
					new Object[] { "Class not found: " + className });
		}
	}

	/**
	 * A new object through the class's no-argument constructor (private ones too).
	 */
	public static <T> T newInstance(Class<T> clazz) {
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (Exception e) {
			throw new FrameworkErrorSignal(ExceptionKey.Unexpected_Exception, e,
					new Object[] { "Can not create " + clazz.getName() + ": " + e });
		}
	}

	/**
	 * Column-style field names of the object: the key's fields first (in place of the key), then
	 * the other fields in declaration order.
	 */
	public static List<String> getFieldNamesWithKey(Object object) {
		List<String> names = new ArrayList<String>();
		List<String> keyNames = new ArrayList<String>();
		for (Field field : getDataFields(object.getClass())) {
			Class<?> keyClass = getKeyClass(object, field);
			if (keyClass != null) {
				for (Field keyField : getDataFields(keyClass)) {
					keyNames.add(keyField.getName());
				}
			} else {
				names.add(field.getName());
			}
		}
		keyNames.addAll(names);
		return keyNames;
	}

	/**
	 * Stamps the event on the data object (getEventValues) and the user columns of the info
	 * (fields of the data class other than its key; other names are logged and skipped).
	 */
	public static void setEventInfo(Object dataInfo, EventInfo eventInfo, Object transitionInfo) {
		if (dataInfo == null || eventInfo == null) {
			return;
		}
		Class<?> dataClass = dataInfo.getClass();
		for (Map.Entry<Field, Object> entry : getEventValues(dataClass, eventInfo).entrySet()) {
			copyFieldValue(entry.getKey(), dataInfo, entry.getValue());
		}
		for (Map.Entry<Field, Object> entry : getUserColumnValues(dataClass, transitionInfo).entrySet()) {
			copyFieldValue(entry.getKey(), dataInfo, entry.getValue());
		}
	}

	/**
	 * The last-event fields the data class has (lastEventName, lastEventTime, lastEventUser,
	 * lastEventComment and lastEventTimeKey, names matched ignoring case) with the event's values,
	 * and reasonCode when the event carries one.
	 */
	public static Map<Field, Object> getEventValues(Class<?> dataClass, EventInfo eventInfo) {
		Map<Field, Object> result = new LinkedHashMap<Field, Object>();
		Object[] values = { eventInfo.getEventName(), eventInfo.getEventTime(), eventInfo.getEventUser(),
				eventInfo.getEventComment(), eventInfo.getEventTimeKey() };
		for (int i = 0; i < EVENT_FIELDS.length; i++) {
			Field field = findField(dataClass, EVENT_FIELDS[i]);
			if (field != null) {
				result.put(field, values[i]);
			}
		}
		Field reasonCode = eventInfo.getReasonCode() == null ? null : findField(dataClass, "reasonCode");
		if (reasonCode != null) {
			result.put(reasonCode, eventInfo.getReasonCode());
		}
		return result;
	}

	/**
	 * The user-column fields of dataClass that the info fills, with the info's values converted to
	 * the field types. Empty when the info carries no user columns.
	 */
	public static Map<Field, Object> getUserColumnValues(Class<?> dataClass, Object transitionInfo) {
		Map<Field, Object> result = new LinkedHashMap<Field, Object>();
		if (!(transitionInfo instanceof ObjectValueUserColumnsAccessor)) {
			return result;
		}
		Map<String, Object> userColumns = ((ObjectValueUserColumnsAccessor) transitionInfo).getObjectValueUserColumns();
		if (userColumns == null) {
			return result;
		}
		for (Map.Entry<String, Object> entry : userColumns.entrySet()) {
			Field field = findField(dataClass, entry.getKey());
			if (field == null || "key".equals(field.getName())) {
				log.warn("User column [" + entry.getKey() + "] is not a column of " + dataClass.getSimpleName()
						+ ", skipped");
				continue;
			}
			result.put(field, convertValue(entry.getValue(), field.getType()));
		}
		return result;
	}

	/**
	 * Field name to value for the object's own fields (not the key) whose value is set: nulls and
	 * empty strings are left out, primitives always count.
	 */
	public static Map<String, Object> getFieldValueMapOnlyDataWithValue(Object dataInfo) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		if (dataInfo == null) {
			return result;
		}
		for (Field field : getDataFields(dataInfo.getClass())) {
			if (getKeyClass(dataInfo, field) != null) {
				continue;
			}
			Object value = getFieldValue(dataInfo, field);
			if (value == null || (value instanceof String && ((String) value).isEmpty())) {
				continue;
			}
			result.put(field.getName(), value);
		}
		return result;
	}

	/**
	 * The class's own non-static fields in declaration order (inherited ones are not included),
	 * made accessible.
	 */
	public static List<Field> getDataFields(Class<?> clazz) {
		List<Field> fields = fieldCache.get(clazz);
		if (fields == null) {
			fields = new ArrayList<Field>();
			for (Field field : clazz.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				field.setAccessible(true);
				fields.add(field);
			}
			fieldCache.put(clazz, fields);
		}
		return fields;
	}

	/**
	 * The class's own non-static field of that name: exact match first, then ignoring case. Null
	 * when there is none.
	 */
	public static Field findField(Class<?> clazz, String name) {
		if (name == null) {
			return null;
		}
		Field byCase = null;
		for (Field field : getDataFields(clazz)) {
			if (field.getName().equals(name)) {
				return field;
			}
			if (byCase == null && field.getName().equalsIgnoreCase(name)) {
				byCase = field;
			}
		}
		return byCase;
	}

	/**
	 * Reads the field (accessibility is switched on).
	 */
	public static Object getFieldValue(Object target, Field field) {
		try {
			field.setAccessible(true);
			return field.get(target);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("Can not read field " + field.getName(), e);
		}
	}

	/**
	 * The value as the given type (the data, key and info classes hold text, numbers and
	 * Timestamps). Null, or blank text for a non-text type, gives 0 for primitives and null
	 * otherwise. Text and numbers convert into numbers, text, dates and numbers into Timestamps;
	 * anything else throws IllegalArgumentException.
	 */
	public static Object convertValue(Object value, Class<?> type) {
		Class<?> target = type.isPrimitive() ? ClassUtils.primitiveToWrapper(type) : type;
		if (value != null && target == String.class) {
			return value.toString();
		}
		if (value == null || (value instanceof String && ((String) value).trim().isEmpty())) {
			return type.isPrimitive() ? convertValue(BigDecimal.ZERO, type) : null;
		}
		if (target.isInstance(value) && !(target == Timestamp.class && value.getClass() != Timestamp.class)) {
			return value;
		}
		if (target == Timestamp.class) {
			return toTimestamp(value);
		}
		if (Number.class.isAssignableFrom(target)) {
			BigDecimal number;
			try {
				number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Can not convert [" + value + "] to a number", e);
			}
			if (target == Integer.class) {
				return number.intValue();
			}
			if (target == Long.class) {
				return number.longValue();
			}
			if (target == Double.class) {
				return number.doubleValue();
			}
			if (target == Float.class) {
				return number.floatValue();
			}
			if (target == BigDecimal.class) {
				return number;
			}
		}
		throw new IllegalArgumentException("Can not convert " + value.getClass().getName() + " [" + value + "] to "
				+ type.getName());
	}

	private static Timestamp toTimestamp(Object value) {
		if (value instanceof java.util.Date) {
			return new Timestamp(((java.util.Date) value).getTime());
		}
		if (value instanceof Number) {
			return new Timestamp(((Number) value).longValue());
		}
		String text = value.toString().trim();
		Timestamp timestamp = TimeStampUtil.getTimestamp(text);
		if (timestamp == null) {
			try {
				timestamp = Timestamp.valueOf(text);
			} catch (IllegalArgumentException e) {
				throw new IllegalArgumentException("Can not convert [" + text + "] to Timestamp", e);
			}
		}
		return timestamp;
	}

	/**
	 * The key class when the field holds the object's key (a KeyInfo field), else null.
	 */
	private static Class<?> getKeyClass(Object object, Field field) {
		Object value = getFieldValue(object, field);
		if (value instanceof KeyInfo) {
			return value.getClass();
		}
		if (KeyInfo.class.isAssignableFrom(field.getType()) && !field.getType().isInterface()) {
			return field.getType();
		}
		return null;
	}
}

package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.ExceptionKey;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.util.object.ObjectUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.ResolvableType;
import org.springframework.util.LinkedCaseInsensitiveMap;

/**
 * Reads and writes the rows of one data class through SqlTemplate. The table is the data class's
 * simple name; its columns are the data class's own fields except the key, plus the key class's
 * fields. The data and key classes come from the type arguments the subclass gives (XServiceImpl
 * extends CommonServiceDAO&lt;XKey, X&gt;). A subclass that leaves them open works from the
 * runtime classes of the keys and objects it is given.
 * <p>
 * No row found throws NotFoundSignal, a duplicate key DuplicateNameSignal (from SqlTemplate). A
 * NULL text column reads as "" (as SqlTemplate gives it), other NULLs as null, or 0 in a
 * primitive field.
 */
public class OrmStandardEngine<K extends KeyInfo, D extends DataInfo> {
	protected Log log = LogFactory.getLog(getClass());

	private static final Map<Class<?>, TableInfo> tableInfos = new ConcurrentHashMap<Class<?>, TableInfo>();

	private volatile Class<?> resolvedDataClass;
	private volatile boolean typesResolved = false;

	/**
	 * The data class the subclass's type arguments name. FrameworkErrorSignal when they leave it
	 * open.
	 */
	@SuppressWarnings("unchecked")
	public Class<D> getDataClass() {
		Class<?> dataClass = getResolvedDataClass();
		if (dataClass == null) {
			throw new FrameworkErrorSignal(ExceptionKey.Unexpected_Exception,
					new Object[] { getClass().getName() + " does not name its data class" });
		}
		return (Class<D>) dataClass;
	}

	public int insert(D data) {
		TableInfo table = getTableInfo(data.getClass());
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		Object key = data.getKey();
		for (Field field : table.keyFields) {
			appendColumn(columns, marks, field.getName());
			args.add(key == null ? null : ObjectUtil.getFieldValue(key, field));
		}
		for (Field field : table.dataFields) {
			appendColumn(columns, marks, field.getName());
			args.add(ObjectUtil.getFieldValue(data, field));
		}
		String sql = "INSERT INTO " + table.tableName + " (" + columns + ") VALUES (" + marks + ")";
		return getSqlTemplate().update(sql, args.toArray());
	}

	public int insert(D[] dataArray) {
		return dataArray == null ? 0 : insert(Arrays.asList(dataArray));
	}

	public int insert(List<D> dataList) {
		int count = 0;
		if (dataList != null) {
			for (D data : dataList) {
				count += insert(data);
			}
		}
		return count;
	}

	/**
	 * Writes every non-key column of the row named by the object's key; NotFoundSignal when there
	 * is no such row.
	 */
	public int update(D data) {
		TableInfo table = getTableInfo(data.getClass());
		List<Object> args = new ArrayList<Object>();
		String where = keyCondition(table, data.getKey(), args);
		int count;
		if (table.dataFields.isEmpty()) {
			count = getSqlTemplate().queryForInt("SELECT COUNT(*) FROM " + table.tableName + where, args.toArray());
		} else {
			List<Object> setArgs = new ArrayList<Object>();
			StringBuilder set = new StringBuilder();
			for (Field field : table.dataFields) {
				set.append(set.length() > 0 ? ", " : "").append(field.getName()).append("=?");
				setArgs.add(ObjectUtil.getFieldValue(data, field));
			}
			setArgs.addAll(args);
			count = getSqlTemplate().update("UPDATE " + table.tableName + " SET " + set + where, setArgs.toArray());
		}
		if (count == 0) {
			throw notFound(table, data.getKey());
		}
		return count;
	}

	public int update(D[] dataArray) {
		int count = 0;
		if (dataArray != null) {
			for (D data : dataArray) {
				count += update(data);
			}
		}
		return count;
	}

	/**
	 * Deletes the row of the key; NotFoundSignal when there is none.
	 */
	public int delete(K key) {
		TableInfo table = getTableInfo(dataClassOf(key));
		List<Object> args = new ArrayList<Object>();
		String where = keyCondition(table, key, args);
		int count = getSqlTemplate().update("DELETE FROM " + table.tableName + where, args.toArray());
		if (count == 0) {
			throw notFound(table, key);
		}
		return count;
	}

	public int delete(K[] keys) {
		return keys == null ? 0 : delete(Arrays.asList(keys));
	}

	public int delete(List<K> keys) {
		int count = 0;
		if (keys != null) {
			for (K key : keys) {
				count += delete(key);
			}
		}
		return count;
	}

	/**
	 * Deletes the rows the condition ("WHERE x=?", "x=?" or "") selects in this engine's table;
	 * NotFoundSignal when there is none. The class argument is not used: the table is always this
	 * engine's own, whatever callers pass.
	 */
	public int delete(String condition, Object[] bindSet, Class clazz) {
		TableInfo table = getTableInfo(dataClassOr(clazz));
		int count = getSqlTemplate().update("DELETE FROM " + table.tableName + normalizeCondition(condition),
				bindSet == null ? new Object[0] : bindSet);
		if (count == 0) {
			throw new NotFoundSignal(ExceptionKey.NotFound_Exception, table.tableName, condition);
		}
		return count;
	}

	/**
	 * The rows the condition ("WHERE x=? ORDER BY y", "x=?" or "") selects in this engine's table;
	 * NotFoundSignal when there is none. The class argument is not used, as in delete.
	 */
	public List<D> select(String condition, Object[] bindSet, Class clazz) {
		TableInfo table = getTableInfo(dataClassOr(clazz));
		List<D> result = query(table, normalizeCondition(condition), bindSet);
		if (result.isEmpty()) {
			throw new NotFoundSignal(ExceptionKey.NotFound_Exception, table.tableName, condition);
		}
		return result;
	}

	public D selectByKey(K key) {
		D data = selectOne(key, false);
		if (data == null) {
			throw notFound(getTableInfo(dataClassOf(key)), key);
		}
		return data;
	}

	/**
	 * As selectByKey, locking the row (FOR UPDATE) until the transaction ends.
	 */
	public D selectByKeyForUpdate(K key) {
		D data = selectOne(key, true);
		if (data == null) {
			throw notFound(getTableInfo(dataClassOf(key)), key);
		}
		return data;
	}

	/**
	 * The rows of the keys, in key order, in an array of the data class; keys without a row are
	 * left out.
	 */
	public D[] selectByKeyForBatch(K[] keys) {
		return selectBatch(keys == null ? Collections.<K> emptyList() : Arrays.asList(keys), false);
	}

	/**
	 * As selectByKeyForBatch, locking the rows.
	 */
	public D[] selectByKeyForUpdateForBatch(K[] keys) {
		return selectBatch(keys == null ? Collections.<K> emptyList() : Arrays.asList(keys), true);
	}

	@SuppressWarnings("unchecked")
	private D[] selectBatch(List<K> keys, boolean forUpdate) {
		List<D> found = new ArrayList<D>();
		Class<?> dataClass = getResolvedDataClass();
		for (K key : keys) {
			D data = selectOne(key, forUpdate);
			if (data != null) {
				found.add(data);
			}
			if (dataClass == null) {
				dataClass = dataClassOf(key);
			}
		}
		if (dataClass == null) {
			dataClass = DataInfo.class;
		}
		return found.toArray((D[]) Array.newInstance(dataClass, found.size()));
	}

	private D selectOne(K key, boolean forUpdate) {
		TableInfo table = getTableInfo(dataClassOf(key));
		List<Object> args = new ArrayList<Object>();
		String where = keyCondition(table, key, args) + (forUpdate ? " FOR UPDATE" : "");
		List<D> rows = query(table, where, args.toArray());
		return rows.isEmpty() ? null : rows.get(0);
	}

	@SuppressWarnings("unchecked")
	private List<D> query(TableInfo table, String condition, Object[] args) {
		List<Map<String, Object>> rows = getSqlTemplate().queryForList("SELECT * FROM " + table.tableName + condition,
				args == null ? new Object[0] : args);
		List<D> result = new ArrayList<D>(rows.size());
		for (Map<String, Object> row : rows) {
			result.add((D) toObject(table.dataClass, row));
		}
		return result;
	}

	/**
	 * A new object of the data class filled from a row (keys of the map match the column names in
	 * any case): the key's fields go into a new key object. Columns the row lacks keep the field's
	 * initial value.
	 */
	public static DataInfo toObject(Class<?> dataClass, Map<String, Object> row) {
		if (!(row instanceof LinkedCaseInsensitiveMap)) {
			Map<String, Object> caseInsensitive = new LinkedCaseInsensitiveMap<Object>();
			caseInsensitive.putAll(row);
			row = caseInsensitive;
		}
		TableInfo table = getTableInfo(dataClass);
		DataInfo data = (DataInfo) ObjectUtil.newInstance(dataClass);
		if (table.keyClass != null) {
			Object key = ObjectUtil.newInstance(table.keyClass);
			fill(key, table.keyFields, row);
			ObjectUtil.copyFieldValue(table.keyField, data, key);
		}
		fill(data, table.dataFields, row);
		return data;
	}

	private static void fill(Object target, List<Field> fields, Map<String, Object> row) {
		for (Field field : fields) {
			if (row.containsKey(field.getName())) {
				ObjectUtil.copyFieldValue(field, target, row.get(field.getName()));
			}
		}
	}

	protected SqlTemplate getSqlTemplate() {
		return IDMFrameServiceProxy.getSqlTemplate();
	}

	/**
	 * " WHERE k1=? AND k2=?" over the key's fields (a null value tests IS NULL); the values are
	 * added to args.
	 */
	private static String keyCondition(TableInfo table, Object key, List<Object> args) {
		if (key == null || table.keyFields.isEmpty()) {
			throw new FrameworkErrorSignal(ExceptionKey.Unexpected_Exception,
					new Object[] { "No key given for " + table.tableName });
		}
		StringBuilder where = new StringBuilder();
		for (Field field : table.keyFields) {
			where.append(where.length() == 0 ? " WHERE " : " AND ").append(field.getName());
			Object value = ObjectUtil.getFieldValue(key, field);
			if (value == null) {
				where.append(" IS NULL");
			} else {
				where.append("=?");
				args.add(value);
			}
		}
		return where.toString();
	}

	/**
	 * " WHERE ..." from "WHERE ...", from a bare "x=?", or "" from an empty condition. A condition
	 * that starts with ORDER BY, GROUP BY or FOR UPDATE is kept as it is.
	 */
	private static String normalizeCondition(String condition) {
		if (condition == null || condition.trim().isEmpty()) {
			return "";
		}
		String trimmed = condition.trim();
		String upper = trimmed.toUpperCase();
		if (upper.startsWith("WHERE ") || upper.startsWith("WHERE(") || upper.startsWith("ORDER BY")
				|| upper.startsWith("GROUP BY") || upper.startsWith("FOR UPDATE")) {
			return " " + trimmed;
		}
		return " WHERE " + trimmed;
	}

	private static void appendColumn(StringBuilder columns, StringBuilder marks, String name) {
		if (columns.length() > 0) {
			columns.append(", ");
			marks.append(", ");
		}
		columns.append(name);
		marks.append('?');
	}

	private NotFoundSignal notFound(TableInfo table, Object key) {
		return new NotFoundSignal(ExceptionKey.NotFound_Exception, table.tableName, ObjectUtil.getString(key));
	}

	/**
	 * The engine's own data class, else the given class when it is a data class.
	 */
	private Class<?> dataClassOr(Class<?> clazz) {
		Class<?> dataClass = getResolvedDataClass();
		if (dataClass != null) {
			return dataClass;
		}
		if (clazz != null && isConcrete(clazz) && DataInfo.class.isAssignableFrom(clazz)) {
			return clazz;
		}
		return getDataClass();
	}

	/**
	 * The engine's own data class, else the class named like the key's class without "Key".
	 */
	private Class<?> dataClassOf(Object key) {
		Class<?> dataClass = getResolvedDataClass();
		if (dataClass != null) {
			return dataClass;
		}
		String keyClassName = key == null ? "" : key.getClass().getName();
		if (keyClassName.endsWith("Key")) {
			try {
				return Class.forName(keyClassName.substring(0, keyClassName.length() - 3));
			} catch (ClassNotFoundException e) {
				// falls through to the error below
			}
		}
		return getDataClass();
	}

	private Class<?> getResolvedDataClass() {
		if (!typesResolved) {
			ResolvableType type = ResolvableType.forClass(getClass()).as(OrmStandardEngine.class);
			Class<?> dataClass = type.getGeneric(1).resolve();
			resolvedDataClass = dataClass != null && isConcrete(dataClass) ? dataClass : null;
			typesResolved = true;
		}
		return resolvedDataClass;
	}

	private static boolean isConcrete(Class<?> clazz) {
		return !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers());
	}

	private static TableInfo getTableInfo(Class<?> dataClass) {
		TableInfo table = tableInfos.get(dataClass);
		if (table == null) {
			table = new TableInfo(dataClass);
			tableInfos.put(dataClass, table);
		}
		return table;
	}

	/**
	 * Table name, key field and column fields of one data class.
	 */
	private static final class TableInfo {
		final Class<?> dataClass;
		final String tableName;
		final Field keyField;
		final Class<?> keyClass;
		final List<Field> keyFields = new ArrayList<Field>();
		final List<Field> dataFields = new ArrayList<Field>();

		TableInfo(Class<?> dataClass) {
			this.dataClass = dataClass;
			this.tableName = dataClass.getSimpleName();
			Field key = null;
			for (Field field : ObjectUtil.getDataFields(dataClass)) {
				if (key == null && (field.getName().equals("key") || KeyInfo.class.isAssignableFrom(field.getType()))) {
					key = field;
				} else {
					dataFields.add(field);
				}
			}
			this.keyField = key;
			Class<?> keyType = null;
			if (key != null) {
				keyType = key.getType();
				if (!isConcrete(keyType)) {
					try {
						keyType = Class.forName(dataClass.getName() + "Key");
					} catch (ClassNotFoundException e) {
						throw new FrameworkErrorSignal(ExceptionKey.Unexpected_Exception, e,
								new Object[] { "No key class for " + dataClass.getName() });
					}
				}
				keyFields.addAll(ObjectUtil.getDataFields(keyType));
				// A data field named like a key field has no column of its own: the key's is the one.
				dataFields.removeIf(field -> keyFields.stream().anyMatch(k -> k.getName().equalsIgnoreCase(field.getName())));
			}
			this.keyClass = keyType;
		}
	}
}

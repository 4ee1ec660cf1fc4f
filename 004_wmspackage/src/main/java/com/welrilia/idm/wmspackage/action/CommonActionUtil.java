/*
 * Spring component of query helpers over the framework's shared SQL template. It offers existence
 * checks that build a one-row SELECT from a table name and one to three column names, a
 * machine-recipe count check, a copy of set fields from one data object onto another, and
 * state-model lookups. Each state lookup throws NotFoundSignal when no row matches and reads only
 * the first row. It returns the columns in a fixed-position String array in which null columns
 * become empty strings. Nothing is kept between calls apart from the log.
 */
package com.welrilia.idm.wmspackage.action;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.util.object.ObjectUtil;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

@Component
public class CommonActionUtil {

	/** LOG */
	protected Log log = LogFactory.getLog(getClass());

	/**
	 * 指定された条件所存在的数据
	 *
	 * @param objectType
	 * @param objectNameName
	 * @param objectName
	 * @return
	 * @throws FrameworkErrorSignal
	 */
	public boolean hasObject(String objectType, String objectNameName, String objectName) throws FrameworkErrorSignal {
		// An empty or null value cannot match anything, so false is returned without touching the
		// database; the two- and three-column overloads have no such check and bind whatever they
		// are given.
		if (StringUtils.isEmpty(objectName)) {
			return false;
		}

		// MessageFormat places the table and column names into the SQL text while the value goes
		// in as a bind parameter; e.g. ("machine", "machineName", "M01") gives SELECT 1 FROM
		// machine WHERE machineName=? AND ROWNUM=1 bound with M01, and ROWNUM=1 stops at the first
		// match.
		String query = MessageFormat.format("SELECT 1 FROM {0} WHERE {1}=? AND ROWNUM=1", objectType, objectNameName);

		List<?> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, new Object[] { objectName });

		// The list holds at most one row, so any row at all means the value exists.
		if (resultList.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 指定された条件所存在的数据
	 *
	 * @param objectType
	 * @param objectNameName1
	 * @param objectName1
	 * @param objectNameName2
	 * @param objectName2
	 * @return
	 * @throws FrameworkErrorSignal
	 */
	public boolean hasObject(String objectType, String objectNameName1, String objectName1, String objectNameName2, String objectName2) throws FrameworkErrorSignal {
		// Same pattern as the single-column check with both conditions joined by AND; the bind
		// array is positional, so objectName1 is compared with column {1} and objectName2 with
		// column {2}.
		String query = MessageFormat.format("SELECT 1 FROM {0} WHERE {1}=? AND {2}=? AND ROWNUM=1", objectType, objectNameName1, objectNameName2);
		List<?> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, new Object[] { objectName1, objectName2 });

		if (resultList.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 指定された条件所存在的数据
	 *
	 * @param objectType
	 * @param objectNameName1
	 * @param objectName1
	 * @param objectNameName2
	 * @param objectName2
	 * @param objectNameName3
	 * @param objectName3
	 * @return
	 * @throws FrameworkErrorSignal
	 */
	public boolean hasObject(String objectType, String objectNameName1, String objectName1, String objectNameName2, String objectName2, String objectNameName3, String objectName3) throws FrameworkErrorSignal {
		// The placeholders {1} to {3} and the three bind values must stay in the same order, or
		// each value is compared against the wrong column.
		String query = MessageFormat.format("SELECT 1 FROM {0} WHERE {1}=? AND {2}=? AND {3}=? AND ROWNUM=1",
				objectType, objectNameName1, objectNameName2, objectNameName3);
		List<?> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, new Object[] { objectName1, objectName2, objectName3 });

		if (resultList.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 检查指定机台的Recipe是否存在
	 *
	 * @param machineName
	 * @param machineRecipeName
	 * @return
	 * @throws FrameworkErrorSignal
	 */
	public boolean isMachineRecipeFound(String machineName, String machineRecipeName) throws FrameworkErrorSignal {
		// Joins the machine spec's default recipe namespace to the recipe table, so a recipe
		// counts only if it sits in that namespace; an unknown machine gives a count of 0 and
		// false, not an exception.
		String query = "SELECT count(*) AS CNT FROM machineSpec m, recipe r WHERE m.defaultRecipeNameSpaceName=r.recipeNameSpaceName AND m.machineName=? AND r.recipeName=?";
		int result = IDMFrameServiceProxy.getSqlTemplate().queryForInt(query, new Object[] { machineName, machineRecipeName });
		if (result > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 将设定info中有值的数据赋值到指定对象
	 * 
	 * @param targetDataObject
	 *            对象
	 * @param sourceDataInfo
	 *            设定info
	 */
	public void setAdditionalData(DataInfo targetDataObject, DataInfo sourceDataInfo) {
		// The map is built by ObjectUtil from the source and keyed by field name; the null check
		// below still skips null entries, so a target field is overwritten only when the source
		// carries a value, and fields absent from the map keep their current values.
		Map<String, Object> fields = ObjectUtil.getFieldValueMapOnlyDataWithValue(sourceDataInfo);

		for (String key : fields.keySet()) {
			Object resultValue = fields.get(key);
			if (resultValue != null) {
				ObjectUtil.setFieldValue(targetDataObject, key, resultValue);
			}
		}
	}

	/**
	 * 以初期状态为基准，取得其他状态
	 * 
	 * @param stateModelName
	 * @return 0--initialState  1--resourceState 2 -- E10State
	 * @throws FrameworkErrorSignal
	 * @throws NotFoundSignal
	 */
	public String[] getMachineStateByInitState(String stateModelName) throws FrameworkErrorSignal, NotFoundSignal {

		// The model's initial state is joined back to its own stateModelDef row to fetch that
		// state's resource and E10 states; if several rows match, only the first is used.
		String query = "SELECT m.initialState, s.resourceState, s.E10State FROM stateDef m, stateModelDef s WHERE m.stateModelName=s.stateModelName AND m.initialState=s.stateName AND m.stateModelName=?";

		List<Map<String, Object>> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, new Object[] { stateModelName });

		// With no match for the model name, NotFoundSignal carries a key text such as
		// "stateModelName:M1" together with the query that failed.
		if (resultList.size() == 0) {
			String keyString = new StringBuilder("stateModelName:").append(stateModelName).toString();
			throw new NotFoundSignal(keyString, query);
		}
		Map<String, Object> orderMap = resultList.get(0);

		String[] stateList = new String[3];
		// The code reads the column keys in upper case; a null column becomes "", so callers
		// always get a length-3 array with no null slots.
		stateList[0] = (orderMap.get("INITIALSTATE") == null) ? "" : (String) orderMap.get("INITIALSTATE");
		stateList[1] = (orderMap.get("RESOURCESTATE") == null) ? "" : (String) orderMap.get("RESOURCESTATE");
		stateList[2] = (orderMap.get("E10STATE") == null) ? "" : (String) orderMap.get("E10STATE");
		return stateList;
	}

	/**
	 * 依靠stateModelName、oldStateName和eventName，取得其他状态
	 * 
	 * @param stateModelName
	 * @param oldStateName
	 * @param eventName
	 * @return 0--StateName 1--resourceState 2 -- E10State
	 * @throws FrameworkErrorSignal
	 * @throws NotFoundSignal
	 */
	public String[] getMachineStateByEvent(String stateModelName, String oldStateName, String eventName) throws FrameworkErrorSignal, NotFoundSignal {

		Object[] bindSet = new Object[0];
		String query = "SELECT s.stateName, s.resourceState, s.E10State FROM StateModelDef s, StateModelRelation e WHERE s.stateModelName=e.stateModelName AND s.stateName=e.newStateName AND e.stateModelName=? AND e.eventName=?";

		// An empty or null old state selects transitions whose oldStateName IS NULL and binds two
		// values; otherwise the old state is bound as a third value. E.g. (M, "", START) matches
		// only rows with no old state, while (M, IDLE, START) needs oldStateName=IDLE.
		if (StringUtils.isEmpty(oldStateName)) {
			query = query + " AND e.oldStateName IS NULL";
			bindSet = new Object[] { stateModelName, eventName };
		} else {
			query = query + " AND e.oldStateName=?";
			bindSet = new Object[] { stateModelName, eventName, oldStateName };
		}

		List<Map<String, Object>> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, bindSet);

		if (resultList.size() == 0) {
			// The key text names all three inputs; a null oldStateName is appended as the text
			// "null" by StringBuilder.
			String keyString = new StringBuilder("stateModelName:").append(stateModelName).append(", oldStateName:").append(oldStateName).append(", eventName:").append(eventName).toString();
			throw new NotFoundSignal(keyString, query);
		}

		Map<String, Object> orderMap = resultList.get(0);

		String[] stateList = new String[3];
		// Slot 0 is the state the event leads to, read from the StateModelDef row joined on the
		// relation's newStateName.
		stateList[0] = (orderMap.get("STATENAME") == null) ? "" : (String) orderMap.get("STATENAME");
		stateList[1] = (orderMap.get("RESOURCESTATE") == null) ? "" : (String) orderMap.get("RESOURCESTATE");
		stateList[2] = (orderMap.get("E10STATE") == null) ? "" : (String) orderMap.get("E10STATE");
		return stateList;
	}

	/**
	 * 依靠stateModelName、oldStateName和newStateName，取得其他状态
	 * 
	 * @param stateModelName
	 * @param oldStateName
	 * @param newStateName
	 * @return 0--EventName 1--resourceState 2 -- E10State
	 * @throws FrameworkErrorSignal
	 * @throws NotFoundSignal
	 */
	public String[] getMachineStateByState(String stateModelName, String oldStateName, String newStateName) throws FrameworkErrorSignal, NotFoundSignal {

		Object[] bindSet = new Object[0];
		// This is the reverse of the event lookup: the target state is given, and the event that
		// reaches it comes back in slot 0.
		String query = "SELECT e.eventName, s.resourceState, s.E10State FROM StateModelDef s, StateModelRelation e WHERE s.stateModelName=e.stateModelName AND s.stateName=e.newStateName AND e.stateModelName=? AND e.newStateName=?";

		// The old-state rule is the same as in the event lookup: empty or null means oldStateName
		// IS NULL, otherwise it is bound as the third value.
		if (StringUtils.isEmpty(oldStateName)) {
			query = query + " AND e.oldStateName IS NULL";
			bindSet = new Object[] { stateModelName, newStateName };
		} else {
			query = query + " AND e.oldStateName=?";
			bindSet = new Object[] { stateModelName, newStateName, oldStateName };
		}

		List<Map<String, Object>> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, bindSet);

		if (resultList.size() == 0) {
			String keyString = new StringBuilder("stateModelName:").append(stateModelName).append(", oldStateName:").append(oldStateName).append(", newStateName:").append(newStateName).toString();
			throw new NotFoundSignal(keyString, query);
		}

		Map<String, Object> orderMap = resultList.get(0);

		String[] stateList = new String[3];
		stateList[0] = (orderMap.get("EVENTNAME") == null) ? "" : (String) orderMap.get("EVENTNAME");
		stateList[1] = (orderMap.get("RESOURCESTATE") == null) ? "" : (String) orderMap.get("RESOURCESTATE");
		stateList[2] = (orderMap.get("E10STATE") == null) ? "" : (String) orderMap.get("E10STATE");
		return stateList;
	}

	/**
	 * 不经过事件，依据stateModelName和newStateName直接取得其他状态
	 * 
	 * @param stateModelName
	 * @param newStateName
	 * @return 0--resourceState 1 -- E10State
	 * @throws FrameworkErrorSignal
	 * @throws NotFoundSignal
	 */
	public String[] getMachineStateByStateWithoutEvent(String stateModelName, String newStateName) throws FrameworkErrorSignal, NotFoundSignal {

		// This is a single-table lookup with no transition check, so any state defined in the
		// model is accepted; the result has only two slots, resource state then E10 state.
		String query = "SELECT resourceState, E10State FROM StateModelDef WHERE stateModelName=? AND stateName=?";

		List<Map<String, Object>> resultList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, new Object[] { stateModelName, newStateName });

		if (resultList.size() == 0) {
			String keyString = new StringBuilder("stateModelName:").append(stateModelName).append(", newStateName:").append(newStateName).toString();
			throw new NotFoundSignal(keyString, query);
		}

		Map<String, Object> orderMap = resultList.get(0);

		String[] stateList = new String[2];
		stateList[0] = (orderMap.get("RESOURCESTATE") == null) ? "" : (String) orderMap.get("RESOURCESTATE");
		stateList[1] = (orderMap.get("E10STATE") == null) ? "" : (String) orderMap.get("E10STATE");
		return stateList;
	}

	/**
	 * A non-static inner class, so an instance needs an enclosing CommonActionUtil; it keeps the
	 * grade passed to its constructor.
	 */
	@SuppressWarnings("serial")
	class UndefinedGradeException extends RuntimeException {
		private String grade;

		public UndefinedGradeException(String grade) {
			this.grade = grade;
		}

	}
}

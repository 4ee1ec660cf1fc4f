/*
 * Builds and holds the enum definitions, keyed by enum name, from a database query. Each row is
 * one value of one enum, and rows are grouped through putEnumElement. Each WmsEnumDefInfo then
 * computes its default and constant values from the WmsConstantMap. Only then is the new map
 * swapped in.
 */
package com.welrilia.idm.wmspackage.generic.master;

import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.util.sys.SystemPropHelper;
import com.welrilia.idm.wmspackage.generic.sql.WmsSqlStatement;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Map of the enum definitions loaded from the database.
 */
@Component
public class WmsEnumMap implements Serializable
{
	
	private static final long serialVersionUID = -2987197366036484951L;

	private static Log log = LogFactory.getLog(WmsEnumMap.class);
	
	/**
	 * Replaced as a whole by load. A failed reload leaves the current map in place.
	 */
	private volatile Map<String, WmsEnumDefInfo> enumDefMap = new HashMap<String, WmsEnumDefInfo>();
	
	/**
	 * computeValues reads constants through this reference, so constants must be loaded first.
	 * Reloading WmsConstantMap alone does not refresh enum constant values; this map must be
	 * reloaded afterwards.
	 */
	@Autowired
	private WmsConstantMap constantMap;
		
	@Autowired
	private SqlTemplate sqlTemplate = null;

	public Map<String, WmsEnumDefInfo> getEnumDefMap() {
		return enumDefMap;
	}

	public void setConstantMap(WmsConstantMap constantMap) {
		this.constantMap = constantMap;
	}

	/**
	 * Returns null for an enum name that was not loaded.
	 */
	public WmsEnumDefInfo getEnumDef(String enumName){
		return enumDefMap.get(enumName);
	}
	
	/**
	 * Load Enum Map
	 */
	@PostConstruct
	public void load() {
		try {
			List<Map<String, Object>> resultList = this.sqlTemplate.queryForList(WmsSqlStatement.EnumDefUsage, new Object[0]);

			Map<String, WmsEnumDefInfo> enumDefNewMap = new HashMap<String, WmsEnumDefInfo>();
			
			for (Map<String, Object> resultMap : resultList) {
				putEnumElement(enumDefNewMap, 
						(String)resultMap.get("USINGTYPE"), 
						(String)resultMap.get("ENUMNAME"), 
						(String)resultMap.get("CONSTANTFLAG"), 
						(String)resultMap.get("ENUMVALUE"), 
						(String)resultMap.get("DEFAULTFLAG"));
			}
			// count sums the number of values across all enums, not the number of enums.
			int count = 0;
			StringBuffer strBuffer = new StringBuffer();
			strBuffer.append("Load EnumMap Result").append(SystemPropHelper.CR);
			for (WmsEnumDefInfo enumDef : enumDefNewMap.values()) {
				enumDef.computeValues(constantMap);
				count = count + enumDef.getEnumDefValueCount();
				strBuffer.append(enumDef.toLogString()).append(SystemPropHelper.CR);
			}
			// Published only after computeValues has run for every enum.
			this.enumDefMap = enumDefNewMap;
			
			if(log.isDebugEnabled()){
				log.debug(strBuffer.toString());
			}
			
			log.info("Loading to completed [size=" + count + "]");
		} catch (Exception e) {
			// On failure the previously published map stays in use.
			log.error("Failed to load EnumMap", e);
			
			ExceptionNotify.notifyException(e);
		}
	}

	/**
	 * The first row seen for an enum fixes its usage and constantFlag, and later rows only add
	 * values. Example: rows (A, X, "N") then (A, X, "Y") yield a single value X with default flag
	 * "Y".
	 */
	protected void putEnumElement(Map<String, WmsEnumDefInfo> enumMap, String usage, String enumName,
			String constantFlag, String enumValue, String defaultFlag) {
		WmsEnumDefInfo enumDef = null;
		if (enumMap.containsKey(enumName)) {
			enumDef = enumMap.get(enumName);
		} else {
			enumDef = new WmsEnumDefInfo();
			enumDef.setEnumName(enumName);
			enumDef.setConstantFlag(constantFlag);
			enumDef.setUsage(usage);
			enumMap.put(enumName, enumDef);
		}
		enumDef.addEnumDefValue(enumValue, defaultFlag);
	}

	/**
	 * Reload. <br>
	 */
	public void reload() {

		this.load();

		log.info("Reload EnumMap successfully.");
	}

}

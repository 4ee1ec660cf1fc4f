package com.welrilia.idm.wmspackage.generic.master;

import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.util.sys.SystemPropHelper;
import com.welrilia.idm.wmspackage.generic.sql.SqlStatement;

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
 * EnumMap represents enumDefs and stores all enumDef name and enumDef value pairs.
 */
@Component
public class EnumMap implements Serializable {
	
	private static final long serialVersionUID = -2987197366036484951L;

	private static Log log = LogFactory.getLog(EnumMap.class);

	/**
	 * Map has enum name as key and EnumDefInfo as value
	 */
	private volatile Map<String, EnumDefInfo> enumDefMap = new HashMap<String, EnumDefInfo>();
	
	@Autowired
	private ConstantMap constantMap;

	@Autowired
	private SqlTemplate sqlTemplate;

	public Map<String, EnumDefInfo> getEnumDefMap() {
		return enumDefMap;
	}

	public void setConstantMap(ConstantMap constantMap) {
		this.constantMap = constantMap;
	}

	public EnumDefInfo getEnumDef(String enumName) {
		return enumDefMap.get(enumName);
	}

	@PostConstruct
	public void load() {
		List<Map<String, Object>> listEnumDefs = null;
		
		try {
			listEnumDefs = sqlTemplate.queryForList(SqlStatement.EnumDefUsage,  new Object[]{});
			
			// loop
			Map<String, EnumDefInfo> enumDefNewMap = new HashMap<String, EnumDefInfo>();
			// Each row is one (enum, value) pair, so one enum name normally appears on several
			// rows.
			for (Map map : listEnumDefs) {
				putEnumElement(enumDefNewMap
						, (String)map.get("USINGFLAG")
						, (String)map.get("ENUMNAME") 
						, (String)map.get("CONSTANTFLAG") 
						, (String)map.get("ENUMVALUE") 
						, (String)map.get("DEFAULTFLAG") 
					);
				
			}
			
			int count = 0;
			// logging enum pairs and construct constantMap
			StringBuffer strBuffer = new StringBuffer();
			strBuffer.append("Load EnumMap Result");
			strBuffer.append(SystemPropHelper.CR);
			
			// Runs before the swap and reads the constant map as it is now. Reload the ConstantMap
			// first so the resolved values are current.
			for (EnumDefInfo enumDef : enumDefNewMap.values()) {
				enumDef.computeValues(constantMap);
				count += enumDef.getEnumDefValueCount();
				strBuffer.append(enumDef.toLogString());
				strBuffer.append(SystemPropHelper.CR);
			}
			enumDefMap = enumDefNewMap;
			log.debug(strBuffer.toString());
			log.info("Loading to completed [size=" + count + "]");
		} catch (Exception ex) {
			log.error("Failed to load EnumMap", ex);
	        ExceptionNotify.notifyException(ex);
		}
	}

	/**
	 * put one enum element pair to map.
	 * 
	 * @param enumMap
	 * @param usage
	 * @param enumName
	 * @param constantFlag
	 * @param enumValue
	 * @param defaultFlag
	 */
	protected void putEnumElement(Map<String, EnumDefInfo> enumMap, String usage, String enumName,
			String constantFlag, String enumValue, String defaultFlag) {
		EnumDefInfo enumDef = null;
		// Usage and constantFlag come from the first row seen for an enum; later rows only add
		// values.
		if (enumMap.containsKey(enumName)) {
			enumDef = enumMap.get(enumName);
		} else {
			enumDef = new EnumDefInfo();
			enumDef.setEnumName(enumName);
			enumDef.setConstantFlag(constantFlag);
			enumDef.setUsage(usage);
			enumMap.put(enumName, enumDef);
		}	
		enumDef.addEnumDefValue(enumValue, defaultFlag);
	}

	/**
	 * Readers see the previous map until load assigns the new one. Constants are not
	 * reloaded here.
	 */
	public void reload() {
		load();
		log.info("Reload EnumMap successfully.");
	}
}

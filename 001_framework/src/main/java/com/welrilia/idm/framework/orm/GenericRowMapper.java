/*
 * Maps each JDBC row to a case-insensitive map that keeps column order, so later code can look up
 * columns by any letter case and still read them positionally.
 */
package com.welrilia.idm.framework.orm;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;

import org.springframework.core.CollectionFactory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.util.LinkedCaseInsensitiveMap;

public class GenericRowMapper implements RowMapper<Map<String, Object>> {

	public Map<String, Object> mapRow(ResultSet rs, int row) throws SQLException {
		ResultSetMetaData rsmd = rs.getMetaData();
		int columnCount = rsmd.getColumnCount();
		Map<String, Object> rowMap = CollectionFactory.createMap(LinkedCaseInsensitiveMap.class, columnCount);
		for (int i = 1; i <= columnCount; i++) {
			// The key is the column label when the driver provides one, otherwise the column name.
			String key = JdbcUtils.lookupColumnName(rsmd, i);
			Object obj = JdbcUtils.getResultSetValue(rs, i);
			// Only columns reported as String turn SQL NULL into "": a null VARCHAR becomes "",
			// while a null number stays null.
			if (obj == null && String.class.getName().equals(rs.getMetaData().getColumnClassName(i))) {
				obj = "";
			}
			rowMap.put(key, obj);
		}
		return rowMap;
	}
}

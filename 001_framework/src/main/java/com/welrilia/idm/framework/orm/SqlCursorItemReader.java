/*
 * Wraps a Spring Batch JDBC cursor reader so callers can stream query rows one at a time in a
 * chosen shape: a given RowMapper, column maps, case-insensitive maps of all or selected columns,
 * or an XML fragment per row. A mapper is set first, then open, repeated read calls and close;
 * read passes on the wrapped reader's result, which is null once the cursor is exhausted. Each
 * mapper setter replaces the wrapped reader's mapper, so the last one called before open is used.
 */
package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.jdom.output.XMLOutputter;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.item.database.JdbcCursorItemReader;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.LinkedCaseInsensitiveMap;

public class SqlCursorItemReader {
	private JdbcCursorItemReader reader;
	private String appendSpace = ""; // prefix written before each XML element

	/**
	 * setter
	 */
	public void setAppendSpace(String appendSpace) {
		this.appendSpace = appendSpace;
	}

	/**
	 * constructor
	 */
	public SqlCursorItemReader(JdbcCursorItemReader jdbcCursorItemReader) {
		reader = jdbcCursorItemReader;
	}

	/**
	 * set RowMapper
	 */
	public void setRowMapper(RowMapper rowMapper) {
		reader.setRowMapper(rowMapper);
	}

	/**
	 * set make ColumnMapRowMapper
	 */
	public void setColumnMapRowMapper() {
		reader.setRowMapper(new ColumnMapRowMapper());
	}

	/**
	 * set make ListMapper
	 */
	public void setListMapper() {
		createListMapper();
	}

	/**
	 * set make ListMapper
	 */
	public void setListMapper(List<List<ObjectAttributeDef>> objectAttributeDefs) {
		createListMapper(objectAttributeDefs);
	}

	/**
	 * set make XmlStringMapper
	 */
	public void setXmlStringMapper() {
		createXmlStringMapper();
	}

	public void open() {
		// A fresh empty ExecutionContext holds no saved position, so reading starts from the first
		// row.
		ExecutionContext context = new ExecutionContext();
		reader.open(context);
	}

	/**
	 * Any read failure is rethrown as an unchecked exception, so it is not mistaken for the end
	 * of the cursor.
	 */
	public Object read() {
		try {
			return reader.read();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * make ListMapper
	 */
	private void createListMapper() {
		RowMapper mapper = new RowMapper() {
			@Override
			public Object mapRow(ResultSet rs, int i) throws SQLException {
				// Keys are the result-set column names in column order; lookups ignore case, so
				// "lot_id" and "LOT_ID" reach the same value.
				LinkedCaseInsensitiveMap<Object> item = new LinkedCaseInsensitiveMap();
				for (int j = 1; j <= rs.getMetaData().getColumnCount(); j++) {
					String columnName = rs.getMetaData().getColumnName(j);
					item.put(columnName, rs.getObject(columnName));
				}
				return item;
			}
		};
		reader.setRowMapper(mapper);
	}

	/**
	 * make ListMapper
	 */
	private void createListMapper(List<List<ObjectAttributeDef>> objectAttributeDefs) {

		RowMapper mapper = new RowMapper() {
			@Override
			public Object mapRow(ResultSet rs, int i) throws SQLException {
				LinkedCaseInsensitiveMap<Object> item = new LinkedCaseInsensitiveMap();
				// Only the first two lists are read, so objectAttributeDefs needs at least two
				// elements; a null element is skipped. Each attribute name must be a result-set
				// column name, since values are fetched by it.
				for (int h = 0; h < 2; h++) {
					List<ObjectAttributeDef> ObjectAttributeDefList = objectAttributeDefs.get(h);
					if (ObjectAttributeDefList != null) {
						for (int j = 0; j < ObjectAttributeDefList.size(); j++) {
							item.put(ObjectAttributeDefList.get(j).getAttributeName(),
									rs.getObject(ObjectAttributeDefList.get(j).getAttributeName()));
						}
					}
				}
				return item;
			}
		};
		reader.setRowMapper(mapper);
	}

	/**
	 * make XmlStringMapper
	 */
	private void createXmlStringMapper() {
		RowMapper mapper = new RowMapper() {
			@Override
			public Object mapRow(ResultSet rs, int i) throws SQLException {
				StringBuffer strBuffer = new StringBuffer();
				for (int j = 1; j <= rs.getMetaData().getColumnCount(); j++) {
					String columnName = rs.getMetaData().getColumnName(j);
					// appendSpace is read as each row is mapped, so changing it after
					// setXmlStringMapper still affects later rows. Example: column LOT with value
					// A&B and a two-space prefix gives "  <LOT>A&amp;B</LOT>" followed by
					// SystemPropHelper.CR; a null value is written as the text null.
					strBuffer.append(appendSpace).append("<").append(columnName).append(">");
					strBuffer.append(new XMLOutputter().escapeElementEntities(String.valueOf(rs.getObject(j)))).append("</").append(columnName).append(">")
							.append(SystemPropHelper.CR);
				}
				return strBuffer.toString();
			}
		};
		reader.setRowMapper(mapper);
	}

	public void close() {
		reader.close();
	}

}

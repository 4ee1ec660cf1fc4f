/*
 * Uses the program's own database through IDMFrameServiceProxy to check SqlTemplate with
 * GenSqlLobValue for BLOB and CLOB columns. It then checks the DataAccessHandler helpers that turn
 * query results into column lists and string grids. Last, it checks SqlCursorItemReader's three
 * row mappers over a Spring Batch JdbcCursorItemReader.
 */
package com.welrilia.idm.framework.orm;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.util.sys.SystemPropHelper;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.batch.item.database.JdbcCursorItemReader;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.support.lob.LobHandler;

@SpringBootTest(classes = IDMFrameApplication.class)
class JdbcHelpersTest {

	/**
	 * Opens the reader, reads until read returns null, and closes it, so the same reader can be
	 * read again after its mapper changes.
	 */
	private static List<Object> readAll(SqlCursorItemReader reader) {
		List<Object> items = new ArrayList<>();
		reader.open();
		for (Object item; (item = reader.read()) != null;)
			items.add(item);
		reader.close();
		return items;
	}

	@Test
	void cursorLobsAndGridsReadTheProgramsDatabase() {
		SqlTemplate sql = IDMFrameServiceProxy.getSqlTemplate();
		LobHandler lobs = IDMFrameServiceProxy.getLobHandler();
		// The table is created if it is absent and then emptied, so every run starts from exactly
		// the two rows inserted below.
		sql.update("CREATE TABLE IF NOT EXISTS LOBITEM (LOTNAME VARCHAR2(40), QTY NUMBER, PHOTO BLOB, SPEC CLOB)");
		sql.update("DELETE FROM LOBITEM");
		// LOB values wrapped with the program's LobHandler, a byte array for the BLOB and a string
		// for the CLOB; L2 gets no LOBs.
		sql.update("INSERT INTO LOBITEM VALUES (?, ?, ?, ?)", "L1", 5, new GenSqlLobValue(new byte[] { 1, 2 }, lobs), new GenSqlLobValue("spec", lobs));
		sql.update("INSERT INTO LOBITEM (LOTNAME, QTY) VALUES (?, ?)", "L2", 7);

		List<Map<String, Object>> rows = sql.queryForList("SELECT * FROM LOBITEM ORDER BY LOTNAME", new Object[0]);
		// "photo" and "Spec" still find the upper-case columns, so the row maps match keys without
		// regard to case; the CLOB comes back as a String.
		assertThat((byte[]) rows.get(0).get("photo")).containsExactly(1, 2);
		assertThat(rows.get(0).get("Spec")).isEqualTo("spec");
		// Column names come in select order.
		assertThat(DataAccessHandler.getColumnList(rows)).containsExactly("LOTNAME", "QTY", "PHOTO", "SPEC");
		assertThat(DataAccessHandler.getColumnListDelimiterComma(rows)).isEqualTo("LOTNAME,QTY,PHOTO,SPEC");
		// Every value becomes text: the quantity 5 becomes "5", and L2's null SPEC becomes an
		// empty string.
		assertThat(DataAccessHandler.getStringArrayData(sql.queryForList("SELECT LOTNAME, QTY, SPEC FROM LOBITEM ORDER BY LOTNAME", new Object[0])))
				.isDeepEqualTo(new String[][] { { "L1", "5", "spec" }, { "L2", "7", "" } });
		// A query with no rows gives an empty grid.
		assertThat(DataAccessHandler.getStringArrayData(sql.queryForList("SELECT * FROM LOBITEM WHERE QTY > 9", new Object[0]))).isEmpty();

		// Stream forms of the values with explicit lengths: 2 bytes, and 8 characters for
		// "streamed".
		sql.update("UPDATE LOBITEM SET PHOTO = ?, SPEC = ? WHERE LOTNAME = ?", new GenSqlLobValue(new ByteArrayInputStream(new byte[] { 3, 4 }), 2, lobs),
				new GenSqlLobValue(new StringReader("streamed"), 8, lobs), "L2");
		Map<String, Object> streamed = sql.queryForList("SELECT PHOTO, SPEC FROM LOBITEM WHERE LOTNAME = ?", new Object[] { "L2" }).get(0);
		assertThat((byte[]) streamed.get("PHOTO")).containsExactly(3, 4);
		assertThat(streamed.get("SPEC")).isEqualTo("streamed");

		JdbcCursorItemReader<Object> cursor = new JdbcCursorItemReader<>();
		cursor.setDataSource(IDMFrameServiceProxy.getDataSource());
		cursor.setSql("SELECT LOTNAME, QTY FROM LOBITEM ORDER BY LOTNAME");
		cursor.setSaveState(false);
		SqlCursorItemReader reader = new SqlCursorItemReader(cursor);
		reader.setListMapper();
		// The no-argument list mapper gives one map per row, and the mixed-case key "lotName"
		// still finds LOTNAME.
		assertThat(readAll(reader)).extracting(row -> (Object) ((Map<?, ?>) row).get("lotName")).containsExactly("L1", "L2");

		ObjectAttributeDef qty = new ObjectAttributeDef();
		qty.setAttributeName("QTY");
		// With attribute definitions, each row map keeps only the listed QTY column.
		reader.setListMapper(Arrays.asList(List.of(qty), null));
		assertThat(readAll(reader)).extracting(Object::toString).containsExactly("{QTY=5}", "{QTY=7}");

		reader.setAppendSpace("  ");
		reader.setXmlStringMapper();
		// The XML mapper writes each column as an element, with the append space in front of it
		// and SystemPropHelper.CR after it.
		assertThat(readAll(reader).get(1)).isEqualTo("  <LOTNAME>L2</LOTNAME>" + SystemPropHelper.CR + "  <QTY>7</QTY>" + SystemPropHelper.CR);
	}
}

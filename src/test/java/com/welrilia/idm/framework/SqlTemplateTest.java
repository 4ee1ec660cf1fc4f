/*
 * Checks the framework's SQL template against a real database: positional and named parameters,
 * row maps that ignore key case, null text read back as empty, integer queries, update counts, and
 * how database errors turn into framework signals. Each test starts from the same two rows.
 */
package com.welrilia.idm.framework;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest(classes = IDMFrameApplication.class)
@ExtendWith(OutputCaptureExtension.class)
class SqlTemplateTest {
	private SqlTemplate sql;

	@BeforeEach
	void table() {
		sql = IDMFrameServiceProxy.getSqlTemplate();
		// Creating only if absent and then deleting every row makes each test start with exactly
		// L1 (A, 5) and L2 (null, 7).
		sql.update("CREATE TABLE IF NOT EXISTS SQLITEM (LOTNAME VARCHAR2(40) PRIMARY KEY, LOT VARCHAR2(40), QTY NUMBER)");
		sql.update("DELETE FROM SQLITEM");
		sql.update("INSERT INTO SQLITEM VALUES (?, ?, ?)", "L1", "A", 5);
		sql.update("INSERT INTO SQLITEM VALUES (?, ?, ?)", "L2", null, 7);
	}

	@Test
	void positionalAndNamedQueriesGiveCaseInsensitiveRows(CapturedOutput output) {
		List<Map<String, Object>> rows = sql.queryForList("SELECT * FROM SQLITEM WHERE QTY > ? ORDER BY LOTNAME", new Object[] { 4 });
		assertThat(rows).hasSize(2);
		// The column is LOTNAME in the table but is looked up as lotName, so row keys must match
		// without regard to case.
		assertThat(rows.get(0).get("lotName")).isEqualTo("L1");
		// L2 was inserted with a null LOT, and the template hands it back as an empty string.
		assertThat(rows.get(1).get("LOT")).isEqualTo("");

		rows = sql.queryForList("SELECT * FROM SQLITEM WHERE LOTNAME = :lotName AND LOT = :lot", Map.of("lotName", "L1", "lot", "A"));
		assertThat(rows).extracting(row -> row.get("qty").toString()).containsExactly("5");
		// The logged statement has the named values written inline, which is what the captured
		// output is matched against.
		assertThat(output).contains("*** [SQL.WORK.EXECUTE] SELECT * FROM SQLITEM WHERE LOTNAME = 'L1' AND LOT = 'A'");

		// No row is named L9, so both rows count: 5 + 7 = 12.
		assertThat(sql.queryForInt("SELECT SUM(QTY) FROM SQLITEM WHERE LOTNAME <> ?", new Object[] { "L9" })).isEqualTo(12);
		assertThat(sql.update("UPDATE SQLITEM SET QTY = QTY + ?", 1)).isEqualTo(2);
	}

	@Test
	void duplicateKeyAndBadSqlBecomeSignals() {
		// L1 already holds the primary key, so the insert fails and must surface as
		// DuplicateNameSignal.
		assertThatThrownBy(() -> sql.update("INSERT INTO SQLITEM VALUES (?, ?, ?)", "L1", "B", 1))
				.isInstanceOf(DuplicateNameSignal.class);
		assertThatThrownBy(() -> sql.queryForList("SELECT NOSUCH FROM SQLITEM", new Object[0]))
				.isInstanceOf(IDMFrameDBErrorSignal.class);
	}
}

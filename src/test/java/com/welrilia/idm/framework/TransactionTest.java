/*
 * Runs the transaction manager against a real table: commit keeps rows, rollback drops them, a
 * nested level rolls back on its own, and a plain inner begin joins the outer transaction. Each
 * test empties the table first.
 */
package com.welrilia.idm.framework;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.transaction.PropagationBehavior;
import com.welrilia.idm.framework.transaction.TxDataSourceManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class TransactionTest {
	private SqlTemplate sql;
	private TxDataSourceManager tx;

	@BeforeEach
	void table() {
		sql = IDMFrameServiceProxy.getSqlTemplate();
		tx = IDMFrameServiceProxy.getTxDataSourceManager();
		sql.update("CREATE TABLE IF NOT EXISTS TXITEM (NAME VARCHAR2(40) PRIMARY KEY)");
		sql.update("DELETE FROM TXITEM");
	}

	private int count() {
		return sql.queryForInt("SELECT COUNT(*) FROM TXITEM", new Object[0]);
	}

	@Test
	void commitKeepsRowsAndRollbackDropsThem() {
		tx.beginTransaction();
		sql.update("INSERT INTO TXITEM VALUES (?)", "kept");
		tx.commitTransaction();

		tx.beginTransaction();
		sql.update("INSERT INTO TXITEM VALUES (?)", "dropped");
		// Both rows are visible before commit or rollback because the count runs inside the same
		// open transaction.
		assertThat(count()).isEqualTo(2);
		tx.rollbackTransaction();

		assertThat(count()).isEqualTo(1);
	}

	@Test
	void nestedLevelRollsBackAloneAndOuterCommits() {
		tx.beginTransaction();
		sql.update("INSERT INTO TXITEM VALUES (?)", "outer");
		// A nested level can be rolled back alone, so after this rollback "inner" is gone while
		// "outer" stays for the outer commit.
		tx.beginTransaction(PropagationBehavior.PROPAGATION_NESTED);
		sql.update("INSERT INTO TXITEM VALUES (?)", "inner");
		tx.rollbackTransaction();
		tx.commitTransaction();

		assertThat(sql.queryForList("SELECT NAME FROM TXITEM", new Object[0]))
				.extracting(row -> row.get("name")).containsExactly("outer");
	}

	@Test
	void innerRequiredJoinsOuterSoOuterRollbackDropsBoth() {
		tx.beginTransaction();
		sql.update("INSERT INTO TXITEM VALUES (?)", "a");
		// A second begin with no behaviour joins the outer transaction. Its commit does not make
		// "b" durable, so the outer rollback drops both rows and the count is zero.
		tx.beginTransaction();
		sql.update("INSERT INTO TXITEM VALUES (?)", "b");
		tx.commitTransaction();
		tx.rollbackTransaction();

		assertThat(count()).isZero();
	}
}

/*
 * Builds an UPDATE and a history INSERT ... SELECT from one PersistentClass setup and runs both on
 * the database. Item's key fields become the WHERE conditions, and the queued attributes become
 * the SET list. The insert-select columns copy each updated row into ITEMHISTORY, with a constant
 * time key added.
 */
package com.welrilia.idm.framework.action;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.SqlGenerator;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.info.SelectColumn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class SqlBuilderTest {

	@Test
	void updateAndHistoryInsertSelectRunOnTheDatabase() {
		SqlTemplate sql = IDMFrameServiceProxy.getSqlTemplate();
		sql.update("CREATE TABLE IF NOT EXISTS ITEM (ITEMNAME VARCHAR2(40) PRIMARY KEY, STATE VARCHAR2(40), OLDSTATE VARCHAR2(40))");
		sql.update("CREATE TABLE IF NOT EXISTS ITEMHISTORY (ITEMNAME VARCHAR2(40), TIMEKEY VARCHAR2(40), STATE VARCHAR2(40), OLDSTATE VARCHAR2(40))");
		for (String name : new String[] { "I1", "I2", "I3" }) {
			// Three rows start as Created, so the later count shows which ones the update skipped.
			sql.update("INSERT INTO ITEM (ITEMNAME, STATE) VALUES (?, 'Created')", name);
		}

		PersistentClass pc = new PersistentClass();
		pc.registerClass(Item.class);
		// Each map is one key condition, ORed together, so I1 and I3 are updated and I2 is not.
		for (String name : new String[] { "I1", "I3" }) {
			LinkedHashMap<String, Object> key = new LinkedHashMap<>();
			key.put("itemName", name);
			pc.addWhereORConditionMap(key);
		}
		pc.addUpdateMetaAttribute(new MetaAttribute("oldState", "Created"));
		// SET columns keep the order they were added in: OLDSTATE, then STATE.
		pc.addUpdateMetaAttribute(new MetaAttribute("state", "Stocked"));
		LinkedHashMap<String, SelectColumn> history = new LinkedHashMap<>();
		history.put("itemName", new SelectColumn("itemName", null, null));
		// With no source column and the value T1, every copied row takes the constant T1 as its
		// timeKey, as the history rows show.
		history.put("timeKey", new SelectColumn(null, "timeKey", "T1"));
		history.put("state", new SelectColumn("state", null, null));
		history.put("oldState", new SelectColumn("oldState", null, null));
		pc.setInsertSelectColumns(history);

		SqlGenerator generator = new SqlGenerator(pc);
		assertThat(generator.generateUpdateString()).isEqualTo("UPDATE ITEM SET OLDSTATE=?, STATE=? WHERE ((itemName=?) or (itemName=?))");
		// Two rows match the two OR conditions.
		assertThat(sql.update(generator.generateUpdateString(), generator.getUpdateArgs())).isEqualTo(2);
		assertThat(generator.needHistory()).isTrue();
		// The insert-select runs after the update, so the copied rows already carry Stocked, and
		// the ORed key conditions give 2 rows.
		assertThat(sql.update(generator.generateInsertSelectFromString(), generator.getInsertSelectArgs())).isEqualTo(2);
		assertThat(pc.getKeyColumns()).containsExactly("itemName");

		List<Map<String, Object>> rows = sql.queryForList("SELECT * FROM ITEMHISTORY ORDER BY ITEMNAME", new Object[0]);
		assertThat(rows).extracting(r -> r.get("itemName") + "/" + r.get("timeKey") + "/" + r.get("oldState") + ">" + r.get("state"))
				.containsExactly("I1/T1/Created>Stocked", "I3/T1/Created>Stocked");
		// Only I2 was outside the conditions, so one row stays Created.
		assertThat(sql.queryForInt("SELECT COUNT(*) FROM ITEM WHERE STATE = 'Created'", new Object[0])).isEqualTo(1);
	}
}

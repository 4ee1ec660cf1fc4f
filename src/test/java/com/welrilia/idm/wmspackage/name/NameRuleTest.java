/*
 * Exercises the name-rule services against a Spring Boot context. A rule row is inserted through
 * the rule service, and its sections are then added one by one through the section service at
 * consecutive positions. The tests check section order, the rule's stored total length, and the
 * names returned by generateName and generateSplitName. Helpers read section order back through
 * the service and count raw rows by ruleName through the shared SQL template. Each test works on
 * rule names of its own.
 */
package com.welrilia.idm.wmspackage.name;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.name.management.NameRuleAttrDefService;
import com.welrilia.idm.wmspackage.name.management.NameRuleDefService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDefKey;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleDefKey;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSerial;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSerialKey;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class NameRuleTest {
	/**
	 * Both service handles are fetched again from the proxy before each test by services().
	 */
	NameRuleDefService rules;
	NameRuleAttrDefService sections;

	@BeforeEach
	void services() {
		rules = NameServiceProxy.getNameRuleDefService();
		sections = NameServiceProxy.getNameRuleAttrDefService();
	}

	/** A rule whose sections are given as {name, category, type, length, value}, in position order. */
	void rule(String ruleName, Object[]... defs) {
		NameRuleDef def = new NameRuleDef();
		def.setKey(new NameRuleDefKey(ruleName));
		// The rule row must exist before any section is added, because adding a section updates
		// the rule's total length and fails with NotFoundSignal for an unknown rule (see the
		// NORULE case below).
		rules.insert(def);
		for (int i = 0; i < defs.length; i++) {
			// Section i goes in at position i, the end of the list so far, so the sections keep
			// the order of defs.
			sections.addRuleAttrDef(ruleName, i, section(ruleName, i, defs[i]));
		}
	}

	/**
	 * The key joins rule name, position and section name. The casts throw ClassCastException if an
	 * array element has another type.
	 */
	static NameRuleAttrDef section(String ruleName, long position, Object[] d) {
		NameRuleAttrDef def = new NameRuleAttrDef();
		def.setKey(new NameRuleAttrDefKey(ruleName, position, (String) d[0]));
		def.setSectionCategory((String) d[1]);
		def.setSectionType((String) d[2]);
		def.setSectionLength((Integer) d[3]);
		def.setSectionValue((String) d[4]);
		return def;
	}

	List<String> order(String ruleName) {
		// The tests rely on getAllRuleAttrDefs returning sections in position order.
		return sections.getAllRuleAttrDefs(ruleName).stream().map(d -> d.getKey().getSectionName()).toList();
	}

	long totalLength(String ruleName) {
		// Reads the total length stored on the rule row, which the section service keeps as the
		// sum of section lengths. After D is inserted this is 1+4+2+3 = 10, and after D is removed
		// it is 1+3+2 = 6.
		return rules.selectByKey(new NameRuleDefKey(ruleName)).getTotalLength();
	}

	int rows(String table, String ruleName) {
		// Counts rows with plain SQL instead of the services, so rows left over by a rollback or a
		// cascade delete can be seen. Only the rule name is bound; the table name is concatenated
		// into the statement.
		return IDMFrameServiceProxy.getSqlTemplate().queryForInt("SELECT COUNT(*) FROM " + table + " WHERE ruleName=?", new Object[] { ruleName });
	}

	@Test
	void sectionsAreAddedSetMovedAndRemovedWithPositionsAndLengthKept() {
		// R1 starts as A, B, C with lengths 1, 2, 3. Inserting D at position 1 shifts B and C up
		// by one.
		rule("R1", new Object[] { "A", null, "Constant", 1, "A" }, new Object[] { "B", null, "Constant", 2, "BB" },
				new Object[] { "C", null, "Constant", 3, "CCC" });
		sections.addRuleAttrDef("R1", 1, section("R1", 1, new Object[] { "D", null, "Constant", 4, "DDDD" }));
		assertThat(order("R1")).containsExactly("A", "D", "B", "C");
		assertThat(totalLength("R1")).isEqualTo(10);

		NameRuleAttrDef d = sections.getRuleAttrDef("R1", 1);
		d.setSectionValue("EEEE");
		sections.setRuleAttrDef(d);
		assertThat(sections.getRuleAttrDef("R1", 1).getSectionValue()).isEqualTo("EEEE");

		// Moving position 3 (C) to 0 pushes the others down, so A,D,B,C becomes C,A,D,B. Moving
		// position 0 to 2 then gives A,D,C,B.
		sections.moveRuleAttrDef("R1", 3, 0);
		assertThat(order("R1")).containsExactly("C", "A", "D", "B");
		sections.moveRuleAttrDef("R1", 0, 2);
		assertThat(order("R1")).containsExactly("A", "D", "C", "B");
		// Removing position 1 drops D and closes the gap.
		sections.removeRuleAttrDef("R1", 1);
		assertThat(order("R1")).containsExactly("A", "C", "B");
		assertThat(totalLength("R1")).isEqualTo(6);

		// Moving a section onto its own position is rejected as invalid arguments.
		assertThatThrownBy(() -> sections.moveRuleAttrDef("R1", 1, 1)).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("InvalidArgumentsException");
		// a section of an unknown rule is not kept: the length update fails and the insert is rolled back
		assertThatThrownBy(() -> sections.addRuleAttrDef("NORULE", 0, section("NORULE", 0, new Object[] { "A", null, "Constant", 1, "A" })))
				.isInstanceOf(NotFoundSignal.class);
		assertThat(rows("NameRuleAttrDef", "NORULE")).isZero();
	}

	@Test
	void namesAreGeneratedFromEverySectionTypeWithSerialsPerPrefix() {
		// ARG takes 2 characters of the first argument, and K cuts the constant Kxx to length 1.
		// Then come two-digit year, month and day, a 3-digit numeric serial and a 2-digit split.
		// Both ARG and K are Prefix sections, so the serial counts separately for each prefix
		// value.
		rule("LOT", new Object[] { "ARG", "Prefix", "Argument", 2, null }, new Object[] { "K", "Prefix", "Constant", 1, "Kxx" },
				new Object[] { "Y", null, "Year", 2, null }, new Object[] { "M", null, "Month", 2, null },
				new Object[] { "D", null, "Day", 2, null }, new Object[] { "SN", "Serial", "Serial", 3, "Numeric" },
				new Object[] { "SP", null, "Split", 2, null });
		LocalDate today = LocalDate.now();
		// Builds yy, MM and dd, each zero-padded to two digits, to match the Year, Month and Day
		// sections.
		String date = String.format("%02d%02d%02d", today.getYear() % 100, today.getMonthValue(), today.getDayOfMonth());
		// ABC is cut to AB, and one call for two names takes serials 001 and 002. CD starts its
		// own counter at 001, and a later AB call goes on at 003. Every name gets split 01.
		assertThat(rules.generateName("LOT", List.of("ABC"), 2)).containsExactly("ABK" + date + "00101", "ABK" + date + "00201");
		assertThat(rules.generateName("LOT", List.of("CD"), 1)).containsExactly("CDK" + date + "00101");
		assertThat(rules.generateName("LOT", List.of("AB"), 1)).containsExactly("ABK" + date + "00301");
		// Generation fails when no value is given for the Argument section.
		assertThatThrownBy(() -> rules.generateName("LOT", List.of(), 1)).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("InvalidArgumentsException");

		// a counter met again for the same name so far takes the split's next number
		rule("SPLIT", new Object[] { "K", "Prefix", "Constant", 1, "S" }, new Object[] { "SP", null, "Split", 2, null });
		// Two names from one call share the prefix S and get split numbers 01 and 02.
		assertThat(rules.generateName("SPLIT", List.of(), 2)).containsExactly("S01", "S02");

		// Each row is {serial notation, stored last serial or null, expected next serial}. Null
		// means no serial row is stored before generating.
		String[][] serials = { { "Alpha", null, "AA" }, { "Alpha", "AZ", "BA" }, { "AlphaNumericNotation", "09", "0A" },
				{ "AlphaNumericNotation", "0Z", "10" }, { "AlphaNumericNotationExA00", "9Z", "A1" },
				{ "AlphaNumeric1st36Notation", "99", "A0" }, { "AlphaNumeric1st36NotationExA00", "99", "A1" } };
		for (int i = 0; i < serials.length; i++) {
			rule("SER" + i, new Object[] { "K", "Prefix", "Constant", 1, "P" }, new Object[] { "SN", null, "Serial", 2, serials[i][0] });
			if (serials[i][1] != null) {
				// A serial row keyed by rule and prefix value P gives the counter a starting point
				// for the next value.
				NameRuleSerial last = new NameRuleSerial();
				last.setKey(new NameRuleSerialKey("SER" + i, "P"));
				last.setLastSerialNo(serials[i][1]);
				NameServiceProxy.getNameRuleSerialService().insert(last);
			}
			// as() labels a failure with the notation under test.
			assertThat(rules.generateName("SER" + i, List.of(), 1)).as(serials[i][0]).containsExactly("P" + serials[i][2]);
		}
	}

	@Test
	void splitNamesAreGeneratedAndARuleIsRemovedWithAllItsRows() {
		// SPL has a Prefix argument, a 2-digit serial, a 1-character Suffix argument and a split.
		rule("SPL", new Object[] { "ARG", "Prefix", "Argument", 2, null }, new Object[] { "SN", null, "Serial", 2, "Numeric" },
				new Object[] { "SUF", "Suffix", "Argument", 1, null }, new Object[] { "SP", null, "Split", 2, null });
		// generateSplitName appends the suffix argument and the split number to the given base
		// name; the prefix argument and the serial do not appear. A second call on LOT1 gets split
		// 02 even with a different suffix, while LOT2 starts at 01.
		assertThat(rules.generateSplitName("SPL", "LOT1", List.of("XX", "S"))).isEqualTo("LOT1S01");
		assertThat(rules.generateSplitName("SPL", "LOT1", List.of("XX", "T"))).isEqualTo("LOT1T02");
		assertThat(rules.generateSplitName("SPL", "LOT2", List.of("XX", "S"))).isEqualTo("LOT2S01");
		// generateName on the same rule produces prefix, serial 01, suffix and split 01.
		assertThat(rules.generateName("SPL", List.of("AB", "S"), 1)).containsExactly("AB01S01");
		assertThatThrownBy(() -> rules.generateSplitName("NORULE", "LOT1", List.of())).isInstanceOf(NotFoundSignal.class);

		// Removing the rule clears its rows from all four tables, so removing it a second time
		// fails as not found.
		rules.removeRuleDef("SPL");
		for (String table : new String[] { "NameRuleDef", "NameRuleAttrDef", "NameRuleSerial", "NameRuleSplit" }) {
			assertThat(rows(table, "SPL")).as(table).isZero();
		}
		assertThatThrownBy(() -> rules.removeRuleDef("SPL")).isInstanceOf(NotFoundSignal.class);
	}
}

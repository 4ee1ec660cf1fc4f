/*
 * Drives one material process group through its whole life in a Spring Boot test: create, event
 * stamping, state changes, hold and release, and removal. Each service call is followed by a
 * direct SQL read of the live table or the history table to check the stored values. The
 * single-key and key-list forms of each call are mixed, so one group's rows show the effects of
 * both. Groups G1 to G3 must not exist beforehand, because the duplicate and count checks assume
 * only this test's rows.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.MaterialProcessGroupService;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class MaterialProcessGroupTest {

	/**
	 * Every event carries the user "tester"; the event name is the value the history rows record
	 * in eventName.
	 */
	static EventInfo ev(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	static MaterialProcessGroupKey key(String name) {
		return new MaterialProcessGroupKey("S1", name);
	}

	static List<MaterialProcessGroupKey> keys(String... names) {
		return Arrays.stream(names).map(MaterialProcessGroupTest::key).toList();
	}

	/**
	 * Each group starts in "Open" and is created by "creator"; the final history check expects
	 * that creator on every G2 row.
	 */
	static MaterialProcessGroupCreateInfo info(String name) {
		MaterialProcessGroupCreateInfo info = new MaterialProcessGroupCreateInfo();
		info.setSiteName("S1");
		info.setMaterialProcessGroupName(name);
		info.setProcessGroupState("Open");
		info.setCreateUser("creator");
		return info;
	}

	static SetProcessGroupStateInfo state(String state) {
		SetProcessGroupStateInfo info = new SetProcessGroupStateInfo();
		info.setProcessGroupState(state);
		return info;
	}

	/**
	 * Binds exactly one parameter and keeps only the first value of each row, so the query must
	 * select a single column; rows keep the order the query returns.
	 */
	static List<Object> column(String query, String name) {
		return IDMFrameServiceProxy.getSqlTemplate().queryForList(query, new Object[] { name }).stream().map(row -> row.values().iterator().next()).toList();
	}

	/**
	 * Reads the current value for each name in argument order; get(0) throws if the group has no
	 * live row, so this only works before removal.
	 */
	static List<Object> now(String column, String... names) {
		return Arrays.stream(names).map(name -> column("SELECT " + column + " FROM MATERIALPROCESSGROUP WHERE materialProcessGroupName = ?", name).get(0)).toList();
	}

	/**
	 * Ordering by timeKey returns history rows in the order the events happened.
	 */
	static List<Object> history(String column, String name) {
		return column("SELECT " + column + " FROM MATERIALPROCESSGROUPHISTORY WHERE materialProcessGroupName = ? ORDER BY timeKey", name);
	}

	@Test
	void createSetEventSetStateHoldReleaseAndRemoveWithHistory() {
		MaterialProcessGroupService groups = MaterialProcessGroupServiceProxy.getMaterialProcessGroupService();
		groups.create(ev("Create"), info("G1"));
		groups.create(ev("CreateList"), List.of(info("G2"), info("G3")));
		// The rejected second create adds no history row; G1 still has exactly eight rows at the
		// end.
		assertThatThrownBy(() -> groups.create(ev("Create"), info("G1"))).isInstanceOf(DuplicateNameSignal.class);

		groups.setEvent(key("G1"), ev("Single"), new MaterialProcessGroupSetEventInfo());
		groups.setEvent(keys("G1", "G2"), ev("Batch"), List.of(new MaterialProcessGroupSetEventInfo(), new MaterialProcessGroupSetEventInfo()));
		groups.setEvent(keys("G2", "G3"), ev("AtOnce"), new MaterialProcessGroupSetEventInfo());
		// Trace: G1 gets Single then Batch; G2 gets Batch then AtOnce; G3 gets only AtOnce, so the
		// result is Batch, AtOnce, AtOnce. A single info with a key list applies to every key.
		assertThat(now("lastEventName", "G1", "G2", "G3")).containsExactly("Batch", "AtOnce", "AtOnce");

		groups.setProcessGroupState(key("G1"), ev("State"), state("Running"));
		// A list of infos pairs with the keys by position, so G2 becomes Done and G3 becomes
		// Running.
		groups.setProcessGroupState(keys("G2", "G3"), ev("State"), List.of(state("Done"), state("Running")));
		assertThat(now("processGroupState", "G1", "G2", "G3")).containsExactly("Running", "Done", "Running");
		groups.setProcessGroupState(keys("G1", "G3"), ev("State"), state("Closed"));
		assertThat(now("processGroupState", "G1", "G2", "G3")).containsExactly("Closed", "Done", "Closed");

		groups.makeOnHold(key("G1"), ev("Hold"), new MaterialProcessGroupMakeOnHoldInfo());
		groups.makeOnHold(keys("G2", "G3"), ev("Hold"), new MaterialProcessGroupMakeOnHoldInfo());
		groups.makeNotOnHold(key("G2"), ev("Release"), new MaterialProcessGroupMakeNotOnHoldInfo());
		// G1 and G3 were held, and only G2 was released, which gives onHold, notOnHold, onHold.
		assertThat(now("holdState", "G1", "G2", "G3")).containsExactly("onHold", "notOnHold", "onHold");
		groups.makeNotOnHold(keys("G1", "G3"), ev("Release"), new MaterialProcessGroupMakeNotOnHoldInfo());
		assertThat(now("holdState", "G1", "G3")).containsExactly("notOnHold", "notOnHold");

		groups.remove(key("G1"), ev("Remove"), new MaterialProcessGroupRemoveInfo());
		groups.remove(keys("G2", "G3"), ev("RemoveList"), List.of(new MaterialProcessGroupRemoveInfo(), new MaterialProcessGroupRemoveInfo()));
		assertThatThrownBy(() -> groups.remove(key("G1"), ev("Remove"), new MaterialProcessGroupRemoveInfo())).isInstanceOf(NotFoundSignal.class);
		// COUNT(*) comes back as a Long, so the expected value is 0L, not 0.
		assertThat(column("SELECT COUNT(*) FROM MATERIALPROCESSGROUP WHERE materialProcessGroupName LIKE ?", "G%")).containsExactly(0L);
		// Removal still writes a history row, so G3 ends with seven rows: the two State rows come
		// from the Running change and the Closed change.
		assertThat(history("eventName", "G3")).containsExactly("CreateList", "AtOnce", "State", "State", "Hold", "Release", "RemoveList");
		assertThat(history("processGroupState", "G3")).containsExactly("Open", "Open", "Running", "Closed", "Closed", "Closed", "Closed");
		// G1 has eight rows, and holdState is an empty string until the first hold; the Remove row
		// keeps the last value, notOnHold.
		assertThat(history("holdState", "G1")).containsExactly("", "", "", "", "", "onHold", "notOnHold", "notOnHold");
		assertThat(history("createUser", "G2")).containsOnly("creator");
	}
}

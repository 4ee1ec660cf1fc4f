/*
 * Runs the product process group service inside the Spring Boot application context and then reads
 * its history table to confirm what was recorded. Three groups are created, then stamped with
 * events, put on and off hold, and moved between process states. Each operation is called in three
 * forms: a single key, a key list with one info per key, and a key list sharing one info. Every
 * step builds on the groups left by the steps before it, and the final history check counts each
 * change made to G1, so the steps must stay in order.
 */
package com.welrilia.idm.wmspackage.productprocessgroup;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.productprocessgroup.management.ProductProcessGroupService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.*;

import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class ProductProcessGroupTest {

	/**
	 * The event name given here is what later shows up as lastEventName and as EVENTNAME in the
	 * history rows; the user is always "tester".
	 */
	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	/**
	 * Keys always use site "S", the same site the create info uses, so later lookups find the
	 * created groups.
	 */
	static ProductProcessGroupKey key(String name) {
		return new ProductProcessGroupKey("S", name);
	}

	/**
	 * Every group starts as "Open" and "notOnHold" with the same creator, which is why every G1
	 * history row ends in "/creator".
	 */
	static ProductProcessGroupCreateInfo info(String name) {
		ProductProcessGroupCreateInfo info = new ProductProcessGroupCreateInfo();
		info.setSiteName("S");
		info.setProductProcessGroupName(name);
		info.setProcessGroupState("Open");
		info.setHoldState("notOnHold");
		info.setCreateUser("creator");
		info.setCreateTime(Timestamp.valueOf("2020-01-02 03:04:05"));
		return info;
	}

	static ProductSetProcessGroupStateInfo state(String state) {
		ProductSetProcessGroupStateInfo info = new ProductSetProcessGroupStateInfo();
		info.setProcessGroupState(state);
		return info;
	}

	@Test
	void createSetEventHoldReleaseAndSetState() {
		ProductProcessGroupService groups = ProductProcessGroupServiceProxy.getProductProcessGroupService();
		// The single create returns the stored group, whose process state comes straight from the
		// info.
		assertThat(groups.create(event("Create"), info("G1")).getProcessGroupState()).isEqualTo("Open");
		// G2 and G3 are created together; this result is not checked, but every later batch call
		// needs both to exist.
		groups.create(event("Create"), List.of(info("G2"), info("G3")));
		// A second create with the same site and name fails with DuplicateNameSignal and adds no
		// history row for G1.
		assertThatThrownBy(() -> groups.create(event("Create"), info("G1"))).isInstanceOf(DuplicateNameSignal.class);

		assertThat(groups.setEvent(key("G1"), event("One"), new ProductProcessGroupSetEventInfo()).getLastEventName()).isEqualTo("One");
		// With a key list and an info list, the info at each index is used for the key at the same
		// index; this call adds G1's "Batch" row.
		groups.setEvent(List.of(key("G1"), key("G2")), event("Batch"), List.of(new ProductProcessGroupSetEventInfo(), new ProductProcessGroupSetEventInfo()));
		// A single shared info is applied to every key, and the results come back in key order.
		assertThat(groups.setEvent(List.of(key("G2"), key("G3")), event("AtOnce"), new ProductProcessGroupSetEventInfo()))
				.extracting(ProductProcessGroup::getLastEventName).containsExactly("AtOnce", "AtOnce");
		assertThatThrownBy(() -> groups.setEvent(key("NONE"), event("One"), new ProductProcessGroupSetEventInfo())).isInstanceOf(NotFoundSignal.class);

		// Holding G1 here and releasing it below produces the "Hold" and "Release" rows for G1.
		assertThat(groups.makeOnHold(key("G1"), event("Hold"), new ProductProcessGroupMakeOnHoldInfo()).getHoldState()).isEqualTo("onHold");
		assertThat(groups.makeOnHold(List.of(key("G2"), key("G3")), event("Hold"), new ProductProcessGroupMakeOnHoldInfo()))
				.extracting(ProductProcessGroup::getHoldState).containsExactly("onHold", "onHold");
		// G1 and G2 are released together, then G3 alone, so all three are notOnHold before the
		// state changes.
		assertThat(groups.makeNotOnHold(List.of(key("G1"), key("G2")), event("Release"), new ProductProcessGroupMakeNotOnHoldInfo()))
				.extracting(ProductProcessGroup::getHoldState).containsExactly("notOnHold", "notOnHold");
		assertThat(groups.makeNotOnHold(key("G3"), event("Release"), new ProductProcessGroupMakeNotOnHoldInfo()).getHoldState()).isEqualTo("notOnHold");

		assertThat(groups.setProcessGroupState(key("G1"), event("State"), state("Running")).getProcessGroupState()).isEqualTo("Running");
		// Separate infos give G2 and G3 different states in one call: G2 becomes "Done" and G3
		// becomes "Running".
		assertThat(groups.setProcessGroupState(List.of(key("G2"), key("G3")), event("State"), List.of(state("Done"), state("Running"))))
				.extracting(ProductProcessGroup::getProcessGroupState).containsExactly("Done", "Running");
		assertThat(groups.setProcessGroupState(List.of(key("G1"), key("G3")), event("State"), state("Closed")))
				.extracting(ProductProcessGroup::getProcessGroupState).containsExactly("Closed", "Closed");

		// Rows are ordered by timeKey so they come back in the order the changes were made; the
		// row maps are read with upper-case column names.
		List<String> g1 = IDMFrameServiceProxy.getSqlTemplate()
				.queryForList("SELECT * FROM ProductProcessGroupHistory WHERE productProcessGroupName = 'G1' ORDER BY timeKey", new Object[0])
				.stream().map(row -> row.get("EVENTNAME") + "/" + row.get("HOLDSTATE") + "/" + row.get("PROCESSGROUPSTATE") + "/" + row.get("CREATEUSER")).toList();
		// G1 has exactly seven rows: Create, One, Batch, Hold, Release and two State changes. The
		// AtOnce and second Hold calls did not include G1, and the failed duplicate create left
		// nothing. Each row records the hold and process state as they were after that change.
		assertThat(g1).containsExactly("Create/notOnHold/Open/creator", "One/notOnHold/Open/creator", "Batch/notOnHold/Open/creator",
				"Hold/onHold/Open/creator", "Release/notOnHold/Open/creator", "State/notOnHold/Running/creator", "State/notOnHold/Closed/creator");
	}
}

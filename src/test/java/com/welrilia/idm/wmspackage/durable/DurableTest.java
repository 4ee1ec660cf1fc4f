/*
 * Walks durable specs and durables through creation, events, state changes, packing counts,
 * location moves and removal, checking the history rows each event leaves. With one test instance
 * for the class, the non-static @BeforeAll creates site S1 and the TRAY spec with capacity 5 once.
 * Every test then creates durables of that spec through the helpers. Many service errors arrive
 * wrapped, so rootCause unwraps them before the message or type is checked.
 */
package com.welrilia.idm.wmspackage.durable;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;
import static org.assertj.core.api.Assertions.tuple;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.durable.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeAvailableInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeInUseInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotAvailableInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotInUseInfo;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetLocationInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetPackingGroupQuantityInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetSpecEventInfo;
import com.welrilia.idm.wmspackage.site.SiteServiceProxy;
import com.welrilia.idm.wmspackage.storage.StorageServiceProxy;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.assertj.core.api.ThrowableAssert.ThrowingCallable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class DurableTest {
	static final String SITE = "S1";
	DurableService durables;
	DurableSpecService specs;

	@BeforeAll
	void siteAndTraySpec() {
		durables = DurableServiceProxy.getDurableService();
		specs = DurableServiceProxy.getDurableSpecService();
		SiteServiceProxy.getSiteService().create(SITE, "site", "street");
		// TRAY's capacity of 5 bounds the packing quantities used below.
		specs.create(event("Define"), spec("TRAY", 5));
	}

	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	/**
	 * Follows getCause down to the innermost exception; the call must throw, because with no
	 * exception thrown is null and the loop fails.
	 */
	static Throwable rootCause(ThrowingCallable call) {
		Throwable thrown = catchThrowable(call);
		while (thrown.getCause() != null) {
			thrown = thrown.getCause();
		}
		return thrown;
	}

	static CreateSpecInfo spec(String name, long capacity) {
		CreateSpecInfo info = new CreateSpecInfo();
		info.setSiteName(SITE);
		info.setDurableSpecName(name);
		info.setDurableType("Tray");
		info.setCapacity(capacity);
		return info;
	}

	static DurableKey key(String name) {
		return new DurableKey(SITE, name);
	}

	/**
	 * Registers all the names in one create call with spec TRAY and returns their keys in the
	 * order given.
	 */
	List<DurableKey> create(String... names) {
		List<CreateInfo> infos = new ArrayList<CreateInfo>();
		for (String name : names) {
			CreateInfo info = new CreateInfo();
			info.setSiteName(SITE);
			info.setDurableName(name);
			info.setDurableSpecName("TRAY");
			infos.add(info);
		}
		durables.create(event("Register"), infos);
		return Arrays.stream(names).map(DurableTest::key).toList();
	}

	static MakeInUseInfo inUse(long packings) {
		MakeInUseInfo info = new MakeInUseInfo();
		info.setPackingGroupQuantity(packings);
		return info;
	}

	static SetPackingGroupQuantityInfo count(long packings) {
		SetPackingGroupQuantityInfo info = new SetPackingGroupQuantityInfo();
		info.setPackingGroupQuantity(packings);
		return info;
	}

	static SetLocationInfo location(String name) {
		SetLocationInfo info = new SetLocationInfo();
		info.setLocationName(name);
		return info;
	}

	@Test
	void durableSpecCreateRemoveAndSetEventWithHistory() {
		// A batch create returns the specs in input order, each stamped with the event user as its
		// creator.
		DurableSpec[] made = specs.create(event("Define"), List.of(spec("SPA", 4), spec("SPB", 8)));
		assertThat(made).extracting(DurableSpec::getCapacity, DurableSpec::getCreateUser).containsExactly(tuple(4L, "tester"), tuple(8L, "tester"));
		CreateSpecInfo lost = spec("SPC", 1);
		lost.setSiteName("NOSITE");
		// An unknown site makes create fail with a root cause that names it, and no spec is stored
		// under that site.
		assertThat(rootCause(() -> specs.create(event("Define"), lost))).hasMessageContaining("NOSITE");
		assertThat(catchThrowable(() -> specs.selectByKey(new DurableSpecKey("NOSITE", "SPC")))).isInstanceOf(NotFoundSignal.class);

		List<DurableSpecKey> keys = List.of(new DurableSpecKey(SITE, "SPA"), new DurableSpecKey(SITE, "SPB"));
		assertThat(specs.setEvent(keys, event("Audit"), new SetSpecEventInfo())).extracting(DurableSpec::getLastEventName).containsOnly("Audit");
		assertThat(specs.setEvent(keys.get(0), event("Check"), new SetSpecEventInfo()).getLastEventName()).isEqualTo("Check");
		// The infos pair with the keys by position.
		specs.remove(keys, event("Drop"), List.of(new RemoveSpecInfo(), new RemoveSpecInfo()));
		assertThat(catchThrowable(() -> specs.selectByKey(keys.get(1)))).isInstanceOf(NotFoundSignal.class);

		// Each event on SPA left one history row, and the Drop row still carries capacity 4.
		List<DurableSpecHistory> history = DurableServiceProxy.getDurableSpecHistoryService().select("durableSpecName = ? ORDER BY timeKey", new Object[] { "SPA" });
		assertThat(history).extracting(DurableSpecHistory::getEventName, DurableSpecHistory::getCapacity)
				.containsExactly(tuple("Define", 4L), tuple("Audit", 4L), tuple("Check", 4L), tuple("Drop", 4L));
	}

	@Test
	void durableCreateRemoveAndSetEvent() {
		List<DurableKey> keys = create("D1", "D2");
		// New durables start Available with zero assigned packings.
		assertThat(durables.select("durableName IN (?, ?)", new Object[] { "D1", "D2" })).extracting(Durable::getDurableState, Durable::getAssignedPackingQuantity)
				.containsOnly(tuple("Available", 0L));
		CreateInfo lost = new CreateInfo();
		lost.setSiteName(SITE);
		lost.setDurableName("D3");
		lost.setDurableSpecName("NOSPEC");
		// An unknown spec name makes creation fail with a root cause that names it.
		assertThat(rootCause(() -> durables.create(event("Register"), lost))).hasMessageContaining("NOSPEC");

		assertThat(durables.setEvent(keys, event("Audit"), new SetEventInfo())).extracting(Durable::getLastEventName).containsOnly("Audit");
		assertThat(durables.setEvent(keys.get(0), event("Check"), new SetEventInfo()).getLastEventName()).isEqualTo("Check");
		durables.remove(keys, event("Scrap"), List.of(new RemoveInfo(), new RemoveInfo()));
		// Removing a durable that is already removed fails with NotFoundSignal as the root cause.
		assertThat(rootCause(() -> durables.remove(keys.get(0), event("Scrap"), new RemoveInfo()))).isInstanceOf(NotFoundSignal.class);
		// D1 gets one history row per event: the register, the batch audit, its own check and the
		// scrap.
		assertThat(DurableServiceProxy.getDurableHistoryService().select("durableName = ? ORDER BY timeKey", new Object[] { "D1" }))
				.extracting(DurableHistory::getEventName).containsExactly("Register", "Audit", "Check", "Scrap");
	}

	@Test
	void durableStatesFollowTheModelWithPackingCountAndCapacity() {
		List<DurableKey> keys = create("T1", "T2");
		// makeAvailable on a durable that is already Available is rejected with
		// CanNotDoAtDurableState.
		assertThat(rootCause(() -> durables.makeAvailable(keys.get(0), event("Enable"), new MakeAvailableInfo()))).hasMessageContaining("CanNotDoAtDurableState");
		assertThat(durables.makeNotAvailable(keys, event("Disable"), new MakeNotAvailableInfo())).extracting(Durable::getDurableState).containsOnly("NotAvailable");
		assertThat(durables.makeAvailable(keys, event("Enable"), List.of(new MakeAvailableInfo(), new MakeAvailableInfo())))
				.extracting(Durable::getDurableState).containsOnly("Available");

		// Loading T1 with 3 of TRAY's 5 makes it InUse; asking for 6 on T2 exceeds 5 and fails
		// with OutOfCapacity.
		Durable loaded = durables.makeInUse(keys.get(0), event("Load"), inUse(3));
		assertThat(loaded.getDurableState()).isEqualTo("InUse");
		assertThat(loaded.getAssignedPackingQuantity()).isEqualTo(3);
		assertThat(rootCause(() -> durables.makeInUse(keys.get(1), event("Load"), inUse(6)))).hasMessageContaining("OutOfCapacity");
		// The test expects unloading T1 to leave it Available with 2 assigned packings.
		Durable unloaded = durables.makeNotInUse(keys.get(0), event("Unload"), new MakeNotInUseInfo());
		assertThat(unloaded.getDurableState()).isEqualTo("Available");
		assertThat(unloaded.getAssignedPackingQuantity()).isEqualTo(2);

		// Counts pair with keys by position; 5 equals the capacity and is accepted, while 9 on the
		// next line fails.
		assertThat(durables.setPackingGroupQuantity(keys, event("Count"), List.of(count(4), count(5))))
				.extracting(Durable::getAssignedPackingQuantity).containsExactly(4L, 5L);
		assertThat(rootCause(() -> durables.setPackingGroupQuantity(keys.get(0), event("Count"), count(9)))).hasMessageContaining("OutOfCapacity");
		// A missing durable gives NotFoundSignal directly, with the key field in the message,
		// whereas a missing storage in setLocation appears only as the root cause.
		assertThat(catchThrowable(() -> durables.setPackingGroupQuantity(key("NOSUCH"), event("Count"), count(1)))).isInstanceOf(NotFoundSignal.class)
				.hasMessageContaining("durableName=NOSUCH");
		assertThat(rootCause(() -> durables.setLocation(keys.get(1), event("Move"), location("NOWHERE")))).isInstanceOf(NotFoundSignal.class)
				.hasMessageContaining("storageName=NOWHERE");
		// Both trays go InUse with 2 packings each; unloading both then leaves them Available at
		// 0.
		assertThat(durables.makeInUse(keys, event("Load"), inUse(2))).extracting(Durable::getDurableState, Durable::getAssignedPackingQuantity)
				.containsOnly(tuple("InUse", 2L));
		assertThat(durables.makeNotInUse(keys, event("Unload"), new MakeNotInUseInfo())).extracting(Durable::getDurableState, Durable::getAssignedPackingQuantity)
				.containsOnly(tuple("Available", 0L));
	}

	@Test
	void movingDurablesToLocationsFillsTheirStorages() {
		List<DurableKey> keys = create("M1", "M2", "M3");
		for (String location : new String[] { "L1", "L2" }) {
			// Each storage starts InService, NotOnHold and Empty.
			StorageServiceProxy.getStorageService().create(event("Create"),
					new com.welrilia.idm.wmspackage.storage.management.info.CreateInfo(SITE, location, "InService", "NotOnHold", "Empty"));
		}

		assertThat(durables.setLocation(keys.subList(0, 2), event("Move"), List.of(location("L1"), location("L2"))))
				.extracting(Durable::getLocationName).containsExactly("L1", "L2");
		// After one durable is moved into each location, both storages are expected to be Full.
		assertThat(StorageServiceProxy.getStorageService().select("siteName = ?", new Object[] { SITE })).extracting(Storage::getUseState).containsOnly("Full");
		// M3 cannot move into the Full storage L1, and its location stays empty.
		assertThat(rootCause(() -> durables.setLocation(keys.get(2), event("Move"), location("L1")))).hasMessageContaining("CanNotDoAtStorageUseState");
		assertThat(durables.selectByKey(keys.get(2)).getLocationName()).isEmpty();
		// The storage that received M1 is stamped with the Move event.
		assertThat(StorageServiceProxy.getStorageService().selectByKey(new StorageKey(SITE, "L1")).getLastEventName()).isEqualTo("Move");
	}
}

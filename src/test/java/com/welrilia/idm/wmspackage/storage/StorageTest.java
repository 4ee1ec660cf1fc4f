/*
 * Integration tests for storage locations and their specs. Creating a spec also creates a storage
 * of the same name in a default state, and removing the spec removes that storage. Each storage
 * state, packing and event call is checked against the history table. The per-class lifecycle lets
 * the non-static @BeforeAll fetch both services once and create site S1 and area A1, which every
 * test relies on. Failures are checked through the message of the innermost cause, and history is
 * read with plain SQL in timeKey order.
 */
package com.welrilia.idm.wmspackage.storage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;
import static org.assertj.core.api.Assertions.tuple;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.area.AreaServiceProxy;
import com.welrilia.idm.wmspackage.site.SiteServiceProxy;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.StorageSpecService;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.storage.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeEmptyInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeFullInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeInServiceInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotFullInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOnHoldInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOutOfServiceInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetPackingInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetSpecEventInfo;

import java.util.List;
import java.util.Map;

import org.assertj.core.api.ThrowableAssert.ThrowingCallable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class StorageTest {
	/**
	 * Every key and info in this class uses this site, which is created once before all tests.
	 */
	static final String SITE = "S1";
	StorageService storages;
	StorageSpecService specs;

	@BeforeAll
	void siteAndArea() {
		storages = StorageServiceProxy.getStorageService();
		specs = StorageServiceProxy.getStorageSpecService();
		SiteServiceProxy.getSiteService().create(SITE, "site", "street");
		// A1 is the only area created here, and the tests expect specs naming NOAREA to fail.
		AreaServiceProxy.getAreaService().create(SITE, "A1", "", "InService", "area");
	}

	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	static Throwable rootCause(ThrowingCallable call) {
		// The call is expected to throw; the loop then follows getCause down to the innermost
		// exception, whose message the tests match.
		Throwable thrown = catchThrowable(call);
		while (thrown.getCause() != null) {
			thrown = thrown.getCause();
		}
		return thrown;
	}

	static StorageKey key(String name) {
		return new StorageKey(SITE, name);
	}

	static CreateSpecInfo location(String name, String area, long capacity) {
		// Only site, name, area and capacity are set, and the other fields keep their defaults.
		CreateSpecInfo info = new CreateSpecInfo();
		info.setSiteName(SITE);
		info.setStorageName(name);
		info.setAreaName(area);
		info.setCapacity(capacity);
		return info;
	}

	/** A location whose storage name is made from F, Z, X and Y. */
	static CreateSpecInfo generated(String f, String area) {
		// The storage name is left null so it is built from the parts; with F1, Z 1, X 2, Y 3 and
		// order ZXY, the first test reads back F1-1-2-3.
		CreateSpecInfo built = location(null, area, 20);
		built.setF(f);
		built.setZ("1");
		built.setX("2");
		built.setY("3");
		built.setXYZorder("ZXY");
		return built;
	}

	@Test
	void storageSpecCreatesItsStorageAndRemovesBoth() {
		CreateSpecInfo built = generated("F1", "A1");
		StorageSpec[] made = specs.create(event("Define"), List.of(location("LOC1", "A1", 10), built));
		// Specs come back in input order with their given capacities, and the generated one
		// carries 20.
		assertThat(made).extracting(s -> s.getKey().getStorageName(), StorageSpec::getCapacity).containsExactly(tuple("LOC1", 10L), tuple("F1-1-2-3", 20L));
		// Each new spec has a storage of the same name that starts InService, NotOnHold and Empty.
		assertThat(storages.select("storageName IN (?, ?)", new Object[] { "LOC1", "F1-1-2-3" }))
				.extracting(Storage::getResourceState, Storage::getStorageHoldState, Storage::getUseState).containsOnly(tuple("InService", "NotOnHold", "Empty"));
		// An unknown area and a capacity of 5000 are rejected with messages naming the cause, and
		// the list create fails when its second spec names an unknown area.
		assertThat(rootCause(() -> specs.create(event("Define"), location("LOC2", "NOAREA", 10)))).hasMessageContaining("NOAREA");
		assertThat(rootCause(() -> specs.create(event("Define"), location("LOC3", "A1", 5000)))).hasMessageContaining("OutOfRange");
		assertThat(rootCause(() -> specs.create(event("Define"), List.of(generated("F2", "A1"), generated("F3", "NOAREA"))))).hasMessageContaining("NOAREA");
		// The failed create of LOC2 leaves no storage behind.
		assertThat(catchThrowable(() -> storages.selectByKey(key("LOC2")))).isInstanceOf(NotFoundSignal.class);

		List<StorageSpecKey> keys = List.of(new StorageSpecKey(SITE, "LOC1"), new StorageSpecKey(SITE, "F1-1-2-3"));
		assertThat(specs.setEvent(keys, event("Audit"), new SetSpecEventInfo())).extracting(StorageSpec::getLastEventName).containsOnly("Audit");
		// Removing each spec also removes its storage, so both reads fail afterwards.
		for (StorageSpecKey spec : keys) {
			specs.remove(spec, event("Drop"), new RemoveSpecInfo());
			assertThat(catchThrowable(() -> specs.selectByKey(spec))).isInstanceOf(NotFoundSignal.class);
			assertThat(catchThrowable(() -> storages.selectByKey(key(spec.getStorageName())))).isInstanceOf(NotFoundSignal.class);
		}
		// The spec history has one row per event, each keeping area A1, including the Drop row
		// written on removal.
		assertThat(history("StorageSpecHistory", "F1-1-2-3", "AREANAME")).containsExactly(tuple("Define", "A1"), tuple("Audit", "A1"), tuple("Drop", "A1"));
	}

	@Test
	void storageStatesPackingAndEventsWithHistory() {
		// The array form creates R1 and R2 in one call.
		storages.create(event("Create"), new CreateInfo[] { new CreateInfo(SITE, "R1", "InService", "NotOnHold", "Empty"),
				new CreateInfo(SITE, "R2", "InService", "NotOnHold", "Empty") });
		// An unknown site is rejected with a message naming it.
		assertThat(rootCause(() -> storages.create(event("Create"), new CreateInfo[] { new CreateInfo("NOSITE", "R3", "InService", "NotOnHold", "Empty") })))
				.hasMessageContaining("NOSITE");
		assertThat(storages.create(event("Create"), new CreateInfo(SITE, "R0", "InService", "NotOnHold", "Empty")).getLastEventName()).isEqualTo("Create");
		// A single create writes exactly one history row.
		assertThat(history("StorageHistory", "R0", "USESTATE")).containsExactly(tuple("Create", "Empty"));
		List<StorageKey> keys = List.of(key("R1"), key("R2"));

		// The list forms take either one info shared by all keys or one info per key, and the
		// array form pairs keys and infos by position.
		storages.makeOutOfService(keys, event("Close"), new MakeOutOfServiceInfo());
		assertThat(storages.makeInService(keys.toArray(new StorageKey[0]), event("Open"), new MakeInServiceInfo[] { new MakeInServiceInfo(), new MakeInServiceInfo() }))
				.extracting(Storage::getResourceState).containsOnly("InService");
		storages.makeOnHold(keys, event("Hold"), new MakeOnHoldInfo());
		assertThat(storages.makeNotOnHold(keys, event("Release"), new MakeNotOnHoldInfo())).extracting(Storage::getStorageHoldState).containsOnly("NotOnHold");
		storages.makeFull(keys, event("Fill"), new MakeFullInfo());
		// R1 is already Full, so a second makeFull is refused with this use-state error.
		assertThat(rootCause(() -> storages.makeFull(key("R1"), event("Fill"), new MakeFullInfo()))).hasMessageContaining("CanNotDoAtStorageUseState");
		storages.makeNotFull(keys, event("Take"), List.of(new MakeNotFullInfo(), new MakeNotFullInfo()));
		assertThat(storages.makeEmpty(keys, event("Clear"), new MakeEmptyInfo())).extracting(Storage::getUseState).containsOnly("Empty");
		SetPackingInfo packing = new SetPackingInfo();
		packing.setPackingName("P1");
		assertThat(storages.setPacking(keys, event("Assign"), packing)).extracting(Storage::getPackingName).containsOnly("P1");
		assertThat(storages.setEvent(keys, event("Audit"), List.of(new SetEventInfo(), new SetEventInfo()))).extracting(Storage::getLastEventName).containsOnly("Audit");
		storages.remove(key("R2"), event("Drop"), new RemoveInfo());
		assertThat(catchThrowable(() -> storages.selectByKey(key("R2")))).isInstanceOf(NotFoundSignal.class);

		// The column argument joins four fields with slashes, and PACKINGNAME adds nothing until
		// Assign sets P1, so earlier rows end in a slash. R2 gets one row per event, including
		// Drop and none for the refused Fill, which targeted only R1.
		assertThat(history("StorageHistory", "R2", "RESOURCESTATE || '/' || STORAGEHOLDSTATE || '/' || USESTATE || '/' || PACKINGNAME")).containsExactly(
				tuple("Create", "InService/NotOnHold/Empty/"), tuple("Close", "OutOfService/NotOnHold/Empty/"), tuple("Open", "InService/NotOnHold/Empty/"),
				tuple("Hold", "InService/OnHold/Empty/"), tuple("Release", "InService/NotOnHold/Empty/"), tuple("Fill", "InService/NotOnHold/Full/"),
				tuple("Take", "InService/NotOnHold/NotFull/"), tuple("Clear", "InService/NotOnHold/Empty/"), tuple("Assign", "InService/NotOnHold/Empty/P1"),
				tuple("Audit", "InService/NotOnHold/Empty/P1"), tuple("Drop", "InService/NotOnHold/Empty/P1"));
	}

	/**
	 * The column text is spliced into the SQL and aliased V, so it may be any expression; each row
	 * becomes a tuple of event name and that value, in timeKey order.
	 */
	static List<org.assertj.core.groups.Tuple> history(String table, String storageName, String column) {
		List<Map<String, Object>> rows = IDMFrameServiceProxy.getSqlTemplate().queryForList(
				"SELECT eventName, " + column + " AS v FROM " + table + " WHERE storageName = ? ORDER BY timeKey", new Object[] { storageName });
		return rows.stream().map(row -> tuple(row.get("EVENTNAME"), row.get("V"))).toList();
	}
}

/*
 * Integration tests that call the material, material batch and material spec services through
 * their proxies, then read the results straight from the MATERIAL, MATERIALBATCH and MATERIALSPEC
 * tables and their history tables with SqlTemplate. Helper methods build the event, key and
 * create-info objects each call needs. column, history and now turn one-column queries into plain
 * lists for AssertJ. Service calls are made both for one key and for a key list, where an info
 * list pairs with the keys by position or one info serves them all. Several tests check that a
 * call naming a missing key throws NotFoundSignal and leaves rows and history as they were.
 */
package com.welrilia.idm.wmspackage.material;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.wmspackage.material.management.MaterialBatchService;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.MaterialSpecService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecKey;
import com.welrilia.idm.wmspackage.material.management.info.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Runs inside a Spring Boot context built from IDMFrameApplication; the tests get their services
 * from static proxy getters, not from injection.
 */
@SpringBootTest(classes = IDMFrameApplication.class)
class MaterialTest {
	/**
	 * Every key and create info uses this site, while now and history filter by name alone, so
	 * these helpers only read the right row when a name appears on one site.
	 */
	static final String SITE = "S1";
	/**
	 * Both fields are set again before each test by services().
	 */
	SqlTemplate sql;
	MaterialService materials;

	@BeforeEach
	void services() {
		sql = IDMFrameServiceProxy.getSqlTemplate();
		materials = MaterialServiceProxy.getMaterialService();
	}

	/**
	 * The event name set here is written to lastEventName and to each history row's eventName,
	 * which is how the tests tell one call from another.
	 */
	static EventInfo ev(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	static MaterialKey key(String name) {
		return new MaterialKey(SITE, name);
	}

	/**
	 * Keeps the given order, which is the order a parallel info list is paired with.
	 */
	static List<MaterialKey> keys(String... names) {
		return Arrays.stream(names).map(MaterialTest::key).toList();
	}

	/**
	 * Every material gets spec SPEC and starting state created, so the first history row of each
	 * material shows created.
	 */
	static CreateMaterialInfo info(String name) {
		CreateMaterialInfo info = new CreateMaterialInfo();
		info.setSiteName(SITE);
		info.setMaterialName(name);
		info.setMaterialSpecName("SPEC");
		info.setMaterialState("created");
		return info;
	}

	/**
	 * Creates all the names in one list call under the event name Create.
	 */
	void create(String... names) {
		materials.create(ev("Create"), Arrays.stream(names).map(MaterialTest::info).toList());
	}

	/** The first column of every row the query gives. */
	List<Object> column(String query, Object... args) {
		return sql.queryForList(query, args).stream().map(row -> row.values().iterator().next()).toList();
	}

	/**
	 * Ordered by timeKey, so index 0 is the create row and later indexes follow the order of the
	 * calls.
	 */
	List<Object> history(String column, String name) {
		return column("SELECT " + column + " FROM MATERIALHISTORY WHERE materialName = ? ORDER BY timeKey", name);
	}

	/** The column of the named materials, in the order given. */
	List<Object> now(String column, String... names) {
		// get(0) throws IndexOutOfBoundsException when a name has no row, so callers only ask for
		// materials that exist; if a name had rows on several sites, the first one returned would
		// be used.
		return Arrays.stream(names).map(name -> column("SELECT " + column + " FROM MATERIAL WHERE materialName = ?", name).get(0)).toList();
	}

	@Test
	void createSetEventAndRemoveMaterials() {
		// create with one info returns the created Material, and with a list it returns one
		// Material per info in the same order.
		assertThat(materials.create(ev("Create"), info("M1")).getKey().getMaterialName()).isEqualTo("M1");
		assertThat(materials.create(ev("CreateList"), List.of(info("M2"), info("M3")))).extracting(m -> m.getKey().getMaterialName()).containsExactly("M2", "M3");
		assertThat(now("materialSpecName", "M1", "M3")).containsExactly("SPEC", "SPEC");
		// The rejected duplicate writes nothing: M1's history below still lists only Create,
		// Single and Batch.
		assertThatThrownBy(() -> materials.create(ev("Create"), info("M1"))).isInstanceOf(DuplicateNameSignal.class);

		materials.setEvent(key("M1"), ev("Single"), new SetMaterialEventInfo());
		materials.setEvent(keys("M1", "M2"), ev("Batch"), List.of(new SetMaterialEventInfo(), new SetMaterialEventInfo()));
		materials.setEvent(keys("M2", "M3"), ev("AtOnce"), new SetMaterialEventInfo());
		// Traced: M1 took Single then Batch, M2 took Batch then AtOnce, and M3 took only AtOnce,
		// so the last events are Batch, AtOnce and AtOnce.
		assertThat(now("lastEventName", "M1", "M2", "M3")).containsExactly("Batch", "AtOnce", "AtOnce");
		assertThat(history("eventName", "M1")).containsExactly("Create", "Single", "Batch");
		assertThat(history("eventName", "M2")).containsExactly("CreateList", "Batch", "AtOnce");
		// The missing key throws before anything is written, and the empty NOSUCH history below
		// confirms this.
		assertThatThrownBy(() -> materials.setEvent(key("NOSUCH"), ev("Single"), new SetMaterialEventInfo())).isInstanceOf(NotFoundSignal.class);
		assertThat(history("eventName", "NOSUCH")).isEmpty();

		materials.remove(key("M1"), ev("Remove"), new RemoveMaterialInfo());
		materials.remove(keys("M2", "M3"), ev("RemoveList"), List.of(new RemoveMaterialInfo(), new RemoveMaterialInfo()));
		// COUNT(*) is read back as a Long, hence 0L; the LIKE 'M%' filter limits the count to this
		// test's names.
		assertThat(column("SELECT COUNT(*) FROM MATERIAL WHERE materialName LIKE 'M%'")).containsExactly(0L);
		// Removing deletes the MATERIAL row but adds a history row, so M3's history ends with
		// RemoveList.
		assertThat(history("eventName", "M3")).containsExactly("CreateList", "AtOnce", "RemoveList");
		assertThatThrownBy(() -> materials.remove(key("M1"), ev("Remove"), new RemoveMaterialInfo())).isInstanceOf(NotFoundSignal.class);
	}

	@Test
	void holdReleaseAndStateChangesForOneKeyAndForAList() {
		create("H1", "H2");
		materials.makeOnHold(key("H1"), ev("Hold"), new MaterialMakeOnHoldInfo());
		// A new material's hold state is the empty string, not null.
		assertThat(now("materialHoldState", "H1", "H2")).containsExactly("onHold", "");
		// Holding H1 again while it is already on hold is accepted.
		materials.makeOnHold(keys("H1", "H2"), ev("Hold"), new MaterialMakeOnHoldInfo());
		materials.makeNotOnHold(key("H1"), ev("Release"), new MaterialMakeNotOnHoldInfo());
		assertThat(now("materialHoldState", "H1", "H2")).containsExactly("notOnHold", "onHold");
		materials.makeNotOnHold(keys("H1", "H2"), ev("Release"), new MaterialMakeNotOnHoldInfo());
		assertThat(now("materialHoldState", "H1", "H2")).containsExactly("notOnHold", "notOnHold");

		materials.makeStocked(key("H1"), ev("Stock"), new MaterialMakeStockedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("stocked", "created");
		materials.makeStocked(keys("H1", "H2"), ev("Stock"), new MaterialMakeStockedInfo());
		materials.makeUnStocked(key("H1"), ev("Unstock"), new MaterialMakeUnStockedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("unStocked", "stocked");
		materials.makeUnStocked(keys("H1", "H2"), ev("Unstock"), new MaterialMakeUnStockedInfo());
		materials.makeScrapped(key("H1"), ev("Scrap"), new MaterialMakeScrappedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("scrapped", "unStocked");
		materials.makeScrapped(keys("H1", "H2"), ev("Scrap"), new MaterialMakeScrappedInfo());
		materials.makeUnScrapped(key("H1"), ev("Unscrap"), new MaterialMakeUnScrappedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("unScrapped", "scrapped");
		materials.makeUnScrapped(keys("H1", "H2"), ev("Unscrap"), new MaterialMakeUnScrappedInfo());
		materials.makeCompleted(key("H1"), ev("Complete"), new MaterialMakeCompletedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("completed", "unScrapped");
		materials.makeCompleted(keys("H1", "H2"), ev("Complete"), new MaterialMakeCompletedInfo());
		materials.makeUnCompleted(key("H1"), ev("Uncomplete"), new MaterialMakeUnCompletedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("unCompleted", "completed");
		materials.makeUnCompleted(keys("H1", "H2"), ev("Uncomplete"), new MaterialMakeUnCompletedInfo());
		assertThat(now("materialState", "H1", "H2")).containsExactly("unCompleted", "unCompleted");

		// each change keeps the state it replaced, in the row and in its history
		assertThat(history("materialState", "H2")).containsExactly("created", "created", "created", "stocked", "unStocked", "scrapped", "unScrapped", "completed", "unCompleted");
		// H1's rows 5 to 8 are Stock, Stock on the list, Unstock and Unstock on the list. Their
		// old states are created, stocked, stocked and unStocked, so repeating a change is
		// accepted and records the state it repeats.
		assertThat(history("oldMaterialState", "H1").subList(5, 9)).containsExactly("created", "stocked", "stocked", "unStocked");

		// The list call fails as a whole: H1 is not scrapped and stays unCompleted, and no history
		// row is written for the missing name.
		assertThatThrownBy(() -> materials.makeScrapped(keys("H1", "NOSUCH"), ev("Scrap"), new MaterialMakeScrappedInfo())).isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> materials.makeOnHold(key("NOSUCH"), ev("Hold"), new MaterialMakeOnHoldInfo())).isInstanceOf(NotFoundSignal.class);
		assertThat(now("materialState", "H1")).containsExactly("unCompleted");
		assertThat(history("eventName", "NOSUCH")).isEmpty();
	}

	static MaterialIncreaseQuantityInfo inc(double quantity) {
		MaterialIncreaseQuantityInfo info = new MaterialIncreaseQuantityInfo();
		info.setIncreaseQuantity(quantity);
		return info;
	}

	static MaterialDecreaseQuantityInfo dec(double quantity) {
		MaterialDecreaseQuantityInfo info = new MaterialDecreaseQuantityInfo();
		info.setDecreaseQuantity(quantity);
		return info;
	}

	@Test
	void increaseAndDecreaseQuantity() {
		create("Q1", "Q2");
		assertThat(materials.increaseQuantity(key("Q1"), ev("Add"), inc(5)).getQuantity()).isEqualTo(5.0);
		materials.increaseQuantity(keys("Q1", "Q2"), ev("Add"), List.of(inc(1.5), inc(2)));
		materials.decreaseQuantity(key("Q2"), ev("Take"), dec(0.5));
		assertThat(materials.decreaseQuantity(keys("Q1", "Q2"), ev("Take"), List.of(dec(1), dec(1)))).extracting(Material::getQuantity).containsExactly(5.5, 0.5);
		// BigDecimal.equals also compares scale, so this checks that the stored values read back
		// as 5.5 and 0.5 with one decimal; the history check converts to double instead.
		assertThat(now("quantity", "Q1", "Q2")).containsExactly(new BigDecimal("5.5"), new BigDecimal("0.5"));
		assertThat(history("quantity", "Q2")).extracting(q -> ((BigDecimal) q).doubleValue()).containsExactly(0.0, 2.0, 1.5, 0.5);
		// The failing list does not apply Q1's decrease either, so Q1 stays at 5.5 rather than
		// 4.5.
		assertThatThrownBy(() -> materials.decreaseQuantity(keys("Q1", "NOSUCH"), ev("Take"), List.of(dec(1), dec(1)))).isInstanceOf(NotFoundSignal.class);
		assertThat(now("quantity", "Q1")).containsExactly(new BigDecimal("5.5"));
	}

	/**
	 * The column order here matches the order of the assigned and cleared lists in the test below.
	 */
	static final String LINKS = "materialPackingName, materialProcessGroupName, shipRequestName, shipRequestDetailName, receiveRequestName, receiveRequestDetailName, receiveActNo, makeDate";

	List<Object> links(String name) {
		// The values are compared as a positional list, so this relies on the row map keeping the
		// selected column order.
		return List.copyOf(sql.queryForList("SELECT " + LINKS + " FROM MATERIAL WHERE materialName = ?", new Object[] { name }).get(0).values());
	}

	@Test
	void assignAndDeassignPackingGroupShipReceiveRequestAndAct() {
		create("A1", "A2");
		MaterialAssignPackingInfo packing = new MaterialAssignPackingInfo();
		packing.setMaterialPackingName("P1");
		MaterialAssignMaterialProcessGroupInfo group = new MaterialAssignMaterialProcessGroupInfo();
		group.setMaterialProcessGroupName("G1");
		MaterialAssignShipRequestInfo ship = new MaterialAssignShipRequestInfo();
		ship.setShipRequestName("SR1");
		ship.setShipRequestDetailName("SRD1");
		MaterialAssignReceiveRequestInfo receive = new MaterialAssignReceiveRequestInfo();
		receive.setReceiveRequestName("RR1");
		receive.setReceiveRequestDetailName("RRD1");
		MaterialAssignReceiveRequestActInfo act = new MaterialAssignReceiveRequestActInfo();
		act.setReceiveActNo("ACT1");
		act.setMakeDate(Timestamp.valueOf("2024-05-06 07:08:09"));
		List<Object> assigned = List.of("P1", "G1", "SR1", "SRD1", "RR1", "RRD1", "ACT1", act.getMakeDate());
		// Deassigning sets each name to the empty string and makeDate to the epoch timestamp, not
		// to null.
		List<Object> cleared = List.of("", "", "", "", "", "", "", new Timestamp(0));

		materials.assignPacking(key("A1"), ev("Link"), packing);
		materials.assignMaterialProcessGroup(key("A1"), ev("Link"), group);
		materials.assignShipRequest(key("A1"), ev("Link"), ship);
		materials.assignReceiveRequest(key("A1"), ev("Link"), receive);
		materials.assignReceiveRequestAct(key("A1"), ev("Link"), act);
		assertThat(links("A1")).isEqualTo(assigned);
		materials.assignPacking(keys("A1", "A2"), ev("Link"), packing);
		materials.assignMaterialProcessGroup(keys("A1", "A2"), ev("Link"), group);
		materials.assignShipRequest(keys("A1", "A2"), ev("Link"), ship);
		materials.assignReceiveRequest(keys("A1", "A2"), ev("Link"), receive);
		materials.assignReceiveRequestAct(keys("A1", "A2"), ev("Link"), act);
		assertThat(links("A2")).isEqualTo(assigned);

		materials.deassignPacking(key("A1"), ev("Unlink"), new MaterialDeassignPackingInfo());
		materials.deassignMaterialProcessGroup(key("A1"), ev("Unlink"), new MaterialDeassignMaterialProcessGroupInfo());
		materials.deassignShipRequest(key("A1"), ev("Unlink"), new MaterialDeassignShipRequestInfo());
		materials.deassignReceiveRequest(key("A1"), ev("Unlink"), new MaterialDeassignReceiveRequestInfo());
		materials.deassignReceiveRequestAct(key("A1"), ev("Unlink"), new MaterialDeassignReceiveRequestActInfo());
		assertThat(links("A1")).isEqualTo(cleared);
		// Deassigning A1 alone leaves A2's links in place.
		assertThat(links("A2")).isEqualTo(assigned);
		materials.deassignPacking(keys("A1", "A2"), ev("Unlink"), new MaterialDeassignPackingInfo());
		materials.deassignMaterialProcessGroup(keys("A1", "A2"), ev("Unlink"), new MaterialDeassignMaterialProcessGroupInfo());
		materials.deassignShipRequest(keys("A1", "A2"), ev("Unlink"), new MaterialDeassignShipRequestInfo());
		materials.deassignReceiveRequest(keys("A1", "A2"), ev("Unlink"), new MaterialDeassignReceiveRequestInfo());
		materials.deassignReceiveRequestAct(keys("A1", "A2"), ev("Unlink"), new MaterialDeassignReceiveRequestActInfo());
		assertThat(links("A2")).isEqualTo(cleared);
		// A1 has 21 rows: Create, five single assigns, five list assigns, five single deassigns
		// and five list deassigns. Rows 0 and 1 hold the old empty name. P1 is the old value from
		// row 2 through row 11, the first deassignPacking, and every later row shows the empty
		// name it replaced.
		assertThat(history("oldMaterialPackingName", "A1")).containsExactly("", "", "P1", "P1", "P1", "P1", "P1", "P1", "P1", "P1", "P1", "P1", "", "", "", "", "", "", "", "", "");

		// A1 is not linked to P1 again when the list also holds a missing key.
		assertThatThrownBy(() -> materials.assignPacking(keys("A1", "NOSUCH"), ev("Link"), packing)).isInstanceOf(NotFoundSignal.class);
		assertThat(links("A1")).isEqualTo(cleared);
	}

	@Test
	void findTheMaterialsOfAPacking() {
		create("F1", "F2", "F3");
		MaterialAssignPackingInfo packing = new MaterialAssignPackingInfo();
		packing.setMaterialPackingName("P9");
		materials.assignPacking(keys("F1", "F3"), ev("Pack"), packing);
		// The same info object is reused with a new name for F2, after the P9 call has already run
		// on F1 and F3.
		packing.setMaterialPackingName("P8");
		materials.assignPacking(key("F2"), ev("Pack"), packing);

		assertThat(materials.allMaterialsByMaterialPacking(SITE, "P9")).extracting(m -> m.getKey().getMaterialName()).containsExactlyInAnyOrder("F1", "F3");
		// select takes a SQL WHERE clause with positional arguments; the OR here matches F2 by
		// packing and F1 by name.
		assertThat(materials.select("WHERE materialPackingName = ? OR materialName = ?", new Object[] { "P8", "F1" })).extracting(m -> m.getKey().getMaterialName())
				.containsExactlyInAnyOrder("F1", "F2");
		// The lookup is scoped by site, and site S2 has no materials in P9.
		assertThat(materials.allMaterialsByMaterialPacking("S2", "P9")).isEmpty();
	}

	static MaterialBatchKey batch(String no) {
		return new MaterialBatchKey(SITE, no);
	}

	static CreateMaterialBatchInfo batchInfo(String no) {
		CreateMaterialBatchInfo info = new CreateMaterialBatchInfo();
		info.setSiteName(SITE);
		info.setMaterialBatchNo(no);
		info.setMaterialState("created");
		info.setQuantity(10);
		return info;
	}

	static ChangeMaterialBatchMaterialStateInfo state(String state) {
		ChangeMaterialBatchMaterialStateInfo info = new ChangeMaterialBatchMaterialStateInfo();
		info.setMaterialState(state);
		return info;
	}

	@Test
	void materialBatchCreateSetEventChangeStateAndRemove() {
		MaterialBatchService batches = MaterialServiceProxy.getMaterialBatchService();
		batches.create(ev("Create"), batchInfo("B1"));
		batches.create(ev("CreateList"), List.of(batchInfo("B2"), batchInfo("B3")));
		batches.setEvent(batch("B1"), ev("Single"), new SetMaterialBatchEventInfo());
		batches.setEvent(List.of(batch("B1"), batch("B2")), ev("Batch"), List.of(new SetMaterialBatchEventInfo(), new SetMaterialBatchEventInfo()));
		batches.setEvent(List.of(batch("B2"), batch("B3")), ev("AtOnce"), new SetMaterialBatchEventInfo());
		batches.changeMaterialState(batch("B1"), ev("Change"), state("released"));
		batches.changeMaterialState(List.of(batch("B2"), batch("B3")), ev("ChangeList"), state("consumed"));
		// The failed list call leaves B1 released and adds no second ChangeList row to B2's
		// history.
		assertThatThrownBy(() -> batches.changeMaterialState(List.of(batch("B1"), batch("NOSUCH")), ev("ChangeList"), state("consumed"))).isInstanceOf(NotFoundSignal.class);

		// This query has no filter, so it only holds while MATERIALBATCH contains just this test's
		// three batches.
		assertThat(column("SELECT materialState FROM MATERIALBATCH ORDER BY materialBatchNo")).containsExactly("released", "consumed", "consumed");
		assertThat(column("SELECT eventName FROM MATERIALBATCHHISTORY WHERE materialBatchNo = ? ORDER BY timeKey", "B2")).containsExactly("CreateList", "Batch", "AtOnce", "ChangeList");
		assertThat(column("SELECT materialState FROM MATERIALBATCHHISTORY WHERE materialBatchNo = ? ORDER BY timeKey", "B1")).containsExactly("created", "created", "created", "released");

		batches.remove(batch("B1"), ev("Remove"), new RemoveMaterialBatchInfo());
		batches.remove(List.of(batch("B2"), batch("B3")), ev("RemoveList"), List.of(new RemoveMaterialBatchInfo(), new RemoveMaterialBatchInfo()));
		assertThat(column("SELECT COUNT(*) FROM MATERIALBATCH")).containsExactly(0L);
		// There were three removes, one for B1 and one list for B2 and B3, and each wrote a
		// history row, which gives 3.
		assertThat(column("SELECT COUNT(*) FROM MATERIALBATCHHISTORY WHERE eventName LIKE 'Remove%'")).containsExactly(3L);
		assertThatThrownBy(() -> batches.remove(batch("B1"), ev("Remove"), new RemoveMaterialBatchInfo())).isInstanceOf(NotFoundSignal.class);
	}

	static CreateSpecInfo specInfo(String name) {
		// expirationDay 30 and weight 2.5 add up to the 32.5 checked in the spec test.
		CreateSpecInfo info = new CreateSpecInfo();
		info.setSiteName(SITE);
		info.setMaterialSpecName(name);
		info.setMaterialUnit("kg");
		info.setExpirationDay(30);
		info.setMaterialWeight(2.5);
		info.setErpLocation("L1");
		return info;
	}

	@Test
	void materialSpecCreateSetEventAndRemoveWithHistory() {
		MaterialSpecService specs = MaterialServiceProxy.getMaterialSpecService();
		specs.create(ev("Create"), specInfo("SP1"));
		specs.create(ev("CreateList"), List.of(specInfo("SP2"), specInfo("SP3")));
		specs.setEvent(new MaterialSpecKey(SITE, "SP1"), ev("Single"), new SetSpecEventInfo());
		specs.setEvent(List.of(new MaterialSpecKey(SITE, "SP1"), new MaterialSpecKey(SITE, "SP2")), ev("Batch"), List.of(new SetSpecEventInfo(), new SetSpecEventInfo()));
		SetSpecEventInfo clearErpLocation = new SetSpecEventInfo();
		// Collections.singletonMap is used because it accepts a null value, which Map.of rejects;
		// the null clears erpLocation.
		clearErpLocation.setUserColumns(Collections.singletonMap("erpLocation", null));
		specs.setEvent(List.of(new MaterialSpecKey(SITE, "SP2"), new MaterialSpecKey(SITE, "SP3")), ev("AtOnce"), clearErpLocation);
		assertThatThrownBy(() -> specs.setEvent(new MaterialSpecKey(SITE, "NOSUCH"), ev("Single"), new SetSpecEventInfo())).isInstanceOf(NotFoundSignal.class);

		// SP1 took Single then Batch, and SP2 and SP3 last took AtOnce.
		assertThat(column("SELECT lastEventName FROM MATERIALSPEC ORDER BY materialSpecName")).containsExactly("Batch", "AtOnce", "AtOnce");
		assertThat(column("SELECT expirationDay + materialWeight FROM MATERIALSPEC WHERE materialSpecName = ?", "SP3")).extracting(v -> ((BigDecimal) v).doubleValue()).containsExactly(32.5);
		assertThat(column("SELECT eventName FROM MATERIALSPECHISTORY WHERE materialSpecName = ? ORDER BY timeKey", "SP2")).containsExactly("CreateList", "Batch", "AtOnce");
		// The AtOnce rows of SP2 and SP3 keep materialUnit kg while erpLocation is NULL, so only
		// the named user column changes.
		assertThat(column("SELECT materialUnit FROM MATERIALSPECHISTORY WHERE eventName = ? AND erpLocation IS NULL", "AtOnce")).containsExactly("kg", "kg");
		// SP1 did not get the AtOnce event, so it keeps its location L1.
		assertThat(column("SELECT materialSpecName FROM MATERIALSPEC WHERE erpLocation IS NULL ORDER BY materialSpecName")).containsExactly("SP2", "SP3");

		specs.remove(new MaterialSpecKey(SITE, "SP1"), ev("Remove"), new RemoveSpecInfo());
		specs.remove(List.of(new MaterialSpecKey(SITE, "SP2"), new MaterialSpecKey(SITE, "SP3")), ev("RemoveList"), List.of(new RemoveSpecInfo(), new RemoveSpecInfo()));
		assertThat(column("SELECT COUNT(*) FROM MATERIALSPEC")).containsExactly(0L);
		// Removing a spec keeps its history and adds a RemoveList row.
		assertThat(column("SELECT eventName FROM MATERIALSPECHISTORY WHERE materialSpecName = ? ORDER BY timeKey", "SP3")).containsExactly("CreateList", "AtOnce", "RemoveList");
	}
}

/*
 * Integration tests for the material packing service, checked by SqlTemplate reads of
 * MATERIALPACKING, its history and multi-hold tables, and MATERIAL. materials() uses the material
 * service to create contents and put them into a packing, so hold, link and pack checks can look
 * at both the packing rows and the material rows. Packings nest through superMaterialPackingName.
 * Several tests check that holds and request links set on a top packing reach its sub-packings and
 * materials, and that they are taken back. Calls are made for one key and for key lists, and lists
 * naming a missing key throw and leave the other keys unchanged.
 */
package com.welrilia.idm.wmspackage.materialpacking;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.wmspackage.material.MaterialServiceProxy;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.*;
import com.welrilia.idm.wmspackage.materialpacking.management.info.ext.MaterialU;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Runs inside a Spring Boot context built from IDMFrameApplication; services come from static
 * proxy getters rather than injection.
 */
@SpringBootTest(classes = IDMFrameApplication.class)
class MaterialPackingTest {
	static final String SITE = "S1";
	/**
	 * All three fields are set again before each test by services().
	 */
	SqlTemplate sql;
	MaterialPackingService packings;
	MaterialService materials;

	@BeforeEach
	void services() {
		sql = IDMFrameServiceProxy.getSqlTemplate();
		packings = MaterialPackingServiceProxy.getMaterialPackingService();
		materials = MaterialServiceProxy.getMaterialService();
	}

	static EventInfo ev(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	/**
	 * The reason code names the hold that makeOnHold adds or makeNotOnHold removes; one packing
	 * may hold several reasons at once.
	 */
	static EventInfo ev(String name, String reasonCode) {
		EventInfo event = ev(name);
		event.setReasonCode(reasonCode);
		return event;
	}

	static MaterialPackingKey key(String name) {
		return new MaterialPackingKey(SITE, name);
	}

	static List<MaterialPackingKey> keys(String... names) {
		return Arrays.stream(names).map(MaterialPackingTest::key).toList();
	}

	/**
	 * The tests give content Material to packings they fill with materials and MaterialPacking to
	 * packings they fill with other packings; one test passes null.
	 */
	static CreateInfo info(String name, String content) {
		CreateInfo info = new CreateInfo();
		info.setSiteName(SITE);
		info.setMaterialPackingName(name);
		info.setMaterialPackingType("BOX");
		info.setContentMaterialType(content);
		return info;
	}

	/**
	 * The content type comes first because the names are varargs.
	 */
	void create(String content, String... names) {
		packings.create(ev("Create"), Arrays.stream(names).map(name -> info(name, content)).toList());
	}

	/** New materials, put into the packing unless it is null. */
	void materials(String packing, String... names) {
		// These materials get only a site and a name, with no spec or state.
		materials.create(ev("Create"), Arrays.stream(names).map(name -> {
			CreateMaterialInfo info = new CreateMaterialInfo();
			info.setSiteName(SITE);
			info.setMaterialName(name);
			return info;
		}).toList());
		if (packing != null) {
			MaterialAssignPackingInfo info = new MaterialAssignPackingInfo();
			info.setMaterialPackingName(packing);
			// The whole list is assigned in one call under the event Pack.
			materials.assignPacking(Arrays.stream(names).map(name -> new MaterialKey(SITE, name)).toList(), ev("Pack"), info);
		}
	}

	/** The first column of every row the query gives. */
	List<Object> column(String query, Object... args) {
		// Each query here selects a single column, so the first value of each row map is that
		// column; no rows give an empty list.
		return sql.queryForList(query, args).stream().map(row -> row.values().iterator().next()).toList();
	}

	/** The column of the named packings, in the order given. */
	List<Object> packing(String column, String... names) {
		// get(0) throws for a missing name and takes the first row if a name exists on more than
		// one site, which is why the E2 check in the hold test queries by site instead.
		return Arrays.stream(names).map(name -> column("SELECT " + column + " FROM MATERIALPACKING WHERE materialPackingName = ?", name).get(0)).toList();
	}

	List<Object> material(String column, String... names) {
		return Arrays.stream(names).map(name -> column("SELECT " + column + " FROM MATERIAL WHERE materialName = ?", name).get(0)).toList();
	}

	List<Object> history(String column, String name) {
		// Ordered by timeKey, so index 0 is the create row and later indexes follow the order of
		// the calls.
		return column("SELECT " + column + " FROM MATERIALPACKINGHISTORY WHERE materialPackingName = ? ORDER BY timeKey", name);
	}

	/** The numeric column of the named packings. */
	List<Double> numbers(String column, String... names) {
		// Numeric columns come back as BigDecimal; converting to double makes the check
		// independent of the stored scale.
		return packing(column, names).stream().map(v -> ((BigDecimal) v).doubleValue()).toList();
	}

	@Test
	void createSetEventAndRemoveWithHistory() {
		assertThat(packings.create(ev("Create"), info("C1", "Material")).getContentMaterialType()).isEqualTo("Material");
		packings.create(ev("CreateList"), List.of(info("C2", "Material"), info("C3", "MaterialPacking")));
		assertThat(packing("materialPackingType", "C1", "C3")).containsExactly("BOX", "BOX");
		// The duplicate is rejected whatever the event name.
		assertThatThrownBy(() -> packings.create(ev("Create"), info("C1", "Material"))).isInstanceOf(DuplicateNameSignal.class);

		packings.setEvent(key("C1"), ev("Single"), new SetEventInfo());
		packings.setEvent(keys("C1", "C2"), ev("Batch"), List.of(new SetEventInfo(), new SetEventInfo()));
		packings.setEvent(keys("C2", "C3"), ev("AtOnce"), new SetEventInfo());
		assertThat(packing("lastEventName", "C1", "C2", "C3")).containsExactly("Batch", "AtOnce", "AtOnce");

		packings.remove(key("C1"), ev("Remove"), new RemoveInfo());
		packings.remove(keys("C2", "C3"), ev("RemoveList"), List.of(new RemoveInfo(), new RemoveInfo()));
		assertThat(column("SELECT COUNT(*) FROM MATERIALPACKING WHERE materialPackingName LIKE 'C%'")).containsExactly(0L);
		// Removing keeps the history and adds a row under the remove event's name.
		assertThat(history("eventName", "C1")).containsExactly("Create", "Single", "Batch", "Remove");
		assertThat(history("eventName", "C2")).containsExactly("CreateList", "Batch", "AtOnce", "RemoveList");
		// contentMaterialType is copied into each of C3's three history rows: CreateList, AtOnce
		// and RemoveList.
		assertThat(history("contentMaterialType", "C3")).containsExactly("MaterialPacking", "MaterialPacking", "MaterialPacking");
	}

	List<Object> holds(String like) {
		// SQL || joins the name and the reason into one string, so "H1R2" stands for H1's hold for
		// reason R2; ORDER BY 1 sorts on that string.
		return column("SELECT materialPackingName || reasonCode FROM MATERIALPACKINGMULTIHOLDINFO WHERE materialPackingName LIKE ? ORDER BY 1", like);
	}

	@Test
	void holdForReasonsHoldsTheContentsAndReleasesWhenNoReasonIsLeft() {
		// E1 does not match the H% pattern, so its holds stay out of the holds() list.
		create("Material", "H1", "H2", "E1");
		materials("H1", "HM1", "HM2");
		materials("H2", "HM3");
		// After these three calls H1 holds R1 and R2, H2 holds R1, and E1 holds R1 and R2. Holding
		// the packings also put HM1 and HM2 (in H1) and HM3 (in H2) on hold.
		packings.makeOnHold(keys("H1", "H2", "E1"), ev("Hold", "R1"), new MaterialPackingMakeOnHoldInfo());
		packings.makeOnHold(key("H1"), ev("Hold", "R2"), new MaterialPackingMakeOnHoldInfo());
		packings.makeOnHold(key("E1"), ev("Hold", "R2"), new MaterialPackingMakeOnHoldInfo());
		assertThat(packing("holdState", "H1", "H2", "E1")).containsExactly("onHold", "onHold", "onHold");
		assertThat(material("materialHoldState", "HM1", "HM2", "HM3")).containsExactly("onHold", "onHold", "onHold");
		assertThat(holds("H%")).containsExactly("H1R1", "H1R2", "H2R1");

		// H1 alone still has R2 after R1 goes: there is nothing to release, and nothing changes
		assertThatThrownBy(() -> packings.makeNotOnHold(keys("H1"), ev("Release", "R1"), new MaterialPackingMakeNotOnHoldInfo()))
				.isInstanceOf(FrameworkErrorSignal.class);
		assertThat(holds("H%")).containsExactly("H1R1", "H1R2", "H2R1");

		// This list call succeeds: H2 loses its only reason and is released with its material HM3,
		// while H1 keeps R2 and stays on hold with HM1 and HM2.
		packings.makeNotOnHold(keys("H1", "H2"), ev("Release", "R1"), new MaterialPackingMakeNotOnHoldInfo());
		assertThat(packing("holdState", "H1", "H2")).containsExactly("onHold", "notOnHold");
		assertThat(material("materialHoldState", "HM1", "HM2", "HM3")).containsExactly("onHold", "onHold", "notOnHold");
		packings.makeOnHold(keys("H1", "H2"), ev("Hold", "R3"), new MaterialPackingMakeOnHoldInfo());
		// The single-key form, unlike the one-element list above, does not throw while another
		// reason (R3) remains; H1 and HM1 stay on hold.
		packings.makeNotOnHold(key("H1"), ev("Release", "R2"), new MaterialPackingMakeNotOnHoldInfo());
		assertThat(packing("holdState", "H1")).containsExactly("onHold");
		assertThat(material("materialHoldState", "HM1")).containsExactly("onHold");
		// R3 was the last reason on both H1 and H2, so both are released with all three materials
		// and no hold rows are left.
		packings.makeNotOnHold(keys("H1", "H2"), ev("Release", "R3"), new MaterialPackingMakeNotOnHoldInfo());
		assertThat(packing("holdState", "H1", "H2")).containsExactly("notOnHold", "notOnHold");
		assertThat(material("materialHoldState", "HM1", "HM2", "HM3")).containsOnly("notOnHold");
		assertThat(holds("H%")).isEmpty();
		// E1 keeps R2 after R1 goes; the one-element list that follows removes R2, the last
		// reason, and this time succeeds and releases E1.
		packings.makeNotOnHold(key("E1"), ev("Release", "R1"), new MaterialPackingMakeNotOnHoldInfo());
		packings.makeNotOnHold(keys("E1"), ev("Release", "R2"), new MaterialPackingMakeNotOnHoldInfo());
		assertThat(packing("holdState", "E1")).containsExactly("notOnHold");
		// a hold of the same name on another site does not keep this one on hold
		CreateInfo elsewhere = info("E2", "Material");
		elsewhere.setSiteName("S2");
		// Two packings named E2, one on each site, are created in a single call.
		packings.create(ev("Create"), List.of(info("E2", "Material"), elsewhere));
		packings.makeOnHold(List.of(key("E2"), new MaterialPackingKey("S2", "E2")), ev("Hold", "R9"), new MaterialPackingMakeOnHoldInfo());
		packings.makeNotOnHold(key("E2"), ev("Release", "R9"), new MaterialPackingMakeNotOnHoldInfo());
		// siteName || holdState gives one string per site, and ORDER BY 1 puts S1 first.
		assertThat(column("SELECT siteName || holdState FROM MATERIALPACKING WHERE materialPackingName = ? ORDER BY 1", "E2")).containsExactly("S1notOnHold", "S2onHold");
		// Only the last release, which removed H1's final reason, records notOnHold; the rows
		// after create all read onHold.
		assertThat(history("holdState", "H1")).containsExactly("", "onHold", "onHold", "onHold", "onHold", "notOnHold");
	}

	static MaterialPackingSetLocationInfo location(String name) {
		MaterialPackingSetLocationInfo info = new MaterialPackingSetLocationInfo();
		info.setLocationName(name);
		return info;
	}

	static MaterialPackingAssignDurableInfo durable(String name) {
		MaterialPackingAssignDurableInfo info = new MaterialPackingAssignDurableInfo();
		info.setDurableName(name);
		return info;
	}

	static MaterialPackingAssignSuperPackingInfo superPacking(String name) {
		MaterialPackingAssignSuperPackingInfo info = new MaterialPackingAssignSuperPackingInfo();
		info.setSuperMaterialPackingName(name);
		return info;
	}

	@Test
	void setLocationAssignDurableAndNestPackings() {
		create("Material", "L1", "L2");
		packings.setLocation(key("L1"), ev("Move"), location("A-01"));
		// Setting L1's location leaves L2's location as the empty string.
		assertThat(packing("locationName", "L1", "L2")).containsExactly("A-01", "");
		packings.setLocation(keys("L1", "L2"), ev("Move"), List.of(location("A-02"), location("A-03")));
		assertThat(packing("locationName", "L1", "L2")).containsExactly("A-02", "A-03");
		packings.setLocation(keys("L1", "L2"), ev("Move"), location("B-01"));
		// The failing list leaves both packings at B-01 rather than C-01.
		assertThatThrownBy(() -> packings.setLocation(keys("L1", "NOSUCH"), ev("Move"), location("C-01"))).isInstanceOf(NotFoundSignal.class);
		assertThat(packing("locationName", "L1", "L2")).containsExactly("B-01", "B-01");

		packings.assignDurable(key("L1"), ev("Tray"), durable("T1"));
		packings.assignDurable(keys("L1", "L2"), ev("Tray"), List.of(durable("T2"), durable("T3")));
		assertThat(packing("durableName", "L1", "L2")).containsExactly("T2", "T3");
		// One shared info gives both packings T4, replacing T2 and T3.
		packings.assignDurable(keys("L1", "L2"), ev("Tray"), durable("T4"));
		packings.deassignDurable(key("L1"), ev("Untray"), new MaterialPackingDeassignDurableInfo());
		assertThat(packing("durableName", "L1", "L2")).containsExactly("", "T4");
		packings.deassignDurable(keys("L2"), ev("Untray"), new MaterialPackingDeassignDurableInfo());
		assertThat(packing("durableName", "L2")).containsExactly("");

		// L0 and L9 are never created as packings, so the call accepts a super packing name that
		// has no MATERIALPACKING row.
		packings.assignSuperPacking(key("L1"), ev("Nest"), superPacking("L0"));
		assertThat(packing("superMaterialPackingName", "L1", "L2")).containsExactly("L0", "");
		packings.assignSuperPacking(keys("L1", "L2"), ev("Nest"), superPacking("L9"));
		packings.deassignSuperPacking(key("L1"), ev("Unnest"), new MaterialPackingDeassignSuperPackingInfo());
		assertThat(packing("superMaterialPackingName", "L1", "L2")).containsExactly("", "L9");
		packings.deassignSuperPacking(keys("L2"), ev("Unnest"), new MaterialPackingDeassignSuperPackingInfo());
		assertThat(packing("superMaterialPackingName", "L2")).containsExactly("");
		// L2 has eight rows: Create, two Move calls, Tray T3, Tray T4, Untray, Nest and Unnest.
		// Each row stores the durable after its event, and the failed Move adds no row.
		assertThat(history("durableName", "L2")).containsExactly("", "", "", "T3", "T4", "", "", "");
	}

	@Test
	void packingAndStockStatesKeepTheStateTheyReplace() {
		// T1 gets every change as a single-key call and T2 and T3 get it as a list call. That
		// makes fourteen changes each: six packing-state changes, then eight stock-state changes.
		create("Material", "T1", "T2", "T3");
		List<MaterialPackingKey> both = keys("T2", "T3");
		packings.makeReleased(key("T1"), ev("State"), new MaterialPackingMakeReleasedInfo());
		packings.makeReleased(both, ev("State"), new MaterialPackingMakeReleasedInfo());
		packings.makeScrapped(key("T1"), ev("State"), new MaterialPackingMakeScrappedInfo());
		packings.makeScrapped(both, ev("State"), new MaterialPackingMakeScrappedInfo());
		packings.makeUnScrapped(key("T1"), ev("State"), new MaterialPackingMakeUnScrappedInfo());
		packings.makeUnScrapped(both, ev("State"), new MaterialPackingMakeUnScrappedInfo());
		packings.makeEmptied(key("T1"), ev("State"), new MaterialPackingMakeEmptiedInfo());
		packings.makeEmptied(both, ev("State"), new MaterialPackingMakeEmptiedInfo());
		packings.makeCompleted(key("T1"), ev("State"), new MaterialPackingMakeCompletedInfo());
		packings.makeCompleted(both, ev("State"), new MaterialPackingMakeCompletedInfo());
		packings.makeUnCompleted(key("T1"), ev("State"), new MaterialPackingMakeUnCompletedInfo());
		packings.makeUnCompleted(both, ev("State"), new MaterialPackingMakeUnCompletedInfo());
		packings.makePreStocked(key("T1"), ev("State"), new MaterialPackingMakePreStockedInfo());
		packings.makePreStocked(both, ev("State"), new MaterialPackingMakePreStockedInfo());
		packings.makeUnPreStocked(key("T1"), ev("State"), new MaterialPackingMakeUnPreStockedInfo());
		packings.makeUnPreStocked(both, ev("State"), new MaterialPackingMakeUnPreStockedInfo());
		packings.makeStocked(key("T1"), ev("State"), new MaterialPackingMakeStockedInfo());
		packings.makeStocked(both, ev("State"), new MaterialPackingMakeStockedInfo());
		packings.makeUnStocked(key("T1"), ev("State"), new MaterialPackingMakeUnStockedInfo());
		packings.makeUnStocked(both, ev("State"), new MaterialPackingMakeUnStockedInfo());
		packings.makeReadyToStockOut(key("T1"), ev("State"), new MaterialPackingMakeReadyToStockOutInfo());
		packings.makeReadyToStockOut(both, ev("State"), new MaterialPackingMakeReadyToStockOutInfo());
		packings.makeUnReadyToStockOut(key("T1"), ev("State"), new MaterialPackingMakeUnReadyToStockOutInfo());
		packings.makeUnReadyToStockOut(both, ev("State"), new MaterialPackingMakeUnReadyToStockOutInfo());
		packings.makeStockOut(key("T1"), ev("State"), new MaterialPackingMakeStockOutInfo());
		packings.makeStockOut(both, ev("State"), new MaterialPackingMakeStockOutInfo());
		packings.makeUnStockOut(key("T1"), ev("State"), new MaterialPackingMakeUnStockOutInfo());
		packings.makeUnStockOut(both, ev("State"), new MaterialPackingMakeUnStockOutInfo());
		// The failed scrap leaves T2 at unCompleted, as the packingState check below shows.
		assertThatThrownBy(() -> packings.makeScrapped(keys("T2", "NOSUCH"), ev("State"), new MaterialPackingMakeScrappedInfo())).isInstanceOf(NotFoundSignal.class);

		assertThat(packing("packingState", "T1", "T2", "T3")).containsExactly("unCompleted", "unCompleted", "unCompleted");
		assertThat(packing("stockState", "T1", "T2", "T3")).containsExactly("unStockOut", "unStockOut", "unStockOut");
		// packingState and stockState are separate columns, and both start as the empty string.
		List<Object> packingStates = List.of("", "released", "scrapped", "unScrapped", "emptied", "completed", "unCompleted");
		List<Object> stockStates = List.of("", "preStocked", "unPreStocked", "stocked", "unStocked", "readyToStockOut", "unReadyToStockOut", "stockOut", "unStockOut");
		// Traced: the six packing changes see the old states "", released, scrapped, unScrapped,
		// emptied and completed, and the packing state then stays unCompleted through the eight
		// stock changes.
		List<Object> oldPackingStates = new ArrayList<>(packingStates.subList(0, 6));
		oldPackingStates.addAll(Collections.nCopies(8, "unCompleted"));
		// The stock state stays empty through the six packing changes; after that, each stock
		// change sees the state the one before it set, from "" through stockOut.
		List<Object> oldStockStates = new ArrayList<>(Collections.nCopies(6, ""));
		oldStockStates.addAll(stockStates.subList(0, 8));
		for (String name : List.of("T1", "T2")) {
			// Rows 1 to 14 are the fourteen changes after the create row, so single-key and list
			// calls must leave the same trail of old states.
			assertThat(history("oldPackingState", name).subList(1, 15)).as(name).isEqualTo(oldPackingStates);
			assertThat(history("oldStockState", name).subList(1, 15)).as(name).isEqualTo(oldStockStates);
		}
		// T3's rows 0 to 6 are the create row plus the six packing changes. Rows 6 to 14 are the
		// unCompleted change plus the eight stock changes, whose stock states start at "".
		assertThat(history("packingState", "T3").subList(0, 7)).isEqualTo(packingStates);
		assertThat(history("stockState", "T3").subList(6, 15)).isEqualTo(stockStates);
	}

	/**
	 * The quantities are floats, but 1.5f and 0.5f are exact in binary, so the totals compare
	 * exactly as doubles: Q1 is 5 + 1.5 - 1 = 5.5 and Q2 is 2 - 0.5 - 1 = 0.5.
	 */
	static MaterialPackingIncreaseQuantityInfo inc(float quantity) {
		MaterialPackingIncreaseQuantityInfo info = new MaterialPackingIncreaseQuantityInfo();
		info.setIncreaseQuantity(quantity);
		return info;
	}

	static MaterialPackingDecreaseQuantityInfo dec(float quantity) {
		MaterialPackingDecreaseQuantityInfo info = new MaterialPackingDecreaseQuantityInfo();
		info.setDecreaseQuantity(quantity);
		return info;
	}

	@Test
	void increaseAndDecreaseMaterialQuantity() {
		create("Material", "Q1", "Q2");
		assertThat(packings.increaseQuantity(key("Q1"), ev("Add"), inc(5)).getMaterialQuantity()).isEqualTo(5.0);
		packings.increaseQuantity(keys("Q1", "Q2"), ev("Add"), List.of(inc(1.5f), inc(2)));
		packings.decreaseQuantity(key("Q2"), ev("Take"), dec(0.5f));
		assertThat(packings.decreaseQuantity(keys("Q1", "Q2"), ev("Take"), List.of(dec(1), dec(1)))).extracting(MaterialPacking::getMaterialQuantity).containsExactly(5.5, 0.5);
		// The failing list applies no decrease, so Q1 stays at 5.5 in the check below.
		assertThatThrownBy(() -> packings.decreaseQuantity(keys("Q1", "NOSUCH"), ev("Take"), List.of(dec(1), dec(1)))).isInstanceOf(NotFoundSignal.class);
		assertThat(numbers("materialQuantity", "Q1", "Q2")).containsExactly(5.5, 0.5);
		// Q2's history is the create row at 0, followed by 2, 1.5 and 0.5.
		assertThat(history("materialQuantity", "Q2")).extracting(q -> ((BigDecimal) q).doubleValue()).containsExactly(0.0, 2.0, 1.5, 0.5);
	}

	static List<MaterialU> units(String... names) {
		return Arrays.stream(names).map(name -> new MaterialU(SITE, name)).toList();
	}

	static MaterialPackingAssignMaterialsInfo pack(String... names) {
		MaterialPackingAssignMaterialsInfo info = new MaterialPackingAssignMaterialsInfo();
		// The declared count is set to the number of names, so it matches the sequence it goes
		// with.
		info.setSubPackingOrMaterialQuantity(names.length);
		info.setMaterialUSequence(units(names));
		return info;
	}

	static MaterialPackingDeassignMaterialsInfo unpack(String... names) {
		MaterialPackingDeassignMaterialsInfo info = new MaterialPackingDeassignMaterialsInfo();
		info.setSubPackingOrMaterialQuantity(names.length);
		info.setMaterialUSequence(units(names));
		return info;
	}

	@Test
	void packAndUnpackMaterialsAndSubPackings() {
		// PK1, with content Material, gets loose materials; PK0, with content MaterialPacking,
		// gets the sub-packings PS1 and PS2.
		create("Material", "PK1", "PS1", "PS2");
		create("MaterialPacking", "PK0");
		materials(null, "PM1", "PM2", "PM3");
		packings.assignMaterials(key("PK1"), ev("Pack"), pack("PM1", "PM2", "PM3"));
		assertThat(material("materialPackingName", "PM1", "PM2", "PM3")).containsExactly("PK1", "PK1", "PK1");
		packings.deassignMaterials(key("PK1"), ev("Unpack"), unpack("PM2"));
		assertThat(material("materialPackingName", "PM1", "PM2", "PM3")).containsExactly("PK1", "", "PK1");
		// PM2 has already left PK1, so unpacking PM3 and PM2 together fails with
		// MaterialNotInPackingGroupException in the stack trace, and PM3 stays in PK1.
		assertThatThrownBy(() -> packings.deassignMaterials(key("PK1"), ev("Unpack"), unpack("PM3", "PM2"))).isInstanceOf(FrameworkErrorSignal.class)
				.hasStackTraceContaining("MaterialNotInPackingGroupException");
		assertThat(material("materialPackingName", "PM3")).containsExactly("PK1");
		// Three packed minus one unpacked leaves 2 in both subPackingQuantity and
		// materialQuantity.
		assertThat(numbers("subPackingQuantity", "PK1")).containsExactly(2.0);
		assertThat(numbers("materialQuantity", "PK1")).containsExactly(2.0);

		packings.increaseQuantity(keys("PS1", "PS2"), ev("Fill"), List.of(inc(10), inc(15)));
		// The sub-packings carry 10 and 15, so PK0's materialQuantity becomes their sum, 25. It
		// drops to 15 when PS1's 10 is taken out.
		packings.assignMaterials(key("PK0"), ev("Pack"), pack("PS1", "PS2"));
		assertThat(packing("superMaterialPackingName", "PS1", "PS2")).containsExactly("PK0", "PK0");
		assertThat(numbers("materialQuantity", "PK0")).containsExactly(25.0);
		packings.deassignMaterials(key("PK0"), ev("Unpack"), unpack("PS1"));
		assertThat(packing("superMaterialPackingName", "PS1", "PS2")).containsExactly("", "PK0");
		assertThat(numbers("subPackingQuantity", "PK0")).containsExactly(1.0);
		assertThat(numbers("materialQuantity", "PK0")).containsExactly(15.0);
	}

	/**
	 * The same request columns exist in both tables, in the order of the assigned and cleared
	 * lists.
	 */
	static final String LINKS = "materialProcessGroupName, shipRequestName, shipRequestDetailName, receiveRequestName, receiveRequestDetailName, receiveActNo, makeDate";

	List<Object> links(String table, String name) {
		// MATERIAL rows are keyed by materialName and packing rows by materialPackingName.
		String keyColumn = table.equals("MATERIAL") ? "materialName" : "materialPackingName";
		return List.copyOf(sql.queryForList("SELECT " + LINKS + " FROM " + table + " WHERE " + keyColumn + " = ?", new Object[] { name }).get(0).values());
	}

	@Test
	void linksReachTheMaterialsAndSubPackingsAndAreTakenBack() {
		// The nesting is: CO holds sub-packing CS, CS holds CM1 and CM2, and CP holds CM3. Only CO
		// and CP are passed to the link calls.
		create("MaterialPacking", "CO");
		create("Material", "CS", "CP");
		packings.assignSuperPacking(key("CS"), ev("Nest"), superPacking("CO"));
		materials("CS", "CM1", "CM2");
		materials("CP", "CM3");
		List<MaterialPackingKey> top = keys("CO", "CP");
		MaterialPackingAssignShipRequestInfo ship = new MaterialPackingAssignShipRequestInfo();
		ship.setShipRequestName("SR1");
		ship.setShipRequestDetailName("SRD1");
		MaterialPackingAssignProcessGroupInfo group = new MaterialPackingAssignProcessGroupInfo();
		group.setMaterialProcessGroupName("G1");
		MaterialPackingAssignReceiveRequestInfo receive = new MaterialPackingAssignReceiveRequestInfo();
		receive.setReceiveRequestName("RR1");
		receive.setReceiveRequestDetailName("RRD1");
		MaterialPackingAssignReceiveRequestActInfo act = new MaterialPackingAssignReceiveRequestActInfo();
		act.setReceiveActNo("ACT1");
		act.setMakeDate(Timestamp.valueOf("2024-05-06 07:08:09"));
		List<Object> assigned = List.of("G1", "SR1", "SRD1", "RR1", "RRD1", "ACT1", act.getMakeDate());
		List<Object> cleared = List.of("", "", "", "", "", "", new Timestamp(0));

		packings.assignShipRequest(top, ev("Link"), ship);
		packings.assignMaterialProcessGroup(top, ev("Link"), group);
		packings.assignReceiveRequest(top, ev("Link"), receive);
		packings.assignReceiveRequestAct(top, ev("Link"), act);
		// CS is reached through CO, and each material through its packing, so all six rows carry
		// the links.
		for (String name : List.of("CO", "CS", "CP")) {
			assertThat(links("MATERIALPACKING", name)).as(name).isEqualTo(assigned);
		}
		for (String name : List.of("CM1", "CM2", "CM3")) {
			assertThat(links("MATERIAL", name)).as(name).isEqualTo(assigned);
		}

		packings.deassignShipRequest(top, ev("Unlink"), new MaterialPackingDeassignShipRequestInfo());
		packings.deassignMaterialProcessGroup(top, ev("Unlink"), new MaterialPackingDeassignProcessGroupInfo());
		packings.deassignReceiveRequest(top, ev("Unlink"), new MaterialPackingDeassignReceiveRequestInfo());
		packings.deassignReceiveRequestAct(top, ev("Unlink"), new MaterialPackingDeassignReceiveRequestActInfo());
		for (String name : List.of("CO", "CS", "CP")) {
			assertThat(links("MATERIALPACKING", name)).as(name).isEqualTo(cleared);
		}
		for (String name : List.of("CM1", "CM2", "CM3")) {
			assertThat(links("MATERIAL", name)).as(name).isEqualTo(cleared);
		}
		// The failing list does not relink CS, as the next check shows.
		assertThatThrownBy(() -> packings.assignShipRequest(keys("CO", "NOSUCH"), ev("Link"), ship)).isInstanceOf(NotFoundSignal.class);
		assertThat(links("MATERIALPACKING", "CS")).isEqualTo(cleared);
		// CS has ten rows: Create, Nest, four Link rows and four Unlink rows; packing CM1 and CM2
		// into CS adds no row. SR1 appears from the ship link through the three other links and is
		// gone from the ship unlink on, so changes that reach CS through CO write history on CS
		// too.
		assertThat(history("shipRequestName", "CS")).containsExactly("", "", "SR1", "SR1", "SR1", "SR1", "", "", "", "");
	}

	@Test
	void findSubPackingsAndHoldRows() {
		create("MaterialPacking", "F0");
		// These three packings are created with a null content type.
		create(null, "F1", "F2", "F3");
		packings.assignSuperPacking(keys("F1", "F3"), ev("Nest"), superPacking("F0"));
		assertThat(packings.allMaterialPackingsBySuperMaterialPacking(SITE, "F0")).extracting(p -> p.getKey().getMaterialPackingName()).containsExactlyInAnyOrder("F1", "F3");
		assertThat(packings.select("WHERE superMaterialPackingName = ? OR materialPackingName = ?", new Object[] { "F0", "F2" }))
				.extracting(p -> p.getKey().getMaterialPackingName()).containsExactlyInAnyOrder("F1", "F2", "F3");
		assertThat(packings.allMaterialPackingsBySuperMaterialPacking(SITE, "F2")).isEmpty();

		// Holding F0 for R1 also puts its sub-packings F1 and F3 on hold and adds R1 hold rows for
		// them. F2 is not nested, so its hold state stays empty.
		packings.makeOnHold(key("F0"), ev("Hold", "R1"), new MaterialPackingMakeOnHoldInfo());
		packings.makeOnHold(key("F1"), ev("Hold", "R2"), new MaterialPackingMakeOnHoldInfo());
		assertThat(packing("holdState", "F0", "F1", "F2", "F3")).containsExactly("onHold", "onHold", "", "onHold");
		// F1 therefore has two hold rows: R1, which came from F0, and its own R2.
		assertThat(MaterialPackingServiceProxy.getMaterialPackingMultiHoldInfoService().select("WHERE materialPackingName = ? ORDER BY reasonCode", new Object[] { "F1" }))
				.extracting(h -> h.getKey().getReasonCode()).containsExactly("R1", "R2");
		assertThat(MaterialPackingServiceProxy.getMaterialPackingMultiHoldInfoService().select("WHERE reasonCode = ?", new Object[] { "R1" }))
				.extracting(h -> h.getKey().getMaterialPackingName()).containsExactlyInAnyOrder("F0", "F1", "F3");
	}
}

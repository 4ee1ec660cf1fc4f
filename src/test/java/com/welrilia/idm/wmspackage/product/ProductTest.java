/*
 * Drives the product and product-spec services through their event methods. Each call takes an
 * EventInfo with event name and user plus an info object, updates the row, and writes a history
 * row. Later assertions read these history rows back with raw SQL ordered by timeKey. Most
 * operations have a single-key form and a list form; the list form takes either one shared info or
 * one info per key. State changes keep the prior state in oldProductState, which the matching undo
 * restores.
 */
package com.welrilia.idm.wmspackage.product;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.ProductSpecService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecKey;
import com.welrilia.idm.wmspackage.product.management.info.*;
import com.welrilia.idm.wmspackage.site.SiteServiceProxy;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class ProductTest {
	ProductService products;

	@BeforeEach
	void productService() {
		products = ProductServiceProxy.getProductService();
	}

	/**
	 * The fixed user tester is the value the services copy into createUser and stockInUser.
	 */
	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	static ProductKey key(String name) {
		ProductKey key = new ProductKey();
		key.setSiteName("S");
		key.setProductName(name);
		return key;
	}

	/**
	 * All products are on site S with quantity 2. A null or empty state makes create use Created.
	 */
	static CreateInfo info(String name, String state) {
		CreateInfo info = new CreateInfo();
		info.setSiteName("S");
		info.setProductName(name);
		info.setProductState(state);
		info.setProductQuantity(2);
		return info;
	}

	List<String> column(String column, String sql, Object... args) {
		// Maps one column of each result row to a string; String.valueOf turns a missing or null
		// value into "null".
		return IDMFrameServiceProxy.getSqlTemplate().queryForList(sql, args).stream().map(row -> String.valueOf(row.get(column))).toList();
	}

	List<String> states(String... names) {
		// Re-reads each product by key, so the stored state is checked rather than a returned
		// object.
		return List.of(names).stream().map(name -> products.selectByKey(key(name)).getProductState()).toList();
	}

	@Test
	void createSetEventAndRemoveProductsWithHistory() {
		// Create without a state defaults to Created and NotOnHold, with user tester and no
		// stock-in time.
		Product one = products.create(event("Create"), info("P1", null));
		assertThat(one.getProductState()).isEqualTo("Created");
		assertThat(one.getProductHoldState()).isEqualTo("NotOnHold");
		assertThat(one.getCreateUser()).isEqualTo("tester");
		assertThat(one.getStockInTime()).isNull();
		// Creating in state Stocked also sets stockInUser, and an empty state gives Created.
		Product[] two = products.create(event("Create"), List.of(info("P2", "Stocked"), info("P3", "")));
		assertThat(two).extracting(Product::getProductState).containsExactly("Stocked", "Created");
		assertThat(two[0].getStockInUser()).isEqualTo("tester");
		assertThat(two[1].getStockInUser()).isNull();
		// A second create of P1 reports DuplicateNameSignal wrapped in a FrameworkErrorSignal.
		assertThatThrownBy(() -> products.create(event("Create"), info("P1", null))).isInstanceOf(FrameworkErrorSignal.class)
				.hasStackTraceContaining(DuplicateNameSignal.class.getName());

		products.setEvent(key("P1"), event("One"), new SetEventInfo());
		// The per-key-info list form and the shared-info list form both set the last event on
		// every key and leave the quantity as it was.
		products.setEvent(List.of(key("P1"), key("P2")), event("Batch"), List.of(new SetEventInfo(), new SetEventInfo()));
		Product[] atOnce = products.setEvent(List.of(key("P2"), key("P3")), event("AtOnce"), new SetEventInfo());
		assertThat(atOnce).extracting(Product::getLastEventName).containsExactly("AtOnce", "AtOnce");
		assertThat(atOnce[0].getProductQuantity()).isEqualTo(2);

		products.remove(key("P3"), event("Remove"), new RemoveInfo());
		products.remove(List.of(key("P1"), key("P2")), event("Remove"), List.of(new RemoveInfo(), new RemoveInfo()));
		// P1 is already gone, so removing it again fails as not found.
		assertThatThrownBy(() -> products.remove(key("P1"), event("Remove"), new RemoveInfo())).hasStackTraceContaining(NotFoundSignal.class.getName());
		// select with an empty condition raises NotFoundSignal here instead of returning an empty
		// array.
		assertThatThrownBy(() -> products.select("", new Object[0])).isInstanceOf(NotFoundSignal.class);
		String history = "SELECT * FROM ProductHistory WHERE productName = ? ORDER BY timeKey";
		// History keeps one row per event in timeKey order, including the remove. P2's rows all
		// carry Stocked because none of its events changed its state.
		assertThat(column("EVENTNAME", history, "P1")).containsExactly("Create", "One", "Batch", "Remove");
		assertThat(column("EVENTNAME", history, "P2")).containsExactly("Create", "Batch", "AtOnce", "Remove");
		assertThat(column("PRODUCTSTATE", history, "P2")).containsOnly("Stocked");
	}

	@Test
	void stockScrapCompleteAndUndoRestoreTheOldState() {
		products.create(event("Create"), List.of(info("Q1", null), info("Q2", null)));
		// makeStocked records Created as the old state, and makeUnStocked returns to it.
		assertThat(products.makeStocked(key("Q1"), event("Stock"), new MakeStockedInfo()).getOldProductState()).isEqualTo("Created");
		assertThat(products.makeUnStocked(key("Q1"), event("UnStock"), new MakeUnStockedInfo()).getProductState()).isEqualTo("Created");

		// Scrapping both keeps Created as their old state, which UnScrap restores.
		Product[] scrapped = products.makeScrapped(List.of(key("Q1"), key("Q2")), event("Scrap"), new MakeScrappedInfo());
		assertThat(scrapped).extracting(Product::getProductState).containsExactly("Scrapped", "Scrapped");
		assertThat(scrapped).extracting(Product::getOldProductState).containsExactly("Created", "Created");
		products.makeUnScrapped(List.of(key("Q1"), key("Q2")), event("UnScrap"), new MakeUnScrappedInfo());
		assertThat(states("Q1", "Q2")).containsExactly("Created", "Created");

		// After both are completed, undoing Q1 alone returns it to Created and leaves Q2
		// Completed.
		products.makeCompleted(List.of(key("Q1"), key("Q2")), event("Complete"), List.of(new MakeCompletedInfo(), new MakeCompletedInfo()));
		products.makeUnCompleted(key("Q1"), event("UnComplete"), new MakeUnCompletedInfo());
		assertThat(states("Q1", "Q2")).containsExactly("Created", "Completed");
		// Q1's Scrap history row stores the old state Created.
		assertThat(column("OLDPRODUCTSTATE", "SELECT * FROM ProductHistory WHERE productName = 'Q1' AND eventName = 'Scrap'")).containsExactly("Created");

		assertThatThrownBy(() -> products.makeStocked(key("NONE"), event("Stock"), new MakeStockedInfo())).isInstanceOf(NotFoundSignal.class);
		// A list that contains an unknown key fails as a whole. Q2 stays Completed and no history
		// is written for NONE.
		assertThatThrownBy(() -> products.makeScrapped(List.of(key("Q2"), key("NONE")), event("Scrap"), new MakeScrappedInfo()))
				.isInstanceOf(NotFoundSignal.class);
		assertThat(states("Q2")).containsExactly("Completed");
		assertThat(column("EVENTNAME", "SELECT * FROM ProductHistory WHERE productName = 'NONE'")).isEmpty();
	}

	@Test
	void holdReleaseAndPackingGroups() {
		products.create(event("Create"), List.of(info("H1", null), info("H2", null), info("H3", null)));
		// Hold state is kept apart from productState, and releasing H1 leaves H2 OnHold.
		Product[] held = products.makeOnHold(List.of(key("H1"), key("H2")), event("Hold"), new MakeOnHoldInfo());
		assertThat(held).extracting(Product::getProductHoldState).containsExactly("OnHold", "OnHold");
		assertThat(products.makeNotOnHold(key("H1"), event("Release"), new MakeNotOnHoldInfo()).getProductHoldState()).isEqualTo("NotOnHold");

		AssignPackingGroupInfo pk1 = new AssignPackingGroupInfo();
		pk1.setPackingGroupName("PK1");
		// assignPackingGroup takes a list or a single key. Afterwards allProductsByPackingGroup
		// finds H1 and H2 under PK1.
		products.assignPackingGroup(List.of(key("H1"), key("H2")), event("Pack"), pk1);
		AssignPackingGroupInfo pk2 = new AssignPackingGroupInfo();
		pk2.setPackingGroupName("PK2");
		products.assignPackingGroup(key("H3"), event("Pack"), pk2);
		assertThat(products.allProductsByPackingGroup("S", "PK1")).extracting(p -> p.getKey().getProductName()).containsExactlyInAnyOrder("H1", "H2");

		// Deassigning takes one info per key or one shared info. Afterwards PK1 holds only H2, PK2
		// is empty, and H2's hold is unchanged.
		products.deassignPackingGroup(List.of(key("H1")), event("Unpack"), List.of(new DeassignPackingGroupInfo()));
		products.deassignPackingGroup(List.of(key("H3")), event("Unpack"), new DeassignPackingGroupInfo());
		assertThat(products.allProductsByPackingGroup("S", "PK1")).extracting(p -> p.getKey().getProductName()).containsExactly("H2");
		assertThat(products.allProductsByPackingGroup("S", "PK2")).isEmpty();
		assertThat(products.selectByKey(key("H2")).getProductHoldState()).isEqualTo("OnHold");
	}

	@Test
	void productSpecCreateRemoveAndSetEventOnlyForAKnownSite() {
		ProductSpecService specs = ProductServiceProxy.getProductSpecService();
		// Specs are checked against their site, so the site is created first. A batch with a spec
		// for an unknown site fails with the site-not-found message and stores no spec from that
		// batch, SP4 included.
		SiteServiceProxy.getSiteService().create("SPEC_SITE", "site", "street");
		ProductSpec spec = specs.create(event("Create"), spec("SPEC_SITE", "SP1"));
		assertThat(spec.getProductWeight()).isEqualTo(1.5);
		assertThat(spec.getCreateUser()).isEqualTo("tester");
		specs.create(event("Create"), List.of(spec("SPEC_SITE", "SP2"), spec("SPEC_SITE", "SP3")));
		assertThatThrownBy(() -> specs.create(event("Create"), List.of(spec("SPEC_SITE", "SP4"), spec("NOSITE", "SP5"))))
				.isInstanceOf(FrameworkErrorSignal.class).hasStackTraceContaining("[ObjectNotFoundException] Site NOSITE not found");
		assertThatThrownBy(() -> specs.selectByKey(specKey("SP4"))).isInstanceOf(NotFoundSignal.class);

		// setEvent returns the updated spec. The list form takes one info per key.
		assertThat(specs.setEvent(specKey("SP1"), event("Audit"), new SetSpecEventInfo()).getLastEventName()).isEqualTo("Audit");
		specs.setEvent(List.of(specKey("SP2"), specKey("SP3")), event("Audit"), List.of(new SetSpecEventInfo(), new SetSpecEventInfo()));
		specs.remove(specKey("SP1"), event("Remove"), new RemoveSpecInfo());
		specs.remove(List.of(specKey("SP2")), event("Remove"), List.of(new RemoveSpecInfo()));
		// After SP1 and SP2 are removed only SP3 is left on the site, while SP1's history still
		// lists Create, Audit and Remove.
		assertThat(specs.select("WHERE siteName = ?", new Object[] { "SPEC_SITE" })).extracting(s -> s.getKey().getProductSpecName())
				.containsExactly("SP3");
		assertThat(column("EVENTNAME", "SELECT * FROM ProductSpecHistory WHERE productSpecName = 'SP1' ORDER BY timeKey"))
				.containsExactly("Create", "Audit", "Remove");
	}

	static CreateSpecInfo spec(String site, String name) {
		// The weight of 1.5 is the value checked on the created spec.
		CreateSpecInfo info = new CreateSpecInfo();
		info.setSiteName(site);
		info.setProductSpecName(name);
		info.setProductWeight(1.5);
		return info;
	}

	static ProductSpecKey specKey(String name) {
		// Every spec key uses SPEC_SITE, the site created in the spec test.
		ProductSpecKey key = new ProductSpecKey();
		key.setSiteName("SPEC_SITE");
		key.setProductSpecName(name);
		return key;
	}
}

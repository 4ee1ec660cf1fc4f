/*
 * Tests the product packing service. A packing holds either products or other packings (content
 * type Product or PackingGroup), and most event methods pass on to those contents. One test
 * instance serves all tests, so site PS and the service handles are set up once in @BeforeAll;
 * because the tests share that site, each uses its own packing and product names. The pack helper
 * creates a packing, creates its products when the content type is Product, and packs them with
 * assignMaterials. Results are read back by key from packings, products and trays, and from
 * history ordered by timeKey. Many failures are matched on the innermost cause.
 */
package com.welrilia.idm.wmspackage.productpacking;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;
import static org.assertj.core.api.Assertions.tuple;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.durable.DurableServiceProxy;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.product.ProductServiceProxy;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingHistoryService;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingStandardService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingStandard;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingStandardKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.*;
import com.welrilia.idm.wmspackage.productpacking.management.info.ext.MaterialU;
import com.welrilia.idm.wmspackage.site.SiteServiceProxy;
import com.welrilia.idm.wmspackage.storage.StorageServiceProxy;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.assertj.core.api.ThrowableAssert.ThrowingCallable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ProductPackingTest {
	/**
	 * Site name used by every key and info built here.
	 */
	static final String S = "PS";
	ProductPackingService packs;
	ProductService products;
	ProductPackingHistoryService histories;

	@BeforeAll
	void site() {
		packs = ProductPackingServiceProxy.getProductPackingService();
		products = ProductServiceProxy.getProductService();
		// The history service is taken directly from the application context as a bean.
		histories = IDMFrameServiceProxy.getApplicationContext().getBean(ProductPackingHistoryService.class);
		SiteServiceProxy.getSiteService().create(S, "site", "street");
	}

	static EventInfo ev(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	/**
	 * Adds a reason code; holds are tracked per reason.
	 */
	static EventInfo ev(String name, String reason) {
		EventInfo event = ev(name);
		event.setReasonCode(reason);
		return event;
	}

	static Throwable rootCause(ThrowingCallable call) {
		// Follows getCause down to the innermost throwable, so messages such as
		// NoPackingGroupDoOperation match whatever wraps them. If the call throws nothing, thrown
		// is null and the loop throws NullPointerException.
		Throwable thrown = catchThrowable(call);
		while (thrown.getCause() != null) {
			thrown = thrown.getCause();
		}
		return thrown;
	}

	static ProductPackingKey key(String name) {
		return new ProductPackingKey(S, name);
	}

	static List<ProductPackingKey> keys(String... names) {
		return Arrays.stream(names).map(ProductPackingTest::key).toList();
	}

	static CreateInfo packing(String name, String content) {
		// New packings start as Created, NotStocked and NotOnHold.
		CreateInfo info = new CreateInfo();
		info.setSiteName(S);
		info.setProductPackingName(name);
		info.setContentMaterialType(content);
		info.setPackingState("Created");
		info.setStockState("NotStocked");
		info.setHoldState("NotOnHold");
		return info;
	}

	/** Creates a packing of content type "Product" (with new products of quantity 2) or "PackingGroup", and packs the contents. */
	void pack(String name, String content, String... contents) {
		packs.create(ev("Create"), packing(name, content));
		// Products are created only for content type Product; for PackingGroup the contents are
		// existing packings.
		for (String productName : content.equals("Product") ? contents : new String[0]) {
			// The product CreateInfo is fully qualified because the imported packing CreateInfo
			// has the same simple name.
			com.welrilia.idm.wmspackage.product.management.info.CreateInfo info = new com.welrilia.idm.wmspackage.product.management.info.CreateInfo();
			info.setSiteName(S);
			info.setProductName(productName);
			info.setProductQuantity(2);
			products.create(ev("Create"), info);
		}
		// assignMaterials is skipped when there are no contents, since a material quantity of 0 is
		// rejected as OutOfRange.
		if (contents.length > 0) {
			packs.assignMaterials(key(name), ev("Pack"), materials(contents.length, contents));
		}
	}

	static AssignMaterialsInfo materials(long quantity, String... names) {
		// The quantity must match the number of names: a quantity of 2 with one name is rejected
		// as InvalidMaterialQuantity.
		AssignMaterialsInfo info = new AssignMaterialsInfo();
		info.setMaterialQuantity(quantity);
		info.setMaterialUSequence(Arrays.stream(names).map(name -> new MaterialU(S, name)).toList());
		return info;
	}

	static DeassignMaterialsInfo unpack(long quantity, String... names) {
		DeassignMaterialsInfo info = new DeassignMaterialsInfo();
		info.setMaterialQuantity(quantity);
		info.setMaterialUSequence(Arrays.stream(names).map(name -> new MaterialU(S, name)).toList());
		return info;
	}

	<T> List<T> of(Function<ProductPacking, T> field, String... names) {
		// Re-selects each named packing by key, so the assertions check stored state rather than
		// returned objects.
		return Arrays.stream(names).map(name -> field.apply(packs.selectByKey(key(name)))).toList();
	}

	<T> List<T> productsOf(Function<Product, T> field, String... names) {
		return Arrays.stream(names).map(name -> {
			ProductKey productKey = new ProductKey();
			productKey.setSiteName(S);
			productKey.setProductName(name);
			return field.apply(products.selectByKey(productKey));
		}).toList();
	}

	List<String> history(String name) {
		// Event names of the packing's own history rows, in timeKey order.
		return histories.select("productPackingName = ? ORDER BY timeKey", new Object[] { name }).stream().map(ProductPackingHistory::getEventName).toList();
	}

	@Test
	void createRemoveAndSetEventCascadingToContents() {
		// B1 holds P1 and P2, B2 holds P3, and G1 groups B1 and B2. This gives a two-level tree
		// for the cascade checks.
		pack("B1", "Product", "P1", "P2");
		pack("B2", "Product", "P3");
		pack("G1", "PackingGroup", "B1", "B2");
		assertThat(packs.selectByKey(key("G1")).getCreateUser()).isEqualTo("tester");
		CreateInfo lost = packing("X1", "Product");
		lost.setSiteName("NOSITE");
		// A batch with one packing on an unknown site fails as a whole, so X2 from the same batch
		// is not stored.
		assertThat(rootCause(() -> packs.create(ev("Create"), List.of(packing("X2", "Product"), lost)))).hasMessageContaining("NOSITE");
		assertThat(catchThrowable(() -> packs.selectByKey(key("X2")))).isInstanceOf(NotFoundSignal.class);
		assertThat(catchThrowable(() -> packs.create(ev("Create"), packing("B1", "Product")))).hasStackTraceContaining(DuplicateNameSignal.class.getName());

		// setEvent on G1 reaches its sub-packings and their products. setEventWithOutMaterials
		// reaches the sub-packings but leaves the products at Audit.
		packs.setEvent(key("G1"), ev("Audit"), new SetEventInfo());
		assertThat(of(ProductPacking::getLastEventName, "G1", "B1", "B2")).containsOnly("Audit");
		assertThat(productsOf(Product::getLastEventName, "P1", "P2", "P3")).containsOnly("Audit");
		packs.setEventWithOutMaterials(keys("G1"), ev("Look"), List.of(new SetEventInfo()));
		assertThat(of(ProductPacking::getLastEventName, "G1", "B1", "B2")).containsOnly("Look");
		assertThat(productsOf(Product::getLastEventName, "P1", "P2", "P3")).containsOnly("Audit");
		packs.setEvent(keys("B1", "B2"), ev("Count"), List.of(new SetEventInfo(), new SetEventInfo()));
		assertThat(productsOf(Product::getLastEventName, "P1", "P2", "P3")).containsOnly("Count");

		packs.create(ev("Create"), List.of(packing("R1", "Product"), packing("R2", "Product"), packing("R3", "Product")));
		packs.remove(key("R1"), ev("Remove"), new RemoveInfo());
		packs.remove(keys("R2", "R3"), ev("Remove"), List.of(new RemoveInfo(), new RemoveInfo()));
		// After the three removals no packing matches R%, and select raises NotFoundSignal instead
		// of returning an empty result.
		assertThat(catchThrowable(() -> packs.select("productPackingName LIKE 'R%'", new Object[0]))).isInstanceOf(NotFoundSignal.class);
		// G1's history holds only events applied to G1 itself, with one Pack for its own contents.
		assertThat(history("G1")).containsExactly("Create", "Pack", "Audit", "Look");
		assertThat(history("R2")).containsExactly("Create", "Remove");
	}

	@Test
	void packingStatesAndEmptying() {
		packs.create(ev("Create"), List.of(packing("K1", "Product"), packing("K2", "Product")));
		assertThat(packs.makeReleased(keys("K1", "K2"), ev("Release"), new MakeReleasedInfo())).extracting(ProductPacking::getPackingState).containsOnly("Released");
		// Scrap records Released as the old packing state. UnScrap and UnComplete both return to
		// Released, whether the info is given once or as a list.
		assertThat(packs.makeScrapped(keys("K1", "K2"), ev("Scrap"), new MakeScrappedInfo()))
				.extracting(ProductPacking::getPackingState, ProductPacking::getOldPackingState).containsOnly(tuple("Scrapped", "Released"));
		packs.makeUnScrapped(keys("K1"), ev("UnScrap"), new MakeUnScrappedInfo());
		packs.makeUnScrapped(keys("K2"), ev("UnScrap"), List.of(new MakeUnScrappedInfo()));
		assertThat(of(ProductPacking::getPackingState, "K1", "K2")).containsOnly("Released");
		assertThat(packs.makeCompleted(keys("K1", "K2"), ev("Complete"), new MakeCompletedInfo())).extracting(ProductPacking::getPackingState).containsOnly("Completed");
		packs.makeUnCompleted(keys("K1"), ev("UnComplete"), new MakeUnCompletedInfo());
		packs.makeUnCompleted(keys("K2"), ev("UnComplete"), List.of(new MakeUnCompletedInfo()));
		assertThat(of(ProductPacking::getPackingState, "K1", "K2")).containsOnly("Released");
		// A list with an unknown key fails with NotFoundSignal, and K1's history shows no second
		// Scrap row.
		assertThat(catchThrowable(() -> packs.makeScrapped(keys("K1", "NONE"), ev("Scrap"), new MakeScrappedInfo()))).isInstanceOf(NotFoundSignal.class);
		assertThat(history("K1")).containsExactly("Create", "Release", "Scrap", "UnScrap", "Complete", "UnComplete");

		pack("E1", "Product", "EP1", "EP2");
		pack("E2", "Product", "EP3");
		// Emptying sets Emptied and zeroes both quantities, K1 being already empty. It also clears
		// the packing name of every contained product.
		assertThat(packs.makeEmptied(keys("E1", "E2", "K1"), ev("Empty"), new MakeEmptiedInfo()))
				.extracting(ProductPacking::getPackingState, ProductPacking::getSubPackingQuantity, ProductPacking::getProductQuantity)
				.containsOnly(tuple("Emptied", 0L, 0L));
		assertThat(productsOf(Product::getProductPackingName, "EP1", "EP2", "EP3")).containsOnly("");
	}

	@Test
	void stockStatesStockInAndStockOut() {
		pack("T1", "Product", "TP1");
		pack("T2", "Product", "TP2");
		// TG contains T1, while T2 stands alone.
		pack("TG", "PackingGroup", "T1");
		List<ProductPackingKey> two = keys("T2", "TG");
		assertThat(packs.makePreStocked(two, ev("Pre"), new MakePreStockedInfo())).extracting(ProductPacking::getStockState).containsOnly("PreStocked");
		packs.makeUnPreStocked(keys("T2"), ev("UnPre"), new MakeUnPreStockedInfo());
		packs.makeUnPreStocked(keys("TG"), ev("UnPre"), List.of(new MakeUnPreStockedInfo()));
		assertThat(of(ProductPacking::getStockState, "T2", "TG")).containsOnly("NotStocked");

		MakeStockedInfo place = new MakeStockedInfo();
		place.setAreaName("A1");
		place.setLocationName("L1");
		// Stocking sets area, location and stock-in user, and a stock-in time equal to the event
		// time. makeUnStocked clears these fields again.
		ProductPacking[] stocked = packs.makeStocked(two, ev("StockIn"), place);
		assertThat(stocked).extracting(ProductPacking::getStockState, ProductPacking::getStockInUser, ProductPacking::getAreaName, ProductPacking::getLocationName)
				.containsOnly(tuple("Stocked", "tester", "A1", "L1"));
		assertThat(stocked[0].getStockInTime()).isEqualTo(stocked[0].getLastEventTime());
		packs.makeUnStocked(keys("T2"), ev("UnStock"), new MakeUnStockedInfo());
		packs.makeUnStocked(keys("TG"), ev("UnStock"), List.of(new MakeUnStockedInfo()));
		assertThat(of(p -> p.getStockState() + p.getAreaName() + p.getStockInUser() + p.getStockInTime(), "T2", "TG")).containsOnly("NotStockednull");

		packs.makeReadyToStockOut(two, ev("Ready"), new MakeReadyToStockOutInfo());
		packs.makeUnReadyToStockOut(keys("T2"), ev("UnReady"), new MakeUnReadyToStockOutInfo());
		packs.makeUnReadyToStockOut(keys("TG"), ev("UnReady"), List.of(new MakeUnReadyToStockOutInfo()));
		assertThat(of(ProductPacking::getStockState, "T2", "TG")).containsOnly("NotStocked");

		// makeStockOut on TG passes through T1 and completes its product TP1.
		// makeStockOutWithOutSubMaterial on T2 leaves TP2 Created. All three packings end as
		// StockOut and Completed.
		packs.makeStockOut(keys("TG"), ev("Ship"), new MakeStockOutInfo());
		packs.makeStockOutWithOutSubMaterial(keys("T2"), ev("Ship"), new MakeStockOutInfo());
		assertThat(of(p -> p.getStockState() + "/" + p.getPackingState(), "TG", "T1", "T2")).containsOnly("StockOut/Completed");
		assertThat(productsOf(Product::getProductState, "TP1", "TP2")).containsExactly("Completed", "Created");
		// The failing batch leaves T2 at StockOut before the single-key undo below.
		assertThat(catchThrowable(() -> packs.makeUnStockOut(keys("T2", "NONE"), ev("UnShip"), List.of(new MakeUnStockOutInfo(), new MakeUnStockOutInfo()))))
				.isInstanceOf(NotFoundSignal.class);
		assertThat(of(ProductPacking::getStockState, "T2")).containsOnly("StockOut");
		packs.makeUnStockOut(keys("T2"), ev("UnShip"), new MakeUnStockOutInfo());
		packs.makeUnStockOut(keys("TG"), ev("UnShip"), List.of(new MakeUnStockOutInfo()));
		assertThat(of(ProductPacking::getStockState, "T2", "TG")).containsOnly("NotStocked");
		assertThat(packs.makeNotStocked(keys("T1"), ev("Reset"), new MakeNotStockedInfo())[0].getStockState()).isEqualTo("NotStocked");
	}

	@Test
	void holdForReasonsAndReleaseWhenNoneIsLeft() {
		pack("H1", "Product", "HP1");
		pack("H2", "Product", "HP2");
		pack("HG", "PackingGroup", "H2");
		// Holds are kept per reason: H1 is held for R1 and R2, and HG is held for R1, which passes
		// the hold on to H2 and to the products.
		packs.makeOnHold(keys("H1", "HG"), ev("Hold", "R1"), new MakeOnHoldInfo());
		packs.makeOnHold(keys("H1"), ev("Hold", "R2"), new MakeOnHoldInfo());
		assertThat(of(ProductPacking::getHoldState, "H1", "H2", "HG")).containsOnly("OnHold");
		assertThat(productsOf(Product::getProductHoldState, "HP1", "HP2")).containsOnly("OnHold");

		// Releasing H1 alone fails with NoPackingGroupDoOperation. Releasing H1 together with HG
		// for R1 clears HG, H2 and HP2, while H1 stays OnHold because R2 remains.
		assertThat(rootCause(() -> packs.makeNotOnHold(keys("H1"), ev("Release", "R1"), new MakeNotOnHoldInfo()))).hasMessageContaining("NoPackingGroupDoOperation");
		packs.makeNotOnHold(keys("H1", "HG"), ev("Release", "R1"), new MakeNotOnHoldInfo());
		assertThat(of(ProductPacking::getHoldState, "H1", "H2", "HG")).containsExactly("OnHold", "NotOnHold", "NotOnHold");
		assertThat(productsOf(Product::getProductHoldState, "HP1", "HP2")).containsExactly("OnHold", "NotOnHold");
		// Removing the last reason, R2, releases H1 and HP1.
		packs.makeNotOnHold(keys("H1"), ev("Release", "R2"), new MakeNotOnHoldInfo());
		assertThat(of(ProductPacking::getHoldState, "H1")).containsOnly("NotOnHold");
		assertThat(productsOf(Product::getProductHoldState, "HP1")).containsOnly("NotOnHold");
		// HG's history has no second Hold row, since the R2 hold applied to H1 only.
		assertThat(history("HG")).containsExactly("Create", "Pack", "Hold", "Release");
	}

	@Test
	void reserveConfirmAndShipRequests() {
		pack("V1", "Product", "VP1");
		pack("VG", "PackingGroup", "V1");
		List<ProductPackingKey> two = keys("V1", "VG");
		// Reserve and confirm are separate states, set on the group and its member together and
		// then undone one after the other.
		packs.makeOnReserve(two, ev("Reserve"), new MakeOnReserveInfo());
		packs.makeOnConfirm(two, ev("Confirm"), new MakeOnConfirmInfo());
		assertThat(of(p -> p.getShipRequestReserveState() + "/" + p.getShipRequestConfirmState(), "V1", "VG")).containsOnly("OnReserve/OnConfirm");
		packs.makeNotOnConfirm(two, ev("UnConfirm"), new MakeNotOnConfirmInfo());
		packs.makeNotOnReserve(two, ev("UnReserve"), new MakeNotOnReserveInfo());
		assertThat(of(p -> p.getShipRequestReserveState() + "/" + p.getShipRequestConfirmState(), "V1", "VG")).containsOnly("NotOnReserve/NotOnConfirm");

		SetShipRequestInfo request = new SetShipRequestInfo();
		request.setInvoiceNo("SR1");
		request.setInvoiceDetailNo("D1");
		// A batch with an unknown key fails with NotFoundSignal. Setting the request on VG then
		// copies the invoice and detail numbers to V1 and marks VP1's last event.
		assertThat(catchThrowable(() -> packs.setShipRequest(keys("VG", "NONE"), ev("Assign"), request))).isInstanceOf(NotFoundSignal.class);
		packs.setShipRequest(keys("VG"), ev("Assign"), request);
		assertThat(of(p -> p.getShipRequestName() + "/" + p.getShipRequestDetailName(), "V1", "VG")).containsOnly("SR1/D1");
		assertThat(productsOf(Product::getLastEventName, "VP1")).containsOnly("Assign");
		packs.unsetShipRequest(keys("VG"), ev("Unassign"), new UnSetShipRequestInfo());
		// Unsetting clears both names, so their concatenation is empty.
		assertThat(of(p -> p.getShipRequestName() + p.getShipRequestDetailName(), "V1", "VG")).containsOnly("");
		assertThat(productsOf(Product::getLastEventName, "VP1")).containsOnly("Unassign");
	}

	@Test
	void settingTheLocationFillsTheStorage() {
		// Each location starts Empty, takes one packing and becomes Full.
		for (String location : new String[] { "L1", "L2", "L3" }) {
			StorageServiceProxy.getStorageService().create(ev("Create"),
					new com.welrilia.idm.wmspackage.storage.management.info.CreateInfo(S, location, "InService", "NotOnHold", "Empty"));
		}
		packs.create(ev("Create"), List.of(packing("W1", "Product"), packing("W2", "Product"), packing("W3", "Product")));
		packs.setLocation(keys("W1", "W2"), ev("Move"), List.of(location("L1"), location("L2")));
		packs.setLocation(keys("W3"), ev("Move"), location("L3"));
		assertThat(of(p -> p.getAreaName() + "/" + p.getLocationName(), "W1", "W2", "W3")).containsExactly("A/L1", "A/L2", "A/L3");
		assertThat(StorageServiceProxy.getStorageService().select("siteName = ?", new Object[] { S })).extracting(Storage::getUseState).containsOnly("Full");
		// Moving W3 onto the full L1 fails with CanNotDoAtStorageUseState and leaves W3 at L3.
		assertThat(rootCause(() -> packs.setLocation(keys("W3"), ev("Move"), location("L1")))).hasMessageContaining("CanNotDoAtStorageUseState");
		assertThat(of(ProductPacking::getLocationName, "W3")).containsOnly("L3");
		// L1's last event is the Move that filled it.
		assertThat(StorageServiceProxy.getStorageService().selectByKey(new StorageKey(S, "L1")).getLastEventName()).isEqualTo("Move");
	}

	static SetLocationInfo location(String name) {
		SetLocationInfo info = new SetLocationInfo();
		// Every location used here is in area A.
		info.setAreaName("A");
		info.setLocationName(name);
		return info;
	}

	@Test
	void packAndUnpackProductsAndSubPackingsKeepingQuantities() {
		// Three products give sub-packing and product quantities of 3/3. Unpacking MP3 lowers both
		// to 2/2 and clears MP3's packing name.
		pack("M1", "Product", "MP1", "MP2", "MP3");
		assertThat(of(p -> p.getSubPackingQuantity() + "/" + p.getProductQuantity(), "M1")).containsOnly("3/3");
		assertThat(products.allProductsByPackingGroup(S, "M1")).hasSize(3);
		assertThat(packs.deassignMaterials(key("M1"), ev("Unpack"), unpack(1, "MP3"))).extracting(p -> p.getSubPackingQuantity() + "/" + p.getProductQuantity()).isEqualTo("2/2");
		assertThat(productsOf(Product::getProductPackingName, "MP1", "MP3")).containsExactly("M1", "");
		pack("M2", "Product", "MP4");
		// MG counts its two packings as sub-packings and their products, 2+1 = 3, as product
		// quantity. Unpacking M2 lowers MG to one sub-packing and clears M2's super name.
		pack("MG", "PackingGroup", "M1", "M2");
		assertThat(of(p -> p.getSubPackingQuantity() + "/" + p.getProductQuantity(), "MG")).containsOnly("2/3");
		assertThat(of(ProductPacking::getSuperProductPackingName, "M1", "M2")).containsOnly("MG");
		assertThat(packs.deassignMaterials(key("MG"), ev("Unpack"), unpack(1, "M2")).getSubPackingQuantity()).isEqualTo(1);
		assertThat(of(ProductPacking::getSuperProductPackingName, "M1", "M2")).containsExactly("MG", "");

		// A quantity of 2 with one name is rejected, a quantity of 0 with no names is out of
		// range, and MP4 cannot be unpacked from M1 because it belongs to M2. None of these change
		// any quantity, so MG is now 1/2.
		assertThat(rootCause(() -> packs.assignMaterials(key("MG"), ev("Pack"), materials(2, "M2")))).hasMessageContaining("InvalidMaterialQuantity");
		assertThat(rootCause(() -> packs.assignMaterials(key("M2"), ev("Pack"), materials(0)))).hasMessageContaining("OutOfRange");
		assertThat(rootCause(() -> packs.deassignMaterials(key("M1"), ev("Unpack"), unpack(1, "MP4")))).hasMessageContaining("MaterialNotInPackingGroup");
		assertThat(of(p -> p.getSubPackingQuantity() + "/" + p.getProductQuantity(), "MG", "M1", "M2")).containsExactly("1/2", "2/2", "1/1");

		// assignSuperPackingGroup nests M2 under MG again without assignMaterials, so MG lists two
		// sub-packings. Deassigning both then clears their super name.
		AssignSuperPackingGroupInfo nest = new AssignSuperPackingGroupInfo();
		nest.setSuperPackingGroupName("MG");
		packs.assignSuperPackingGroup(keys("M2"), ev("Nest"), nest);
		assertThat(packs.allPackingGroupsBySuperPackingGroup(S, "MG")).hasSize(2);
		packs.deassignSuperPackingGroup(keys("M1", "M2"), ev("Unnest"), new DeassignSuperPackingGroupInfo());
		assertThat(of(ProductPacking::getSuperProductPackingName, "M1", "M2")).containsOnly("");

		ProductKey packed = new ProductKey();
		packed.setSiteName(S);
		packed.setProductName("MP1");
		// Removing the packed product MP1 through the product service also lowers M1 to 1/1 and
		// records that event name on M1.
		products.remove(packed, ev("Scrapout"), new com.welrilia.idm.wmspackage.product.management.info.RemoveInfo());
		assertThat(of(p -> p.getSubPackingQuantity() + "/" + p.getProductQuantity() + "/" + p.getLastEventName(), "M1")).containsOnly("1/1/Scrapout");
	}

	@Test
	void assignAndDeassignTrays() {
		// A Tray spec with capacity 5 and three trays are registered before any assignment.
		CreateSpecInfo spec = new CreateSpecInfo();
		spec.setSiteName(S);
		spec.setDurableSpecName("TRAY");
		spec.setDurableType("Tray");
		spec.setCapacity(5);
		DurableServiceProxy.getDurableSpecService().create(ev("Define"), spec);
		for (String tray : new String[] { "TR1", "TR2", "TR3" }) {
			com.welrilia.idm.wmspackage.durable.management.info.CreateInfo info = new com.welrilia.idm.wmspackage.durable.management.info.CreateInfo();
			info.setSiteName(S);
			info.setDurableName(tray);
			info.setDurableSpecName("TRAY");
			DurableServiceProxy.getDurableService().create(ev("Register"), info);
		}
		packs.create(ev("Create"), List.of(packing("Y1", "Product"), packing("Y2", "Product"), packing("Y3", "Product"), packing("Y4", "Product")));
		// The three calls use a single key, one shared info for two keys, and one info per key.
		// TR2 then carries two packings, and all three trays are InUse.
		packs.assignTray(key("Y1"), ev("Load"), tray("TR1"));
		packs.assignTray(keys("Y2", "Y3"), ev("Load"), tray("TR2"));
		packs.assignTray(keys("Y4"), ev("Load"), List.of(tray("TR3")));
		assertThat(of(ProductPacking::getDurableName, "Y1", "Y2", "Y3", "Y4")).containsExactly("TR1", "TR2", "TR2", "TR3");
		assertThat(trays(Durable::getDurableState, "TR1", "TR2", "TR3")).containsOnly("InUse");
		assertThat(trays(Durable::getAssignedPackingQuantity, "TR2")).containsOnly(2L);
		// A packing already on a tray cannot be assigned another.
		assertThat(rootCause(() -> packs.assignTray(key("Y1"), ev("Load"), tray("TR3")))).hasMessageContaining("AlreadyAssignedToTray");

		// Deassigning clears the durable name and returns TR1 and TR2 to Available.
		packs.deassignTray(key("Y1"), ev("Unload"), new DeassignTrayInfo());
		packs.deassignTray(keys("Y2", "Y3"), ev("Unload"), new DeassignTrayInfo());
		assertThat(of(ProductPacking::getDurableName, "Y1", "Y2", "Y3")).containsOnly("");
		assertThat(trays(Durable::getDurableState, "TR1", "TR2")).containsOnly("Available");
		// The unknown tray name appears in the innermost error.
		assertThat(rootCause(() -> packs.assignTray(keys("Y1"), ev("Load"), tray("NOTRAY")))).hasMessageContaining("NOTRAY");
	}

	static AssignTrayInfo tray(String name) {
		AssignTrayInfo info = new AssignTrayInfo();
		info.setTrayName(name);
		return info;
	}

	<T> List<T> trays(Function<Durable, T> field, String... names) {
		return Arrays.stream(names).map(name -> field.apply(DurableServiceProxy.getDurableService().selectByKey(new DurableKey(S, name)))).toList();
	}

	@Test
	void subPackingsStandardsHoldsAndHistory() {
		pack("F1", "Product", "FP1");
		pack("F2", "Product", "FP2");
		pack("FG", "PackingGroup", "F1", "F2");
		// allPackingGroupsBySuperPackingGroup lists the direct sub-packings; F1 holds only
		// products, so it has none.
		assertThat(packs.allPackingGroupsBySuperPackingGroup(S, "FG")).extracting(p -> p.getKey().getProductPackingName()).containsExactlyInAnyOrder("F1", "F2");
		assertThat(packs.allPackingGroupsBySuperPackingGroup(S, "F1")).isEmpty();

		ProductPackingStandardService standards = ProductPackingServiceProxy.getProductPackingStandardService();
		// create and remove return true on success and raise DuplicateNameSignal or NotFoundSignal
		// otherwise. Stored standards get a lastEventTime, and delete by condition returns the
		// number of rows removed: here only PALLET is left.
		assertThat(standards.create(standard("BOX"))).isTrue();
		assertThat(standards.create(standard("PALLET"))).isTrue();
		assertThat(catchThrowable(() -> standards.create(standard("BOX")))).isInstanceOf(DuplicateNameSignal.class);
		assertThat(standards.select("productSpecName = ?", new Object[] { "SPEC" })).extracting(ProductPackingStandard::getLastEventTime).doesNotContainNull().hasSize(2);
		assertThat(standards.remove(standard("BOX"))).isTrue();
		assertThat(catchThrowable(() -> standards.remove(standard("BOX")))).isInstanceOf(NotFoundSignal.class);
		assertThat(standards.delete("productSpecName = ?", new Object[] { "SPEC" })).isEqualTo(1);

		// A hold for reason Q1 leaves one multi-hold row per packing.
		packs.makeOnHold(keys("F1", "F2"), ev("Hold", "Q1"), new MakeOnHoldInfo());
		assertThat(ProductPackingServiceProxy.getProductPackingMultiHoldInfoService().select("siteName = ? AND reasonCode = ?", new Object[] { S, "Q1" }))
				.extracting(h -> h.getKey().getProductPackingName()).containsExactlyInAnyOrder("F1", "F2");
		// F1 has two Pack rows: its own packing of FP1, then being packed into FG, which sets its
		// super name. The Hold row carries FG and OnHold.
		assertThat(histories.select("productPackingName = ? ORDER BY timeKey", new Object[] { "F1" }))
				.extracting(ProductPackingHistory::getEventName, ProductPackingHistory::getSuperProductPackingName, ProductPackingHistory::getHoldState)
				.containsExactly(tuple("Create", "", "NotOnHold"), tuple("Pack", "", "NotOnHold"), tuple("Pack", "FG", "NotOnHold"), tuple("Hold", "FG", "OnHold"));
	}

	static ProductPackingStandard standard(String type) {
		ProductPackingStandard standard = new ProductPackingStandard();
		standard.setKey(new ProductPackingStandardKey(S, "SPEC", type));
		return standard;
	}
}

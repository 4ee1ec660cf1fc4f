/*
 * Checks SupplierService's row operations and its three setEvent forms, which stamp the last event
 * name, user and time on suppliers. Helpers build a supplier holding only its number and name, its
 * key, and an EventInfo whose user is "tester". The test later uses that user to select the
 * stamped rows.
 */
package com.welrilia.idm.wmspackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.supplier.SupplierServiceProxy;
import com.welrilia.idm.wmspackage.supplier.management.SupplierService;
import com.welrilia.idm.wmspackage.supplier.management.data.Supplier;
import com.welrilia.idm.wmspackage.supplier.management.data.SupplierKey;
import com.welrilia.idm.wmspackage.supplier.management.info.SetEventInfo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class SupplierEventTest {

	/**
	 * Only the key and the name are set; the other fields are left to the service.
	 */
	static Supplier supplier(String no) {
		Supplier supplier = new Supplier();
		SupplierKey key = new SupplierKey();
		key.setSupplierNO(no);
		supplier.setKey(key);
		supplier.setSupplierName("name " + no);
		return supplier;
	}

	static SupplierKey key(String no) {
		return supplier(no).getKey();
	}

	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	@Test
	void createSelectDeleteAndRemoveSuppliers() {
		SupplierService service = SupplierServiceProxy.getSupplierService();
		for (String no : new String[] { "S1", "S2", "S3" }) {
			assertThat(service.create(supplier(no))).isTrue();
		}
		// Rows come back ordered by supplier number: S2, then S3.
		assertThat(service.select("WHERE supplierNO > ?", new Object[] { "S1" })).extracting(s -> s.getKey().getSupplierNO()).containsExactly("S2", "S3");
		assertThat(service.delete("supplierNO = ?", new Object[] { "S3" })).isEqualTo(1);
		// remove takes a whole supplier, matched by its key; a second remove throws
		// NotFoundSignal.
		assertThat(service.remove(supplier("S2"))).isTrue();
		assertThatThrownBy(() -> service.remove(supplier("S2"))).isInstanceOf(NotFoundSignal.class);
		assertThat(service.select("", new Object[0])).extracting(s -> s.getKey().getSupplierNO()).containsExactly("S1");
		// An empty condition deletes every remaining supplier row.
		service.delete("", new Object[0]);
	}

	@Test
	void setEventInItsThreeFormsStampsTheLastEvent() {
		SupplierService service = SupplierServiceProxy.getSupplierService();
		for (String no : new String[] { "E1", "E2", "E3" }) {
			service.create(supplier(no));
		}

		// One key with one info; the stamp leaves the stored name untouched.
		Supplier one = service.setEvent(key("E1"), event("Single"), new SetEventInfo());
		assertThat(one.getLastEventName()).isEqualTo("Single");
		assertThat(one.getSupplierName()).isEqualTo("name E1");

		// A list of keys with one info per key, paired by position.
		Supplier[] batch = service.setEvent(List.of(key("E1"), key("E2")), event("Batch"), List.of(new SetEventInfo(), new SetEventInfo()));
		assertThat(batch).extracting(Supplier::getLastEventName).containsExactly("Batch", "Batch");

		// A list of keys that share one info.
		Supplier[] atOnce = service.setEvent(List.of(key("E2"), key("E3")), event("AtOnce"), new SetEventInfo());
		assertThat(atOnce).extracting(Supplier::getLastEventName).containsExactly("AtOnce", "AtOnce");
		assertThat(atOnce[0].getLastEventTime()).isNotNull();

		// The user "tester" now marks all three rows; E1 still shows Batch, while E2 was
		// overwritten by AtOnce.
		assertThat(service.select("WHERE lastEventUser = ?", new Object[] { "tester" })).extracting(Supplier::getLastEventName)
				.containsExactly("Batch", "AtOnce", "AtOnce");
		assertThat(service.selectByKey(key("E1")).getLastEventName()).isEqualTo("Batch");

		assertThatThrownBy(() -> service.setEvent(key("NOSUCH"), event("Single"), new SetEventInfo())).isInstanceOf(NotFoundSignal.class);
		// A batch containing a missing key throws, and E1, listed before the missing key, still
		// shows Batch afterwards.
		assertThatThrownBy(() -> service.setEvent(List.of(key("E1"), key("NOSUCH")), event("AtOnce"), new SetEventInfo())).isInstanceOf(NotFoundSignal.class);
		assertThat(service.selectByKey(key("E1")).getLastEventName()).isEqualTo("Batch");
		service.delete("", new Object[0]);
	}
}

/*
 * Runs the ship request and ship request detail services against the Spring Boot application
 * context. The first test creates three requests and moves them through reserve, confirm and
 * complete, undoing each step both one by one and in batches. It then removes two requests and
 * checks R1's history rows. The second test creates detail lines, raises and lowers their request
 * and assigned quantities, and checks which changes are rejected. It then removes the lines one at
 * a time and deletes the rest with a condition. Each assertion relies on the state left by the
 * calls before it.
 */
package com.welrilia.idm.wmspackage.productshiprequest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestDetailService;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestDetail;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestDetailKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class ProductShipRequestTest {

	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	/**
	 * Every key uses site "S", the same site the create info uses.
	 */
	static ProductShipRequestKey key(String name) {
		ProductShipRequestKey key = new ProductShipRequestKey();
		key.setSiteName("S");
		key.setShipRequestName(name);
		return key;
	}

	/**
	 * The state argument is the starting state; the assertions below show that both null and ""
	 * end up as "Created".
	 */
	static CreateInfo info(String name, String state) {
		return new CreateInfo("S", name, state, "Sale", "Product", "C1", "Truck", null);
	}

	/**
	 * Formats each request as "current<old", so reserving a request that was Created reads
	 * "Reserved<Created".
	 */
	static List<String> states(ProductShipRequest[] requests) {
		return List.of(requests).stream().map(r -> r.getShipRequestState() + "<" + r.getOldShipRequestState()).toList();
	}

	@Test
	void createSetEventRemoveAndReserveConfirmCompleteWithTheirUndo() {
		ProductShipRequestService requests = ProductShipRequestServiceProxy.getProductShipRequestService();
		assertThat(requests.create(event("Create"), info("R1", null)).getShipRequestState()).isEqualTo("Created");
		// An empty state falls back to "Created" just as null does, while a given state such as
		// "Delivery" is kept.
		assertThat(requests.create(event("Create"), List.of(info("R2", ""), info("R3", "Delivery"))))
				.extracting(ProductShipRequest::getShipRequestState).containsExactly("Created", "Delivery");
		// These event stamps are checked only through R1's history rows at the end ("One" and
		// "Batch").
		requests.setEvent(key("R1"), event("One"), new SetEventInfo());
		requests.setEvent(List.of(key("R1"), key("R2")), event("Batch"), List.of(new SetEventInfo(), new SetEventInfo()));
		assertThat(requests.setEvent(List.of(key("R2"), key("R3")), event("AtOnce"), new SetEventInfo()))
				.extracting(ProductShipRequest::getLastEventName).containsExactly("AtOnce", "AtOnce");

		// The single-key result is wrapped in a one-element array so the states helper can format
		// it.
		assertThat(states(new ProductShipRequest[] { requests.makeReserved(key("R1"), event("Reserve"), new MakeReservedInfo()) }))
				.containsExactly("Reserved<Created");
		assertThat(states(requests.makeUnReserved(List.of(key("R1")), event("UnReserve"), List.of(new MakeUnReservedInfo()))))
				.containsExactly("Created<Reserved");
		// R1 is Created again after the unreserve, and R2 has never changed, so both record
		// "Created" as their old state.
		assertThat(states(requests.makeConfirmed(List.of(key("R1"), key("R2")), event("Confirm"), new MakeConfirmedInfo())))
				.containsExactly("Confirmed<Created", "Confirmed<Created");
		assertThat(states(requests.makeUnConfirmed(List.of(key("R1"), key("R2")), event("UnConfirm"), new MakeUnConfirmedInfo())))
				.containsExactly("Created<Confirmed", "Created<Confirmed");
		// R3 has never left "Delivery", so its old state becomes "Delivery" while R1's becomes
		// "Created".
		assertThat(states(requests.makeCompleted(List.of(key("R1"), key("R3")), event("Complete"), List.of(new MakeCompletedInfo(), new MakeCompletedInfo()))))
				.containsExactly("Completed<Created", "Completed<Delivery");
		// Each request goes back to the state it held before completing: R1 to Created and R3 to
		// Delivery, not to one fixed state.
		assertThat(states(requests.makeUnCompleted(List.of(key("R1"), key("R3")), event("UnComplete"), List.of(new MakeUnCompletedInfo(), new MakeUnCompletedInfo()))))
				.containsExactly("Created<Completed", "Delivery<Completed");
		// requests in different states each keep their own through a change and its undo at once
		assertThat(states(requests.makeReserved(List.of(key("R2"), key("R3")), event("Reserve"), new MakeReservedInfo())))
				.containsExactly("Reserved<Created", "Reserved<Delivery");
		assertThat(states(requests.makeUnReserved(List.of(key("R2"), key("R3")), event("UnReserve"), new MakeUnReservedInfo())))
				.containsExactly("Created<Reserved", "Delivery<Reserved");
		assertThat(states(requests.makeConfirmed(List.of(key("R2"), key("R3")), event("Confirm"), new MakeConfirmedInfo())))
				.containsExactly("Confirmed<Created", "Confirmed<Delivery");
		assertThat(states(requests.makeUnConfirmed(List.of(key("R2"), key("R3")), event("UnConfirm"), new MakeUnConfirmedInfo())))
				.containsExactly("Created<Confirmed", "Delivery<Confirmed");
		assertThat(states(requests.makeCompleted(List.of(key("R2"), key("R3")), event("Complete"), new MakeCompletedInfo())))
				.containsExactly("Completed<Created", "Completed<Delivery");
		assertThat(states(requests.makeUnCompleted(List.of(key("R2"), key("R3")), event("UnComplete"), new MakeUnCompletedInfo())))
				.containsExactly("Created<Completed", "Delivery<Completed");
		// One unknown key makes the whole batch fail with NotFoundSignal.
		assertThatThrownBy(() -> requests.makeConfirmed(List.of(key("R1"), key("NONE")), event("Confirm"), new MakeConfirmedInfo()))
				.isInstanceOf(NotFoundSignal.class);
		// R1 is still Created after the failed batch, so the batch left no confirm on R1 even
		// though R1's key was valid.
		assertThat(requests.selectByKey(key("R1")).getShipRequestState()).isEqualTo("Created");

		// R3 is removed by the single-key form and R2 by the list-with-infos form.
		requests.remove(key("R3"), event("Remove"), new RemoveInfo());
		requests.remove(List.of(key("R2")), event("Remove"), List.of(new RemoveInfo()));
		// The check accepts NotFoundSignal anywhere in the stack trace, so it passes whether the
		// signal is thrown directly or wrapped as a cause.
		assertThatThrownBy(() -> requests.remove(key("R3"), event("Remove"), new RemoveInfo())).hasStackTraceContaining(NotFoundSignal.class.getName());
		// An empty condition selects every request, and only R1 is left.
		assertThat(requests.select("", new Object[0])).extracting(r -> r.getKey().getShipRequestName()).containsExactly("R1");
		List<String> r1 = IDMFrameServiceProxy.getSqlTemplate()
				.queryForList("SELECT * FROM ProductShipRequestHistory WHERE shipRequestName = 'R1' ORDER BY timeKey", new Object[0])
				.stream().map(row -> row.get("EVENTNAME") + ":" + row.get("SHIPREQUESTSTATE") + "<" + row.get("OLDSHIPREQUESTSTATE")).toList();
		// The create row's old state reads as an empty string, and plain event stamps record the
		// same state as both current and old. R1 has no row for the failed batch confirm.
		assertThat(r1).containsExactly("Create:Created<", "One:Created<Created", "Batch:Created<Created", "Reserve:Reserved<Created", "UnReserve:Created<Reserved",
				"Confirm:Confirmed<Created", "UnConfirm:Created<Confirmed", "Complete:Completed<Created", "UnComplete:Created<Completed");
	}

	@Test
	void detailsCreateRemoveAndChangeTheirQuantities() {
		ProductShipRequestDetailService details = ProductShipRequestServiceProxy.getProductShipRequestDetailService();
		// The last two numbers are the request quantity (10) and the assigned quantity (4), as the
		// select below shows with "D1=10.0/4.0".
		CreateDetailInfo info = new CreateDetailInfo("S", "R1", "D1", "SPEC", "A", "Export", 10, 4);
		// User columns fill extra fields by column name; "charg" is read back through getCharg.
		info.setUserColumns(Map.of("charg", "B7"));
		ProductShipRequestDetail d1 = details.create(event("Create"), info);
		assertThat(d1.getRequestQuantity()).isEqualTo(10.0);
		assertThat(d1.getCharg()).isEqualTo("B7");
		// In this constructor the assigned quantity comes first: 0L is assigned and 5L is
		// requested, which gives "D2=5.0/0.0".
		assertThat(details.create(new ProductShipRequestDetail("S", "R1", "D2", "SPEC", 0L, 5L, "Domestic", "B"))).isTrue();
		// The same order holds here: 1 is assigned and 2 is requested. The map sets detailState at
		// creation.
		assertThat(details.create("S", "R1", "D3", "SPEC", 1f, 2f, "Domestic", "B", Map.of("detailState", "Open"))).isTrue();
		// Reusing D1's info hits the same key and fails with DuplicateNameSignal.
		assertThatThrownBy(() -> details.create(event("Create"), info)).isInstanceOf(DuplicateNameSignal.class);
		// Unlike delete below, select takes the full clause, including the WHERE keyword, with "?"
		// bound from the array.
		assertThat(details.select("WHERE shipRequestName = ? ORDER BY shipRequestDetailName", new Object[] { "R1" }))
				.extracting(d -> d.getKey().getShipRequestDetailName() + "=" + d.getRequestQuantity() + "/" + d.getAssignedQuantity())
				.containsExactly("D1=10.0/4.0", "D2=5.0/0.0", "D3=2.0/1.0");

		ProductShipRequestDetailKey d2 = new ProductShipRequestDetailKey("S", "R1", "D2");
		// D2's request quantity goes from 5 to 8.
		assertThat(details.increaseRequestProductQuantity(d2, 3L)).isTrue();
		// 8 minus 8 leaves 0, and the map sets detailState to "Empty" in the same call.
		assertThat(details.decreaseRequestProductQuantity(d2, 8f, Map.of("detailState", "Empty"))).isTrue();
		// Assigned goes from 0 to 2.5; the empty map changes no other column.
		assertThat(details.increaseAssignedProductQuantity(d2, 2.5f, Map.of())).isTrue();
		// 2.5 minus 0.5 leaves the assigned quantity at 2.0.
		assertThat(details.decreaseAssignedProductQuantity(d2, 0.5f)).isTrue();
		// A zero amount returns false.
		assertThat(details.increaseAssignedProductQuantity(d2, 0f)).isFalse();
		// Taking 3 from an assigned quantity of 2 would go below zero and throws
		// FrameworkErrorSignal; the value stays 2.0.
		assertThatThrownBy(() -> details.decreaseAssignedProductQuantity(d2, 3f)).isInstanceOf(FrameworkErrorSignal.class);
		// The request quantity is already 0, so taking 1 more is rejected the same way.
		assertThatThrownBy(() -> details.decreaseRequestProductQuantity(d2, 1f)).isInstanceOf(FrameworkErrorSignal.class);
		ProductShipRequestDetail changed = details.selectByKey(d2);
		assertThat(changed.getRequestQuantity()).isEqualTo(0.0);
		assertThat(changed.getAssignedQuantity()).isEqualTo(2.0);
		assertThat(changed.getDetailState()).isEqualTo("Empty");

		// Removal takes the whole entity; a second removal finds nothing and throws
		// NotFoundSignal.
		assertThat(details.remove(changed)).isTrue();
		assertThatThrownBy(() -> details.remove(changed)).isInstanceOf(NotFoundSignal.class);
		// The condition has no WHERE keyword, and the call returns the row count: D1 and D3 are
		// still left.
		assertThat(details.delete("shipRequestName = ?", new Object[] { "R1" })).isEqualTo(2);
	}
}

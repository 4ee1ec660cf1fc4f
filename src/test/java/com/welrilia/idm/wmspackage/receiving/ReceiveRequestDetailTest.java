/*
 * Integration tests that start the application context and drive the receive-request-detail
 * service through its create, event, removal, state and quantity calls. They check each returned
 * entity and what a later selectByKey reads back. Each test fetches the service from the static
 * proxy before it runs and records most calls under one shared event built by
 * ReceiveRequestTest.event. All details belong to site S and request R1, and each test uses its
 * own detail names, since creating a name that already exists throws DuplicateNameSignal. Most
 * calls come in a single-key form and a list form, and the tests exercise both.
 */
package com.welrilia.idm.wmspackage.receiving;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.receiverequestdetail.ReceiveRequestDetailServiceProxy;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.MaterialReceiveRequestDetailService;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.*;

import java.sql.Timestamp;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class ReceiveRequestDetailTest {
	MaterialReceiveRequestDetailService service;
	/**
	 * Built once per test instance; any call not given its own event records this one, named
	 * Detail.
	 */
	EventInfo ev = ReceiveRequestTest.event("Detail");

	@BeforeEach
	void service() {
		service = ReceiveRequestDetailServiceProxy.getReceiveRequestDetailService();
	}

	static MaterialReceiveRequestDetailKey key(String name) {
		// Every key and create info points at site S and request R1; only the detail name varies
		// between them.
		return new MaterialReceiveRequestDetailKey("S", "R1", name);
	}

	static CreateReceiveRequestDetailInfo info(String name) {
		// Each detail starts with material M1, request quantity 10, received quantity 0, state
		// Created and hold NotHold, and the state, hold and quantity tests all start from these
		// values.
		return new CreateReceiveRequestDetailInfo("S", "R1", name, "PC", "Normal", "M1", "line", 10, 0, "L1", "N", "N", "N", "Created",
				"NotHold", "Y", Timestamp.valueOf("2024-05-01 00:00:00"), "creator", Timestamp.valueOf("2024-04-01 08:00:00"));
	}

	@Test
	void createSetEventAndRemove() {
		MaterialReceiveRequestDetail one = service.create(key("D1"), ev, info("D1"));
		assertThat(one.getMaterialSpecName()).isEqualTo("M1");
		assertThat(one.getRequestQuantity()).isEqualTo(10.0);
		assertThat(service.selectByKey(key("D1")).getCreateUser()).isEqualTo("creator");
		// The list form returns the created details in the same order as the infos.
		assertThat(service.create(ev, List.of(info("D2"), info("D3")))).extracting(d -> d.getKey().getReceiveRequestDetailName()).containsExactly("D2", "D3");
		// D1 already exists from the first create, so a second create with the same key is
		// rejected.
		assertThatThrownBy(() -> service.create(key("D1"), ev, info("D1"))).isInstanceOf(DuplicateNameSignal.class);

		// setEvent is given its own event here, so lastEventName shows the event passed in and not
		// ev.
		assertThat(service.setEvent(key("D1"), ReceiveRequestTest.event("One"), new SetEventInfo()).getLastEventName()).isEqualTo("One");
		// This form takes one info per key; the next call shares a single info across every key.
		assertThat(service.setEvent(List.of(key("D1"), key("D2")), ReceiveRequestTest.event("Batch"), List.of(new SetEventInfo(), new SetEventInfo())))
				.extracting(MaterialReceiveRequestDetail::getLastEventName).containsExactly("Batch", "Batch");
		assertThat(service.setEvent(List.of(key("D2"), key("D3")), ReceiveRequestTest.event("AtOnce"), new SetEventInfo()))
				.extracting(MaterialReceiveRequestDetail::getLastEventName).containsExactly("AtOnce", "AtOnce");

		service.remove(key("D3"), ev, new RemoveRequestDetailInfo());
		service.remove(List.of(key("D1"), key("D2")), ev, List.of(new RemoveRequestDetailInfo(), new RemoveRequestDetailInfo()));
		// After D3 is removed, removing it again and reading the removed D1 both throw
		// NotFoundSignal.
		assertThatThrownBy(() -> service.remove(key("D3"), ev, new RemoveRequestDetailInfo())).isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> service.selectByKey(key("D1"))).isInstanceOf(NotFoundSignal.class);
	}

	/**
	 * Asserts the chosen field first on the single-key result, then on both entries of the array
	 * the list call returns.
	 */
	static void states(Function<MaterialReceiveRequestDetail, String> field, String state, MaterialReceiveRequestDetail one,
			MaterialReceiveRequestDetail[] both) {
		assertThat(field.apply(one)).isEqualTo(state);
		assertThat(both).extracting(field).containsExactly(state, state);
	}

	@Test
	void lifecycleAndHoldSetTheirStatesOnOneAndAtOnce() {
		service.create(ev, List.of(info("E1"), info("E2")));
		MaterialReceiveRequestDetailKey a = key("E1");
		List<MaterialReceiveRequestDetailKey> both = List.of(a, key("E2"));
		Function<MaterialReceiveRequestDetail, String> state = MaterialReceiveRequestDetail::getReceiveRequestDetailState;
		// Java evaluates arguments left to right, so E1 is moved by the single call and then again
		// by the list call, while E2 moves only in the list call; both details reach each line's
		// state before the next line runs.
		states(state, "Confirmed", service.makeConfirmed(a, ev, new MakeDetailConfirmedInfo()), service.makeConfirmed(both, ev, new MakeDetailConfirmedInfo()));
		states(state, "Reserved", service.makeReserved(a, ev, new MakeDetailReservedInfo()), service.makeReserved(both, ev, new MakeDetailReservedInfo()));
		states(state, "Shipped", service.makeShipped(a, ev, new MakeDetailShippedInfo()), service.makeShipped(both, ev, new MakeDetailShippedInfo()));
		states(state, "ShipCompleted", service.makeShipCompleted(a, ev, new MakeDetailShipCompletedInfo()), service.makeShipCompleted(both, ev, new MakeDetailShipCompletedInfo()));
		states(state, "Receiving", service.makeReceiving(a, ev, new MakeDetailReceivingInfo()), service.makeReceiving(both, ev, new MakeDetailReceivingInfo()));
		states(state, "UnReceiving", service.makeUnReceiving(a, ev, new MakeDetailUnReceivingInfo()), service.makeUnReceiving(both, ev, new MakeDetailUnReceivingInfo()));
		states(state, "Completed", service.makeCompleted(a, ev, new MakeDetailCompletedInfo()), service.makeCompleted(both, ev, new MakeDetailCompletedInfo()));
		states(state, "UnCompleted", service.makeUnCompleted(a, ev, new MakeDetailUnCompletedInfo()), service.makeUnCompleted(both, ev, new MakeDetailUnCompletedInfo()));
		states(state, "Created", service.makeCreated(a, ev, new MakeDetailCreatedInfo()), service.makeCreated(both, ev, new MakeDetailCreatedInfo()));
		states(state, "Canceled", service.makeCanceled(a, ev, new MakeDetailCanceledInfo()), service.makeCanceled(both, ev, new MakeDetailCanceledInfo()));
		Function<MaterialReceiveRequestDetail, String> hold = MaterialReceiveRequestDetail::getHoldState;
		states(hold, "Hold", service.makeOnHold(a, ev, new MakeDetailHoldInfo()), service.makeOnHold(both, ev, new MakeDetailHoldInfo()));
		states(hold, "NotHold", service.makeNotOnHold(a, ev, new MakeDetailNotHoldInfo()), service.makeNotOnHold(both, ev, new MakeDetailNotHoldInfo()));

		// The list call fails on the missing key, and the later read shows E1 was not put on hold
		// by the failed batch.
		assertThatThrownBy(() -> service.makeOnHold(List.of(a, key("NOSUCH")), ev, new MakeDetailHoldInfo())).isInstanceOf(NotFoundSignal.class);
		assertThat(service.selectByKey(a).getHoldState()).isEqualTo("NotHold");
	}

	/**
	 * Sets the amount on whichever of the four quantity info types it receives and returns the
	 * same object typed as given, so it can be built inline inside List.of; any other type passes
	 * through untouched.
	 */
	static <T> T quantity(T info, float amount) {
		if (info instanceof MakeDetailIncreaseInfo) ((MakeDetailIncreaseInfo) info).setIncreaseQuantity(amount);
		if (info instanceof MakeDetailDecreaseInfo) ((MakeDetailDecreaseInfo) info).setDecreaseQuantity(amount);
		if (info instanceof MakeDetailIncreaseReceivedInfo) ((MakeDetailIncreaseReceivedInfo) info).setIncreaseQuantity(amount);
		if (info instanceof MakeDetailDecreaseReceivedInfo) ((MakeDetailDecreaseReceivedInfo) info).setDecreaseQuantity(amount);
		return info;
	}

	@Test
	void quantitiesChangeRoundedToTheConfiguredThreeDigits() {
		service.create(ev, List.of(info("Q1"), info("Q2")));
		MaterialReceiveRequestDetailKey a = key("Q1");
		List<MaterialReceiveRequestDetailKey> both = List.of(a, key("Q2"));
		// 10 plus 0.1234 gives 10.1234, which reads back as 10.123, so the changed quantity is
		// rounded to three decimals.
		assertThat(service.increaseRequestQuantity(a, ev, quantity(new MakeDetailIncreaseInfo(), 0.1234f)).getRequestQuantity()).isEqualTo(10.123);
		// Infos pair with keys by position: Q1 goes 10.123 + 1.5 = 11.623 and Q2 goes 10 + 2.25 =
		// 12.25.
		assertThat(service.increaseRequestQuantity(both, ev, List.of(quantity(new MakeDetailIncreaseInfo(), 1.5f), quantity(new MakeDetailIncreaseInfo(), 2.25f))))
				.extracting(MaterialReceiveRequestDetail::getRequestQuantity).containsExactly(11.623, 12.25);
		assertThat(service.decreaseRequestQuantity(key("Q2"), ev, quantity(new MakeDetailDecreaseInfo(), 0.25f)).getRequestQuantity()).isEqualTo(12.0);
		// Q1 drops 11.623 - 0.623 = 11.0 and Q2 drops 12.0 - 2 = 10.0.
		assertThat(service.decreaseRequestQuantity(both, ev, List.of(quantity(new MakeDetailDecreaseInfo(), 0.623f), quantity(new MakeDetailDecreaseInfo(), 2f))))
				.extracting(MaterialReceiveRequestDetail::getRequestQuantity).containsExactly(11.0, 10.0);

		// Received quantity starts at 0, so 3.14159 rounds to 3.142; the next calls take Q1 to
		// 4.142 and then 4.0, and Q2 to 0.5.
		assertThat(service.increaseReceivedQuantity(a, ev, quantity(new MakeDetailIncreaseReceivedInfo(), 3.14159f)).getReceivedQuantity()).isEqualTo(3.142);
		assertThat(service.increaseReceivedQuantity(both, ev, List.of(quantity(new MakeDetailIncreaseReceivedInfo(), 1f), quantity(new MakeDetailIncreaseReceivedInfo(), 0.5f))))
				.extracting(MaterialReceiveRequestDetail::getReceivedQuantity).containsExactly(4.142, 0.5);
		assertThat(service.decreaseReceivedQuantity(a, ev, quantity(new MakeDetailDecreaseReceivedInfo(), 0.142f)).getReceivedQuantity()).isEqualTo(4.0);
		// 4.0 - 1 = 3.0 and 0.5 - 0.5 = 0.0, so a decrease down to exactly zero is accepted.
		assertThat(service.decreaseReceivedQuantity(both, ev, List.of(quantity(new MakeDetailDecreaseReceivedInfo(), 1f), quantity(new MakeDetailDecreaseReceivedInfo(), 0.5f))))
				.extracting(MaterialReceiveRequestDetail::getReceivedQuantity).containsExactly(3.0, 0.0);

		// The batch fails on the missing key, and Q1 reads back at 11.0, so its increase of 1 in
		// the same batch was not kept.
		assertThatThrownBy(() -> service.increaseRequestQuantity(List.of(a, key("NOSUCH")), ev,
				List.of(quantity(new MakeDetailIncreaseInfo(), 1f), quantity(new MakeDetailIncreaseInfo(), 1f)))).isInstanceOf(NotFoundSignal.class);
		assertThat(service.selectByKey(a).getRequestQuantity()).isEqualTo(11.0);
	}
}

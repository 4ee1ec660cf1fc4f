/*
 * Integration tests for the material receive-request service that also read the history table
 * directly, to see which events each call records. Each test fetches the service from the static
 * proxy, and the static event helper is also used by ReceiveRequestDetailTest. Requests share site
 * S and differ only by name. The tests check the results of single and list calls, the rejection
 * of missing or duplicate keys, and the history rows left behind in timeKey order.
 */
package com.welrilia.idm.wmspackage.receiving;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.invoice.MaterialReceiveRequestServiceProxy;
import com.welrilia.idm.wmspackage.invoice.management.MaterialReceiveRequestService;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class ReceiveRequestTest {
	MaterialReceiveRequestService service;

	@BeforeEach
	void service() {
		service = MaterialReceiveRequestServiceProxy.getMaterialReceiveRequestService();
	}

	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		// Every event carries user tester, which the history rows keep as EVENTUSER.
		event.setEventUser("tester");
		return event;
	}

	static MaterialReceiveRequestKey key(String name) {
		return new MaterialReceiveRequestKey("S", name);
	}

	static CreateReceiveRequestInfo info(String name) {
		// Every request starts in state Created with SUP1 and Lee among its fields, values the
		// history assertions later read back.
		return new CreateReceiveRequestInfo("S", name, "PO", "SAP", "G1", "Created", "SUP1", "OEM1", "Lee");
	}

	List<Map<String, Object>> history(String name) {
		// Rows come back as column maps keyed by upper-case column name, as the assertions read
		// them, in timeKey order, so list positions follow the order of events.
		return IDMFrameServiceProxy.getSqlTemplate().queryForList(
				"SELECT * FROM MaterialReceiveRequestHistory WHERE receiveRequestName = ? ORDER BY timeKey", new Object[] { name });
	}

	@Test
	void createSetEventAndRemoveWriteHistory() {
		MaterialReceiveRequest r1 = service.create(event("Create"), info("R1"));
		assertThat(r1.getSupplierNO()).isEqualTo("SUP1");
		assertThat(service.create(event("Create"), List.of(info("R2"), info("R3")))).extracting(r -> r.getKey().getReceiveRequestName()).containsExactly("R2", "R3");
		// R1 already exists, so this batch fails, and the next reads show the R4 placed before it
		// in the same batch was not kept and has no history.
		assertThatThrownBy(() -> service.create(event("Create"), List.of(info("R4"), info("R1")))).isInstanceOf(FrameworkErrorSignal.class);
		assertThatThrownBy(() -> service.selectByKey(key("R4"))).isInstanceOf(NotFoundSignal.class);

		assertThat(service.setEvent(key("R1"), event("Audit"), new SetEventInfo()).getLastEventName()).isEqualTo("Audit");
		assertThat(service.setEvent(List.of(key("R2"), key("R3")), event("Batch"), List.of(new SetEventInfo(), new SetEventInfo())))
				.extracting(MaterialReceiveRequest::getLastEventName).containsExactly("Batch", "Batch");
		// One info shared by both keys, where the call before passes one per key.
		assertThat(service.setEvent(List.of(key("R2"), key("R3")), event("AtOnce"), new SetEventInfo()))
				.extracting(MaterialReceiveRequest::getLastEventName).containsExactly("AtOnce", "AtOnce");

		service.remove(key("R3"), event("Remove"), new RemoveReceiveRequestInfo());
		service.remove(List.of(key("R1"), key("R2")), event("Remove"), List.of(new RemoveReceiveRequestInfo(), new RemoveReceiveRequestInfo()));
		assertThatThrownBy(() -> service.remove(key("R3"), event("Remove"), new RemoveReceiveRequestInfo())).isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> service.selectByKey(key("R1"))).isInstanceOf(NotFoundSignal.class);

		// R1 has exactly one row per event it went through; R2 also keeps its Batch and AtOnce
		// rows.
		assertThat(history("R1")).extracting(h -> h.get("EVENTNAME")).containsExactly("Create", "Audit", "Remove");
		assertThat(history("R2")).extracting(h -> h.get("EVENTNAME")).containsExactly("Create", "Batch", "AtOnce", "Remove");
		assertThat(history("R4")).isEmpty();
		// R3's rows are Create, Batch and AtOnce, so index 2 is the AtOnce row, which holds the
		// request's fields alongside the event.
		Map<String, Object> atOnce = history("R3").get(2);
		assertThat(atOnce).containsEntry("EVENTNAME", "AtOnce").containsEntry("EVENTUSER", "tester")
				.containsEntry("RECEIVEREQUESTSTATE", "Created").containsEntry("SUPPLIERNO", "SUP1").containsEntry("OEMSITEINCHARGE", "Lee");
		// Index 1 is R1's Audit row, and its OLD column holds the state the request had before
		// that event.
		assertThat(history("R1").get(1)).containsEntry("OLDRECEIVEREQUESTSTATE", "Created");
	}

	/**
	 * Checks the single-key result and both entries of the array the list call returns.
	 */
	static void states(String state, MaterialReceiveRequest one, MaterialReceiveRequest[] both) {
		assertThat(one.getReceiveRequestState()).isEqualTo(state);
		assertThat(both).extracting(MaterialReceiveRequest::getReceiveRequestState).containsExactly(state, state);
	}

	@Test
	void lifecycleSetsEachStateOnOneAndAtOnce() {
		service.create(event("Create"), List.of(info("L1"), info("L2")));
		MaterialReceiveRequestKey a = key("L1");
		List<MaterialReceiveRequestKey> both = List.of(a, key("L2"));
		EventInfo ev = event("Move");
		// Arguments are evaluated left to right, so L1 is moved by the single call and then again,
		// together with L2, by the list call.
		states("Resrved", service.makeResrved(a, ev, new MakeResrvedInfo()), service.makeResrved(both, ev, new MakeResrvedInfo()));
		states("UnResrved", service.makeUnResrved(a, ev, new MakeUnResrvedInfo()), service.makeUnResrved(both, ev, new MakeUnResrvedInfo()));
		states("Confirmed", service.makeConfirmed(a, ev, new MakeConfirmedInfo()), service.makeConfirmed(both, ev, new MakeConfirmedInfo()));
		states("UnConfirmed", service.makeUnConfirmed(a, ev, new MakeUnConfirmedInfo()), service.makeUnConfirmed(both, ev, new MakeUnConfirmedInfo()));
		states("Shipped", service.makeShipped(a, ev, new MakeShippedInfo()), service.makeShipped(both, ev, new MakeShippedInfo()));
		states("ShipCompleted", service.makeShipCompleted(a, ev, new MakeShipCompletedInfo()), service.makeShipCompleted(both, ev, new MakeShipCompletedInfo()));
		states("UnShipCompleted", service.makeUnShipCompleted(a, ev, new MakeUnShipCompletedInfo()), service.makeUnShipCompleted(both, ev, new MakeUnShipCompletedInfo()));
		states("Receiving", service.makeReceiving(a, ev, new MakeReceivingInfo()), service.makeReceiving(both, ev, new MakeReceivingInfo()));
		states("UnReceiving", service.makeUnReceiving(a, ev, new MakeUnReceivingInfo()), service.makeUnReceiving(both, ev, new MakeUnReceivingInfo()));
		states("Completed", service.makeCompleted(a, ev, new MakeCompletedInfo()), service.makeCompleted(both, ev, new MakeCompletedInfo()));
		states("UnCompleted", service.makeUnCompleted(a, ev, new MakeUnCompletedInfo()), service.makeUnCompleted(both, ev, new MakeUnCompletedInfo()));
		states("Created", service.makeCreated(a, ev, new MakeCreatedInfo()), service.makeCreated(both, ev, new MakeCreatedInfo()));
		states("Canceled", service.makeCanceled(a, ev, new MakeCanceledInfo()), service.makeCanceled(both, ev, new MakeCanceledInfo()));

		// A missing key fails both alone and inside a list, and L1 stays Canceled either way.
		assertThatThrownBy(() -> service.makeConfirmed(key("NOSUCH"), ev, new MakeConfirmedInfo())).isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> service.makeConfirmed(List.of(a, key("NOSUCH")), ev, new MakeConfirmedInfo())).isInstanceOf(NotFoundSignal.class);
		assertThat(service.selectByKey(a).getReceiveRequestState()).isEqualTo("Canceled");
		// L2 has its create row plus one row per list call, 1 + 13 = 14, and the last two states
		// come from the last two transition lines.
		assertThat(history("L2")).hasSize(14).extracting(h -> h.get("RECEIVEREQUESTSTATE")).endsWith("Created", "Canceled");
	}
}

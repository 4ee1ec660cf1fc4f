/*
 * Runs two receiving services against the Spring Boot application context: one for receive acts
 * and one for their detail lines. The act test creates acts, moves them between Received,
 * UnReceived and Canceled, stamps events, removes them and then finds nothing. The detail test
 * creates lines, changes their received quantities and packing flag, and removes them. Each call
 * is made once for a single key and once for a key list, with both a shared info and an info per
 * key, and each assertion builds on the quantities and states left by the calls before it. Events
 * come from ReceiveRequestTest.event.
 */
package com.welrilia.idm.wmspackage.receiving;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.materialreceiverequestact.MaterialReceiveRequestActServiceProxy;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.MaterialReceiveRequestActService;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.*;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.MaterialReceiveRequestActDetailServiceProxy;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.MaterialReceiveRequestActDetailService;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.*;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class ReceiveActTest {
	/**
	 * The make date is part of every detail key, so creation and every lookup must use this same
	 * value.
	 */
	static final Timestamp DAY = Timestamp.valueOf("2024-05-02 00:00:00");

	/**
	 * All acts belong to site "S" and request "R1" and differ only by act number.
	 */
	static MaterialReceiveActKey act(String no) {
		return new MaterialReceiveActKey("S", "R1", no);
	}

	/**
	 * Every act starts in "UnReceived"; the two trailing fields are left null.
	 */
	static CreateReceiveRequestBatchInfo actInfo(String no) {
		return new CreateReceiveRequestBatchInfo("S", "R1", no, "UnReceived", null, null);
	}

	/**
	 * Checks that a single-key result and a two-key batch result both reached the same state.
	 */
	static void states(String state, MaterialReceiveAct one, MaterialReceiveAct[] both) {
		assertThat(one.getReceiveActState()).isEqualTo(state);
		assertThat(both).extracting(MaterialReceiveAct::getReceiveActState).containsExactly(state, state);
	}

	@Test
	void receiveActsAreCreatedMovedStampedAndRemoved() {
		MaterialReceiveRequestActService service = MaterialReceiveRequestActServiceProxy.getReceiveRequestBatchService();
		EventInfo ev = ReceiveRequestTest.event("Act");
		// A fixed event time lets the next assertion compare the stored receive time and the
		// create time against a known value.
		ev.setEventTime(Timestamp.valueOf("2024-05-02 10:00:00"));
		MaterialReceiveAct one = service.create(act("A1"), ev, actInfo("A1"));
		assertThat(one.getReceiveActState()).isEqualTo("UnReceived");
		// After creation, the stored receive time equals the event time, which also equals the
		// createTime returned by create.
		assertThat(service.selectByKey(act("A1")).getReceiveTime()).isEqualTo(ev.getEventTime()).isEqualTo(one.getCreateTime());
		// The list create returns acts in input order.
		assertThat(service.create(ev, List.of(actInfo("A2"), actInfo("A3")))).extracting(a -> a.getKey().getReceiveactNO()).containsExactly("A2", "A3");
		assertThatThrownBy(() -> service.create(act("A1"), ev, actInfo("A1"))).isInstanceOf(DuplicateNameSignal.class);

		List<MaterialReceiveActKey> both = List.of(act("A2"), act("A3"));
		// Java evaluates the arguments left to right, so A1 changes alone before A2 and A3 change
		// together with one shared info. The calls run in the order Received, then UnReceived,
		// then Canceled.
		states("Received", service.makeReceived(act("A1"), ev, new MaterialReceiveActInfo()), service.makeReceived(both, ev, new MaterialReceiveActInfo()));
		states("UnReceived", service.makeUnReceived(act("A1"), ev, new MaterialUnReceiveActInfo()), service.makeUnReceived(both, ev, new MaterialUnReceiveActInfo()));
		states("Canceled", service.makeCanceled(act("A1"), ev, new MaterialReceiveActCancelInfo()), service.makeCanceled(both, ev, new MaterialReceiveActCancelInfo()));
		assertThatThrownBy(() -> service.makeReceived(act("NOSUCH"), ev, new MaterialReceiveActInfo())).isInstanceOf(NotFoundSignal.class);

		// A fresh event is used here so the new lastEventName can be told apart from "Act".
		assertThat(service.setEvent(act("A1"), ReceiveRequestTest.event("One"), new SetEventInfo()).getLastEventName()).isEqualTo("One");
		assertThat(service.setEvent(both, ReceiveRequestTest.event("Batch"), List.of(new SetEventInfo(), new SetEventInfo())))
				.extracting(MaterialReceiveAct::getLastEventName).containsExactly("Batch", "Batch");
		assertThat(service.setEvent(both, ReceiveRequestTest.event("AtOnce"), new SetEventInfo()))
				.extracting(MaterialReceiveAct::getLastEventName).containsExactly("AtOnce", "AtOnce");

		service.remove(act("A1"), ev, new RemoveBatchInfo());
		// The per-key info list must match the key list in length and order.
		service.remove(both, ev, List.of(new RemoveBatchInfo(), new RemoveBatchInfo()));
		assertThatThrownBy(() -> service.remove(act("A1"), ev, new RemoveBatchInfo())).isInstanceOf(NotFoundSignal.class);
		// After removal, selectByKey throws NotFoundSignal.
		assertThatThrownBy(() -> service.selectByKey(act("A3"))).isInstanceOf(NotFoundSignal.class);
	}

	/**
	 * Every detail line hangs under act A1 with the same make date, so lines differ only by detail
	 * name.
	 */
	static MaterialReceiveActDetailKey line(String detail) {
		return new MaterialReceiveActDetailKey("S", "R1", "A1", detail, DAY);
	}

	static ActDetailIncreaseInfo more(float amount) {
		ActDetailIncreaseInfo info = new ActDetailIncreaseInfo();
		info.setReceiveQuantity(amount);
		return info;
	}

	static MakeActDetailDecreaseReceivedInfo less(float amount) {
		MakeActDetailDecreaseReceivedInfo info = new MakeActDetailDecreaseReceivedInfo();
		info.setReceiveQuantity(amount);
		return info;
	}

	static SetCreatePackingFlagInfo flag(String value) {
		SetCreatePackingFlagInfo info = new SetCreatePackingFlagInfo();
		info.setCreatePackingFlag(value);
		return info;
	}

	@Test
	void actDetailsRecordQuantitiesAndThePackingFlag() {
		MaterialReceiveRequestActDetailService service = MaterialReceiveRequestActDetailServiceProxy.getMaterialReceiveRequestActDetailService();
		EventInfo ev = ReceiveRequestTest.event("ActDetail");
		// D1 starts with a received quantity of 5.
		assertThat(service.create(ev, new CreateActDetailInfo("S", "R1", "A1", "D1", DAY, 5f, "N")).getReceiveQuantity()).isEqualTo(5.0);
		assertThat(service.create(ev, List.of(new CreateActDetailInfo("S", "R1", "A1", "D2", DAY, 2f, "N"), new CreateActDetailInfo("S", "R1", "A1", "D3", DAY, 1f, "N"))))
				.extracting(MaterialReceiveActDetail::getReceiveQuantity).containsExactly(2.0, 1.0);
		// The make date reads back from the stored key unchanged.
		assertThat(service.selectByKey(line("D2")).getKey().getMakeDate()).isEqualTo(DAY);

		List<MaterialReceiveActDetailKey> both = List.of(line("D1"), line("D2"));
		// 5 plus 2.5 gives 7.5.
		assertThat(service.increaseReceivedQuantity(line("D1"), ev, more(2.5f)).getReceiveQuantity()).isEqualTo(7.5);
		// Each key gets the amount at its own index: D1 goes from 7.5 to 8.0 and D2 from 2 to 3.0.
		assertThat(service.increaseReceivedQuantity(both, ev, List.of(more(0.5f), more(1f)))).extracting(MaterialReceiveActDetail::getReceiveQuantity).containsExactly(8.0, 3.0);
		// 8 minus 4 leaves 4.
		assertThat(service.decreaseReceivedQuantity(line("D1"), ev, less(4f)).getReceiveQuantity()).isEqualTo(4.0);
		// D1 goes from 4 to 3.0 and D2 from 3 to exactly 0.0, which is accepted.
		assertThat(service.decreaseReceivedQuantity(both, ev, List.of(less(1f), less(3f)))).extracting(MaterialReceiveActDetail::getReceiveQuantity).containsExactly(3.0, 0.0);
		// Changing a line that does not exist throws NotFoundSignal.
		assertThatThrownBy(() -> service.increaseReceivedQuantity(line("NOSUCH"), ev, more(1f))).isInstanceOf(NotFoundSignal.class);

		assertThat(service.setCreatePackingFlag(line("D1"), ev, flag("Y")).getCreatePackingFlag()).isEqualTo("Y");
		// Per-key flags set D1 back to "N" and D2 to "Y".
		assertThat(service.setCreatePackingFlag(both, ev, List.of(flag("N"), flag("Y")))).extracting(MaterialReceiveActDetail::getCreatePackingFlag).containsExactly("N", "Y");
		// A shared flag overwrites whatever each line held; D3 still has "N" from creation until
		// this call.
		assertThat(service.setCreatePackingFlag(List.of(line("D2"), line("D3")), ev, flag("Done"))).extracting(MaterialReceiveActDetail::getCreatePackingFlag).containsExactly("Done", "Done");

		assertThat(service.setEvent(line("D1"), ReceiveRequestTest.event("One"), new MaterialReceiveActDetailSetEventInfo()).getLastEventName()).isEqualTo("One");
		assertThat(service.setEvent(both, ReceiveRequestTest.event("Batch"), List.of(new MaterialReceiveActDetailSetEventInfo(), new MaterialReceiveActDetailSetEventInfo())))
				.extracting(MaterialReceiveActDetail::getLastEventName).containsExactly("Batch", "Batch");
		assertThat(service.setEvent(both, ReceiveRequestTest.event("AtOnce"), new MaterialReceiveActDetailSetEventInfo()))
				.extracting(MaterialReceiveActDetail::getLastEventName).containsExactly("AtOnce", "AtOnce");

		// D3 is removed alone first, so the list removal that follows covers only D1 and D2.
		service.remove(line("D3"), ev, new MaterialReceiveActDetailRemoveInfo());
		service.remove(both, ev, List.of(new MaterialReceiveActDetailRemoveInfo(), new MaterialReceiveActDetailRemoveInfo()));
		assertThatThrownBy(() -> service.remove(line("D3"), ev, new MaterialReceiveActDetailRemoveInfo())).isInstanceOf(NotFoundSignal.class);
		// After removal, selectByKey throws NotFoundSignal.
		assertThatThrownBy(() -> service.selectByKey(line("D1"))).isInstanceOf(NotFoundSignal.class);
	}
}

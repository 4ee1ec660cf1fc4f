/*
 * Exercises three shipping services against the database: ship requests with their state
 * lifecycle, request details with quantities and user columns, and ship-to-OEM rows with
 * quantities and events. Each test builds inputs with small static helpers, calls a service
 * through its proxy, and checks either the returned objects or the rows read back with
 * SqlTemplate. Ship-request tests compare history rows, formatted as event, new state and old
 * state, to follow each transition. The tests assume the named rows do not exist at the start; the
 * detail and OEM tests also count every row in their tables.
 */
package com.welrilia.idm.wmspackage.materialshiprequest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;
import com.welrilia.idm.wmspackage.materialshiprequest.management.MaterialShipRequestService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestKey;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.*;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.MaterialShipRequestDetailServiceProxy;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.MaterialShipRequestDetailService;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.*;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.MaterialShipRequestToOEMServiceProxy;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.MaterialShipRequestToOEMService;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.*;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class MaterialShippingTest {

	static EventInfo event(String name) {
		EventInfo event = new EventInfo();
		event.setEventName(name);
		event.setEventUser("tester");
		return event;
	}

	/**
	 * Runs one setter on a fresh info object and returns that object, so a quantity can be set
	 * inside an argument list.
	 */
	static <T> T with(T info, Consumer<T> set) {
		set.accept(info);
		return info;
	}

	/**
	 * Attaches a map of column names to values; the detail test uses this to show that an unknown
	 * name is rejected.
	 */
	static <T extends ObjectValueUserColumnsAccessor> T columns(T info, Map<String, Object> columns) {
		info.setUserColumns(columns);
		return info;
	}

	static SqlTemplate sql() {
		return IDMFrameServiceProxy.getSqlTemplate();
	}

	static MaterialShipRequestKey key(String name) {
		return new MaterialShipRequestKey("S", name);
	}

	/**
	 * Every request is in site S, in state "Created", with customer C1; the work order id is "WO-"
	 * plus the name, which the first create checks.
	 */
	static CreateMaterialShipRequestInfo request(String name) {
		return new CreateMaterialShipRequestInfo("S", name, "ERP", "Created", "", "Normal", "Bulk", "C1", "Truck",
				Timestamp.valueOf("2024-05-01 08:00:00"), "WO-" + name);
	}

	/**
	 * Formats each history row as event:state/old. A null column would print as "null", so an
	 * expected "Created/" means the old state is stored as an empty string.
	 */
	static List<String> history(String name) {
		return sql().queryForList("SELECT eventName, shipRequestState, oldShipRequestState FROM MaterialShipRequestHistory"
				+ " WHERE shipRequestName = ? ORDER BY timeKey", new Object[] { name }).stream()
				.map(row -> row.get("eventName") + ":" + row.get("shipRequestState") + "/" + row.get("oldShipRequestState")).toList();
	}

	static String state(MaterialShipRequest request) {
		return request.getShipRequestState() + "/" + request.getOldShipRequestState();
	}

	@Test
	void shipRequestsAreCreatedStampedAndRemovedWithHistory() {
		MaterialShipRequestService service = MaterialShipRequestServiceProxy.getMaterialShipRequestService();
		assertThat(service.create(event("Create"), request("R1")).getWorkOrderId()).isEqualTo("WO-R1");
		assertThat(service.create(event("Create"), List.of(request("R2"), request("R3")))).extracting(MaterialShipRequest::getCustomerNO)
				.containsExactly("C1", "C1");
		// R4 comes before the duplicate R1 in the list, yet it is not found afterwards, so a
		// failing list create stores none of its rows. The duplicate arrives wrapped in
		// FrameworkErrorSignal, which is why only the stack trace is checked.
		assertThatThrownBy(() -> service.create(event("Create"), List.of(request("R4"), request("R1")))).isInstanceOf(FrameworkErrorSignal.class)
				.hasStackTraceContaining("DuplicateNameSignal");
		assertThatThrownBy(() -> service.selectByKey(key("R4"))).isInstanceOf(NotFoundSignal.class);

		assertThat(service.setEvent(key("R1"), event("Audit"), new MaterialShipRequestSetEventInfo()).getLastEventName()).isEqualTo("Audit");
		assertThat(service.setEvent(List.of(key("R1"), key("R2")), event("Batch"),
				List.of(new MaterialShipRequestSetEventInfo(), new MaterialShipRequestSetEventInfo())))
				.extracting(MaterialShipRequest::getLastEventName).containsExactly("Batch", "Batch");
		// One info with a key list stamps every key. R2 now carries Batch then AtOnce, and the
		// AtOnce row is the last of its three history rows.
		assertThat(service.setEvent(List.of(key("R2"), key("R3")), event("AtOnce"), new MaterialShipRequestSetEventInfo()))
				.extracting(MaterialShipRequest::getLastEventName).containsExactly("AtOnce", "AtOnce");
		assertThatThrownBy(() -> service.setEvent(key("NOSUCH"), event("Audit"), new MaterialShipRequestSetEventInfo()))
				.isInstanceOf(NotFoundSignal.class);
		assertThat(history("R2")).containsExactly("Create:Created/", "Batch:Created/Created", "AtOnce:Created/Created");
		// The failed setEvent on NOSUCH leaves no history row behind.
		assertThat(history("NOSUCH")).isEmpty();

		service.remove(key("R1"), event("Remove"), new MaterialShipRequestRemoveInfo());
		service.remove(List.of(key("R2"), key("R3")), event("Remove"), List.of(new MaterialShipRequestRemoveInfo(), new MaterialShipRequestRemoveInfo()));
		assertThatThrownBy(() -> service.remove(key("R1"), event("Remove"), new MaterialShipRequestRemoveInfo())).isInstanceOf(NotFoundSignal.class);
		assertThat(sql().queryForInt("SELECT COUNT(*) FROM MaterialShipRequest WHERE shipRequestName LIKE ?", new Object[] { "R%" })).isZero();
		// Removal writes its own history row, and the state is kept as Created/Created; R1 never
		// received AtOnce.
		assertThat(history("R1")).containsExactly("Create:Created/", "Audit:Created/Created", "Batch:Created/Created", "Remove:Created/Created");
	}

	@Test
	void shipRequestLifecycleKeepsTheReplacedState() {
		MaterialShipRequestService service = MaterialShipRequestServiceProxy.getMaterialShipRequestService();
		service.create(event("Create"), List.of(request("L1"), request("L2")));
		List<MaterialShipRequestKey> both = List.of(key("L1"), key("L2"));
		// Each transition moves the current state into the old state: both requests go from
		// Created to Reserved/Created.
		assertThat(service.makeReserved(both, event("Reserve"), new MaterialShipRequestMakeReservedInfo())).extracting(MaterialShippingTest::state)
				.containsExactly("Reserved/Created", "Reserved/Created");
		// The list forms return arrays, so [1] picks the result for L2.
		assertThat(service.makeConfirmed(both, event("Confirm"), new MaterialShipRequestMakeConfirmedInfo())[1]).extracting(MaterialShippingTest::state)
				.isEqualTo("Confirmed/Reserved");
		service.makeUnConfirmed(both, event("UnConfirm"), new MaterialShipRequestMakeUnConfirmedInfo());
		service.makeUnReserved(both, event("UnReserve"), new MaterialShipRequestMakeUnReservedInfo());
		service.makeCompleted(both, event("Complete"), new MaterialShipRequestMakeCompletedInfo());
		assertThat(service.makeUnCompleted(both, event("UnComplete"), new MaterialShipRequestMakeUnCompletedInfo())[0])
				.extracting(MaterialShippingTest::state).isEqualTo("UnCompleted/Completed");
		// UnConfirm returns to Reserved and UnReserve returns to Created, each recording the state
		// it replaced in the old column.
		assertThat(history("L2")).containsExactly("Create:Created/", "Reserve:Reserved/Created", "Confirm:Confirmed/Reserved",
				"UnConfirm:Reserved/Confirmed", "UnReserve:Created/Reserved", "Complete:Completed/Created", "UnComplete:UnCompleted/Completed");

		// L1 is UnCompleted after the batch run, so the next Reserve records UnCompleted as the
		// old state rather than Created.
		assertThat(state(service.makeReserved(key("L1"), event("Reserve"), new MaterialShipRequestMakeReservedInfo()))).isEqualTo("Reserved/UnCompleted");
		assertThat(state(service.makeConfirmed(key("L1"), event("Confirm"), new MaterialShipRequestMakeConfirmedInfo()))).isEqualTo("Confirmed/Reserved");
		assertThat(state(service.makeUnConfirmed(key("L1"), event("UnConfirm"), new MaterialShipRequestMakeUnConfirmedInfo()))).isEqualTo("Reserved/Confirmed");
		assertThat(state(service.makeUnReserved(key("L1"), event("UnReserve"), new MaterialShipRequestMakeUnReservedInfo()))).isEqualTo("Created/Reserved");
		assertThat(state(service.makeCompleted(key("L1"), event("Complete"), new MaterialShipRequestMakeCompletedInfo()))).isEqualTo("Completed/Created");
		assertThat(state(service.makeUnCompleted(key("L1"), event("UnComplete"), new MaterialShipRequestMakeUnCompletedInfo()))).isEqualTo("UnCompleted/Completed");
		// That makes 13 rows: one create, six batch transitions and six single transitions.
		assertThat(history("L1")).hasSize(13).endsWith("UnComplete:UnCompleted/Completed");

		// The batch fails on NOSUCH even though L1 exists; the checks below show that L1's state
		// and history count are unchanged.
		assertThatThrownBy(() -> service.makeCompleted(List.of(key("L1"), key("NOSUCH")), event("Complete"), new MaterialShipRequestMakeCompletedInfo()))
				.isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> service.makeCompleted(key("NOSUCH"), event("Complete"), new MaterialShipRequestMakeCompletedInfo()))
				.isInstanceOf(NotFoundSignal.class);
		assertThat(state(service.selectByKey(key("L1")))).isEqualTo("UnCompleted/Completed");
		assertThat(history("L1")).hasSize(13);
		assertThat(history("NOSUCH")).isEmpty();
	}

	/**
	 * All details hang under request R1 in site S; only the detail name varies.
	 */
	static MaterialShipRequestDetailKey detailKey(String name) {
		return new MaterialShipRequestDetailKey("S", "R1", name);
	}

	/**
	 * The assigned quantity always starts at zero; the requested quantity is the only quantity
	 * that varies.
	 */
	static CreateMaterialShipRequestDetailInfo detail(String name, float requested) {
		return new CreateMaterialShipRequestDetailInfo("S", "R1", name, "SPEC", "A", "Domestic", requested, 0f);
	}

	@Test
	void shipRequestDetailsChangeInTheirOwnTransactions() {
		MaterialShipRequestDetailService details = MaterialShipRequestDetailServiceProxy.getMaterialShipRequestDetailService();
		assertThat(details.create(detail("D1", 10f)).getRequestQuantity()).isEqualTo(10.0);
		assertThat(details.create(List.of(detail("D2", 4f), detail("D3", 6f)))).hasSize(2);
		// Unlike ship requests, the duplicate surfaces directly as DuplicateNameSignal; D4, listed
		// first, is still not created.
		assertThatThrownBy(() -> details.create(List.of(detail("D4", 1f), detail("D1", 1f)))).isInstanceOf(DuplicateNameSignal.class);
		assertThatThrownBy(() -> details.selectByKey(detailKey("D4"))).isInstanceOf(NotFoundSignal.class);
		List<MaterialShipRequestDetailKey> pair = List.of(detailKey("D2"), detailKey("D3"));

		// Adding 2.5004 to 10 is expected to read back as 12.5, not 12.5004.
		assertThat(details.increaseRequestQuantity(detailKey("D1"), with(new MakeShipDetailIncreaseInfo(), i -> i.setRequestQuantity(2.5004f)))
				.getRequestQuantity()).isEqualTo(12.5);
		details.increaseRequestQuantity(pair, List.of(with(new MakeShipDetailIncreaseInfo(), i -> i.setRequestQuantity(1f)),
				with(new MakeShipDetailIncreaseInfo(), i -> i.setRequestQuantity(2f))));
		details.decreaseRequestQuantity(detailKey("D1"), with(new MakeShipDetailDecreaseInfo(), i -> i.setRequestQuantity(0.25f)));
		details.decreaseRequestQuantity(pair, List.of(with(new MakeShipDetailDecreaseInfo(), i -> i.setRequestQuantity(0.5f)),
				with(new MakeShipDetailDecreaseInfo(), i -> i.setRequestQuantity(0.5f))));
		details.increaseAssignedQuantity(detailKey("D1"), with(new MakeShipDetailIncreaseAssignedInfo(), i -> i.setAssignedQuantity(3f)));
		details.increaseAssignedQuantity(pair, List.of(with(new MakeShipDetailIncreaseAssignedInfo(), i -> i.setAssignedQuantity(2f)),
				with(new MakeShipDetailIncreaseAssignedInfo(), i -> i.setAssignedQuantity(4f))));
		details.decreaseAssignedQuantity(detailKey("D1"), with(new MakeShipDetailDecreaseAssignedInfo(), i -> i.setAssignedQuantity(0.5f)));
		// Trace: D2 is 4+1-0.5=4.5 requested and 2-1=1.0 assigned; D3 is 6+2-0.5=7.5 requested and
		// 4-1.5=2.5 assigned. The strings fix the exact printed form.
		assertThat(details.decreaseAssignedQuantity(pair, List.of(with(new MakeShipDetailDecreaseAssignedInfo(), i -> i.setAssignedQuantity(1f)),
				with(new MakeShipDetailDecreaseAssignedInfo(), i -> i.setAssignedQuantity(1.5f))))).extracting(d -> d.getRequestQuantity() + "/" + d.getAssignedQuantity())
				.containsExactly("4.5/1.0", "7.5/2.5");
		// D1 is 12.5-0.25=12.25 requested and 3-0.5=2.5 assigned.
		assertThat(details.selectByKey(detailKey("D1"))).extracting(d -> d.getRequestQuantity() + "/" + d.getAssignedQuantity()).isEqualTo("12.25/2.5");

		details.setUserColumns(detailKey("D1"), columns(new SetUserColumnsInfo(), Map.of("grade", "B")));
		details.setEvent(detailKey("D1"), columns(new NonPrimaryKeyValueInfo(), Map.of("domesticExport", "Export")));
		// The map holds both a valid and an unknown column, and the call fails; the read below
		// still shows grade B, so the valid part was not applied either.
		assertThatThrownBy(() -> details.setUserColumns(detailKey("D1"), columns(new SetUserColumnsInfo(), Map.of("grade", "C", "noSuchColumn", "x"))))
				.isInstanceOf(FrameworkErrorSignal.class);
		// setEvent with a NonPrimaryKeyValueInfo also writes user columns, here domesticExport.
		assertThat(details.selectByKey(detailKey("D1"))).extracting(d -> d.getGrade() + "/" + d.getDomesticExport()).isEqualTo("B/Export");
		assertThatThrownBy(() -> details.increaseRequestQuantity(detailKey("NOSUCH"), new MakeShipDetailIncreaseInfo())).isInstanceOf(NotFoundSignal.class);

		details.remove(detailKey("D1"));
		assertThat(details.remove(pair)).hasSize(2);
		assertThatThrownBy(() -> details.remove(detailKey("D1"))).isInstanceOf(NotFoundSignal.class);
		// Counts the whole table with no filter, so any detail row left from elsewhere would fail
		// this check.
		assertThat(sql().queryForInt("SELECT COUNT(*) FROM MaterialShipRequestDetail", new Object[0])).isZero();
	}

	/**
	 * Every OEM row belongs to request RR1 and detail RD1 in site S; only the sub-material spec
	 * varies.
	 */
	static MaterialShipRequestToOEMKey oemKey(String spec) {
		return new MaterialShipRequestToOEMKey("S", "RR1", "RD1", spec);
	}

	static CreateMaterialShipRequestOEMInfo oem(String spec, float requested) {
		return new CreateMaterialShipRequestOEMInfo("S", "RR1", "RD1", spec, requested, 0f);
	}

	@Test
	void shipToOemQuantitiesAndEvents() {
		MaterialShipRequestToOEMService service = MaterialShipRequestToOEMServiceProxy.getMaterialShipRequestToOEMService();
		// The key passed in is empty, yet the created row carries spec M1, so the key comes from
		// the create info here.
		assertThat(service.create(new MaterialShipRequestToOEMKey(), event("Create"), oem("M1", 10f)).getKey().getSubMaterialSpecName()).isEqualTo("M1");
		assertThat(service.create(event("Create"), List.of(oem("M2", 4f), oem("M3", 6f)))).hasSize(2);
		// A full key that matches an existing row is rejected as a duplicate.
		assertThatThrownBy(() -> service.create(oemKey("M1"), event("Create"), oem("M1", 1f))).isInstanceOf(DuplicateNameSignal.class);
		List<MaterialShipRequestToOEMKey> pair = List.of(oemKey("M2"), oemKey("M3"));

		assertThat(service.increaseRequestQuantity(oemKey("M1"), event("Increase"), with(new MakeOEMIncreaseInfo(), i -> i.setIncreaseQuantity(2.5004f)))
				.getRequestQuantity()).isEqualTo(12.5);
		service.increaseRequestQuantity(pair, event("Increase"), List.of(with(new MakeOEMIncreaseInfo(), i -> i.setIncreaseQuantity(1f)),
				with(new MakeOEMIncreaseInfo(), i -> i.setIncreaseQuantity(2.1f))));
		service.decreaseRequestQuantity(oemKey("M1"), event("Decrease"), with(new MakeOEMDecreaseInfo(), i -> i.setDecreaseQuantity(0.3f)));
		service.decreaseRequestQuantity(pair, event("Decrease"), List.of(with(new MakeOEMDecreaseInfo(), i -> i.setDecreaseQuantity(0.5f)),
				with(new MakeOEMDecreaseInfo(), i -> i.setDecreaseQuantity(0.5f))));
		service.increaseAssignedQuantity(oemKey("M1"), event("Assign"), with(new MakeOEMAssignedInfo(), i -> i.setAssignedQuantity(3f)));
		service.increaseAssignedQuantity(pair, event("Assign"), List.of(with(new MakeOEMAssignedInfo(), i -> i.setAssignedQuantity(2f)),
				with(new MakeOEMAssignedInfo(), i -> i.setAssignedQuantity(4f))));
		service.decreaseAssignedQuantity(oemKey("M1"), event("Release"), with(new MakeOEMDecreaseAssignedInfo(), i -> i.setAssignedQuantity(0.5f)));
		// Trace: M2 is 4+1-0.5=4.5 requested and 2-1=1.0 assigned; M3 is 6+2.1-0.5=7.6 requested
		// and 4-1.3=2.7 assigned, compared as printed strings.
		assertThat(service.decreaseAssignedQuantity(pair, event("Release"), List.of(with(new MakeOEMDecreaseAssignedInfo(), i -> i.setAssignedQuantity(1f)),
				with(new MakeOEMDecreaseAssignedInfo(), i -> i.setAssignedQuantity(1.3f))))).extracting(o -> o.getRequestQuantity() + "/" + o.getAssignedQuantity())
				.containsExactly("4.5/1.0", "7.6/2.7");
		// M1 is 12.5-0.3=12.2 requested and 3-0.5=2.5 assigned, and the last quantity call's
		// event, Release, is stamped as its last event.
		assertThat(service.selectByKey(oemKey("M1"))).extracting(o -> o.getRequestQuantity() + "/" + o.getAssignedQuantity() + "/" + o.getLastEventName())
				.isEqualTo("12.2/2.5/Release");
		assertThatThrownBy(() -> service.increaseRequestQuantity(oemKey("NOSUCH"), event("Increase"), new MakeOEMIncreaseInfo())).isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> service.selectByKey(oemKey("NOSUCH"))).isInstanceOf(NotFoundSignal.class);

		assertThat(service.setEvent(oemKey("M1"), event("Audit"), new SetMaterialShipRequestToOEMEventInfo()).getLastEventName()).isEqualTo("Audit");
		assertThat(service.setEvent(pair, event("Batch"), List.of(new SetMaterialShipRequestToOEMEventInfo(), new SetMaterialShipRequestToOEMEventInfo())))
				.extracting(MaterialShipRequestToOEM::getLastEventName).containsExactly("Batch", "Batch");
		// Stamping an event leaves the quantities as they were: 12.2 for M1 and 7.6 for M3.
		assertThat(service.setEvent(List.of(oemKey("M1"), oemKey("M3")), event("AtOnce"), new SetMaterialShipRequestToOEMEventInfo()))
				.extracting(o -> o.getLastEventName() + "/" + o.getRequestQuantity()).containsExactly("AtOnce/12.2", "AtOnce/7.6");

		service.remove(oemKey("M1"), event("Remove"), new MaterialShipRequestToOEMRemoveInfo());
		service.remove(pair, event("Remove"), List.of(new MaterialShipRequestToOEMRemoveInfo(), new MaterialShipRequestToOEMRemoveInfo()));
		assertThatThrownBy(() -> service.remove(oemKey("M1"), event("Remove"), new MaterialShipRequestToOEMRemoveInfo())).isInstanceOf(NotFoundSignal.class);
		// The unfiltered count requires that the table held no other rows.
		assertThat(sql().queryForInt("SELECT COUNT(*) FROM MaterialShipRequestToOEM", new Object[0])).isZero();
	}
}

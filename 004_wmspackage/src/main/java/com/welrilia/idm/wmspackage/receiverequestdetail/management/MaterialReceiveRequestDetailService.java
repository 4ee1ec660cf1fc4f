/*
 * Declares the operations on receive request detail records, built on CommonService with
 * MaterialReceiveRequestDetailKey as the key type. Every operation takes an EventInfo plus an info
 * object specific to that operation, returns the affected detail or details, and declares
 * NotFoundSignal, DuplicateNameSignal and FrameworkErrorSignal. Nearly every operation comes in
 * two forms: a single-key form that returns one MaterialReceiveRequestDetail, and a list form that
 * returns an array. The list forms of the quantity changes and of remove take one info per key,
 * while every make… list form shares a single info across all its keys.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.CreateReceiveRequestDetailInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCanceledInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCompletedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailConfirmedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCreatedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailDecreaseInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailDecreaseReceivedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailHoldInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailIncreaseReceivedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailNotHoldInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailReceivingInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailReservedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailShipCompletedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailShippedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailUnCompletedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailUnReceivingInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.RemoveRequestDetailInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.SetEventInfo;

import java.util.List;

public interface MaterialReceiveRequestDetailService extends
		CommonService<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail> {

	/**
	 * In the single-key create, the caller supplies the key and the creation values separately.
	 */
	public MaterialReceiveRequestDetail create(MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			CreateReceiveRequestDetailInfo createInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Unlike the single form, the batch create takes no key list, so each new detail is described
	 * only by its CreateReceiveRequestDetailInfo. It returns an array rather than a List.
	 */
	public MaterialReceiveRequestDetail[] create(EventInfo eventInfo, List<CreateReceiveRequestDetailInfo> createInfos) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * setEvent is declared in three forms: this single-key one, one that pairs a key list with an
	 * info list, and one that applies a single info to every key.
	 */
	public MaterialReceiveRequestDetail setEvent(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Takes a list of SetEventInfo next to the key list; the signature itself does not tie the
	 * sizes of the two lists together.
	 */
	public MaterialReceiveRequestDetail[] setEvent(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			List<SetEventInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Same as the form above, but one SetEventInfo is shared by every key in the list.
	 */
	public MaterialReceiveRequestDetail[] setEvent(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			SetEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * remove has only this single-key form and a list form with one RemoveRequestDetailInfo per
	 * key. Unlike setEvent, no overload shares one info across several keys.
	 */
	public MaterialReceiveRequestDetail remove(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, RemoveRequestDetailInfo  removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] remove(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			List<RemoveRequestDetailInfo> removeInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//Receiving
	public MaterialReceiveRequestDetail makeReceiving(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailReceivingInfo makeDetailReceivingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Batch makeReceiving applies the one MakeDetailReceivingInfo to every key in the list, as do
	 * all the make… list forms below.
	 */
	public MaterialReceiveRequestDetail[] makeReceiving(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailReceivingInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * makeUnReceiving is paired with makeReceiving. Its info parameter is typed
	 * MakeDetailUnReceivingInfo, so the compiler rejects a receiving info passed here, and the
	 * reverse.
	 */
	public MaterialReceiveRequestDetail makeUnReceiving(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailUnReceivingInfo makeDetailReceivingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] makeUnReceiving(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailUnReceivingInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//Completed  
	public MaterialReceiveRequestDetail makeCompleted(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * makeCompleted and makeUnCompleted follow the same pairing: each has its own info type and a
	 * list form that shares one info.
	 */
	public MaterialReceiveRequestDetail[] makeCompleted(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailCompletedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail makeUnCompleted(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] makeUnCompleted(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailUnCompletedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//Canceled
	public MaterialReceiveRequestDetail makeCanceled(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailCanceledInfo makeCanceledInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * No Un… or Not… counterpart to makeCanceled is declared in this interface.
	 */
	public MaterialReceiveRequestDetail[] makeCanceled(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailCanceledInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//Hold
	public MaterialReceiveRequestDetail makeOnHold(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailHoldInfo makeDetailHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * makeOnHold and makeNotOnHold are declared as a pair with separate info types,
	 * MakeDetailHoldInfo and MakeDetailNotHoldInfo, and their list forms share one info per call.
	 */
	public MaterialReceiveRequestDetail[] makeOnHold(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailHoldInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail makeNotOnHold(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailNotHoldInfo makeDetailHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] makeNotOnHold(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailNotHoldInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//Other Transaction
	public MaterialReceiveRequestDetail increaseRequestQuantity(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailIncreaseInfo makeDetailIncreaseInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * The quantity changes differ from the make… methods: their list forms take a list of info
	 * objects, so each key can be given its own info instead of a shared one.
	 */
	public MaterialReceiveRequestDetail[] increaseRequestQuantity(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			List<MakeDetailIncreaseInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * decreaseRequestQuantity mirrors increaseRequestQuantity and has its own info type,
	 * MakeDetailDecreaseInfo.
	 */
	public MaterialReceiveRequestDetail decreaseRequestQuantity(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailDecreaseInfo makeDetailDecreaseInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] decreaseRequestQuantity(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			List<MakeDetailDecreaseInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * The received quantity has its own increase and decrease pair, separate from the request
	 * quantity methods above. Each of them has a single-key form and a list form with one info per
	 * key.
	 */
	public MaterialReceiveRequestDetail increaseReceivedQuantity(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailIncreaseReceivedInfo makeDetailIncreaseReceivedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] increaseReceivedQuantity(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			List<MakeDetailIncreaseReceivedInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail decreaseReceivedQuantity(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailDecreaseReceivedInfo makeDetailDecreaseReceivedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] decreaseReceivedQuantity(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			List<MakeDetailDecreaseReceivedInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//Created
	public MaterialReceiveRequestDetail makeCreated(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailCreatedInfo makeDetailCreatedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * makeCreated, makeConfirmed and makeReserved each take a single shared info in their list
	 * forms, like the other make… methods.
	 */
	public MaterialReceiveRequestDetail[] makeCreated(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailCreatedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	//Confirmed
	public MaterialReceiveRequestDetail makeConfirmed(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailConfirmedInfo makeDetailConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveRequestDetail[] makeConfirmed(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailConfirmedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	//Reserved
	public MaterialReceiveRequestDetail makeReserved(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailReservedInfo makeDetailReservedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialReceiveRequestDetail[] makeReserved(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailReservedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;	
	
	//Shipped
	public MaterialReceiveRequestDetail makeShipped(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailShippedInfo makeDetailShippedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * makeShipped and makeShipCompleted are declared as two separate operations, each with its own
	 * info type and its own shared-info list form.
	 */
	public MaterialReceiveRequestDetail[] makeShipped(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailShippedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	//ShipCompleted	
	public MaterialReceiveRequestDetail makeShipCompleted(MaterialReceiveRequestDetailKey materialReceiveRequestDetailKey,
			EventInfo eventInfo, MakeDetailShipCompletedInfo makeDetailShipCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * The last list form in the interface matches the others: it applies one
	 * MakeDetailShipCompletedInfo to every key and returns an array of details.
	 */
	public MaterialReceiveRequestDetail[] makeShipCompleted(List<MaterialReceiveRequestDetailKey> keys, EventInfo eventInfo,
			MakeDetailShipCompletedInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

/*
 * Declares the service contract for ship requests, keyed by ProductShipRequestKey, on top of the
 * generic CommonService operations. Every state-changing operation takes an EventInfo alongside an
 * operation-specific info object. setEvent and the paired transitions (reserve and unreserve,
 * complete and uncomplete, confirm and unconfirm) each come in three shapes. These are one key
 * with one info, a key list with a list of infos, and a key list sharing a single info. create and
 * remove come only in the first two shapes. Single-key forms return one ProductShipRequest and
 * list forms return an array.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeConfirmedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeReservedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnConfirmedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnReservedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.SetEventInfo;

import java.util.List;

/**
 * Service Interface for ProductShipRequest object<br>
 * 
 */
public interface ProductShipRequestService extends CommonService<ProductShipRequestKey, ProductShipRequest> {

	/**
	 * Selects requests matching a condition whose bind values come from bindVars.
	 */
	public List<ProductShipRequest> select(String condition, Object[] bindVars) throws NotFoundSignal, IDMFrameDBErrorSignal;

	/**
	 * Deletes by condition and, unlike remove, takes no EventInfo and returns an int rather than
	 * the affected requests.
	 */
	public int delete(String condition, Object[] bindVars) throws NotFoundSignal, IDMFrameDBErrorSignal;

	public ProductShipRequest create(EventInfo eventInfo, CreateInfo createInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch create: one CreateInfo per request, all under the same EventInfo, returning an array
	 * rather than a list.
	 */
	public ProductShipRequest[] create(EventInfo eventInfo, List<CreateInfo> createInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes the key of an existing request plus a RemoveInfo; its list counterpart below takes a
	 * key list and a RemoveInfo list.
	 */
	public ProductShipRequest remove(ProductShipRequestKey key, EventInfo eventInfo, RemoveInfo removeInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] remove(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<RemoveInfo> removeInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Applies a SetEventInfo to the request with the given key under the supplied EventInfo.
     */
    public ProductShipRequest setEvent(ProductShipRequestKey key,
            EventInfo eventInfo, SetEventInfo setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    public ProductShipRequest[] setEvent(List<ProductShipRequestKey> keyList,
            EventInfo eventInfo, List<SetEventInfo> setEventInfoList)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Shared-info form: the same SetEventInfo serves every key in keyList, whereas the form above
     * takes a separate info list.
     */
    public ProductShipRequest[] setEvent(List<ProductShipRequestKey> keyList,
            EventInfo eventInfo, SetEventInfo setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Reservation transition; makeUnReserved below is its opposite, and both offer the same three
	 * shapes as setEvent.
	 */
	public ProductShipRequest makeReserved(ProductShipRequestKey key, EventInfo eventInfo,
			MakeReservedInfo makeReservedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeReserved(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<MakeReservedInfo> makeReservedInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Shared-info reserve, using one MakeReservedInfo for every key in keyList.
	 */
	public ProductShipRequest[] makeReserved(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			MakeReservedInfo makeReservedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest makeUnReserved(ProductShipRequestKey key, EventInfo eventInfo,
			MakeUnReservedInfo makeUnReservedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeUnReserved(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<MakeUnReservedInfo> makeUnReservedInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeUnReserved(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			MakeUnReservedInfo makeUnReservedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Completion transition, paired with makeUnCompleted below.
	 */
	public ProductShipRequest makeCompleted(ProductShipRequestKey key, EventInfo eventInfo,
			MakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeCompleted(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<MakeCompletedInfo> makeCompletedInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeCompleted(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			MakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Reverses completion; like every operation here, it names NotFoundSignal, DuplicateNameSignal
	 * and FrameworkErrorSignal in its throws clause.
	 */
	public ProductShipRequest makeUnCompleted(ProductShipRequestKey key, EventInfo eventInfo,
			MakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeUnCompleted(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<MakeUnCompletedInfo> makeUnCompletedInfoList) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public ProductShipRequest[] makeUnCompleted(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			MakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Confirmation transition, paired with makeUnConfirmed below; all its shapes declare the same
	 * three signals as the other transitions.
	 */
	public ProductShipRequest makeConfirmed(ProductShipRequestKey key, EventInfo eventInfo,
			MakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeConfirmed(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<MakeConfirmedInfo> makeConfirmedInfoList) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public ProductShipRequest[] makeConfirmed(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			MakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest makeUnConfirmed(ProductShipRequestKey key, EventInfo eventInfo,
			MakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductShipRequest[] makeUnConfirmed(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			List<MakeUnConfirmedInfo> makeUnConfirmedInfoList) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Shared-info unconfirm: one MakeUnConfirmedInfo serves every key in keyList.
	 */
	public ProductShipRequest[] makeUnConfirmed(List<ProductShipRequestKey> keyList, EventInfo eventInfo,
			MakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}

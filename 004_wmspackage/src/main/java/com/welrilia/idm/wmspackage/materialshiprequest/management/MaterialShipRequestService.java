/*
 * Declares ship request operations beyond the generic CommonService keyed by
 * MaterialShipRequestKey: creation, removal, event setting, and three make/unmake pairs for
 * reserved, confirmed and completed. Every operation takes an EventInfo and returns a
 * MaterialShipRequest, or an array of them for list input. Each has a single form and a list form;
 * most list forms pass one info object for every key, while create, remove and one setEvent
 * overload take a list of infos. All methods declare the same three checked signals, so callers
 * must catch or rethrow them.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestKey;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.CreateMaterialShipRequestInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeCompletedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeConfirmedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeReservedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnConfirmedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnReservedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestRemoveInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestSetEventInfo;

import java.util.List;

/**
 * The type arguments fix the key and entity types used by the inherited CommonService methods.
 */
public interface MaterialShipRequestService extends CommonService<MaterialShipRequestKey, MaterialShipRequest> {

	/**
	 * The create overloads are the only methods here without a key parameter; they take just the
	 * event and the create info.
	 */
	public MaterialShipRequest create(EventInfo eventInfo, CreateMaterialShipRequestInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch form taking a list of create infos with one EventInfo for the whole list, returning an
	 * array.
	 */
	public MaterialShipRequest[] create(EventInfo eventInfo, List<CreateMaterialShipRequestInfo> createInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The key comes before eventInfo, the order every key-taking method in this interface follows.
	 */
	public MaterialShipRequest remove(MaterialShipRequestKey key, EventInfo eventInfo,
			MaterialShipRequestRemoveInfo removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes a list of keys and a separate list of remove infos, both alongside one shared
	 * EventInfo.
	 */
	public MaterialShipRequest[] remove(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, List<MaterialShipRequestRemoveInfo> removeInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialShipRequest setEvent(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestSetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * One of two list overloads of setEvent; this one pairs the key list with a list of set-event
	 * infos.
	 */
	public MaterialShipRequest[] setEvent(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			List<MaterialShipRequestSetEventInfo> setEventInfolist) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Differs from the previous overload only in its third parameter, a single info for the whole
	 * key list, so a call passing a literal null there is ambiguous and will not compile without a
	 * cast.
	 */
	public MaterialShipRequest[] setEvent(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo, MaterialShipRequestSetEventInfo setEventinfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Each make/unmake method below has this shape: key, EventInfo, then an info type specific to
	 * that transition.
	 */
	public MaterialShipRequest makeReserved(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestMakeReservedInfo makeReservedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Like every transition list form, it passes one info object for all keys in the list.
	 */
	public MaterialShipRequest[] makeReserved(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			MaterialShipRequestMakeReservedInfo makeReservedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Counterpart of makeReserved with its own info type, so reserve and unreserve arguments
	 * cannot be swapped without a compile error.
	 */
	public MaterialShipRequest makeUnReserved(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestMakeUnReservedInfo makeUnReservedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialShipRequest[] makeUnReserved(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			MaterialShipRequestMakeUnReservedInfo makeUnReservedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The confirmed pair mirrors the reserved pair's signatures, differing only in info types.
	 */
	public MaterialShipRequest makeConfirmed(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestMakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialShipRequest[] makeConfirmed(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			MaterialShipRequestMakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialShipRequest makeUnConfirmed(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestMakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * List form of makeUnConfirmed, again sharing one info object across the key list.
	 */
	public MaterialShipRequest[] makeUnConfirmed(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			MaterialShipRequestMakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The completed pair follows the same pattern, returning one request for a key and an array
	 * for a key list.
	 */
	public MaterialShipRequest makeCompleted(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialShipRequest[] makeCompleted(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			MaterialShipRequestMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialShipRequest makeUnCompleted(MaterialShipRequestKey materialShipReqKey, EventInfo eventInfo,
			MaterialShipRequestMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Like the other list forms, it returns an array, so callers index the results rather than use
	 * a List.
	 */
	public MaterialShipRequest[] makeUnCompleted(List<MaterialShipRequestKey> materialShipReqKeyList, EventInfo eventInfo,
			MaterialShipRequestMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

}

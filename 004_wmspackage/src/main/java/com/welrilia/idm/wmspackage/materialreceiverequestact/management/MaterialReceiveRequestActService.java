/*
 * Declares the operations on MaterialReceiveAct records keyed by MaterialReceiveActKey, on top of
 * the generic CommonService. Each operation has a single-record form that returns one
 * MaterialReceiveAct and a list form that returns an array. Every method takes an EventInfo and a
 * transition info object, and every method declares NotFoundSignal, DuplicateNameSignal and
 * FrameworkErrorSignal. The state-change operations are makeReceived, makeUnReceived and
 * makeCanceled; their action classes only set receiveActState to the matching ConstantMap value.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.CreateReceiveRequestBatchInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialReceiveActCancelInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialReceiveActInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialUnReceiveActInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.RemoveBatchInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.List;

public interface MaterialReceiveRequestActService extends
		CommonService<MaterialReceiveActKey, MaterialReceiveAct> {
	
	/**
	 * The key is passed separately here, whereas the list form below has to take each record's
	 * identity from its info.
	 */
	public MaterialReceiveAct create(MaterialReceiveActKey key, EventInfo eventInfo,
			CreateReceiveRequestBatchInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Takes no key list. CreateReceiveRequestBatchAction builds each record's key from the site
	 * name, request name and act number in its info, so every info must carry all three.
	 */
	public MaterialReceiveAct[] create(EventInfo eventInfo,
			List<CreateReceiveRequestBatchInfo> infoList) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveAct setEvent(MaterialReceiveActKey key, EventInfo eventInfo,
			SetEventInfo info) throws NotFoundSignal, DuplicateNameSignal,
	FrameworkErrorSignal;
	
	/**
	 * Takes one SetEventInfo per key in a parallel list. The next overload takes a single
	 * SetEventInfo for the whole key list instead.
	 */
	public MaterialReceiveAct[] setEvent(List<MaterialReceiveActKey> keyList, EventInfo eventInfo,
			List<SetEventInfo> infoList) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveAct[] setEvent(List<MaterialReceiveActKey> keyList, EventInfo eventInfo,
			SetEventInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveAct remove(MaterialReceiveActKey key, EventInfo eventInfo,
			RemoveBatchInfo info) throws NotFoundSignal, DuplicateNameSignal,
	FrameworkErrorSignal;
	
	/**
	 * Unlike the batch state changes below, batch removal takes a list of infos rather than one
	 * shared info.
	 */
	public MaterialReceiveAct[] remove(List<MaterialReceiveActKey> keyList, EventInfo eventInfo,
			List<RemoveBatchInfo> infoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveAct makeReceived(MaterialReceiveActKey key, EventInfo eventInfo,
			MaterialReceiveActInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * The whole key list shares one MaterialReceiveActInfo. MakeActReceivedAction's bulk form
	 * registers a single receiveActState update for the set rather than changing each record
	 * separately.
	 */
	public MaterialReceiveAct [] makeReceived(List<MaterialReceiveActKey> keyList, EventInfo eventInfo,
			MaterialReceiveActInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveAct makeUnReceived(MaterialReceiveActKey key, EventInfo eventInfo,
			MaterialUnReceiveActInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Same shape as the batch makeReceived, with one shared MaterialUnReceiveActInfo for every
	 * key.
	 */
	public MaterialReceiveAct [] makeUnReceived(List<MaterialReceiveActKey> keyList, EventInfo eventInfo,
			MaterialUnReceiveActInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialReceiveAct makeCanceled(MaterialReceiveActKey key, EventInfo eventInfo,
			MaterialReceiveActCancelInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * One shared MaterialReceiveActCancelInfo serves the whole key list.
	 */
	public MaterialReceiveAct [] makeCanceled(List<MaterialReceiveActKey> keyList, EventInfo eventInfo,
			MaterialReceiveActCancelInfo info) throws NotFoundSignal,
	DuplicateNameSignal, FrameworkErrorSignal;
	
}

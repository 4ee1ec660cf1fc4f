/*
 * Declares the operations on receive requests on top of the shared keyed service for
 * MaterialReceiveRequestKey and MaterialReceiveRequest. Every operation takes an EventInfo and has
 * two overloads: a single form that returns one record and a list form that returns an array.
 * State changes come in make and makeUn pairs for Resrved, Confirmed, ShipCompleted, Receiving and
 * Completed. makeCanceled, makeCreated and makeShipped have no makeUn partner. Each operation has
 * its own info type that carries its input.
 */
package com.welrilia.idm.wmspackage.invoice.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.CreateReceiveRequestInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCanceledInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeConfirmedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCreatedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeReceivingInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeResrvedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeShipCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeShippedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnConfirmedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnReceivingInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnResrvedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnShipCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.RemoveReceiveRequestInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.SetEventInfo;

import java.util.List;

public interface MaterialReceiveRequestService
        extends CommonService<MaterialReceiveRequestKey, MaterialReceiveRequest> {

    /**
     * Single-record event update: the target is named by key, and the changes arrive in one
     * SetEventInfo.
     */
    MaterialReceiveRequest setEvent(MaterialReceiveRequestKey targetKey, EventInfo eventInfo, SetEventInfo setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * List form that takes a list of SetEventInfo next to the list of keys.
     */
    MaterialReceiveRequest[] setEvent(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            List<SetEventInfo> setEventInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Same as the overload above, but it takes a single SetEventInfo instead of a list, so one
     * info object serves every key in the call.
     */
    MaterialReceiveRequest[] setEvent(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Takes no key because the key comes from the create info. CreateInvoiceAction's batch path
     * shows this when it builds MaterialReceiveRequestKey from the info's site name and request
     * name.
     */
    MaterialReceiveRequest create(EventInfo eventInfo, CreateReceiveRequestInfo createInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Batch create with a list of create infos. The batch form of CreateInvoiceAction reads one
     * info per record, by matching index.
     */
    MaterialReceiveRequest[] create(EventInfo eventInfo, List<CreateReceiveRequestInfo> createInfos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Returns nothing and does not declare DuplicateNameSignal. The list form below declares that
     * signal and returns an array, so a caller that moves between the two overloads handles
     * different checked signals.
     */
    void remove(MaterialReceiveRequestKey key, EventInfo eventInfo, RemoveReceiveRequestInfo removeInfo)
            throws NotFoundSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] remove(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            List<RemoveReceiveRequestInfo> removeInfos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Unlike create, remove and the first list setEvent, every make and makeUn list form takes a
     * single info object rather than one per key.
     */
    MaterialReceiveRequest makeResrved(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeResrvedInfo makeResrvedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeResrved(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeResrvedInfo makeResrvedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeUnResrved(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeUnResrvedInfo makeUnResrvedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeUnResrved(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeUnResrvedInfo makeUnResrvedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * MakeConfirmedAction writes the Confirmed state constant from ConstantMap onto a record, or
     * adds it to a PersistentClass as an update attribute.
     */
    MaterialReceiveRequest makeConfirmed(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeConfirmed(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeConfirmedInfo makeConfirmedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeUnConfirmed(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeUnConfirmed(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeUnConfirmedInfo makeUnConfirmedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * makeShipCompleted and makeUnShipCompleted form a pair, distinct from makeShipped further
     * down, which has no makeUn partner.
     */
    MaterialReceiveRequest makeShipCompleted(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeShipCompletedInfo makeShipCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeShipCompleted(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeShipCompletedInfo makeShipCompletedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeUnShipCompleted(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeUnShipCompletedInfo makeUnShipCompletedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeUnShipCompleted(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeUnShipCompletedInfo makeUnShipCompletedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeReceiving(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeReceivingInfo makeReceivingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeReceiving(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeReceivingInfo makeReceivingInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeUnReceiving(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeUnReceivingInfo makeUnReceivingInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeUnReceiving(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeUnReceivingInfo makeUnReceivingInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * MakeCompletedAction writes the Completed state constant from ConstantMap for this operation.
     */
    MaterialReceiveRequest makeCompleted(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeCompleted(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeCompletedInfo makeCompletedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeUnCompleted(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeUnCompleted(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeUnCompletedInfo makeUnCompletedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * MakeCanceledAction writes the Canceled state constant; no makeUnCanceled is declared, so
     * this interface offers no direct way back.
     */
    MaterialReceiveRequest makeCanceled(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeCanceledInfo makeCanceledInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeCanceled(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeCanceledInfo makeCanceledInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * makeCreated has no makeUn partner, and it is separate from create: it takes a key to an
     * existing record plus a MakeCreatedInfo.
     */
    MaterialReceiveRequest makeCreated(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeCreatedInfo makeCreatedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeCreated(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeCreatedInfo makeCreatedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest makeShipped(MaterialReceiveRequestKey key, EventInfo eventInfo,
            MakeShippedInfo makeShippedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveRequest[] makeShipped(List<MaterialReceiveRequestKey> keys, EventInfo eventInfo,
            MakeShippedInfo makeShippedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

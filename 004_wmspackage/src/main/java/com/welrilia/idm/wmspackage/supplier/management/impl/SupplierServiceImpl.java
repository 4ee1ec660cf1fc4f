/*
 * Implements the supplier service on CommonServiceDAO. create and remove each wrap one DAO call in
 * a transaction from the shared manager, which commits on success and rolls back on any Throwable
 * before passing it to ExceptionNotify. The setEvent overloads turn keys and infos into arrays for
 * one ActionProcessor, which uses doWorkForBatch for per-key infos and doWorkAtOnce for a shared
 * info.
 */
package com.welrilia.idm.wmspackage.supplier.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.supplier.management.SupplierService;
import com.welrilia.idm.wmspackage.supplier.management.data.Supplier;
import com.welrilia.idm.wmspackage.supplier.management.data.SupplierKey;
import com.welrilia.idm.wmspackage.supplier.management.info.SetEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("supplierService")
public class SupplierServiceImpl extends CommonServiceDAO<SupplierKey, Supplier> implements SupplierService {

        /**
         * Built with a reference to this service and shared by all three setEvent overloads.
         */
        private ActionProcessor<SupplierKey, Supplier, SetEventInfo> setEventActionProcessor = new ActionProcessor<SupplierKey, Supplier, SetEventInfo>(
                        this);

    @Override
    public boolean create(Supplier supplierCustomer) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        // Stays false unless the commit succeeds, so the caller gets false if ExceptionNotify
        // returns without throwing.
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
            // Insert information
            insert(supplierCustomer);
            // The commit follows the insert, so a failed insert never commits and is rolled back
            // instead.
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            // Catching Throwable makes errors as well as exceptions roll back the open transaction
            // before they are reported.
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean remove(Supplier supplierCustomer) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        boolean ok = false;

        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
            // delete information
            delete(supplierCustomer.getKey());
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public Supplier setEvent(SupplierKey key, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal
    {
        // The single key and info are wrapped in one-element arrays so the batch path also handles
        // this case; element 0 of the result is returned.
        SupplierKey[] supplierCustomerKeyKeyArray = new SupplierKey[1];
        supplierCustomerKeyKeyArray[0] = key;

        SetEventInfo[] setEventInfoArray = new SetEventInfo[1];
        setEventInfoArray[0] = setEventInfo;
        return setEventActionProcessor.doWorkForBatch(supplierCustomerKeyKeyArray, eventInfo, setEventInfoArray,
                "setEvent")[0];
    }

    @Override
    public Supplier[] setEvent(List<SupplierKey> key, EventInfo eventInfo, List<SetEventInfo> setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        // With a zero-length array, List.toArray allocates a SupplierKey array of exactly the
        // list's size; a null list throws NullPointerException.
        SupplierKey[] supplierCustomerKeyArray = new SupplierKey[0];
        supplierCustomerKeyArray = key.toArray(supplierCustomerKeyArray);

        SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
        setEventInfoArray = setEventInfo.toArray(setEventInfoArray);

        // Lengths are not compared here, so three keys with two infos are passed on unchanged.
        return setEventActionProcessor.doWorkForBatch(supplierCustomerKeyArray, eventInfo, setEventInfoArray,
                "setEvent");
    }

    @Override
    public Supplier[] setEvent(List<SupplierKey> key, EventInfo eventInfo, SetEventInfo setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        // The array is pre-sized to key.size(), so toArray fills it instead of allocating a new
        // one.
        SupplierKey[] supplierCustomerKeyArray = new SupplierKey[key.size()];
        supplierCustomerKeyArray = key.toArray(supplierCustomerKeyArray);

        // doWorkAtOnce receives the single info as it is, not wrapped in an array.
        return setEventActionProcessor.doWorkAtOnce(supplierCustomerKeyArray, eventInfo, setEventInfo, "setEvent");
    }

    @Override
    public List<Supplier> select(String where, Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal
    {
        // Supplier.class gives the generic DAO call its entity type; where and params are passed
        // through unchanged.
        return super.select(where, params, Supplier.class);
    }

    @Override
    public int delete(String where, Object[] params) throws NotFoundSignal,  IDMFrameDBErrorSignal
    {
        // Returns the int that the generic delete reports for Supplier rows matching where and
        // params.
        return super.delete(where, params, Supplier.class);
    }



}

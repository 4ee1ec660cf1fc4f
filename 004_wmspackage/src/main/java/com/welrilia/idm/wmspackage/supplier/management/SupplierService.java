/*
 * Declares the supplier service contract on the generic CommonService keyed by SupplierKey:
 * transactional create and remove of one supplier, select and delete by a condition string with
 * bind values, and three setEvent forms for one key, for keys with one info each, or for keys that
 * share a single info.
 */
package com.welrilia.idm.wmspackage.supplier.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.supplier.management.data.Supplier;
import com.welrilia.idm.wmspackage.supplier.management.data.SupplierKey;
import com.welrilia.idm.wmspackage.supplier.management.info.SetEventInfo;

import java.util.List;

public interface SupplierService extends CommonService<SupplierKey, Supplier> {
    /**
     * Returns true once the insert has committed; the implementation shown rolls back and reports
     * the failure otherwise.
     */
    public boolean create(Supplier supplierCustomer) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Only the supplier's key is used to find the row to remove.
     */
    public boolean remove(Supplier supplierCustomer) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    List<Supplier> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

    int delete(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

    Supplier setEvent(SupplierKey key, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * keyList and setEventInfoList are turned into two separate arrays in list order before
     * processing.
     */
    Supplier[] setEvent(List<SupplierKey> keyList, EventInfo eventInfo, List<SetEventInfo> setEventInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    Supplier[] setEvent(List<SupplierKey> keyList, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}

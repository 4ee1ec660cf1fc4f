/*
 * Handles the set-event action for material receive requests. It offers three overloads: a single
 * old/new pair, parallel arrays of pairs with their info objects, and a batch form that takes a
 * PersistentClass. Every body is empty, so none of them changes a record, an info object or the
 * PersistentClass.
 */
package com.welrilia.idm.wmspackage.invoice.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.SetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 收货请求SetEvent,不改变任何数据信息。
 */
@Component("invoiceSetEventAction")
public class SetEventInvoiceAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, SetEventInfo> {

    /**
     * Single-record form: oldData and newData reach the caller exactly as they were passed in.
     */
    public void setEvent(MaterialReceiveRequest oldData, MaterialReceiveRequest newData, EventInfo eventInfo, SetEventInfo transitionInfo, HashMap<String, ValidationFormat> validation) throws DuplicateNameSignal, FrameworkErrorSignal {
    }

    /**
     * Array form: the arrays are not read, so their lengths need not match.
     */
    public void setEvent(MaterialReceiveRequest[] oldDataArray, MaterialReceiveRequest[] newDataArray, EventInfo eventInfo, SetEventInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    }

    /**
     * Batch form: no MetaAttribute is added to persistentClass, so no column update is queued
     * here, unlike the un-ship batch action.
     */
    public void setEvent(MaterialReceiveRequest[] oldDataArray, EventInfo eventInfo, SetEventInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
    }
}

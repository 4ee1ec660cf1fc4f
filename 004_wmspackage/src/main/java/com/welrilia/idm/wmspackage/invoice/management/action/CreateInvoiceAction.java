/*
 * Fills new receive requests from their create infos and inserts them through the service reached
 * via MaterialReceiveRequestServiceProxy. The single form copies seven fields from the info onto
 * the given record and inserts it. The batch form also builds each record's key from the info,
 * then inserts the whole array in one call. The proxy must already hold the application context
 * when either form runs.
 */
package com.welrilia.idm.wmspackage.invoice.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.invoice.MaterialReceiveRequestServiceProxy;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.CreateReceiveRequestInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("invoiceCreateAction")
public class CreateInvoiceAction
        extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, CreateReceiveRequestInfo> {

    /**
     * newInvoiceData is the same object as newData, so the field copies below change the caller's
     * record. Unlike the batch form, this method sets no key, so the record is inserted with
     * whatever key it already carries.
     */
    public void create(MaterialReceiveRequest oldData, MaterialReceiveRequest newData, EventInfo eventInfo,
            CreateReceiveRequestInfo receiveRequestInfo, HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {

        MaterialReceiveRequest newInvoiceData = newData;

        newInvoiceData.setReceiveRequestType(receiveRequestInfo.getReceiveRequestType());

        newInvoiceData.setSystemType(receiveRequestInfo.getSystemType());

        newInvoiceData.setPurchaseOrderGroup(receiveRequestInfo.getPurchaseOrderGroup());

        newInvoiceData.setReceiveRequestState(receiveRequestInfo.getReceiveRequestState());

        newInvoiceData.setSupplierNO(receiveRequestInfo.getSupplierNO());

        newInvoiceData.setOemSiteName(receiveRequestInfo.getOemSiteName());

        newInvoiceData.setOemSiteInCharge(receiveRequestInfo.getOemSiteInCharge());

        MaterialReceiveRequestServiceProxy.getMaterialReceiveRequestService().insert(newInvoiceData);
    }

    /**
     * Records and infos are paired by index, so transitionInfoArray needs at least as many
     * elements as newDataArray. For example, three records with two infos fail at i = 2 with
     * ArrayIndexOutOfBoundsException. A null record element fails with NullPointerException when
     * its key is set.
     */
    public void create(MaterialReceiveRequest[] oldDataArray, MaterialReceiveRequest[] newDataArray, EventInfo eventInfo,
            CreateReceiveRequestInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {

        MaterialReceiveRequest[] materialReceiveRequestArray = new MaterialReceiveRequest[newDataArray.length];
        // System.arraycopy copies references only, so the setters in the loop change the very
        // objects in the caller's newDataArray.
        System.arraycopy(newDataArray, 0, materialReceiveRequestArray, 0, newDataArray.length);

        CreateReceiveRequestInfo[] createInfo = transitionInfoArray;
        for (int i = 0; i < newDataArray.length; i++) {
            // The key is site name plus receive request name from the matching info, and it
            // replaces any key the record had.
            materialReceiveRequestArray[i].setKey(new MaterialReceiveRequestKey(createInfo[i].getSiteName(),
                    createInfo[i].getReceiveRequestName()));

            materialReceiveRequestArray[i].setReceiveRequestType(createInfo[i].getReceiveRequestType());

            materialReceiveRequestArray[i].setSystemType(createInfo[i].getSystemType());

            materialReceiveRequestArray[i].setPurchaseOrderGroup(createInfo[i].getPurchaseOrderGroup());

            materialReceiveRequestArray[i].setReceiveRequestState(createInfo[i].getReceiveRequestState());

            materialReceiveRequestArray[i].setSupplierNO(createInfo[i].getSupplierNO());

            materialReceiveRequestArray[i].setOemSiteName(createInfo[i].getOemSiteName());

            materialReceiveRequestArray[i].setOemSiteInCharge(createInfo[i].getOemSiteInCharge());
        }

        // There is one insert after the loop, so any exception while filling the records is thrown
        // before this call is reached.
        MaterialReceiveRequestServiceProxy.getMaterialReceiveRequestService().insert(materialReceiveRequestArray);

    }
}

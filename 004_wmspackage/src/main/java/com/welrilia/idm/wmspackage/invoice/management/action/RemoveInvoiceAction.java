/*
 * Deletes material receive requests through the MaterialReceiveRequestService obtained from
 * MaterialReceiveRequestServiceProxy. The single overload deletes by the key of the new record.
 * The batch overload collects one key per element of newDataArray, in array order, and passes them
 * all to the service in one delete call.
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
import com.welrilia.idm.wmspackage.invoice.management.info.RemoveReceiveRequestInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 收货请求单据的移除操作
 */

@Component("invoiceRemoveAction")
public class RemoveInvoiceAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, RemoveReceiveRequestInfo> {

	/**
	 * Deletes only the record whose key newData carries; oldData plays no part in the choice.
	 */
	public void remove(MaterialReceiveRequest oldData,MaterialReceiveRequest newData, EventInfo eventInfo, RemoveReceiveRequestInfo removeReceiveRequestInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// ACTION DO
		MaterialReceiveRequestKey key = newData.getKey();
		// A null key from getKey() is handed to the service unchanged.
		MaterialReceiveRequestServiceProxy.getMaterialReceiveRequestService().delete(key);
	}

	/**
	 * A null newDataArray fails at its length. A null element fails at getKey(). An empty array
	 * still reaches the service, as a zero-length key array.
	 */
	public void remove(MaterialReceiveRequest[] oldDataArray, MaterialReceiveRequest[] newDataArray, EventInfo eventInfo, RemoveReceiveRequestInfo[] removeReceiveRequestInfos, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// The copy has the same length and order as newDataArray, so keyArray[i] always matches
		// newDataArray[i].
		MaterialReceiveRequest[] materialReceiveRequestArray = new MaterialReceiveRequest[newDataArray.length];
		System.arraycopy(newDataArray, 0,
				materialReceiveRequestArray, 0, newDataArray.length);
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[newDataArray.length];
		// Three records give keyArray[0..2], which are deleted together by the call below.
		for(int index=0; index < newDataArray.length; index++){
			keyArray[index] = materialReceiveRequestArray[index].getKey();
		}

		//ACTION DO
		MaterialReceiveRequestServiceProxy.getMaterialReceiveRequestService().delete(keyArray);
	}
}

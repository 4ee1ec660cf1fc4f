/*
 * Fills new ship request records from create-request info and inserts them through
 * MaterialShipRequestService, either one record or a batch where newDataArray[i] is paired with
 * anInfoArray[i]. The key is built from the site name and ship request name. The states, types,
 * customer number, delivery type, plan date and work order id are copied across unchanged, and the
 * insert runs only after all of them are set.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialshiprequest.management.MaterialShipRequestService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistory;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestKey;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.CreateMaterialShipRequestInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CreateMaterialShipRequestAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, CreateMaterialShipRequestInfo>
{
	/**
	 * Injected by Spring; both create overloads end by handing their records to its insert.
	 */
	@Autowired
	private MaterialShipRequestService materialShipRequestService;


	public void create(MaterialShipRequest oldData, MaterialShipRequest newData, EventInfo eventInfo, CreateMaterialShipRequestInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// Writes into the key object newData already holds, so getKey() must not return null; the
		// batch overload instead gives each record a new key.
		newData.getKey().setSiteName(anInfo.getSiteName());
		newData.getKey().setShipRequestName(anInfo.getShipRequestName());

		newData.setSystemType(anInfo.getSystemType());
		newData.setShipRequestState(anInfo.getShipRequestState());
		newData.setOldShipRequestState(anInfo.getOldShipRequestState());
		newData.setShipRequestType(anInfo.getShipRequestType());
		newData.setShipRequestDetailType(anInfo.getShipRequestDetailType());
		newData.setCustomerNO(anInfo.getCustomerNO());
		newData.setDeliveryType(anInfo.getDeliveryType());
		newData.setShipPlanDate(anInfo.getShipPlanDate());
		newData.setWorkOrderId(anInfo.getWorkOrderId());


		// Runs after every field is set, so an exception from any getter or setter above means
		// nothing is inserted.
		materialShipRequestService.insert(newData);
	}

	public void create(MaterialShipRequest[] oldDataArray, MaterialShipRequest[] newDataArray, EventInfo eventInfo, CreateMaterialShipRequestInfo[] anInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		for (int i = 0; i < newDataArray.length; i++) {
			// anInfoArray is read at the same index, so it must be at least as long as
			// newDataArray; e.g. site S1 and name R1 in anInfoArray[0] give newDataArray[0] the
			// key (S1, R1).
			newDataArray[i].setKey(new MaterialShipRequestKey(anInfoArray[i].getSiteName(), anInfoArray[i].getShipRequestName()));
			newDataArray[i].setSystemType(anInfoArray[i].getSystemType());

			newDataArray[i].setShipRequestState(anInfoArray[i].getShipRequestState());
			newDataArray[i].setOldShipRequestState(anInfoArray[i].getOldShipRequestState());
			newDataArray[i].setShipRequestType(anInfoArray[i].getShipRequestType());
			newDataArray[i].setShipRequestDetailType(anInfoArray[i].getShipRequestDetailType());
			newDataArray[i].setCustomerNO(anInfoArray[i].getCustomerNO());
			newDataArray[i].setDeliveryType(anInfoArray[i].getDeliveryType());
			newDataArray[i].setShipPlanDate(anInfoArray[i].getShipPlanDate());
			newDataArray[i].setWorkOrderId(anInfoArray[i].getWorkOrderId());
		}
		// One insert covers the whole batch; an empty newDataArray skips the loop and the service
		// gets zero records.
		materialShipRequestService.insert(newDataArray);
	}
}

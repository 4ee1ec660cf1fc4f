/*
 * Deletes material receive request details through the injected
 * MaterialReceiveRequestDetailService, as a Spring bean registered under a fixed name. The single
 * form deletes by one key. The array form collects the keys and deletes them in one service call.
 * Both forms take the keys from the new data, not the old.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.MaterialReceiveRequestDetailService;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.RemoveRequestDetailInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailRemoveAction")
public class RemoveReceiveRequestDetailAction
{

	@Autowired
	private MaterialReceiveRequestDetailService	receiveRequestDetailService;

	/**
	 * Only newData's key is used, so a null newData throws before the service is reached.
	 */
	public void remove(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			RemoveRequestDetailInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal
	{
		this.receiveRequestDetailService.delete(newData.getKey());

	}

	public void remove(MaterialReceiveRequestDetail[] oldDataArray, MaterialReceiveRequestDetail[] newDataArray, EventInfo eventInfo,
			RemoveRequestDetailInfo[] transitionInfo, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal
	{
		// The key array matches newDataArray in length and order, so an empty input still makes
		// one delete call with an empty key array.
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[newDataArray.length];
		for (int i = 0; i < newDataArray.length; i++)
		{
			keyArray[i] = newDataArray[i].getKey();
		}
		this.receiveRequestDetailService.delete(keyArray);
	}
}

/*
 * Deletes MaterialReceiveAct records by key, through the service obtained from
 * MaterialReceiveRequestActServiceProxy rather than an injected field. The single form deletes the
 * key of newData. The array form collects every key from newDataArray and deletes them all in one
 * call.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialreceiverequestact.MaterialReceiveRequestActServiceProxy;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.RemoveBatchInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * The explicit bean name, not the class name, is what any name-based lookup of this action must
 * use.
 */
@Component("MaterialReceiveActRemoveAction")
public class RemoveBatchAction extends
	CommonAction<MaterialReceiveActKey, MaterialReceiveAct, HistoryDataInfo, RemoveBatchInfo> {

	    public void remove(MaterialReceiveAct oldData, MaterialReceiveAct newData, EventInfo eventInfo,
	            RemoveBatchInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	            throws DuplicateNameSignal, FrameworkErrorSignal {
	    	// The key is read from newData rather than oldData, so newData must carry the key of
	    	// the record to delete.
	    	MaterialReceiveActKey key = newData.getKey();
	    	// This depends on the proxy's static context having been set, since the service is
	    	// fetched at call time.
	    	MaterialReceiveRequestActServiceProxy.getReceiveRequestBatchService().delete(key);
	    }

	    public void remove(MaterialReceiveAct[] oldDataArray, MaterialReceiveAct[] newDataArray,
	            EventInfo eventInfo, RemoveBatchInfo[] transitionInfoArray,
	            HashMap<String, ValidationFormat> validationList)
	            throws DuplicateNameSignal, FrameworkErrorSignal {
	    	
	    	// Sized to newDataArray, so an empty input yields an empty key array that is still
	    	// passed to delete.
	    	MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[newDataArray.length];
	        for(int i=0;i<newDataArray.length;i++){
	        	keyArray[i]=newDataArray[i].getKey();
	        	
	        }
	        MaterialReceiveRequestActServiceProxy.getReceiveRequestBatchService().delete(keyArray);
	    }
	    
	}

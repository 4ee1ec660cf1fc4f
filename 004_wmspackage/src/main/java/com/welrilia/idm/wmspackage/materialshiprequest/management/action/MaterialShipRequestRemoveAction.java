/*
 * Deletes ship requests by key through MaterialShipRequestService, either one at a time or as a
 * batch. Both overloads read the keys from the new-data objects rather than from the old ones.
 * Both pass the service only keys, not whole records.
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
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestRemoveInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestRemoveAction  extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestRemoveInfo> {

  /**
   * Injected by Spring; both remove overloads delegate the delete to it.
   */
  @Autowired
  private MaterialShipRequestService materialShipRequestService;

  public void remove(MaterialShipRequest oldData, MaterialShipRequest newData, EventInfo eventInfo, MaterialShipRequestRemoveInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    // The key is taken from newData, so newData must carry the key of the record to remove.
    MaterialShipRequestKey key = newData.getKey();
    materialShipRequestService.delete(key);
  }

  public void remove(MaterialShipRequest[] oldDataArray, MaterialShipRequest[] newDataArray, EventInfo eventInfo, MaterialShipRequestRemoveInfo[] anInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    // keyArray keeps the length and order of newDataArray, e.g. three records give keyArray[0..2]
    // in the same order. An empty input yields an empty array, and a null element throws before
    // any delete is issued.
    MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[newDataArray.length];
    for (int i = 0; i < newDataArray.length; i++) {
      keyArray[i] = newDataArray[i].getKey();
    }
    // A single delete call covers every collected key.
    materialShipRequestService.delete(keyArray);
  }
}

/*
 * Deletes ship requests by key: remove collects the key of each old entity and passes the whole
 * list to ProductShipRequestService.delete in one call. The new data, event info and remove infos
 * are not read.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.RemoveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductShipRequestRemoveAction")
public class RemoveAction extends
    CommonAction<ProductShipRequestKey, ProductShipRequest, ProductShipRequestHistory, RemoveInfo> {
  /**
   * Spring-injected service; remove uses it to delete by the collected keys.
   */
  @Autowired
  private ProductShipRequestService productShipRequestService;

  public void remove(ProductShipRequest[] oldDataArray, ProductShipRequest[] newDataArray,
                     EventInfo eventInfo, RemoveInfo[] transitionInfoArray,
                     HashMap<String, ValidationFormat> validationList) {

    // With an empty oldDataArray the service is never called, so no delete with an empty key list
    // is issued.
    if (oldDataArray.length > 0) {
      List<ProductShipRequestKey> keyList = new ArrayList<ProductShipRequestKey>();

      // Keys keep the order of oldDataArray, and repeated keys are passed on unchanged.
      for (int i = 0; i < oldDataArray.length; i++) {

        keyList.add(oldDataArray[i].getKey());
      }

      productShipRequestService.delete(keyList);
    }

  }

}

/*
 * Builds new ship-request entities from their create infos and hands them to the service for
 * insertion. setCreateInfo fills each entity in newDataList with a key and attributes taken from
 * the CreateInfo at the same index. create then passes the whole array to
 * ProductShipRequestService.insert in one call. The keys and attributes stored are therefore
 * whatever setCreateInfo wrote into those entities. The ship request state falls back to the
 * shared ConstantMap's ShipRequest_Created when the info gives none.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.CreateInfo;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductShipRequestCreateAction")
public class CreateAction extends
    CommonAction<ProductShipRequestKey, ProductShipRequest, ProductShipRequestHistory, CreateInfo> {

  /**
   * Spring-injected service; create uses it to insert the filled entities.
   */
  @Autowired
  private ProductShipRequestService productShipRequestService;

  public CreateAction() {
  }

  /**
   * description: this method fills each new entity's key and attributes from its create info
   */
  public void setCreateInfo(ProductShipRequest[] oldDataList, ProductShipRequest[] newDataList,
                            EventInfo eventInfo, CreateInfo[] transitionInfoList,
                            HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
      DuplicateNameSignal, FrameworkErrorSignal {

    ConstantMap constantMap = GenericServiceProxy.getConstantMap();

    // The loop is bounded by oldDataList's length but reads newDataList and transitionInfoList at
    // the same index, so both arrays need at least that many entries. An empty oldDataList leaves
    // every entity untouched.
    for (int i = 0; i < oldDataList.length; i++) {
      ProductShipRequest newData = newDataList[i];
      CreateInfo createInfo = transitionInfoList[i];

      // Each entity gets a freshly built key made from the create info's ship request name and
      // site name.
      ProductShipRequestKey key = new ProductShipRequestKey();
      key.setShipRequestName(createInfo.getShipRequestName());
      key.setSiteName(createInfo.getSiteName());

      newData.setKey(key);

      newData.setCustomerNo(createInfo.getCustomerNo());
      newData.setShipRequestDetailType(createInfo.getShipRequestDetailType());
      newData.setShipRequestType(createInfo.getShipRequestType());
      newData.setShipPlanDate(createInfo.getShipPlanDate());
      // StringUtils.isEmpty is true for null and for "", so both fall back to ShipRequest_Created;
      // a blank " " is not empty and is stored as given. For example, a null state stores
      // ShipRequest_Created, while "X" stores "X".
      if (StringUtils.isEmpty(createInfo.getShipRequestState())) {
        newData.setShipRequestState(constantMap.ShipRequest_Created);
      } else {
        newData.setShipRequestState(createInfo.getShipRequestState());
      }
      newData.setDeliveryType(createInfo.getDeliveryType());
    }
  }

  /**
   * description: this method is for parents entity create
   */

  public void create(ProductShipRequest[] oldDataList, ProductShipRequest[] newDataList,
                     EventInfo eventInfo, CreateInfo[] transitionInfoList,
                     HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
      DuplicateNameSignal, FrameworkErrorSignal {
    // Inserts the whole array in one call; the old data, event info and create infos are not read
    // here.
    productShipRequestService.insert(newDataList);
  }

}

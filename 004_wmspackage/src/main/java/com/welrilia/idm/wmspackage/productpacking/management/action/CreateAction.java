/*
 * Builds new product packing records from CreateInfo requests and stores them. setCreateInfo fills
 * each new record. Its key comes from the requested site and packing name, most attributes are
 * copied from the request, and the create user and time come from the event. create then inserts
 * the whole newDataList in one service call, writing the records as setCreateInfo left them. The
 * site check runs only when SiteNotFound is enabled in validationList.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.CreateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingCreateAction")
public class CreateAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, CreateInfo>{
	@Autowired
    private ProductPackingService productPackingService;

    public void setCreateInfo(ProductPacking[] oldDataList, ProductPacking[] newDataList, EventInfo eventInfo,
                              CreateInfo[] transitionInfoList, HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        String thisMethodName = "create";

        String validationName;
        List<String> siteList = new ArrayList<String>();
        // The loop bound is oldDataList's length, while newDataList and transitionInfoList are
        // read at the same index, so those two need at least as many entries.
        for (int i=0; i<oldDataList.length; i++) {
            ProductPacking newData = newDataList[i];
            CreateInfo createInfo = transitionInfoList[i];

            // The key is built from the request and replaces any key newData already held.
            ProductPackingKey key = new ProductPackingKey();key.setProductPackingName(createInfo.getProductPackingName());key.setSiteName(createInfo.getSiteName());
            newData.setKey(key);
        
            /*------------------------------*/
            /*   Validation: SiteNotFound     */
            /*------------------------------*/
            validationName = "SiteNotFound";
            if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                // siteList remembers the sites already checked in this call, so each distinct site
                // is looked up once. Ten requests for one site cause a single SiteNotFound check.
                if (!siteList.contains(createInfo.getSiteName())) {
                    GenericServiceProxy.getCommonValidate().SiteNotFound(thisMethodName, key, createInfo.getSiteName());
                    siteList.add(createInfo.getSiteName());
                }
            }

        // These copies still run inside the loop, once per request, and they apply whether or not
        // the site check ran.
        newData.setAreaName(createInfo.getAreaName());
        newData.setDomesticExport(createInfo.getDomesticExport());
        newData.setContentMaterialType(createInfo.getContentMaterialType());
        newData.setDetailMaterialType(createInfo.getDetailMaterialType());
        newData.setHoldState(createInfo.getHoldState());
        newData.setShipRequestDetailName(createInfo.getShipRequestDetailName());
        newData.setShipRequestName(createInfo.getShipRequestName());
        newData.setLocationName(createInfo.getLocationName());
        newData.setSubPackingQuantity(createInfo.getSubPackingQuantity());
        newData.setProductQuantity(createInfo.getProductQuantity());
        newData.setPackingGrade(createInfo.getPackingGrade());
        newData.setPackingState(createInfo.getPackingState());
        newData.setPackingType(createInfo.getPackingType());
        newData.setProductSpecName(createInfo.getProductSpecName());
        newData.setShipRequestReserveState(createInfo.getShipRequestReserveState());
        newData.setShipRequestConfirmState(createInfo.getShipRequestConfirmState());
        newData.setStockState(createInfo.getStockState());
        newData.setSuperProductPackingName(createInfo.getSuperProductPackingName());
        // The creator and creation time come from the event, not from the request.
        newData.setCreateUser(eventInfo.getEventUser());
        newData.setCreateTime(eventInfo.getEventTime());
        newData.setProductProcessGroupName(createInfo.getProductProcessGroupName());
        }
        siteList.clear();
    }

    public void create(ProductPacking[] oldDataList, ProductPacking[] newDataList, EventInfo eventInfo,
            CreateInfo[] transitionInfoList, HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Inserts every record in the array as one batch, with the fields setCreateInfo set.
        productPackingService.insert(newDataList);
    }
}

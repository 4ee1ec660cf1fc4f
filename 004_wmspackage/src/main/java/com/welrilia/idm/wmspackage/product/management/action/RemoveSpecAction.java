/*
 * Deletes product specs in one batch. remove collects the key of each spec in newDataList and
 * passes the list to ProductSpecService.delete when it is not empty. The old data, event and info
 * array are not read.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.ProductSpecService;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecKey;
import com.welrilia.idm.wmspackage.product.management.info.RemoveSpecInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductSpecRemoveAction")
public class RemoveSpecAction extends CommonAction<ProductSpecKey, ProductSpec, ProductSpecHistory, RemoveSpecInfo> {

    @Autowired
    private ProductSpecService productSpecService;

    public void remove(ProductSpec[] oldDataList, ProductSpec[] newDataList, EventInfo eventInfo, RemoveSpecInfo[] transitionInfoList,
            HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
        List<ProductSpecKey> keyList = new ArrayList<ProductSpecKey>();
        // Keys are taken from newDataList, not oldDataList, so the delete targets whatever keys
        // the new data carries, in array order.
        for (ProductSpec newProductSpecData : newDataList) {

            keyList.add(newProductSpecData.getKey());
        }
        // An empty newDataList skips the service call entirely instead of passing it an empty key
        // list.
        if (keyList.size() > 0) {
            this.productSpecService.delete(keyList);
        }
    }
}

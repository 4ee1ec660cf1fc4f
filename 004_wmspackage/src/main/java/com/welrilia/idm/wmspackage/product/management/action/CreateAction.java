/*
 * Builds new Product records from creation info and inserts them. setCreateInfo fills each element
 * of newDataList from the CreateInfo at the same index: a key from product and site names, copied
 * attributes, defaults for hold state and product state, creation stamps from the event, and
 * stock-in stamps for products created already stocked. create passes newDataList to the product
 * service's insert as it stands, so it depends on setCreateInfo having filled the array first.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.product.ProductServiceProxy;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.CreateInfo;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component("ProductCreateAction")
public class CreateAction
        extends CommonAction<ProductKey, Product, ProductHistory, CreateInfo> {

    /**
     * oldDataList is read only for its length, which sets how many entries of newDataList and
     * transitionInfoList are filled; both must be at least that long.
     */
    public void setCreateInfo(Product[] oldDataList,
                              Product[] newDataList,
                              EventInfo eventInfo,
                              CreateInfo[] transitionInfoList,
                              HashMap<String, ValidationFormat> validationList)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The constant map is fetched once per call and shared by every loop pass for the default
        // and comparison values.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        for (int i = 0; i < oldDataList.length; i++) {
            Product newData = newDataList[i];
            CreateInfo createInfo = transitionInfoList[i];

            // A fresh key is built for each record, so no two records share one key object.
            ProductKey key = new ProductKey();
            key.setProductName(createInfo.getProductName());
            key.setSiteName(createInfo.getSiteName());
            newData.setKey(key);

            newData.setProductPackingName(createInfo.getProductPackingName());
            newData.setProductGrade(createInfo.getProductGrade());
            newData.setSubProductGrade(createInfo.getSubProductGrade());

            // StringUtils.isEmpty treats both null and "" as empty, so either one falls back to
            // Product_NotOnHold, while any other text, even blanks such as " ", is stored as
            // given.
            if (StringUtils.isEmpty(createInfo.getProductHoldState()))
                newData.setProductHoldState(constantMap.Product_NotOnHold);
            else
                newData.setProductHoldState(createInfo.getProductHoldState());

            newData.setProductionType(createInfo.getProductionType());
            newData.setProductType(createInfo.getProductType());
            newData.setProductQuantity(createInfo.getProductQuantity());
            newData.setProductSpecName(createInfo.getProductSpecName());

            // The same empty rule applies to state: a null or "" state becomes Product_Created.
            if (StringUtils.isEmpty(createInfo.getProductState()))
                newData.setProductState(constantMap.Product_Created);
            else
                newData.setProductState(createInfo.getProductState());

            newData.setProductProcessGroupName(createInfo.getProductProcessGroupName());

            // createTime
            newData.setCreateTime(eventInfo.getEventTime());
            // createUser
            newData.setCreateUser(eventInfo.getEventUser());

            // The test uses the raw state from the info, not the resolved one, so stock-in stamps
            // are set only when the caller passed Product_Stocked explicitly; a null state
            // compares unequal to a non-null constant and sets no stamp.
            if (StringUtils.equals(createInfo.getProductState(), constantMap.Product_Stocked)) {
                // stockInTime
                newData.setStockInTime(eventInfo.getEventTime());
                // stockInUser
                newData.setStockInUser(eventInfo.getEventUser());
            }
        }
    }

    /**
     * Inserts the whole array in one call to the product service, and any signal it raises
     * propagates to the caller.
     */
    public void create(Product[] oldDataList,
                       Product[] newDataList,
                       EventInfo eventInfo,
                       CreateInfo[] transitionInfoList,
                       HashMap<String, ValidationFormat> validationList)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        ProductServiceProxy.getProductService().insert(newDataList);
    }
}

/*
 * Builds new ProductSpec records from creation info and inserts them through the injected
 * ProductSpecService. setCreateInfo keys each element of newDataList by site and spec name from
 * the CreateSpecInfo at the same index, copies attributes and creation stamps, and can run a site
 * check. That check runs only when validationList holds an enabled "SiteNotFound" entry, and a
 * local list makes sure each distinct site is checked once per call. create inserts newDataList as
 * it stands, so setCreateInfo must fill it first.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.product.management.ProductSpecService;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecKey;
import com.welrilia.idm.wmspackage.product.management.info.CreateSpecInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductSpecCreateAction")
public class CreateSpecAction
        extends CommonAction<ProductSpecKey, ProductSpec, ProductSpecHistory, CreateSpecInfo> {

    /**
     * Spring injects this field, and create needs it to be set.
     */
    @Autowired
    private ProductSpecService productSpecService;

    public void setCreateInfo(ProductSpec[] oldDataList,
                              ProductSpec[] newDataList,
                              EventInfo eventInfo,
                              CreateSpecInfo[] transitionInfoList,
                              HashMap<String, ValidationFormat> validationList)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // This name is passed to the site validator as the calling context.
        String thisMethodName = "create";
        // The list of sites already checked is local to one call, so nothing carries over between
        // calls.
        List<String> siteList = new ArrayList<>();

        for (int i = 0; i < oldDataList.length; i++) {
            ProductSpec newData = newDataList[i];
            CreateSpecInfo createSpecInfo = transitionInfoList[i];

            ProductSpecKey key = new ProductSpecKey();
            key.setSiteName(createSpecInfo.getSiteName());
            key.setProductSpecName(createSpecInfo.getProductSpecName());
            newData.setKey(key);

            //validate Constant Site
            String validationName = "SiteNotFound";
            // A missing "SiteNotFound" key, or an entry whose isDoValidate is false, skips the
            // site check altogether.
            if (validationList.containsKey(validationName)) {
                if (validationList.get(validationName).isDoValidate()) {
                    // For records with sites A, A and B, the validator runs once for A and once
                    // for B; a site is added only after its validator call returns, so if that
                    // call throws, the site is not recorded and the remaining records are not
                    // processed.
                    if(!siteList.contains(createSpecInfo.getSiteName())){
                        GenericServiceProxy.getCommonValidate().SiteNotFound(thisMethodName, key, createSpecInfo.getSiteName());
                        siteList.add(createSpecInfo.getSiteName());
                    }
                }
            }

            // createTime
            newData.setCreateTime(eventInfo.getEventTime());
            // description
            newData.setDescription(createSpecInfo.getDescription());
            // createUser
            newData.setCreateUser(eventInfo.getEventUser());

            // These attributes are copied as given, with no defaults, so null values stay null.
            newData.setProductionType(createSpecInfo.getProductionType());
            newData.setProductQuantity(createSpecInfo.getProductQuantity());
            newData.setProductType(createSpecInfo.getProductType());
            newData.setProductWeight(createSpecInfo.getProductWeight());
        }
    }

    /**
     * Inserts the whole array in one call to the spec service, and any signal it raises propagates
     * to the caller.
     */
    public void create(ProductSpec[] oldDataList,
                       ProductSpec[] newDataList,
                       EventInfo eventInfo,
                       CreateSpecInfo[] transitionInfoList,
                       HashMap<String, ValidationFormat> validationList)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        productSpecService.insert(newDataList);
    }
}

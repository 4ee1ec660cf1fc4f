/*
 * Marks products as scrapped by setting the product state to the Product_Scrapped constant, by one
 * of two routes. The first overload adds one update attribute to a PersistentClass, so every row
 * that update touches is scrapped at once. The second overload writes the same constant into each
 * element of a new-data array. The previous state is not read by either overload.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.MakeScrappedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductMakeScrappedAction")
public class MakeScrappedAction extends CommonAction<ProductKey, Product, ProductHistory, MakeScrappedInfo> {

    /**
     * Only persistentClass is used; the old rows, info and validation list are not read, so the
     * new state never depends on input.
     */
    public void makeScrapped(Product[] oldDataArray,
                             EventInfo eventInfo,
                             MakeScrappedInfo transitionInfo,
                             PersistentClass persistentClass,
                             HashMap<String, ValidationFormat> validationList) {
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductState", GenericServiceProxy.getConstantMap().Product_Scrapped));
    }

    public void makeScrapped(Product[] oldDataArray, Product[] newDataArray,
                             EventInfo eventInfo,
                             MakeScrappedInfo[] transitionInfoList,
                             HashMap<String, ValidationFormat> validationList) {
        // The constant map is fetched once and reused for every loop pass.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        // The old array's length sets the loop count, so newDataArray needs at least that many
        // elements.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product newData = newDataArray[i];

            newData.setProductState(constantMap.Product_Scrapped);
        }
    }

}

/*
 * Marks products as completed by setting the product state to the Product_Completed constant, by
 * one of two routes. The first overload adds one update attribute to a PersistentClass, so every
 * row that update touches gets the completed state. The second overload writes the same constant
 * into each element of a new-data array.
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
import com.welrilia.idm.wmspackage.product.management.info.MakeCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductMakeCompletedAction")
public class MakeCompletedAction extends CommonAction<ProductKey, Product, ProductHistory, MakeCompletedInfo> {

    /**
     * Only persistentClass is used; the old rows, info and validation list are not read, and the
     * state is fixed, not taken from input.
     */
    public void makeCompleted(Product[] oldDataArray,
                              EventInfo eventInfo,
                              MakeCompletedInfo transitionInfo,
                              PersistentClass persistentClass,
                              HashMap<String, ValidationFormat> validationList) {
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductState", GenericServiceProxy.getConstantMap().Product_Completed));
    }

    public void makeCompleted(Product[] oldDataArray, Product[] newDataArray,
                              EventInfo eventInfo,
                              MakeCompletedInfo[] transitionInfoList,
                              HashMap<String, ValidationFormat> validationList) {
        // The constant map is fetched once and reused for every element in the loop.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        // The old array's length sets the loop count, so newDataArray needs at least that many
        // elements; old values and info are ignored.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product newData = newDataArray[i];

            newData.setProductState(constantMap.Product_Completed);
        }
    }
}

/*
 * Releases products from hold by setting the hold state to the Product_NotOnHold constant, by one
 * of two routes. The first overload adds one update attribute to a PersistentClass, so every row
 * that update touches is released at once. The second overload writes the same constant into each
 * element of a new-data array. Product state itself is left unchanged.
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
import com.welrilia.idm.wmspackage.product.management.info.MakeNotOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductMakeNotOnHoldAction")
public class MakeNotOnHoldAction extends CommonAction<ProductKey, Product, ProductHistory, MakeNotOnHoldInfo> {

    /**
     * Only persistentClass is used; the old rows, info and validation list are not read, so the
     * value never depends on input.
     */
    public void makeNotOnHold(Product[] oldDataArray,
                              EventInfo eventInfo,
                              MakeNotOnHoldInfo transitionInfo,
                              PersistentClass persistentClass,
                              HashMap<String, ValidationFormat> validationList) {
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductHoldState", GenericServiceProxy.getConstantMap().Product_NotOnHold));
    }

    public void makeNotOnHold(Product[] oldDataArray, Product[] newDataArray,
                              EventInfo eventInfo,
                              MakeNotOnHoldInfo[] transitionInfoList,
                              HashMap<String, ValidationFormat> validationList) {
        // The constant map is fetched once and reused for every loop pass.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        // The old array's length sets the loop count, so newDataArray needs at least that many
        // elements; the current hold state is not checked first.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product newData = newDataArray[i];

            newData.setProductHoldState(constantMap.Product_NotOnHold);
        }
    }

}

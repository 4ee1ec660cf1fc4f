/*
 * Marks products as stocked by setting the product state to the Product_Stocked constant, by one
 * of two routes. The first overload adds one update attribute to a PersistentClass, so every row
 * in the update is stocked at once. The second overload writes the same constant into each element
 * of a new-data array. Neither overload sets stock-in time or user; only creation in CreateAction
 * does.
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
import com.welrilia.idm.wmspackage.product.management.info.MakeStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductMakeStockedAction")
public class MakeStockedAction extends CommonAction<ProductKey, Product, ProductHistory, MakeStockedInfo> {

    /**
     * Only persistentClass is used; the old rows, event and info are not read, so no stock-in
     * stamp is taken from the event.
     */
    public void makeStocked(Product[] oldDataArray,
                            EventInfo eventInfo,
                            MakeStockedInfo transitionInfo,
                            PersistentClass persistentClass,
                            HashMap<String, ValidationFormat> validationList) {
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductState", GenericServiceProxy.getConstantMap().Product_Stocked));
    }

    public void makeStocked(Product[] oldDataArray, Product[] newDataArray,
                            EventInfo eventInfo,
                            MakeStockedInfo[] transitionInfoList,
                            HashMap<String, ValidationFormat> validationList) {
        // The constant map is fetched once and reused for every loop pass.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        // The old array's length sets the loop count, so newDataArray needs at least that many
        // elements.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product newData = newDataArray[i];

            newData.setProductState(constantMap.Product_Stocked);
        }
    }
}

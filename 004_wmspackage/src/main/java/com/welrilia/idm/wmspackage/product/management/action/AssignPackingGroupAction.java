/*
 * Sets a product's packing name to the group name in the transition info, by one of two routes.
 * The first overload records one update attribute on a PersistentClass, so a single value covers
 * every row that update touches. The second overload writes the name into each element of a
 * new-data array, and pairs the arrays by index.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.AssignPackingGroupInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductAssignPackingGroupAction")
public class AssignPackingGroupAction extends CommonAction<ProductKey, Product, ProductHistory, AssignPackingGroupInfo> {
    /**
     * Only persistentClass and the group name from the single info object are read, so every row
     * in the update gets the same packing name.
     */
    public void assignPackingGroup(
                                   Product[] oldDataArray,
                                   EventInfo eventInfo,
                                   AssignPackingGroupInfo assignPackingGroupInfo,
                                   PersistentClass persistentClass,
                                   HashMap<String, ValidationFormat> validationList) {
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductPackingName", assignPackingGroupInfo.getPackingGroupName()));
    }

    public void assignPackingGroup(Product[] oldDataArray, Product[] newDataArray,
                                   EventInfo eventInfo,
                                   AssignPackingGroupInfo[] transitionInfoArray,
                                   HashMap<String, ValidationFormat> validationList) {
        // The old array's length sets the loop count, so newDataArray and transitionInfoArray need
        // at least that many elements or the loop throws ArrayIndexOutOfBoundsException; with 3
        // old rows, indices 0, 1 and 2 of each array are used.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product newData = newDataArray[i];
            AssignPackingGroupInfo assignPackingGroupInfo = transitionInfoArray[i];

            // Each row can take a different name here, because the name comes from that row's own
            // info element.
            newData.setProductPackingName(assignPackingGroupInfo.getPackingGroupName());
        }
    }
}

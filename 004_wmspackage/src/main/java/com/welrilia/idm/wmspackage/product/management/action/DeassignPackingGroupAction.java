/*
 * Clears a product's packing name by setting it to an empty string, by one of two routes. The
 * first overload adds one update attribute to a PersistentClass, so every row in that update is
 * cleared. The second overload clears the field on each element of a new-data array.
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
import com.welrilia.idm.wmspackage.product.management.info.DeassignPackingGroupInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductDeassignPackingGroupAction")
public class DeassignPackingGroupAction extends CommonAction<ProductKey, Product, ProductHistory, DeassignPackingGroupInfo> {
    /**
     * Only persistentClass is used; the old rows, event, info and validation list are not read.
     */
    public void deassignPackingGroup(
                                     Product[] oldDataArray,
                                     EventInfo eventInfo,
                                     DeassignPackingGroupInfo transitionInfo,
                                     PersistentClass persistentClass,
                                     HashMap<String, ValidationFormat> validationList) {
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductPackingName", ""));
    }

    public void deassignPackingGroup(Product[] oldDataArray, Product[] newDataArray,
                                     EventInfo eventInfo,
                                     DeassignPackingGroupInfo[] transitionInfoArray,
                                     HashMap<String, ValidationFormat> validationList) {
        // The old array's length sets the loop count, so newDataArray needs at least that many
        // elements; the info array is not read.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product newData = newDataArray[i];

            // Packing names are cleared to "" rather than null, so later checks see an empty
            // value, not a missing one.
            newData.setProductPackingName("");
        }
    }
}

/*
 * Restores a product's state to the value kept in its old-state field, in two forms. The bulk form
 * queues one ProductState update on the PersistentClass, and the per-item form copies each old
 * product's saved state onto the matching new product.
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
import com.welrilia.idm.wmspackage.product.management.info.MakeUnStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductMakeUnStockedAction")
public class MakeUnStockedAction extends CommonAction<ProductKey, Product, ProductHistory, MakeUnStockedInfo> {

    public void makeUnStocked(Product[] oldDataArray, EventInfo eventInfo, MakeUnStockedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        Product product = oldDataArray[0];
        // Only oldDataArray[0] is read, so every row this PersistentClass update reaches gets the
        // first product's old state; the array must hold at least one element.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductState", product.getOldProductState()));
    }

    public void makeUnStocked(Product[] oldDataArray, Product[] newDataArray, EventInfo eventInfo, MakeUnStockedInfo[] transitionInfoList,
            HashMap<String, ValidationFormat> validationList) {
        // Old and new arrays are paired by index, so newDataArray must be at least as long as
        // oldDataArray.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product oldData = oldDataArray[i];
            Product newData = newDataArray[i];

            newData.setProductState(oldData.getOldProductState());
        }
    }
}

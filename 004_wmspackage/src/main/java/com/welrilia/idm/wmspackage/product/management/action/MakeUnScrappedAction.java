/*
 * Reverses scrapping by setting the product state back to the value held in the old record's
 * old-product-state field, by one of two routes. The first overload takes that value from the
 * first old row only and records it as one update attribute on a PersistentClass. The second
 * overload copies each old row's own saved state into the new row at the same index.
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
import com.welrilia.idm.wmspackage.product.management.info.MakeUnScrappedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductMakeUnScrappedAction")
public class MakeUnScrappedAction extends CommonAction<ProductKey, Product, ProductHistory, MakeUnScrappedInfo> {

    public void makeUnScrapped(Product[] oldDataArray,
                               EventInfo eventInfo,
                               MakeUnScrappedInfo transitionInfo,
                               PersistentClass persistentClass,
                               HashMap<String, ValidationFormat> validationList) {
        // Only element 0 is read, so an empty array throws ArrayIndexOutOfBoundsException, and all
        // rows in the update take the first row's saved state.
        Product product = oldDataArray[0];
        // create metaAttributes
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("ProductState", product.getOldProductState()));
    }

    public void makeUnScrapped(Product[] oldDataArray, Product[] newDataArray,
                               EventInfo eventInfo,
                               MakeUnScrappedInfo[] transitionInfoList,
                               HashMap<String, ValidationFormat> validationList) {
        // The old array's length sets the loop count, so newDataArray needs at least that many
        // elements.
        for (int i = 0; i < oldDataArray.length; i++) {
            Product oldData = oldDataArray[i];
            Product newData = newDataArray[i];

            // Each row is restored from its own old record, not from the first one, and a null
            // saved state is copied as null.
            newData.setProductState(oldData.getOldProductState());
        }
    }
}

/*
 * Declares three setEvent overloads for products, matching the parameter shapes used by the other
 * product actions. One takes a PersistentClass for bulk attribute updates, one a single old/new
 * pair, and one parallel old/new arrays. None of them changes the data or the PersistentClass it
 * receives.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.SetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductSetEventAction")
public class SetEventAction extends CommonAction<ProductKey, Product, ProductHistory, SetEventInfo> {

    /**
     * Adds no MetaAttribute to persistentClass, unlike the bulk form in the unstock action.
     */
    public void setEvent(Product[] oldDataArray, EventInfo eventInfo, SetEventInfo transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
    }

    /**
     * Single-record form: newData is left exactly as passed in.
     */
    public void setEvent(Product oldData, Product newData, EventInfo eventInfo, SetEventInfo transitionInfo, HashMap<String, ValidationFormat> validation)
            throws DuplicateNameSignal, FrameworkErrorSignal {
    }

    /**
     * Array form: newDataArray entries are left exactly as passed in.
     */
    public void setEvent(Product[] oldDataArray, Product[] newDataArray, EventInfo eventInfo, SetEventInfo[] transitionInfoArray,
            HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    }
}

/*
 * Registers a Spring component named ProductSpecSetEventAction that binds CommonAction to the
 * product-spec key, data, history and info types and adds no members of its own.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecKey;
import com.welrilia.idm.wmspackage.product.management.info.SetSpecEventInfo;

import org.springframework.stereotype.Component;

@Component("ProductSpecSetEventAction")
public class SetSpecEventAction extends CommonAction<ProductSpecKey, ProductSpec, ProductSpecHistory, SetSpecEventInfo> {

}

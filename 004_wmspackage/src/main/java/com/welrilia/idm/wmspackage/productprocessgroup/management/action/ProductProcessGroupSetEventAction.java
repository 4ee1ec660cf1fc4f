/*
 * Binds the set-event transition's key, data, history and info types to CommonAction without
 * adding any methods, so any behaviour for this transition comes from CommonAction itself. As a
 * Spring component it can be injected like the other actions.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupSetEventInfo;

import org.springframework.stereotype.Component;

@Component
public class ProductProcessGroupSetEventAction
		extends
			CommonAction<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupHistory, ProductProcessGroupSetEventInfo> {
}

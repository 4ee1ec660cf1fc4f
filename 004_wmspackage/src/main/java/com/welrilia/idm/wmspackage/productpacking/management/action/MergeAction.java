/*
 * Registers the merge transition for product packings under the bean name
 * ProductPackingMergeAction. Its one handler has an empty body, so it queues no column updates,
 * touches no records and calls no service.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.MergeInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductPackingMergeAction")
public class MergeAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MergeInfo>{
	/**
	 * Takes the same parameters as the other single-info handlers in this package, including the
	 * PersistentClass where column updates are queued elsewhere; any field change for a merge
	 * would go in this method.
	 */
	public void merge(ProductPacking[] oldDataList,EventInfo eventInfo, MergeInfo info,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
					throws NotFoundSignal, FrameworkErrorSignal {
	}
	
}

/*
 * Sets a batch of packings back to not-on-confirm. It queues one update on persistentClass that
 * writes the configured PackingGroup_NotOnConfirm constant into ShipRequestConfirmState. No
 * validation runs here. The old data, event and info arguments are accepted but not read, so the
 * update covers whatever rows persistentClass writes. The constant is read from the shared
 * constant map each time the method runs.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotOnConfirmInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductPackingMakeNotOnConfirmAction")
public class MakeNotOnConfirmAction extends
		CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeNotOnConfirmInfo> {
	

	public void makeNotOnConfirm(ProductPacking[] oldDataList, EventInfo eventInfo,
			MakeNotOnConfirmInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
					throws NotFoundSignal, FrameworkErrorSignal {
		
		// Only the ship-request confirmation state changes. packingState and the quantity fields
		// are left as they are.
		MetaAttribute update = new MetaAttribute("ShipRequestConfirmState",
				GenericServiceProxy.getConstantMap().PackingGroup_NotOnConfirm);
		persistentClass.addUpdateMetaAttribute(update);
		
	}

}

/*
 * Marks a batch of packings completed by queuing one update that sets packingState to the
 * configured PackingGroup_Completed constant on persistentClass. No validation runs here, even
 * though a validation list is passed in. None of the old data, event or info values are read, so
 * the update applies to whatever rows persistentClass writes.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductPackingMakeCompletedAction")
public class MakeCompletedAction extends
		CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeCompletedInfo> {

	public void makeCompleted(ProductPacking[] oldDataList, EventInfo eventInfo, MakeCompletedInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
					throws NotFoundSignal, FrameworkErrorSignal {
		MetaAttribute update;
		// The state value comes from the shared constant map, not a literal, so it tracks that
		// map's setting.
		update = new MetaAttribute("packingState", GenericServiceProxy.getConstantMap().PackingGroup_Completed);
		persistentClass.addUpdateMetaAttribute(update);

	}
}

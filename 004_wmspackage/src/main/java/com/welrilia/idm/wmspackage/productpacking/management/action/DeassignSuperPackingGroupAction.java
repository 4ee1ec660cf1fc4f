/*
 * Detaches packings from their super packing group. It does this by queuing one update on
 * persistentClass that sets SuperProductPackingName to an empty string, so the change covers
 * whatever rows persistentClass writes. The old data, event, info and validation list are taken as
 * parameters, but the shown code reads none of them.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignSuperPackingGroupInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductPackingDeassignSuperPackingGroupAction")
public class DeassignSuperPackingGroupAction  extends
		CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, DeassignSuperPackingGroupInfo>{

	public void deassignSuperPackingGroup(ProductPacking[] oldDataList, EventInfo eventInfo,
			DeassignSuperPackingGroupInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
					throws NotFoundSignal, FrameworkErrorSignal {

		// An empty string, not null, marks the packing as having no super group.
		MetaAttribute update = new MetaAttribute("SuperProductPackingName", "");

		persistentClass.addUpdateMetaAttribute(update);
	}



}

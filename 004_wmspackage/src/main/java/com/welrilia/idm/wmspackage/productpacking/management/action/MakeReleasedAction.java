/*
 * Moves packing groups to the released packing state by adding one update attribute to the
 * caller's PersistentClass. The attribute sets PackingState to the PackingGroup_Released constant
 * from the shared constant map.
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeReleasedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeReleasedAction" )
public class MakeReleasedAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeReleasedInfo > {

	public void makeReleased(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeReleasedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {
		
		// The state comes from the constant map, not from the old rows, so every row in the batch
		// gets the same value; StockState is not changed here.
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("PackingState", GenericServiceProxy.getConstantMap().PackingGroup_Released)
				);
	}

}

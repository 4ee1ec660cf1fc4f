/*
 * Attaches product packing records to a tray, a durable, and marks that tray in use. The array
 * versions pair each record with its own AssignTrayInfo by index and set durableName on each new
 * record. The persistentClass versions apply one tray to every record by queuing a durableName
 * update attribute. Both makeTrayInUse methods call the durable service with a key built from the
 * packing record's site and the tray name. They also pass a packing group count and the durable
 * user columns from the info.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.MakeInUseInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignTrayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingAssignTrayAction")
public class AssignTrayAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, AssignTrayInfo> {
	@Autowired
	private DurableService durableService;

	public void assignTray(ProductPacking[] oldDataArray, ProductPacking[] newDataArray, EventInfo eventInfo, AssignTrayInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		String thisMethodName = "assignTray";

		String validationName;
		List<String> trayNameList = new ArrayList<String>();
		// oldDataArray, newDataArray and transitionInfoArray are read at the same index, so the
		// latter two need at least as many entries as the first.
		for (int i = 0; i < oldDataArray.length; i++) {
			ProductPacking oldData = oldDataArray[i];
			ProductPacking newData = newDataArray[i];
			AssignTrayInfo assignTrayInfo = transitionInfoArray[i];

			/*------------------------------*/
			/*   Validation: AlreadyAssignedToTray     */
			/*------------------------------*/
			validationName = "AlreadyAssignedToTray";
			if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
				// Compares the record's current durableName with the requested tray.
				GenericServiceProxy.getCommonValidate().AlreadyAssignedToTray(thisMethodName, newData.getKey(), oldData.getDurableName(), assignTrayInfo.getTrayName());
			}

			/*------------------------------*/
			/*   Validation: TrayNotFound     */
			/*------------------------------*/
			validationName = "TrayNotFound";
			if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
				// trayNameList holds the tray names already looked up in this batch, so the
				// TrayNotFound check runs once per distinct tray. Five records on tray T1 cause a
				// single lookup.
				if (!trayNameList.contains(assignTrayInfo.getTrayName())) {
					GenericServiceProxy.getCommonValidate().TrayNotFound(thisMethodName, newData.getKey(), assignTrayInfo.getTrayName());
					trayNameList.add(assignTrayInfo.getTrayName());
				}
			}

			// Set whether or not the checks are switched on.
			newData.setDurableName(assignTrayInfo.getTrayName());
		}
		trayNameList.clear();
	}

	public void makeTrayInUse(ProductPacking[] oldDataArray, ProductPacking[] newDataArray, EventInfo eventInfo, AssignTrayInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		List<DurableKey> keyList = new ArrayList<DurableKey>();
		List<MakeInUseInfo> makeInUseInfoList = new ArrayList<MakeInUseInfo>();
		// Each record gets its own durable key and an info with packingGroupQuantity 1. Three
		// records on the same tray therefore give three entries of one each, all passed in a
		// single makeInUse call.
		for (int i = 0; i < oldDataArray.length; i++) {
			ProductPacking oldData = oldDataArray[i];
			AssignTrayInfo assignTrayInfo = transitionInfoArray[i];
			DurableKey key = new DurableKey(oldData.getKey().getSiteName(), assignTrayInfo.getTrayName());
			keyList.add(key);

			MakeInUseInfo makeInUseInfo = new MakeInUseInfo();
			makeInUseInfo.setPackingGroupQuantity(1);
			makeInUseInfo.setUserColumns(assignTrayInfo.getDurableUserColumns());
			makeInUseInfoList.add(makeInUseInfo);
		}
		durableService.makeInUse(keyList, eventInfo, makeInUseInfoList);
	}

	/**
	 * Single-tray variant, in which every record goes to the tray named in transitionInfo.
	 */
	public void assignTray(ProductPacking[] oldDataArray, EventInfo eventInfo, AssignTrayInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		String thisMethodName = "assignTray";
		AssignTrayInfo assignTrayInfo = transitionInfo;
		ProductPacking data0 = oldDataArray[0];

		String validationName;

		/*------------------------------*/
		/*   Validation: AlreadyAssignedToTray     */
		/*------------------------------*/
		validationName = "AlreadyAssignedToTray";
		// Each record's own durableName is checked against the one requested tray.
		for (int i = 0; i < oldDataArray.length; i++) {
			ProductPacking data = oldDataArray[i];
			if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
				GenericServiceProxy.getCommonValidate().AlreadyAssignedToTray(thisMethodName, data.getKey(), data.getDurableName(), assignTrayInfo.getTrayName());
			}
		}
		/*------------------------------*/
		/*   Validation: TrayNotFound     */
		/*------------------------------*/
		validationName = "TrayNotFound";
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
			// Checked once, with a durable key built from the first record's site. An empty array
			// already throws when data0 is read.
			GenericServiceProxy.getCommonValidate().TrayNotFound(thisMethodName, new DurableKey(data0.getKey().getSiteName(), assignTrayInfo.getTrayName()),
					assignTrayInfo.getTrayName());
		}

		// No record object is changed here; the tray name is only queued on persistentClass.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("durableName", assignTrayInfo.getTrayName()));
	}

	public void makeTrayInUse(ProductPacking[] oldDataArray, EventInfo eventInfo, AssignTrayInfo assignTrayInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPacking data0 = oldDataArray[0];
		DurableKey key = new DurableKey(data0.getKey().getSiteName(), assignTrayInfo.getTrayName());
		MakeInUseInfo makeInUseInfo = new MakeInUseInfo();
		// The count is the number of records, so four packing groups placed on one tray give one
		// makeInUse call with quantity 4.
		makeInUseInfo.setPackingGroupQuantity(oldDataArray.length);
		makeInUseInfo.setUserColumns(assignTrayInfo.getDurableUserColumns());
		durableService.makeInUse(key, eventInfo, makeInUseInfo);
	}
}

/*
 * Runs input checks for actions. Each public check tests one condition and either returns quietly
 * or throws FrameworkErrorSignal with a message key and arguments, and the first argument is
 * always the text of the caller's KeyInfo. Existence checks call CommonActionUtil.hasObject, taken
 * from GenericServiceProxy, with a table name and pairs of key column and value. At startup, init
 * fills a table of the durable states each operation name may run from, and CanNotDoAtDurableState
 * reads it. @DependsOn makes the genericServiceProxy bean be created first, so its ConstantMap can
 * be read during init.
 */
package com.welrilia.idm.wmspackage.generic.validation;

import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.action.CommonActionUtil;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn("genericServiceProxy")
public class CommonValidate {
	private OperationMap<String, CDPState> cdpOperations = new OperationMap<String, CDPState>();
	
	/**
	 * Maps each operation name to the durable states it may start from. It is filled once in init
	 * and only read after that.
	 */
	private OperationMap<String, CDDState> cddOperations = new OperationMap<String, CDDState>();

	
	/**
	 * Maps one key to a list of values. put appends to the key's list instead of replacing it, so
	 * repeated puts for one operation add alternatives. Hashtable does not accept null keys or
	 * values.
	 */
	class OperationMap<TKey,TValue> {
		private Hashtable<TKey, List<TValue>> operations = new Hashtable<TKey, List<TValue>>();
		
		public void put(TKey key, TValue value) {
			if (operations.containsKey(key)) {
				operations.get(key).add(value);
			}
			else {
				List<TValue> list = new ArrayList<TValue>();
				list.add(value);
				operations.put(key, list);
			}
		}
		
		public boolean containsKey(TKey key) {
			return operations.containsKey(key);
		}
		
		/**
		 * Returns null for a key that was never put, so callers check containsKey first.
		 */
		public List<TValue> get(TKey key) {
			return operations.get(key);
		}
	}
	
	class CDPState {
		String productState;
		String productHoldState;
		
		public CDPState() {}
		
		public CDPState(String productState, String productHoldState) {
			this.productState = productState;
			this.productHoldState = productHoldState;
		}
	}
	
	/**
	 * One allowed starting durable state; a null durableState matches any state in
	 * CanNotDoAtDurableState.
	 */
	class CDDState {
		String durableState;
		
		public CDDState() {}
		
		public CDDState(String durableState) {
			this.durableState = durableState;
		}
	}
	
	@PostConstruct
	public void init() {
		initializeCDPOperations();
		initializeCDDOperations();
	}
	
	private void initializeCDPOperations() {
		GenericServiceProxy.getConstantMap();
	}
	
	/**
	 * Each put adds one allowed starting state. makeNotAvailable gets two, so it may run from
	 * either Available or InUse.
	 */
	private void initializeCDDOperations() {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		cddOperations.put("makeAvailable", new CDDState(constantMap.Dur_NotAvailable));
		
		cddOperations.put("makeInUse", new CDDState(constantMap.Dur_Available));
		
		cddOperations.put("makeNotAvailable", new CDDState(constantMap.Dur_Available));
		cddOperations.put("makeNotAvailable", new CDDState(constantMap.Dur_InUse));
		
		cddOperations.put("makeNotInUse", new CDDState(constantMap.Dur_InUse));

		cddOperations.put("make", new CDDState(constantMap.Dur_Available));
	}

	/**
	 * The helper is fetched from GenericServiceProxy on each call rather than held in a field, and
	 * a subclass can override this method to supply a different helper.
	 */
	protected CommonActionUtil getCommonActionUtil() {
		return GenericServiceProxy.getCommonActionUtil();
	}

	/**
	 * Looks for a row in the table named by materialType whose key column is materialType followed
	 * by "Name", e.g. type "Consumable" checks column "ConsumableName".
	 */
	public void ConsumedMaterialsNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String materialType, String materialName) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject(materialType, materialType + "Name", materialName))
			throw new FrameworkErrorSignal("ConsumedMaterialsNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), materialType, materialName });
	}

	public void TrayNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String trayName) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("Durable", "DurableName", trayName))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "Tray", trayName });
	}

	/**
	 * Throws as soon as carrierName1 is non-empty; carrierName2 only goes into the message.
	 */
	public void AlreadyAssignedToTray(String fullPolicyBeanName, KeyInfo keyInfo, String carrierName1, String carrierName2) throws FrameworkErrorSignal {
		if (StringUtils.isNotEmpty(carrierName1))
			throw new FrameworkErrorSignal("AlreadyAssignedToTrayException", new Object[] { ObjectUtil.getString(keyInfo), carrierName1, carrierName2  });
	}

	/**
	 * A null carrier name and an empty one both count as not assigned.
	 */
	public void NotYetAssignedToCarrier(String fullPolicyBeanName, KeyInfo keyInfo, String carrierName) throws FrameworkErrorSignal {
		if (StringUtils.isEmpty(carrierName))
			throw new FrameworkErrorSignal("NotYetAssignedToCarrierException", new Object[] { ObjectUtil.getString(keyInfo), carrierName  });
	}

	/**
	 * A null or empty grade string has length 0. The int length is compared with the double
	 * quantity exactly, so "ABC" with 3.0 passes, while 3.5 or 2.0 throws.
	 */
	public void InvalidLengthOfSubProductGrades(String fullPolicyBeanName, KeyInfo keyInfo, String subProductGrades, double subProductUnitQuantity) throws FrameworkErrorSignal {
		int subProductGradesLength = StringUtils.isEmpty(subProductGrades) ? 0 : subProductGrades.length();

		if (subProductGradesLength != subProductUnitQuantity)
			throw new FrameworkErrorSignal("InvalidLengthOfSubProductGradesException", new Object[] { ObjectUtil.getString(keyInfo), subProductGrades, subProductUnitQuantity  });
	}

	/**
	 * Throws when a process group is already set, i.e. the name is non-empty. This is the reverse
	 * of NotYetAssignedToProcessGroup, which throws on a null or empty name.
	 */
	public void AlreadyAssignedToProcessGroup(String fullPolicyBeanName, KeyInfo keyInfo, String processGroupName) throws FrameworkErrorSignal {
		if (StringUtils.isNotEmpty(processGroupName))
			throw new FrameworkErrorSignal("AlreadyAssignedToProcessGroupException", new Object[] { ObjectUtil.getString(keyInfo), processGroupName  });
	}

	public void NotYetAssignedToProcessGroup(String fullPolicyBeanName, KeyInfo keyInfo, String processGroupName) throws FrameworkErrorSignal {
		if (StringUtils.isEmpty(processGroupName))
			throw new FrameworkErrorSignal("NotYetAssignedToProcessGroupException", new Object[] { ObjectUtil.getString(keyInfo), processGroupName  });
	}

	public void ProcessGroupNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String processGroupName) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("ProcessGroup", "processGroupName", processGroupName))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "ProcessGroup", processGroupName });
	}

	public void SiteNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String siteName) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("Site", "siteName", siteName))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "Site", siteName });
	}

	/**
	 * The int count is widened to double for an exact comparison: 5.0 against 5 passes, and 4.0
	 * against 5 throws.
	 */
	public void InvalidProductQuantity(String fullPolicyBeanName, KeyInfo keyInfo, double productQuantity, int productsLength) throws FrameworkErrorSignal {
		if (productQuantity != productsLength)
			throw new FrameworkErrorSignal("InvalidProductQuantityException", new Object[] { ObjectUtil.getString(keyInfo), productQuantity, productsLength });
	}

	/**
	 * Uses the same exact comparison as InvalidProductQuantity but reports under its own message
	 * key.
	 */
	public void InvalidCurrentProductQuantity(String fullPolicyBeanName, KeyInfo keyInfo, double productQuantity, int productsLength) throws FrameworkErrorSignal {
		if (productQuantity != productsLength)
			throw new FrameworkErrorSignal("InvalidCurrentProductQuantityException", new Object[] { ObjectUtil.getString(keyInfo), productQuantity, productsLength });
	}

	/**
	 * Spec lookups key on two columns, the factory or site and the spec name. The kind of spec is
	 * reported as the second message argument.
	 */
	public void ProductSpecNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String factoryName, String productSpecName) throws FrameworkErrorSignal {
		boolean bHasObject = false;

		bHasObject = getCommonActionUtil().hasObject("ProductSpec", "factoryName", factoryName, "productSpecName", productSpecName);

		if (!bHasObject)
			throw new FrameworkErrorSignal("SpecNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "Product", factoryName, productSpecName });
	}

	public void ConsumableSpecNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String factoryName, String consumableSpecName) throws FrameworkErrorSignal {
		boolean bHasObject = false;

		bHasObject = getCommonActionUtil().hasObject("ConsumableSpec", "factoryName", factoryName, "consumableSpecName", consumableSpecName);

		if (!bHasObject)
			throw new FrameworkErrorSignal("SpecNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "Consumable", factoryName, consumableSpecName });
	}

	public void DurableSpecNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String siteName, String durableSpecName) throws FrameworkErrorSignal {
		boolean bHasObject = false;

		bHasObject = getCommonActionUtil().hasObject("DurableSpec", "siteName", siteName, "durableSpecName", durableSpecName);

		if (!bHasObject)
			throw new FrameworkErrorSignal("SpecNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "Durable", siteName, durableSpecName });
	}

	/**
	 * Looks in ShipRequest by ShipRequestName but reports the object as ProductRequest in the
	 * message. Unlike the other checks, it takes no policy bean name.
	 */
	public void ShipRequestNotFound(KeyInfo keyInfo, String productRequestName) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("ShipRequest", "ShipRequestName", productRequestName))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "ProductRequest", productRequestName });
	}

	/**
	 * Product types are TypeDefinition rows whose typeName is "ProductType" and whose typeValue is
	 * the given type; SubProductTypeNotFound does the same with "SubProductType".
	 */
	public void ProductTypeNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String productType) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("TypeDefinition", "typeName", "ProductType", "typeValue", productType))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "ProductType", productType });
	}

	public void SubProductTypeNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String subProductType) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("TypeDefinition", "typeName", "SubProductType", "typeValue", subProductType))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "SubProductType", subProductType });
	}

	/**
	 * Compares calendar days only: both times are cut to midnight in the default time zone. So a
	 * due date earlier on the same day as the event passes, while one on the day before throws.
	 * The message shows both days as yyyy-MM-dd.
	 */
	public void InvalidDueDate(String fullPolicyBeanName, KeyInfo keyInfo, Timestamp dueDate, Timestamp eventTime) throws FrameworkErrorSignal {
		Calendar currentTime = Calendar.getInstance();

		currentTime.setTime(eventTime);
		currentTime.set(Calendar.HOUR_OF_DAY, 0);
		currentTime.set(Calendar.MINUTE, 0);
		currentTime.set(Calendar.SECOND, 0);
		currentTime.set(Calendar.MILLISECOND, 0);

		Calendar dueDateTime = Calendar.getInstance();

		dueDateTime.setTime(dueDate);
		dueDateTime.set(Calendar.HOUR_OF_DAY, 0);
		dueDateTime.set(Calendar.MINUTE, 0);
		dueDateTime.set(Calendar.SECOND, 0);
		dueDateTime.set(Calendar.MILLISECOND, 0);

		if (dueDateTime.before(currentTime)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			throw new FrameworkErrorSignal("InvalidDueDateException", new Object[] { ObjectUtil.getString(keyInfo), dateFormat.format(dueDateTime.getTime()), dateFormat.format(currentTime.getTime()) });
		}
	}

	/**
	 * The long quantity must equal the int count exactly.
	 */
	public void InvalidMaterialQuantity(String fullPolicyBeanName, KeyInfo keyInfo, long materialQuantity, int materialsLength) throws FrameworkErrorSignal {
		if (materialQuantity != materialsLength)
			throw new FrameworkErrorSignal("InvalidMaterialQuantityException", new Object[] { ObjectUtil.getString(keyInfo), materialQuantity, materialsLength });
	}

	/**
	 * The message joins site and area with a comma, e.g. "S1,A2".
	 */
	public void AreaNotFound(String fullPolicyBeanName, KeyInfo keyInfo, String siteName, String areaName) throws FrameworkErrorSignal {
		if (!getCommonActionUtil().hasObject("Area", "siteName", siteName, "areaName", areaName))
			throw new FrameworkErrorSignal("ObjectNotFoundException", new Object[] { ObjectUtil.getString(keyInfo), "Area", siteName + "," + areaName });
	}

	/**
	 * Accepts values from 1 up to Max_StorageCapacity inclusive. With a limit of 10, for example,
	 * 0 and 11 throw while 1 and 10 pass. The value is reported under the name Priority.
	 */
	public void CapacityOutOfRange(String fullPolicyBeanName, KeyInfo keyInfo, long priority) throws FrameworkErrorSignal {
		if (priority < 1 || priority > GenericServiceProxy.getConstantMap().Max_StorageCapacity)
			throw new FrameworkErrorSignal("OutOfRangeException", new Object[] { ObjectUtil.getString(keyInfo), "Priority", priority });
	}

	/**
	 * The range is 1 to Max_MaterialQuantity inclusive, and the limit is read from the ConstantMap
	 * on every call.
	 */
	public void MaterialQuantityOutOfRange(String fullPolicyBeanName, KeyInfo keyInfo, long materialQuantity) throws FrameworkErrorSignal {
		if (materialQuantity < 1 || materialQuantity > GenericServiceProxy.getConstantMap().Max_MaterialQuantity)
			throw new FrameworkErrorSignal("OutOfRangeException", new Object[] { ObjectUtil.getString(keyInfo), "MaterialQuantity", materialQuantity });
	}

	/**
	 * Unlike the quantity ranges, zero is allowed here: any value from 0 to capacity inclusive
	 * passes.
	 */
	public void PackingGroupQuantityOutOfCapacity(String fullPolicyBeanName, KeyInfo keyInfo, long packingGroupQuantity, long capacity) throws FrameworkErrorSignal {
		if (packingGroupQuantity < 0 || packingGroupQuantity > capacity)
			throw new FrameworkErrorSignal("OutOfCapacityException", new Object[] { ObjectUtil.getString(keyInfo), "PackingGroupQuantity", packingGroupQuantity, capacity });
	}

	/**
	 * Uses the same range as MaterialQuantityOutOfRange but reports under the name Current
	 * MaterialQuantity.
	 */
	public void CurrentMaterialQuantityOutOfRange(String fullPolicyBeanName, KeyInfo keyInfo, long materialQuantity) throws FrameworkErrorSignal {
		if (materialQuantity < 1 || materialQuantity > GenericServiceProxy.getConstantMap().Max_MaterialQuantity)
			throw new FrameworkErrorSignal("OutOfRangeException", new Object[] { ObjectUtil.getString(keyInfo), "Current MaterialQuantity", materialQuantity });
	}
	
	/**
	 * Passes when operationName has an entry whose state is null or equals durableState, and an
	 * unknown operation name always throws. For example, makeNotAvailable with InUse matches the
	 * second of its two entries, while makeInUse with InUse throws.
	 */
	public void CanNotDoAtDurableState(String operationName, KeyInfo keyInfo, String durableState) throws FrameworkErrorSignal {
		boolean canDo = false;
		
		if (cddOperations.containsKey(operationName)) {
			for (CDDState state : cddOperations.get(operationName)) {
				if (state.durableState == null || state.durableState.equals(durableState)) {
					canDo = true;
					break;
				}
			}
		}
		
		if (!canDo)
			throw new FrameworkErrorSignal("CanNotDoAtDurableStateException", new Object[] { ObjectUtil.getString(keyInfo), operationName, durableState });
	}

}

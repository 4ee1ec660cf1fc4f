/*
 * Keeps warehouse state strings, limits and digit counts as public fields with built-in defaults,
 * and overrides them from a database constant table. At startup, after Spring has injected
 * sqlTemplate, load reads every constant row into a fresh name-to-value map and publishes it. It
 * then walks the class's declared fields and overwrites each field whose exact name is a key with
 * a non-null value. reload runs the same steps again, and both methods are synchronized, so only
 * one load runs at a time. Other classes read either the public fields or the raw map through
 * getConstantDefsMap.
 */
package com.welrilia.idm.wmspackage.generic.master;

import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.support.ObjectHelper;
import com.welrilia.idm.wmspackage.generic.sql.WmsSqlStatement;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Application for constant information.
 */

@Component
public class WmsConstantMap implements Serializable {
	private static final long serialVersionUID = 8337401560960767745L;

	private static Log logger = LogFactory.getLog(WmsConstantMap.class);


	@Autowired
	private SqlTemplate sqlTemplate = null;

	/**
	 * Maps constant names to values as read from the database. load replaces this reference with a
	 * new map instead of filling it in place. A caller holding the old map keeps its contents
	 * and never sees the new values.
	 */
	private volatile Map<String, String> constantDefsMap = new HashMap<String, String>();

	/**
	 * Lookups by key return null for names the table lacks. WmsEnumDefInfo.computeValues reads
	 * through this getter, so enum constant values come from whichever map is current when it
	 * runs.
	 */
	public Map<String, String> getConstantDefsMap() {
		return constantDefsMap;
	}


	/**
	 * Each public field below is a default that load replaces only when a row's constantName
	 * equals the field name exactly, case included. Renaming a field silently cuts it off from its
	 * row.
	 */
	public String Area_InService = "InService" ;
	public String Area_OutOfService = "OutOfService" ;


	/**
	 * These two are long fields, but the loaded value is still a string; converting it is left to
	 * ObjectHelper.copyFieldValue in setValue.
	 */
	public long Max_StorageCapacity = 1000;
	public long Max_MaterialQuantity = 10000;

	public String Storage_InService = "InService" ;
	public String Storage_OutOfService = "OutOfService" ;

	public String Storage_NotOnHold = "NotOnHold" ;
	public String Storage_OnHold = "OnHold" ;

	public String Storage_Empty = "Empty" ;
	public String Storage_Full = "Full";
	public String Storage_NotFull = "NotFull";

	public String StorageUseType_Storage = "Storage";
	public String StorageUseType_Port = "Port";
	public String StorageUseType_Transport = "Transport";

	public String StorageOperationType_Manual = "Manual";
	public String StorageOperationType_Auto = "Auto";

	public String PackingGroup_Released = "Released" ;
	public String PackingGroup_Scrapped = "Scrapped" ;
	public String PackingGroup_Emptied = "Emptied" ;
	public String PackingGroup_Completed = "Completed" ;
	public String PackingGroup_Stocked = "Stocked" ;
	public String PackingGroup_StockOut = "StockOut" ;
	public String PackingGroup_ReadyToStockOut = "ReadyToStockOut" ;
	public String PackingGroup_NotStocked = "NotStocked" ;
	public String PackingGroup_PreStocked = "PreStocked" ;
	public String PackingGroup_OnHold = "OnHold" ;
	public String PackingGroup_NotOnHold = "NotOnHold";
	public String PackingGroup_OnReserve = "OnReserve" ;
	public String PackingGroup_NotOnReserve = "NotOnReserve";
	public String PackingGroup_OnConfirm = "OnConfirm" ;
	public String PackingGroup_NotOnConfirm = "NotOnConfirm";

	public String Product_Created = "Created" ;
	public String Product_Stocked = "Stocked";
	public String Product_Completed = "Completed" ;
	public String Product_Scrapped = "Scrapped";
	public String Product_OnHold = "OnHold" ;
	public String Product_NotOnHold = "NotOnHold";

	public String ShipRequest_Created = "Created" ;
	public String ShipRequest_Confirmed = "Confirmed";
	public String ShipRequest_Completed = "Completed";
	public String ShipRequest_Reserved = "Reserved";
	public String ShipRequest_Delivery = "Delivery";
	/**
	 * This field's name is spelled as it stands, and that spelling is the key load looks up, so a
	 * row must use the same name.
	 */
	public String ShipReqeust_Reserve = "Reserve" ;

	public String Invoice_NormalProduct = "NP" ;
	public String Invoice_ReTest = "RT" ;
	public String Invoice_ETC = "ETC" ;

	/**
	 * Dur_InitialState and Dur_Available start with the same string, so code comparing against
	 * either gets the same result unless loaded rows give them different values.
	 */
	public String Dur_InitialState = "Available";
	public String Dur_InUse = "InUse";
	public String Dur_Available = "Available";
	public String Dur_NotAvailable = "NotAvailable";

	public String Port_NotInUse = "Empty";
	public String Port_InUse = "Full";
	public String Port_InService = "InService";
	public String Port_OutOfService = "OutOfService" ;

	public String ERP_State_ERPSuccess = "ERPSuccess";
	public String ERP_State_Success = "Success";


	public String ProductProcessGroup_holdState_onHold = "onHold";
	public String ProductProcessGroup_holdState_notOnHold = "notOnHold";
	public String MaterialProcessGroup_holdState_onHold = "onHold";
	public String MaterialProcessGroup_holdState_notOnHold = "notOnHold";

	public String Material_materialHoldState_onHold = "onHold";
	public String Material_materialHoldState_notOnHold = "notOnHold";
	public String Material_materialState_stocked = "stocked";
	public String Material_materialState_unStocked = "unStocked";
	public String Material_materialState_scrapped = "scrapped";
	public String Material_materialState_unScrapped= "unScrapped";
	public String Material_materialState_completed = "completed";
	public String Material_materialState_unCompleted = "unCompleted";


	public String MaterialPacking_holdState_onHold = "onHold";		// PackingGroup_onHold
	public String MaterialPacking_holdState_notOnHold = "notOnHold";	// PackingGroup_notOnHold
	public String MaterialPacking_packingState_released = "released";
	public String MaterialPacking_packingState_scrapped = "scrapped";
	public String MaterialPacking_packingState_unScrapped = "unScrapped";
	public String MaterialPacking_packingState_emptied = "emptied";
	public String MaterialPacking_packingState_completed = "completed";
	public String MaterialPacking_packingState_unCompleted = "unCompleted";
	public String MaterialPacking_stockState_notStocked = "notStocked";		// PackingGroup_NotStocked
	public String MaterialPacking_stockState_preStocked = "preStocked";		// PackingGroup_PreStocked
	public String MaterialPacking_stockState_unPreStocked = "unPreStocked";
	public String MaterialPacking_stockState_stocked = "stocked";			// PackingGroup_stocked
	public String MaterialPacking_stockState_unStocked = "unStocked";
	public String MaterialPacking_stockState_readyToStockOut = "readyToStockOut";		// PackingGroup_ReadyToStockOut
	public String MaterialPacking_stockState_unReadyToStockOut = "unReadyToStockOut";
	public String MaterialPacking_stockState_stockOut = "stockOut";				// PackingGroup_StockOut
	public String MaterialPacking_stockState_unStockOut = "unStockOut";

	public String MaterialReceiveRequest_ReceiveRequestState_Resrved = "Resrved";
	public String MaterialReceiveRequest_ReceiveRequestState_UnResrved = "UnResrved";
	public String MaterialReceiveRequest_ReceiveRequestState_Confirmed = "Confirmed";
	public String MaterialReceiveRequest_ReceiveRequestState_UnConfirmed = "UnConfirmed";
	/**
	 * The ShipConfirmed field holds "ShipCompleted", the same default as
	 * MaterialReceiveRequestDetail_ReceiveRequestDetailState_ShipCompleted.
	 */
	public String MaterialReceiveRequest_ReceiveRequestState_ShipConfirmed = "ShipCompleted";
	public String MaterialReceiveRequest_ReceiveRequestState_UnShipConfirmed = "UnShipCompleted";
	public String MaterialReceiveRequest_ReceiveRequestState_Receiving = "Receiving";
	public String MaterialReceiveRequest_ReceiveRequestState_UnReceiving = "UnReceiving";
	public String MaterialReceiveRequest_ReceiveRequestState_Completed = "Completed";
	public String MaterialReceiveRequest_ReceiveRequestState_UnCompleted = "UnCompleted";
	public String MaterialReceiveRequest_ReceiveRequestState_Canceled = "Canceled";

	public String MaterialReceiveRequest_ReceiveRequestState_Created = "Created";

	public String MaterialReceiveRequest_ReceiveRequestState_Shipped = "Shipped";

	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Receiving = "Receiving";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_UnReceiving = "UnReceiving";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Completed = "Completed";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_UnCompleted = "UnCompleted";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Canceled = "Canceled";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Hold = "Hold";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_NotHold = "NotHold";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Created = "Created";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Confirmed = "Confirmed";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Reserved = "Reserved";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Shipped = "Shipped";
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_ShipCompleted = "ShipCompleted";

	public String MaterialReceiveRequestAct_ReceiveActState_Received = "Received";
	public String MaterialReceiveRequestAct_ReceiveActState_UnReceived = "UnReceived";
	public String MaterialReceiveRequestAct_ReceiveActState_Canceled = "Canceled";

	public String MaterialShipRequest_ShipRequestState_Reserved = "Reserved";
	/**
	 * UnReserved defaults to "Created", and UnConfirmed defaults to "Reserved", the same string as
	 * Reserved itself. A state equal to "Reserved" therefore matches both Reserved and UnConfirmed
	 * unless loaded rows change one of them.
	 */
	public String MaterialShipRequest_ShipRequestState_UnReserved = "Created";
	public String MaterialShipRequest_ShipRequestState_Confirmed = "Confirmed";
	public String MaterialShipRequest_ShipRequestState_UnConfirmed = "Reserved";
	public String MaterialShipRequest_ShipRequestState_Completed = "Completed";
	public String MaterialShipRequest_ShipRequestState_UnCompleted = "UnCompleted";

	/**
	 * Digit counts are kept as strings, and a loaded value is stored with no numeric check in this
	 * class.
	 */
	public String MaterialShipRequestDetail_RequestQuantiry_DecimalDigits = "3";

	public String MaterialShipRequestToOEM_RequestQuantiry_DecimalDigits = "3";
	public String MaterialShipRequestToOEM_AssignedQuantiry_DecimalDigits = "3";

	public String MaterialReceiveRequestDetail_RequestQuantiry_DecimalDigits = "3";
	public String MaterialReceiveRequestDetail_ReceivedQuantiry_DecimalDigits = "3";

	/**
	 * Field initializers run here, so every default is in place before load may override it.
	 */
	public WmsConstantMap() {
	}

	/**
	 * Loads the constant definitions from the database and overrides the
	 * matching fields with the loaded values. Errors are logged and notified.
	 */
	@PostConstruct
	public synchronized void load() {

		try {
			// The empty argument array means the constant query takes no bind parameters.
			List<Map<String, Object>> resultList = this.sqlTemplate.queryForList(WmsSqlStatement.ConstantDef, new Object[0]);

			// The map is filled locally so that no reader sees a half-built map through
			// constantDefsMap.
			Map<String, String> constantNewMap = new HashMap<String, String>();

			for ( int i = 0; i < resultList.size(); i++ ) {
				Map<String, Object> orderMap = resultList.get(i);

				// If two rows have the same constantName, the later row in the result order wins.
				// A column that is not a String throws ClassCastException, which ends the load
				// before the swap below, so the previous map stays published.
				constantNewMap.put((String)orderMap.get("constantName"), (String)orderMap.get("constantValue"));
			}
			// The map is published through the volatile field before the field loop. A failure
			// after this point leaves the new map in place, even if some fields were not updated.
			this.constantDefsMap = constantNewMap;

			// Set initial value
			Field[] fields = WmsConstantMap.class.getDeclaredFields();
			// getDeclaredFields returns every field of this class, private and static ones
			// included, but setValue changes only those whose name has a non-null value in the
			// map.
			for ( Field field : fields ) {
				this.setValue(this.getConstantDefsMap(), field, this);
			}
			logger.info("Load ConstantMap successfully.");
		}
		catch ( Exception e ) {
			// Any failure from the query or the row casts ends up here, and the exception is
			// logged with its stack trace before being notified.
			logger.error(e, e);

			ExceptionNotify.notifyException(e);
		}
	}

	/**
	 * A missing key or a null value leaves the field as it is. On reload, a row that has been
	 * deleted therefore does not restore the default; the field keeps the last loaded value.
	 */
	private void setValue(Map<String, String> constantDefs, Field field, Object target) {

		String constantValue = constantDefs.get(field.getName());
		if (constantValue != null) {
			try {
				// Example: the row ("Max_StorageCapacity", "2000") makes the map lookup return
				// "2000", which is handed to copyFieldValue for the long field on this instance.
				ObjectHelper.copyFieldValue(field, target, constantValue);
			} catch (Throwable e) {
				// With debug enabled the full stack trace is logged; otherwise only the exception
				// itself. In either case the loop moves on to the next field.
				if (logger.isDebugEnabled()) {
					logger.error(e, e);
				}
				else {
					logger.error(e);
				}
			}
		}
	}

	/**
	 * Reload. <br>
	 * 1. ConstantDef<br>
	 * 2. Initial Value.<br>
	 */
	public synchronized void reload() {

		// load builds a new map and swaps it in. If load fails, constantDefsMap and the fields
		// keep their last loaded values.

		this.load();

		logger.info("Reload ConstantMap successfully.");
	}
}

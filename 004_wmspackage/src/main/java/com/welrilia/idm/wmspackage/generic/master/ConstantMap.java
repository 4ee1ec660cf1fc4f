package com.welrilia.idm.wmspackage.generic.master;

import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.generic.sql.SqlStatement;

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
 * ConstantMap provides accessing constant values.
 */
@Component
public class ConstantMap implements Serializable {

	private static final long serialVersionUID = 8337401560960767745L;

	private static Log logger = LogFactory.getLog(ConstantMap.class);
	
	@Autowired
	private SqlTemplate sqlTemplate;

	private volatile Map<String, String> constantDefsMap;

    /**
     * Returns the live map rather than a copy; a reload replaces it with a new one.
     */
    public Map<String, String> getConstantDefsMap() {
        return constantDefsMap;
    }

//////////////////////////////////////////////////////////////////////////////////////////
	//  Constant Variables - User Defined  ////////
    
	public String Area_InService = "InService";

	public String Area_OutOfService = "OutOfService";
	
	/**
	 * A row for this name must hold text that ObjectUtil.copyFieldValue can turn into a long.
	 * Otherwise the failure is logged and the 1000 stays.
	 */
	public long Max_StorageCapacity = 1000;
	
	public long Max_MaterialQuantity = 10000;

	// InService
	public String Storage_InService = "InService";

	// OutOfService
	public String Storage_OutOfService = "OutOfService";

	// NotOnHold
	public String Storage_NotOnHold = "NotOnHold";
	
	// OnHold
	public String Storage_OnHold = "OnHold";

	// Empty
	public String Storage_Empty = "Empty";

	// Full
	public String Storage_Full = "Full";
	
	// NotFull
	public String Storage_NotFull = "NotFull";
	
	// Storage
	public String StorageUseType_Storage = "Storage";
	
	// Port
	public String StorageUseType_Port = "Port";
	
	// Transport
	public String StorageUseType_Transport = "Transport";
	
	// Manual
	public String StorageOperationType_Manual = "Manual";
	
	// Auto
	public String StorageOperationType_Auto = "Auto";
	
	// Released
	public String PackingGroup_Released = "Released";

	// Scrapped
	public String PackingGroup_Scrapped = "Scrapped";
	
	// Emptied
	public String PackingGroup_Emptied = "Emptied";
	
	// Completed
	public String PackingGroup_Completed = "Completed";

	// Stocked
	public String PackingGroup_Stocked = "Stocked";

	// StockOut
	public String PackingGroup_StockOut = "StockOut";
	
	// ReadyToStockOut
	public String PackingGroup_ReadyToStockOut = "ReadyToStockOut";

	// NotStocked
	public String PackingGroup_NotStocked = "NotStocked";

	// PreStocked
	public String PackingGroup_PreStocked = "PreStocked";
	
	// OnHold
	public String PackingGroup_OnHold = "OnHold";
	
	// NotOnHold
	public String PackingGroup_NotOnHold = "NotOnHold";
	
	// OnReserve
	public String PackingGroup_OnReserve = "OnReserve";
	
	// NotOnReserve
	public String PackingGroup_NotOnReserve = "NotOnReserve";
	
	// OnConfirm
	public String PackingGroup_OnConfirm = "OnConfirm";
	
	// NotOnConfirm
	public String PackingGroup_NotOnConfirm = "NotOnConfirm";
	
	// Created
	public String Product_Created = "Created";
	
	// Stocked
	public String Product_Stocked = "Stocked";
	
	// Completed
	public String Product_Completed = "Completed";
	
	// Scrapped
	public String Product_Scrapped = "Scrapped";
	
	// OnHold
	public String Product_OnHold = "OnHold";
	
	// NotOnHold
	public String Product_NotOnHold = "NotOnHold";
	
	// Created
	public String ShipRequest_Created = "Created";
	
	// Confirmed
	public String ShipRequest_Confirmed = "Confirmed";
	
	// Completed
	public String ShipRequest_Completed = "Completed";
	
	// Reserved
	public String ShipRequest_Reserved = "Reserved";
	
	// Delivery
	public String ShipRequest_Delivery = "Delivery";
	
	// Reserve
	public String ShipReqeust_Reserve = "Reserve";
	
	// Normal Product
	public String Invoice_NormalProduct = "NP";
	
	// ReTest
	public String Invoice_ReTest = "RT";
	
	// ETC
	public String Invoice_ETC = "ETC";
	
	// Initial State
	public String Dur_InitialState = "Available";
	
	// In Use
	public String Dur_InUse = "InUse";
	
	// Available
	public String Dur_Available = "Available";
	
	// Not Available
	public String Dur_NotAvailable = "NotAvailable";
	
	// Port Not In Use
	public String Port_NotInUse = "Empty";
	
	// Port In Use
	public String Port_InUse = "Full";
	
	// Port In Service Status
	public String Port_InService = "InService";
	
	// Port OutOfService Status
	public String Port_OutOfService = "OutOfService";
	
	// ERPState ERPSuccess
	public String ERP_State_ERPSuccess = "ERPSuccess";
	
	// ERPState Success
	public String ERP_State_Success = "Success";

	// Hold State onHold
	public String ProductProcessGroup_holdState_onHold = "onHold";

	// Hold State notOnHold
	public String ProductProcessGroup_holdState_notOnHold = "notOnHold";

	// Hold State onHold
	public String MaterialProcessGroup_holdState_onHold = "onHold";

	// Hold State notOnHold
	public String MaterialProcessGroup_holdState_notOnHold = "notOnHold";

	// Material Hold State onHold
	public String Material_materialHoldState_onHold = "onHold";

	// Material Hold State notOnHold
	public String Material_materialHoldState_notOnHold = "notOnHold";

	// Material State stocked
	public String Material_materialState_stocked = "stocked";

	// Material State unStocked
	public String Material_materialState_unStocked = "unStocked";

	// Material State scrapped
	public String Material_materialState_scrapped = "scrapped";

	// Material State unScrapped
	public String Material_materialState_unScrapped = "unScrapped";

	// Material State completed
	public String Material_materialState_completed = "completed";

	// Material State unCompleted
	public String Material_materialState_unCompleted = "unCompleted";

	// Packing Hold State onHold
	public String MaterialPacking_holdState_onHold = "onHold";

	// Packing Hold State notOnHold
	public String MaterialPacking_holdState_notOnHold = "notOnHold";

	// Packing Packing State released
	public String MaterialPacking_packingState_released = "released";

	// Packing Packing State scrapped
	public String MaterialPacking_packingState_scrapped = "scrapped";

	// Packing Packing State unScrapped
	public String MaterialPacking_packingState_unScrapped = "unScrapped";

	// Packing Packing State emptied
	public String MaterialPacking_packingState_emptied = "emptied";

	// Packing Packing State completed
	public String MaterialPacking_packingState_completed = "completed";

	// Packing Packing State unCompleted
	public String MaterialPacking_packingState_unCompleted = "unCompleted";

	// Packing Stock State notStocked
	public String MaterialPacking_stockState_notStocked = "notStocked";

	// Packing Stock State preStocked
	public String MaterialPacking_stockState_preStocked = "preStocked";

	// Packing Stock State unPreStocked
	public String MaterialPacking_stockState_unPreStocked = "unPreStocked";

	// Packing Stock State stocked
	public String MaterialPacking_stockState_stocked = "stocked";

	// Packing Stock State unStocked
	public String MaterialPacking_stockState_unStocked = "unStocked";

	// Packing Stock State readyToStockOut
	public String MaterialPacking_stockState_readyToStockOut = "readyToStockOut";

	// Packing Stock State unReadyToStockOut
	public String MaterialPacking_stockState_unReadyToStockOut = "unReadyToStockOut";

	// Packing Stock State stockOut
	public String MaterialPacking_stockState_stockOut = "stockOut";

	// Packing Stock State unStockOut
	public String MaterialPacking_stockState_unStockOut = "unStockOut";

	// MaterialReceiveRequest ReceiveRequestState Resrved
	public String MaterialReceiveRequest_ReceiveRequestState_Resrved = "Resrved";

	// MaterialReceiveRequest ReceiveRequestState UnResrved
	public String MaterialReceiveRequest_ReceiveRequestState_UnResrved = "UnResrved";

	// MaterialReceiveRequest ReceiveRequestState Confirmed
	public String MaterialReceiveRequest_ReceiveRequestState_Confirmed = "Confirmed";

	// MaterialReceiveRequest ReceiveRequestState UnConfirmed
	public String MaterialReceiveRequest_ReceiveRequestState_UnConfirmed = "UnConfirmed";

	// MaterialReceiveRequest ReceiveRequestState ShipCompleted
	public String MaterialReceiveRequest_ReceiveRequestState_ShipConfirmed = "ShipCompleted";

	// MaterialReceiveRequest ReceiveRequestState UnShipCompleted
	public String MaterialReceiveRequest_ReceiveRequestState_UnShipConfirmed = "UnShipCompleted";

	// MaterialReceiveRequest ReceiveRequestState Receiving
	public String MaterialReceiveRequest_ReceiveRequestState_Receiving = "Receiving";

	// MaterialReceiveRequest ReceiveRequestState UnReceiving
	public String MaterialReceiveRequest_ReceiveRequestState_UnReceiving = "UnReceiving";

	// MaterialReceiveRequest ReceiveRequestState Completed
	public String MaterialReceiveRequest_ReceiveRequestState_Completed = "Completed";

	// MaterialReceiveRequest ReceiveRequestState UnCompleted
	public String MaterialReceiveRequest_ReceiveRequestState_UnCompleted = "UnCompleted";

	// MaterialReceiveRequest ReceiveRequestState Canceled
	public String MaterialReceiveRequest_ReceiveRequestState_Canceled = "Canceled";

    public String MaterialReceiveRequest_ReceiveRequestState_Created = "Created";

    public String MaterialReceiveRequest_ReceiveRequestState_Shipped = "Shipped";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Receiving
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Receiving = "Receiving";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState UnReceiving
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_UnReceiving = "UnReceiving";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Completed
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Completed = "Completed";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState UnCompleted
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_UnCompleted = "UnCompleted";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Canceled
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Canceled = "Canceled";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Hold
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Hold = "Hold";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState NotHold
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_NotHold = "NotHold";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Created
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Created = "Created";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Confirmed
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Confirmed = "Confirmed";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Reserved
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Reserved = "Reserved";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState Shipped
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_Shipped = "Shipped";

	// MaterialReceiveRequestDetail ReceiveRequestDetailState ShipCompleted
	public String MaterialReceiveRequestDetail_ReceiveRequestDetailState_ShipCompleted = "ShipCompleted";

	// MaterialReceiveRequestAct ReceiveActState Received
	public String MaterialReceiveRequestAct_ReceiveActState_Received = "Received";

	// MaterialReceiveRequestAct ReceiveActState UnReceived
	public String MaterialReceiveRequestAct_ReceiveActState_UnReceived = "UnReceived";

	// MaterialReceiveRequestAct ReceiveActState Canceled
	public String MaterialReceiveRequestAct_ReceiveActState_Canceled = "Canceled";

    // MaterialShipRequest ShipRequestState
	public String MaterialShipRequest_ShipRequestState_Reserved = "Reserved";
	public String MaterialShipRequest_ShipRequestState_UnReserved = "Created";
	public String MaterialShipRequest_ShipRequestState_Confirmed = "Confirmed";
	public String MaterialShipRequest_ShipRequestState_UnConfirmed = "Reserved";
	public String MaterialShipRequest_ShipRequestState_Completed = "Completed";
	public String MaterialShipRequest_ShipRequestState_UnCompleted = "UnCompleted";

	// MaterialShipRequestDetail Request Quantity Decimal Digits
	public String MaterialShipRequestDetail_RequestQuantiry_DecimalDigits = "3";

	// MaterialShipRequestToOEM Request Quantity Decimal Digits
	public String MaterialShipRequestToOEM_RequestQuantiry_DecimalDigits = "3";

	// MaterialShipRequestToOEM Assigned Quantity Decimal Digits
	public String MaterialShipRequestToOEM_AssignedQuantiry_DecimalDigits = "3";

	// MaterialReceiveRequestDetail Request Quantity Decimal Digits
	public String MaterialReceiveRequestDetail_RequestQuantiry_DecimalDigits = "3";

	// MaterialReceiveRequestDetail Received Quantity Decimal Digits
	public String MaterialReceiveRequestDetail_ReceivedQuantiry_DecimalDigits = "3";

	// Default Constructor
	public ConstantMap() {
		// Created here so getConstantDefsMap() is never null, even before load runs or after it
		// fails.
		constantDefsMap = new HashMap<String, String>();
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	
    @PostConstruct
	public synchronized void load() {
		// Failures are logged and notified but not rethrown, so bean creation still succeeds. The
		// fields then keep their declared defaults and constantDefsMap keeps its previous
		// contents.
		try {
			List<Map<String, Object>> resultList = sqlTemplate.queryForList(SqlStatement.ConstantDef,  new Object[]{});
			
			// Rows go into a fresh map that replaces the old one in a single assignment, so a load
			// that fails partway never leaves a half-filled map behind.
			Map<String, String> constantNewMap = new HashMap<String, String>();

			for(int i=0; i<resultList.size();i++) {
				Map<String, Object> orderMap = resultList.get(i);

				// Every row must provide String values under "constantName" and "constantValue".
				// Any other type throws and aborts the whole load before the swap. If a name
				// appears twice, the later row wins.
				constantNewMap.put((String)orderMap.get("constantName"),(String)orderMap.get("constantValue"));
			}
			
			constantDefsMap = constantNewMap;
			
			// overwrite the declared fields with the values loaded from the database
			Field[] fields = ConstantMap.class.getDeclaredFields();
			// Covers every declared field, including the logger, sqlTemplate and constantDefsMap.
			// Only a field whose exact name appears as a constantName is overwritten; all others
			// keep their declared value.
			for (Field field : fields) {
				// At this point the getter returns the map just built, so fields take exactly the
				// values from this load.
				setValue(getConstantDefsMap(), field, this);
			}

			// Logged only when no exception was thrown; failures in individual fields inside
			// setValue do not prevent it.
			logger.info("Load ConstantMap successfully.");
			
		} catch (Exception ex) {
	        logger.error(ex,ex);
	        ExceptionNotify.notifyException(ex);
		}
	}

	/**
	 * Copies one loaded value into the field whose name equals the constant name. A null lookup
	 * (no row, or a row with a null value) leaves the field at its current value. A failed copy is
	 * logged, and the remaining fields still get processed.
	 */
	private void setValue(Map<String, String> constantDefs, Field field, Object target) {
		String constantValue = constantDefs.get(field.getName());
		if (constantValue != null) {
			try {
				ObjectUtil.copyFieldValue(field, target, constantValue);
			} catch (Throwable e) {
				// The stack trace is logged only when debug logging is on; otherwise only the
				// exception itself is logged.
				if (logger.isDebugEnabled()) {
					logger.error(e,e);
				} else {
					logger.error(e);
				}
			}
		}
	}
	
	/**
	 * Readers of getConstantDefsMap() see the previous map until load swaps in the new one. If
	 * load fails, the map and the fields keep their last values. Synchronized together with load
	 * so two reloads cannot interleave.
	 */
	public synchronized void reload() {
		load();
        logger.info("Reload ConstantMap successfully.");
	}
}

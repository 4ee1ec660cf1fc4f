/*
 * Holds the string keys that code in the WMS package uses to name its error conditions, one public
 * static final String per condition. The class extends ExceptionKey, so any static keys that class
 * makes accessible can also be reached through WMSExceptionKey. Every value is a compile-time
 * constant String, so the compiler copies it into each class that uses it; changing a value takes
 * effect there only after that class is recompiled. The constructor is private, so the class is
 * never instantiated and serves only as a namespace.
 */
package com.welrilia.idm.wmspackage.generic.exception;

import com.welrilia.idm.framework.exception.ext.ExceptionKey;

/**
 * Exception key constants for the WMS package.
 */
public class WMSExceptionKey extends ExceptionKey {
	
	/**
	 * Keys for failing to build an object or to find the policy or service bean it needs; the
	 * field name is what callers write, and the string on the right is the value they pass on.
	 */
	public static final String CouldNotCreateObject_Exception 				= "CouldNotCreateObjectException";
	public static final String NotDefineObjectBehaviorPolicy_Exception 		= "NotDefineObjectBehaviorPolicyException";
	public static final String NoDefineServiceBean_Exception 				= "NoDefineServiceBeanException";
	
	/**
	 * Keys for check-out and check-in rules, activation state, null keys, missing records,
	 * duplicate names and invalid state transitions. Each value should stay distinct from every
	 * other key here, because two keys with equal strings cannot be told apart.
	 */
	public static final String AlreadyCheckedOut_Exception  				= "AlreadyCheckedOutException";
	public static final String NotActive_Exception  						= "NotActiveException";
	public static final String AlreadyActive_Exception  					= "AlreadyActiveException";
	public static final String DifferentCheckOutInUser_Exception			= "DifferentCheckOutInUserException";
	public static final String NotCheckedOut_Exception  						= "NotCheckedOutException";
	public static final String NotCheckedIn_Exception 						= "NotCheckedInException";
	public static final String NullPointKey_Exception						= "NullPointKeyException";
	public static final String NotFound_Exception							= "NotFoundException";
	public static final String Duplicate_Name_Exception  					= "DuplicateNameException";
	public static final String Invalid_State_Transition_Exception 			= "InvalidStateTransitionException";
	
	/**
	 * Keys for data access failures, undefined attributes, missing history data and invalid
	 * arguments.
	 */
	public static final String DataAccess_Exception							= "DataAccessException";
	public static final String NotDefineObjectAttribute_Exception			= "NotDefineObjectAttributeException";
	public static final String NoValidHistoryDataObject_Exception			= "NoValidHistoryDataObjectException";
	public static final String InvalidArguments_Exception					= "InvalidArgumentsException";
	
	/**
	 * Keys for rejected transactions, event times and behavior names.
	 */
	public static final String InvalidTransaction_Exception 				= "InvalidTransactionException";
	public static final String InvalidEventTime_Exception 					= "InvalidEventTimeException";
	public static final String InvalidBehaviorName_Exception				= "InvalidBehaviorNameException";
	
	/**
	 * Keys for a process flow or process operation that cannot be found by lookup.
	 */
	public static final String ProcessFlowNotFound_Exception 				= "ProcessFlowNotFoundException";
	public static final String ProcessOperationNotFound_Exception 			= "ProcessOperationNotFoundException";
	
	public static final String CoordinateOutOfRange_Exception 				= "CoordinateOutOfRangeException";
	
	/**
	 * Keys for the rules that nodes in a process flow must keep: a valid node type and attributes,
	 * a required or forbidden null attribute, distinct from and to nodes that both exist in the
	 * flow, and at most one start node and one end node.
	 */
	public static final String InvalidNode_Exception 						= "InvalidNodeException";
	public static final String InvalidNodeType_Exception 					= "InvalidNodeTypeException";
	public static final String InvalidNodeAttribute_Exception 				= "InvalidNodeAttributeException";
	public static final String InvalidFromNodeType_Exception 				= "InvalidFromNodeTypeException";
	public static final String InvalidToNodeType_Exception 					= "InvalidToNodeTypeException";
	public static final String NodeAttributeNULL_Exception 					= "NodeAttributeNULLException";
	public static final String NodeAttributeNotNULL_Exception 				= "NodeAttributeNotNULLExcetpion";
	public static final String FromNodeEqualToToNode_Exception 				= "FromNodeEqualToToNodeException";
	public static final String FromNodeNotFound_Exception 					= "FromNodeNotFoundException";
	public static final String ToNodeNotFound_Exception 					= "ToNodeNotFoundException";
	public static final String NodeNotInProcessFlow_Exception 				= "NodeNotInProcessFlowException";
	public static final String AlreadyHasStartNode_Exception 				= "AlreadyHasStartNodeException";
	public static final String AlreadyHasEndNode_Exception 					= "AlreadyHasEndNodeException";
	
	/**
	 * Keys for material that lacks membership in a transport, process or packing group.
	 */
	public static final String MaterialNotInTransportGroup_Exception 		= "MaterialNotInTransportGroupException";
	public static final String MaterialNotInProcessGroup_Exception 			= "MaterialNotInProcessGroupException";
	
	public static final String MaterialNotInPackingGroup_Exception			= "MaterialNotInPackingGroupException";
	
	
	/**
	 * Keys for arcs between nodes, including an invalid type or attribute and a from or to node
	 * that already has its full number of arcs.
	 */
	public static final String InvalidArcType_Exception 					= "InvalidArcTypeException"; 
	public static final String InvalidArcAttribute_Exception				= "InvalidArcAttributeException"; 
	public static final String ExceedArcQuantityOfFromNode_Exception 		= "ExceedArcQuantityOfFromNodeException"; 
	public static final String ExceedArcQuantityOfToNode_Exception 			= "ExceedArcQuantityOfToNodeException"; 
	
	
	/**
	 * A general key for an unexpected failure, then a PFI-specific key whose name is used as it
	 * stands.
	 */
	public static final String UnExpected_Exception						 	= "UnexpectedException";
	public static final String PFIInvalid_Exception							= "PFIInvalidException";
	
	/**
	 * Keys for user session checks: logging in twice, acting without a login, a wrong workstation
	 * or password, and a duplicate menu. These field names omit the _Exception suffix, but their
	 * values still end in Exception.
	 */
	public static final String User_AlreadyLoggedIn                         = "UserAlreadyLoggedInException";
	public static final String User_NotLoggedIn                             = "UserNotLoggedInException";
	public static final String User_InvalidWorkStation                      = "UserInvalidWorkStationException";
	public static final String User_InvalidPassword                         = "UserInvalidPasswordException";
	public static final String User_DuplicateMenu                      		= "UserDuplicateMenuException";
	
	/**
	 * Keys for failing to generate a serial number and for an event time key that does not match.
	 */
	public static final String CannotGenerateSerialNo_Exception 			= "CannotGenerateSerialNoException";
	public static final String MismatchedEventTimeKey 						= "MismatchedEventTimeKeyException"; 
	
	/**
	 * Keys for unsupported functions, disallowed moves and unauthorized actions.
	 */
	public static final String NotSupported_Function 						= "NotSupportedFunctionException";
	public static final String InvalidMoveOperation_Exception 				= "InvalidMoveOperationExceptionException";
	public static final String UnAuthorized_Exception 						= "UnAuthorizedExceptionException";
	
	/**
	 * Keys for a Pos policy name, condition name or policy data that does not exist.
	 */
	public static final String IsNotExistPosPolicyName						= "IsNotExistPosPolicyNameException";
	public static final String IsNotExistPosConditionName					= "IsNotExistPosConditionNameException";
	public static final String IsNotExistPosPolicyData						= "IsNotExistPosPolicyDataException";
	
	public static final String InvalidBranchFlow_Exception					= "InvalidBranchFlowException";
	
	public static final String ProductNotInLot_Exception                   	= "ProductNotInLotException";
	
	public static final String PORequireLogIn_Exception                		= "PORequireLogInException";
	
	public static final String ObjectNotFound_Exception						= "ObjectNotFoundException";
	
	
	/**
	 * Keys for an action that the current state of a lot, product, durable, storage use,
	 * consumable, spare part, PM job or held product request does not allow.
	 */
	public static final String CanNotDoAtLotState_Exception = "CanNotDoAtLotStateException";
	public static final String CanNotDoAtProductState_Exception = "CanNotDoAtProductStateException";
	public static final String CanNotDoAtDurableState_Exception = "CanNotDoAtDurableStateException";
	public static final String CanNotDoAtStorageUseState_Exception = "CanNotDoAtStorageUseStateException";
	
	public static final String CanNotDoAtConsumableState_Exception = "CanNotDoAtConsumableStateException";
	public static final String CanNotDoAtSparePartState_Exception = "CanNotDoAtSparePartStateException";
	public static final String CanNotDoAtPMJobState_Exception = "CanNotDoAtPMJobStateException";
	
	public static final String CanNotDoAtProductRequestStateWithHold_Exception = "CanNotDoAtProductRequestStateWithHoldException";
	
	/**
	 * Keys for consumed materials or a spec that cannot be found.
	 */
	public static final String ConsumedMaterialsNotFound_Exception = "ConsumedMaterialsNotFoundException";
	public static final String SpecNotFound_Exception = "SpecNotFoundException";
	
	/**
	 * Keys for assignment checks: an item not yet assigned to a carrier, process group or
	 * transport group, or already assigned to a tray, process group or transport group.
	 */
	public static final String NotYetAssignedToCarrier_Exception = "NotYetAssignedToCarrierException";
	public static final String NotYetAssignedToProcessGroup_Exception = "NotYetAssignedToProcessGroupException";
	public static final String NotYetAssignedToTransportGroup_Exception = "NotYetAssignedToTransportGroupException";
	public static final String AlreadyAssignedToTray_Exception = "AlreadyAssignedToTrayException";
	public static final String AlreadyAssignedToProcessGroup_Exception = "AlreadyAssignedToProcessGroupException";
	public static final String AlreadyAssignedToTransportGroup_Exception = "AlreadyAssignedToTransportGroupException";
	
	/**
	 * Keys for values outside a range or capacity, and for grades, factory relations, machines or
	 * machine recipes that have no definition.
	 */
	public static final String OutOfRange_Exception = "OutOfRangeException";
	public static final String OutOfCapacity_Exception = "OutOfCapacityException";
	public static final String UndefinedGrade_Exception = "UndefinedGradeException";
	public static final String UndefinedFactoryRelation_Exception = "UndefinedFactoryRelationException";
	public static final String UndefinedMachine_Exception = "UndefinedMachineException";
	public static final String UndefinedMachineRecipe_Exception = "UndefinedMachineRecipeException";
	public static final String InvalidLengthOfSubProductGrades_Exception = "InvalidLengthOfSubProductGradesException";
	
	/**
	 * Keys for invalid quantities, due dates and states.
	 */
	public static final String InvalidProductQuantity_Exception = "InvalidProductQuantityException";
	public static final String InvalidCurrentProductQuantity_Exception = "InvalidCurrentProductQuantityException";
	public static final String InvalidMaterialQuantity_Exception = "InvalidMaterialQuantityException";
	public static final String InvalidDueDate_Exception = "InvalidDueDateException";
	public static final String InvalidState_Exception = "InvalidStateException";
	
	
	/**
	 * Keys raised when items that must match differ in lot state, product spec, process flow or
	 * process operation.
	 */
	public static final String DifferentLotState_Exception = "DifferentLotStateException";
	public static final String DifferentProductSpec_Exception = "DifferentProductSpecException";
	public static final String DifferentProcessFlow_Exception = "DifferentProcessFlowException";
	public static final String DifferentProcessOperation_Exception = "DifferentProcessOperationException";

	/**
	 * Keys for related data that cannot be removed and for a machine that does not match.
	 */
	public static final String CanNotRemoveRelatedData_Exception = "CanNotRemoveRelatedDataException";
	
	public static final String MachineNotMatching_Exception = "MachineNotMatchingException";
	
	
	/**
	 * Keys for an operation attempted with no packing group or no material packing. Unlike most
	 * keys in this class, their values equal their field names exactly and carry no Exception
	 * suffix.
	 */
	public static final String NoPackingGroupDoOperation = "NoPackingGroupDoOperation";
	public static final String NoMaterialPackingDoOperation = "NoMaterialPackingDoOperation";
	
	
	/**
	 * A private constructor blocks instantiation from outside this class, and a class declared
	 * elsewhere cannot extend it, since its constructor would have no accessible super constructor
	 * to call.
	 */
	private WMSExceptionKey() {
	}
}

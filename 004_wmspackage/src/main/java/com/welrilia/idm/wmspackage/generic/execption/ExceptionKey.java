/*
 * Collects the string keys that name error conditions as public static final constants, so code
 * can refer to an error by symbol instead of repeating the literal. Each value is a compile-time
 * constant, which Java copies into every class that uses it, so a changed value reaches a caller
 * only after that caller is recompiled. Most values are the constant name without underscores,
 * ending in Exception, but several depart from that, so read the literal rather than inferring it
 * from the name.
 */
package com.welrilia.idm.wmspackage.generic.execption;

/**
 * Only static constants and no state; nothing here is checked or thrown, the values are plain
 * text.
 */
public class ExceptionKey {
	/**
	 * Compare keys with equals rather than ==, since a key assembled at run time is a different
	 * String object even when its characters match.
	 */
	public final static String CouldNotCreateObject_Exception = "CouldNotCreateObjectException";

	public final static String NotDefineObjectBehaviorPolicy_Exception = "NotDefineObjectBehaviorPolicyException";

	public final static String NoDefineServiceBean_Exception = "NoDefineServiceBeanException";

	public final static String AlreadyCheckedOut_Exception = "AlreadyCheckedOutException";

	public final static String NotActive_Exception = "NotActiveException";

	public final static String AlreadyActive_Exception = "AlreadyActiveException";

	public final static String DifferentCheckOutInUser_Exception = "DifferentCheckOutInUserException";

	public final static String NotCheckedOut_Exception = "NotCheckedOutException";

	public final static String NotCheckedIn_Exception = "NotCheckedInException";

	public final static String NullPointKey_Exception = "NullPointKeyException";

	public final static String NotFound_Exception = "NotFoundException";

	/**
	 * The name has an underscore between its words, but the value drops it:
	 * DuplicateNameException.
	 */
	public final static String Duplicate_Name_Exception = "DuplicateNameException";

	public final static String Invalid_State_Transition_Exception = "InvalidStateTransitionException";

	public final static String DataAccess_Exception = "DataAccessException";

	public final static String NotDefineObjectAttribute_Exception = "NotDefineObjectAttributeException";

	public final static String NoValidHistoryDataObject_Exception = "NoValidHistoryDataObjectException";

	public final static String InvalidArguments_Exception = "InvalidArgumentsException";

	public final static String InvalidTransaction_Exception = "InvalidTransactionException";

	public final static String InvalidEventTime_Exception = "InvalidEventTimeException";

	public final static String InvalidBehaviorName_Exception = "InvalidBehaviorNameException";
	
	
	/**
	 * Keys from here through the arc keys are named for process flows, operations, coordinates,
	 * nodes and arcs.
	 */
	public final static String ProcessFlowNotFound_Exception = "ProcessFlowNotFoundException";
	
	public final static String ProcessOperationNotFound_Exception = "ProcessOperationNotFoundException";

	public final static String CoordinateOutOfRange_Exception = "CoordinateOutOfRangeException";

	public final static String InvalidNode_Exception = "InvalidNodeException";
	public final static String InvalidNodeType_Exception = "InvalidNodeTypeException";
	public final static String InvalidNodeAttribute_Exception = "InvalidNodeAttributeException";
	public final static String InvalidFromNodeType_Exception = "InvalidFromNodeTypeException";
	public final static String InvalidToNodeType_Exception = "InvalidToNodeTypeException";
	public final static String NodeAttributeNULL_Exception = "NodeAttributeNULLException";
	/**
	 * This value ends in Excetpion, letters in that order, so text built by appending Exception to
	 * the name stem will not equal it.
	 */
	public final static String NodeAttributeNotNULL_Exception = "NodeAttributeNotNULLExcetpion";

	public final static String FromNodeEqualToToNode_Exception = "FromNodeEqualToToNodeException";
	public final static String FromNodeNotFound_Exception = "FromNodeNotFoundException";
	public final static String ToNodeNotFound_Exception = "ToNodeNotFoundException";
	public final static String NodeNotInProcessFlow_Exception = "NodeNotInProcessFlowException";
	public final static String AlreadyHasStartNode_Exception = "AlreadyHasStartNodeException";
	public final static String AlreadyHasEndNode_Exception = "AlreadyHasEndNodeException";

	/**
	 * The three MaterialNotIn keys differ only by the group named: transport, process or packing.
	 */
	public final static String MaterialNotInTransportGroup_Exception = "MaterialNotInTransportGroupException";
	public final static String MaterialNotInProcessGroup_Exception = "MaterialNotInProcessGroupException";
	public final static String MaterialNotInPackingGroup_Exception = "MaterialNotInPackingGroupException";

	/**
	 * Arc keys: type and attribute first, then two for exceeding the arc count at the from node or
	 * at the to node.
	 */
	public final static String InvalidArcType_Exception = "InvalidArcTypeException";
	public final static String InvalidArcAttribute_Exception = "InvalidArcAttributeException";
	public final static String ExceedArcQuantityOfFromNode_Exception = "ExceedArcQuantityOfFromNodeException";
	public final static String ExceedArcQuantityOfToNode_Exception = "ExceedArcQuantityOfToNodeException";
	/**
	 * The name writes UnExpected with a capital E, the value writes Unexpected; String equality is
	 * case sensitive, so the two spellings do not match.
	 */
	public final static String UnExpected_Exception = "UnexpectedException";
	public final static String PFIInvalid_Exception = "PFIInvalidException";
	
	/**
	 * These five user keys leave _Exception out of the name, yet each value still ends in
	 * Exception.
	 */
	public final static String User_AlreadyLoggedIn = "UserAlreadyLoggedInException";
	public final static String User_NotLoggedIn = "UserNotLoggedInException";
	public final static String User_InvalidWorkStation = "UserInvalidWorkStationException";
	public final static String User_InvalidPassword = "UserInvalidPasswordException";
	public final static String User_DuplicateMenu = "UserDuplicateMenuException";
	
	public final static String CannotGenerateSerialNo_Exception = "CannotGenerateSerialNoException";

	/**
	 * Likewise no _Exception in the name, while the value ends in Exception.
	 */
	public final static String MismatchedEventTimeKey = "MismatchedEventTimeKeyException";
	
	/**
	 * The name ends in Function rather than Exception; the value is NotSupportedFunctionException.
	 */
	public final static String NotSupported_Function="NotSupportedFunctionException";
	
	/**
	 * This value and the next both end in ExceptionException, with the suffix twice, so a match
	 * must use that exact text.
	 */
	public final static String InvalidMoveOperation_Exception = "InvalidMoveOperationExceptionException";
	
	public final static String UnAuthorized_Exception = "UnAuthorizedExceptionException";
	
	/**
	 * POS Exception key
	 */
	public final static String IsNotExistPosPolicyName = "IsNotExistPosPolicyNameException";
	/**
	 * With the key above, these are the three POS keys; none has _Exception in its name, though
	 * each value ends in Exception.
	 */
	public final static String IsNotExistPosConditionName = "IsNotExistPosConditionNameException";
	public final static String IsNotExistPosPolicyData = "IsNotExistPosPolicyDataException";

	public final static String InvalidBranchFlow_Exception = "InvalidBranchFlowException";
	
	public final static String ProductNotInLot_Exception = "ProductNotInLotException";
	
	public final static String PORequireLogIn_Exception = "PORequireLogInException";
	public final static String ObjectNotFound_Exception = "ObjectNotFoundException";
	
	/**
	 * The CanNotDoAt keys differ only in the word before State, and each value keeps that word
	 * followed by StateException.
	 */
	public final static String CanNotDoAtLotState_Exception = "CanNotDoAtLotStateException";

	public final static String CanNotDoAtProductState_Exception = "CanNotDoAtProductStateException";

	public final static String CanNotDoAtDurableState_Exception = "CanNotDoAtDurableStateException";

	public final static String CanNotDoAtStorageUseState_Exception = "CanNotDoAtStorageUseStateException";
	
	public final static String CanNotDoAtConsumableState_Exception  ="CanNotDoAtConsumableStateException";
	
	public final static String CanNotDoAtSparePartState_Exception = "CanNotDoAtSparePartStateException";
	public final static String CanNotDoAtPMJobState_Exception = "CanNotDoAtPMJobStateException";
	
	/**
	 * Unlike the CanNotDoAt keys above, this one adds WithHold after the state word.
	 */
	public final static String CanNotDoAtProductRequestStateWithHold_Exception = "CanNotDoAtProductRequestStateWithHoldException";
	public final static String ConsumedMaterialsNotFound_Exception = "ConsumedMaterialsNotFoundException";
	
	public final static String SpecNotFound_Exception = "SpecNotFoundException";
	/**
	 * The NotYetAssigned keys name a carrier, a process group or a transport group; the
	 * AlreadyAssigned keys below name a tray, a process group or a transport group.
	 */
	public final static String NotYetAssignedToCarrier_Exception = "NotYetAssignedToCarrierException";
	
	public final static String NotYetAssignedToProcessGroup_Exception = "NotYetAssignedToProcessGroupException";
	
	public final static String NotYetAssignedToTransportGroup_Exception = "NotYetAssignedToTransportGroupException";
	
	public final static String AlreadyAssignedToTray_Exception = "AlreadyAssignedToTrayException";
	
	public final static String AlreadyAssignedToProcessGroup_Exception = "AlreadyAssignedToProcessGroupException";
	
	public final static String AlreadyAssignedToTransportGroup_Exception = "AlreadyAssignedToTransportGroupException";
	
	public final static String OutOfRange_Exception = "OutOfRangeException";
	
	public final static String OutOfCapacity_Exception = "OutOfCapacityException";
	
	/**
	 * The Undefined keys cover a grade, a factory relation, a machine and a machine recipe.
	 */
	public final static String UndefinedGrade_Exception = "UndefinedGradeException";
	public final static String UndefinedFactoryRelation_Exception = "UndefinedFactoryRelationException";
	
	public final static String UndefinedMachine_Exception = "UndefinedMachineException";
	public final static String UndefinedMachineRecipe_Exception = "UndefinedMachineRecipeException";
	
	/**
	 * These four Invalid keys name a length or a quantity; the value is again the name with the
	 * underscore removed.
	 */
	public final static String InvalidLengthOfSubProductGrades_Exception = "InvalidLengthOfSubProductGradesException";
	public final static String InvalidProductQuantity_Exception = "InvalidProductQuantityException";
	public final static String InvalidCurrentProductQuantity_Exception = "InvalidCurrentProductQuantityException";
	public final static String InvalidMaterialQuantity_Exception = "InvalidMaterialQuantityException";
	
	public final static String InvalidDueDate_Exception = "InvalidDueDateException";
	
	public final static String InvalidState_Exception = "InvalidStateException";
	
	/**
	 * The four Different keys share one form: Different, then the thing compared, then Exception.
	 */
	public final static String DifferentLotState_Exception = "DifferentLotStateException";
	public final static String DifferentProductSpec_Exception = "DifferentProductSpecException";
	public final static String DifferentProcessFlow_Exception = "DifferentProcessFlowException";
	public final static String DifferentProcessOperation_Exception = "DifferentProcessOperationException";

	public final static String CanNotRemoveRelatedData_Exception = "CanNotRemoveRelatedDataException";

	public final static String MachineNotMatching_Exception = "MachineNotMatchingException";
	
	//group not_exist
	public final static String NoPackingGroupDoOperation = "NoPackingGroupDoOperation";
	
	/**
	 * Unlike nearly every other key, this value and the one above it do not end in Exception; each
	 * value equals its constant name exactly.
	 */
	public final static String NoMaterialPackingDoOperation = "NoMaterialPackingDoOperation";
	
	/**
	 * Private so no instance can be made; the constants are read through the class name.
	 */
	private ExceptionKey() {

	}

}

/*
 * Declares the product packing service on top of the common keyed operations for ProductPacking:
 * lookups, creation and removal, state changes (release, scrap, complete, stock, stock out, hold,
 * reserve, confirm), location and ship request updates, and assignment of materials, super packing
 * groups and trays. Each change takes the target key or keys first, then an EventInfo, then an
 * info object specific to the operation. Batch forms return an array of packings. Many operations
 * come as overloads that differ only in whether one info object or a list of them goes with the
 * key list.
 */
package com.welrilia.idm.wmspackage.productpacking.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignMaterialsInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignSuperPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignTrayInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignMaterialsInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignSuperPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignTrayInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeEmptiedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotOnConfirmInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotOnReserveInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotStockedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeOnConfirmInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeOnHoldInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeOnReserveInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakePreStockedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeReadyToStockOutInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeReleasedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeScrappedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeStockOutInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeStockedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnPreStockedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnReadyToStockOutInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnScrappedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnStockOutInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeUnStockedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MergeInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetLocationInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetShipRequestInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.SplitInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.UnSetShipRequestInfo;

import java.util.List;

/**
 * The type arguments bind the common service operations to ProductPackingKey as the key type and
 * ProductPacking as the entity type.
 */
public interface ProductPackingService extends CommonService<ProductPackingKey, ProductPacking> {
	/**
	 * The first argument is a String named productPackingName and the Object array carries the
	 * remaining parameters; failures are declared as NotFoundSignal or IDMFrameDBErrorSignal,
	 * unlike the other methods here.
	 */
	public List<ProductPacking> select(String productPackingName, Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal;
	
	/**
	 * Looks up packings by a super packing group's type and name together; it declares
	 * NotFoundSignal and FrameworkErrorSignal but not DuplicateNameSignal.
	 */
	public List<ProductPacking> allPackingGroupsBySuperPackingGroup(String superPackingGroupType, String superPackingGroupName)
			throws NotFoundSignal, FrameworkErrorSignal;

	/**
	 * Creates a single packing and returns it. Every method from here to the end of the interface
	 * declares the same three signals: NotFoundSignal, DuplicateNameSignal and
	 * FrameworkErrorSignal.
	 */
	public ProductPacking create(EventInfo eventInfo, CreateInfo createInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Batch create takes a list of CreateInfo and no keys, and returns an array rather than a
	 * list.
	 */
	public ProductPacking[] create(EventInfo eventInfo, List<CreateInfo> createInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Removal takes the packing's key, an EventInfo and a RemoveInfo, and still returns a
	 * ProductPacking.
	 */
	public ProductPacking remove(ProductPackingKey productPackingKey, EventInfo eventInfo, RemoveInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Batch removal takes a key list and a list of RemoveInfo objects; the signature alone sets no
	 * link between the two lists' sizes or order.
	 */
	public ProductPacking[] remove(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, List<RemoveInfo> removeInfos)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * setEvent comes in three forms: a single key, a key list with an info list, and a key list
	 * with one info. setEventWithOutMaterials offers the same three forms under its own name.
	 */
	public ProductPacking setEvent(ProductPackingKey productPackingKey, EventInfo eventInfo, SetEventInfo setEventInfo) 
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * A separate operation from setEvent with the same argument shapes, so the caller chooses it
	 * by method name, not by overload.
	 */
	public ProductPacking[] setEventWithOutMaterials(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, List<SetEventInfo> setEventInfos)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking setEventWithOutMaterials(ProductPackingKey productPackingKey, EventInfo eventInfo, SetEventInfo setEventInfo) 
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] setEventWithOutMaterials(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, SetEventInfo setEventInfo) 
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] setEvent(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, List<SetEventInfo> setEventInfos)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] setEvent(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * From here the state changes take a key list. Each forward change (released, scrapped,
	 * emptied, completed, not stocked, pre-stocked, stocked, ready to stock out, stock out) takes
	 * a single info object.
	 */
	public ProductPacking[] makeReleased(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeReleasedInfo makeReleasedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeScrapped(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeScrappedInfo makeScrappedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Each makeUn reversal (scrapped, completed, pre-stocked, stocked, ready to stock out, stock
	 * out) has two overloads: one taking a list of info objects and one taking a single info.
	 */
	public ProductPacking[] makeUnScrapped(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			List<MakeUnScrappedInfo> MakeUnScrappedInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnScrapped(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeUnScrappedInfo MakeUnScrappedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * No reversing method is declared for makeEmptied, and none for makeReleased either.
	 */
	public ProductPacking[] makeEmptied(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeEmptiedInfo makeEmptiedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] makeCompleted(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnCompleted(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, List<MakeUnCompletedInfo> makeUnCompletedInfos) 
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] makeUnCompleted(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeUnCompletedInfo makeUnCompletedInfo) 
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeNotStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeNotStockedInfo makeNotStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makePreStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakePreStockedInfo makePreStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;	
	
	public ProductPacking[] makeUnPreStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			List<MakeUnPreStockedInfo> makeUnPreStockedInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnPreStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			MakeUnPreStockedInfo makeUnPreStockedInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeStockedInfo makeStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
			
	public ProductPacking[] makeUnStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			List<MakeUnStockedInfo> makeUnStockedInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnStocked(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			MakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] makeReadyToStockOut(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeReadyToStockOutInfo makeReadyToStockOutInfo)
    		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnReadyToStockOut(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, 
			List<MakeUnReadyToStockOutInfo> makeUnReadyToStockOutInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnReadyToStockOut(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, 
			MakeUnReadyToStockOutInfo makeUnReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Takes a key list and one MakeStockOutInfo.
	 */
	public ProductPacking[] makeStockOut(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeStockOutInfo makeStockOutInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Takes the same MakeStockOutInfo type as makeStockOut, so the two operations share one info
	 * type and differ only in the method chosen.
	 */
	public ProductPacking[] makeStockOutWithOutSubMaterial(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeStockOutInfo makeStockOutInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnStockOut(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			List<MakeUnStockOutInfo> makeUnStockOutInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeUnStockOut(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			MakeUnStockOutInfo makeUnStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Hold, reserve and confirm each come as an on/not-on pair, and each method takes a key list
	 * and one info object, with no list-of-info overload.
	 */
	public ProductPacking[] makeOnHold(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeOnHoldInfo makeOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeNotOnHold(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeOnReserve(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeOnReserveInfo makeOnReserveInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] makeNotOnReserve(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeNotOnReserveInfo makeNotOnReserveInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] makeOnConfirm(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeOnConfirmInfo makeOnConfirmInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] makeNotOnConfirm(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, MakeNotOnConfirmInfo makeNotOnConfirmInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Unlike the ship request setters below, setLocation also has a list-of-info overload;
	 * setShipRequest and unsetShipRequest take only one info.
	 */
	public ProductPacking[] setLocation(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, SetLocationInfo setLocationInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] setLocation(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, List<SetLocationInfo> setLocationInfos)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] setShipRequest(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, SetShipRequestInfo setShipRequestInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] unsetShipRequest(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			UnSetShipRequestInfo unSetShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Material assignment and deassignment work on one packing key at a time and return that one
	 * packing; no batch form is declared.
	 */
	public ProductPacking assignMaterials(ProductPackingKey productPackingKey, EventInfo eventInfo, AssignMaterialsInfo assignMaterialsInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking deassignMaterials(ProductPackingKey productPackingKey, EventInfo eventInfo, DeassignMaterialsInfo deassignMaterialsInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Super packing group assignment and deassignment are declared only in batch form, taking a
	 * key list and one info object.
	 */
	public ProductPacking[] assignSuperPackingGroup(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			AssignSuperPackingGroupInfo assignSuperPackingGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductPacking[] deassignSuperPackingGroup(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			DeassignSuperPackingGroupInfo deassignSuperPackingGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	@Deprecated
	public ProductPacking[] split(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			SplitInfo splitInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	@Deprecated
	public ProductPacking[] merge(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo,
			MergeInfo mergeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * assignTray has three forms: a single key, a key list with an info list, and a key list with
	 * one info. deassignTray below lacks the list-of-info form.
	 */
	public ProductPacking assignTray(ProductPackingKey productPackingKey, EventInfo eventInfo, AssignTrayInfo assignTrayInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] assignTray(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, List<AssignTrayInfo> assignTrayInfos)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] assignTray(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, AssignTrayInfo assignTrayInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
		
	public ProductPacking deassignTray(ProductPackingKey productPackingKey, EventInfo eventInfo, DeassignTrayInfo deassignTrayInfo) 
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductPacking[] deassignTray(List<ProductPackingKey> productPackingKeys, EventInfo eventInfo, DeassignTrayInfo deassignTrayInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

/*
 * Declares the product service contract: queries and deletion by where clause, creation and
 * removal, and a set of state changes. Each state change takes an EventInfo plus an info type
 * specific to that operation. From setEvent onward, every operation has three forms: one key
 * returning one Product, a key list with a list of info objects, and a key list with a single info
 * object. Every state-changing method lists NotFoundSignal, DuplicateNameSignal and
 * FrameworkErrorSignal. The three query methods list NotFoundSignal and IDMFrameDBErrorSignal.
 */
package com.welrilia.idm.wmspackage.product.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.AssignPackingGroupInfo;
import com.welrilia.idm.wmspackage.product.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.product.management.info.DeassignPackingGroupInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeOnHoldInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeScrappedInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeStockedInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeUnScrappedInfo;
import com.welrilia.idm.wmspackage.product.management.info.MakeUnStockedInfo;
import com.welrilia.idm.wmspackage.product.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.product.management.info.SetEventInfo;

import java.util.List;

/**
 * Inherits whatever CommonService declares for ProductKey and Product; only the product-specific
 * operations are declared below.
 */
public interface ProductService extends
		CommonService<ProductKey, Product> {

	/**
	 * Query by a where clause written by the caller. bindArray holds the values for the clause's
	 * placeholders, in order, so the clause and the array must agree in count.
	 */
	List<Product> select(String whereClause, Object[] bindArray)
	throws NotFoundSignal, IDMFrameDBErrorSignal;

	/**
	 * Same clause-and-binds pattern as select, returning an int. Unlike remove below, it takes no
	 * EventInfo.
	 */
	int delete(String whereClause, Object[] bindArray) throws NotFoundSignal,
	IDMFrameDBErrorSignal;

	/**
	 * Filters on two strings, materialname and stagename, and raises the same signals as select.
	 */
	List<Product> allProductsByPackingGroup(String materialname, String stagename) throws NotFoundSignal,
	IDMFrameDBErrorSignal;
	
	/**
	 * No key argument is passed, so whatever identifies the new product has to travel inside
	 * createInfo.
	 */
	public Product create(EventInfo eventInfo, CreateInfo createInfo)
	throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Batch create: one EventInfo covers the whole list, and the result is an array.
	 */
	public Product[] create(EventInfo eventInfo, List<CreateInfo> createInfoList)
	throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Returns the removed Product rather than void, so callers can still read its last state.
	 */
	public Product remove(ProductKey objectRef, EventInfo eventInfo,
			RemoveInfo removeInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	

	/**
	 * Batch remove. Its key list is named dataInfoList, and unlike the later operations there is
	 * no form that shares a single RemoveInfo.
	 */
	public Product[] remove(List<ProductKey> dataInfoList, EventInfo eventInfo,
			List<RemoveInfo> removeInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product setEvent(ProductKey objectRef, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * List-of-info form: the caller supplies one SetEventInfo list alongside the key list.
	 */
	public Product[] setEvent(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<SetEventInfo> setEventInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Shared-info form: a single SetEventInfo is passed for the entire key list instead of a list.
	 */
	public Product[] setEvent(List<ProductKey> objectRefList, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * makeStocked and makeUnStocked form a pair, as do Scrapped/UnScrapped, Completed/UnCompleted,
	 * OnHold/NotOnHold and assign/deassign packing group. Each pair repeats the same three forms
	 * with its own info types.
	 */
	public Product makeStocked(ProductKey objectRef, EventInfo eventInfo,
			MakeStockedInfo makeStockedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeStocked(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeStockedInfo> makeStockedInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeStocked(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeStockedInfo makeStockedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product makeUnStocked(ProductKey objectRef, EventInfo eventInfo,
			MakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeUnStocked(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeUnStockedInfo> makeUnStockedInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeUnStocked(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Scrapping pair, with its own MakeScrappedInfo and MakeUnScrappedInfo types.
	 */
	public Product makeScrapped(ProductKey objectRef, EventInfo eventInfo,
			MakeScrappedInfo makeScrappedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeScrapped(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeScrappedInfo> makeScrappedInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeScrapped(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeScrappedInfo makeScrappedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product makeUnScrapped(ProductKey objectRef, EventInfo eventInfo,
			MakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeUnScrapped(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeUnScrappedInfo> makeUnScrappedInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeUnScrapped(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Completion pair, following the same single, list and shared-info layout.
	 */
	public Product makeCompleted(ProductKey objectRef, EventInfo eventInfo,
			MakeCompletedInfo makeCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeCompleted(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeCompletedInfo> makeCompletedInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeCompleted(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeCompletedInfo makeCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product makeUnCompleted(ProductKey objectRef, EventInfo eventInfo,
			MakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeUnCompleted(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeUnCompletedInfo> makeUnCompletedInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeUnCompleted(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Hold pair; the reverse operation is named makeNotOnHold, not makeUnOnHold.
	 */
	public Product makeOnHold(ProductKey objectRef, EventInfo eventInfo,
			MakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeOnHold(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeOnHoldInfo> makeOnHoldInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeOnHold(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product makeNotOnHold(ProductKey objectRef, EventInfo eventInfo,
			MakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeNotOnHold(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<MakeNotOnHoldInfo> makeNotOnHoldInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] makeNotOnHold(List<ProductKey> objectRefList, EventInfo eventInfo,
			MakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Packing-group assignment uses AssignPackingGroupInfo; its reverse takes the separate
	 * DeassignPackingGroupInfo type.
	 */
	public Product assignPackingGroup(ProductKey objectRef, EventInfo eventInfo,
			AssignPackingGroupInfo assignPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Product[] assignPackingGroup(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<AssignPackingGroupInfo> assignPackingGroupInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product[] assignPackingGroup(List<ProductKey> objectRefList, EventInfo eventInfo,
			AssignPackingGroupInfo assignPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public Product deassignPackingGroup(ProductKey objectRef, EventInfo eventInfo,
			DeassignPackingGroupInfo deassignPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Product[] deassignPackingGroup(List<ProductKey> objectRefList, EventInfo eventInfo,
			List<DeassignPackingGroupInfo> deassignPackingGroupInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Last shared-info form. ProductServiceImpl, which the proxy falls back to, must implement
	 * every method declared here, so any new overload has to be added there too.
	 */
	public Product[] deassignPackingGroup(List<ProductKey> objectRefList, EventInfo eventInfo,
			DeassignPackingGroupInfo deassignPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

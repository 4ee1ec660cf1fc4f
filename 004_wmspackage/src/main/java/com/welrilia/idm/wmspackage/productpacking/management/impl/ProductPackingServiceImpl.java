/*
 * Implements the product packing service as a Spring bean. Lookups use the inherited select with a
 * WHERE fragment and bind values; all other operations are routed to ActionProcessor fields that
 * each wrap this same service instance. Public methods mostly reshape their arguments: lists
 * become arrays, and single keys become one-element arrays. The call then goes to doWorkAtOnce
 * when one info object covers every key, doWorkForBatch when each key has its own info at the same
 * index, or doWork for a lone key. The string passed last names the action, and several processors
 * are reused under more than one method.
 */
package com.welrilia.idm.wmspackage.productpacking.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name productPackingService. Extending CommonServiceDAO supplies the
 * select(condition, bindSet, Class) used below, and the instance itself is the constructor
 * argument of each processor field.
 */
@Service("productPackingService")
public class ProductPackingServiceImpl extends CommonServiceDAO<ProductPackingKey, ProductPacking> implements
		ProductPackingService {

	/**
	 * Each processor is typed by the key, the entity and one action's info class, so an info of
	 * the wrong kind cannot reach it at compile time. This one serves both create overloads,
	 * always through doWorkForBatch.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, CreateInfo> createActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, CreateInfo>(
			this);
	/**
	 * Used by both remove overloads, each time with one RemoveInfo per key through doWorkForBatch.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, RemoveInfo> removeActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, RemoveInfo>(
			this);
	/**
	 * Shared by the setEvent and setEventWithOutMaterials overloads; on this processor only the
	 * action name string passed on each call tells the two apart.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, SetEventInfo> setEventActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, SetEventInfo>(
			this);
	/**
	 * Used only by makeReleased, with a single info shared across all keys.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeReleasedInfo> makeReleasedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeReleasedInfo>(
			this);
	/**
	 * Used only by makeScrapped, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeScrappedInfo> makeScrappedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeScrappedInfo>(
			this);
	/**
	 * Serves both makeUnScrapped overloads: the list form pairs infos with keys by position, while
	 * the single-info form applies one info to every key.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeUnScrappedInfo> makeUnScrappedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeUnScrappedInfo>(
			this);
	/**
	 * Used only by makeEmptied, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeEmptiedInfo> makeEmptiedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeEmptiedInfo>(
			this);
	/**
	 * Used only by makeCompleted, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeCompletedInfo> makeCompletedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeCompletedInfo>(
			this);
	/**
	 * Like the un-scrapped processor, this one backs a per-key list overload and a shared-info
	 * overload of makeUnCompleted.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeUnCompletedInfo> makeUnCompletedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeUnCompletedInfo>(
			this);
	/**
	 * Used only by makeNotStocked, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeNotStockedInfo> makeNotStockedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeNotStockedInfo>(
			this);
	/**
	 * Used only by makePreStocked, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakePreStockedInfo> makePreStockedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakePreStockedInfo>(
			this);
	/**
	 * Backs both makeUnPreStocked overloads: per-key infos through doWorkForBatch, or one shared
	 * info through doWorkAtOnce.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeUnPreStockedInfo> makeUnPreStockedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeUnPreStockedInfo>(
			this);
	/**
	 * Used only by makeStocked, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeStockedInfo> makeStockedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeStockedInfo>(
			this);
	/**
	 * Backs both makeUnStocked overloads, in the same per-key and shared-info pair as the other
	 * undo actions.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeUnStockedInfo> makeUnStockedActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeUnStockedInfo>(
			this);
	/**
	 * Used only by makeReadyToStockOut, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeReadyToStockOutInfo> makeReadyToStockOutActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeReadyToStockOutInfo>(
			this);
	/**
	 * Backs both makeUnReadyToStockOut overloads.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeUnReadyToStockOutInfo> makeUnReadyToStockOutActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeUnReadyToStockOutInfo>(
			this);
	/**
	 * Shared by makeStockOut and makeStockOutWithOutSubMaterial. They differ only in the action
	 * name they pass; the latter passes makeStockOutWithoutSubMaterial.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeStockOutInfo> makeStockOutActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeStockOutInfo>(
			this);
	/**
	 * Backs both makeUnStockOut overloads.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeUnStockOutInfo> makeUnStockOutActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeUnStockOutInfo>(
			this);
	/**
	 * The hold, reserve and confirm processors come in set and unset pairs. Each one is used by a
	 * single method that applies one shared info to a key list.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeOnHoldInfo> makeOnHoldActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeOnHoldInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeNotOnHoldInfo> makeNotOnHoldActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeNotOnHoldInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeOnReserveInfo> makeOnReserveActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeOnReserveInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeNotOnReserveInfo> makeNotOnReserveActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeNotOnReserveInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeOnConfirmInfo> makeOnConfirmActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeOnConfirmInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, MakeNotOnConfirmInfo> makeNotOnConfirmActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MakeNotOnConfirmInfo>(
			this);
	/**
	 * Backs both setLocation overloads: one location info for all keys, or one per key.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, SetLocationInfo> setLocationActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, SetLocationInfo>(
			this);
	/**
	 * Used only by setShipRequest, with one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, SetShipRequestInfo> setShipRequestActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, SetShipRequestInfo>(
			this);
	/**
	 * Used only by unsetShipRequest, which passes the action name unsetShipRequest.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, UnSetShipRequestInfo> unSetShipRequestActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, UnSetShipRequestInfo>(
			this);
	/**
	 * The two material processors are the only ones driven through doWork with a single key rather
	 * than an array.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, AssignMaterialsInfo> assignMaterialsActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, AssignMaterialsInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, DeassignMaterialsInfo> deassignMaterialsActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, DeassignMaterialsInfo>(
			this);
	/**
	 * Used by assignSuperPackingGroup with a key list and one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, AssignSuperPackingGroupInfo> assignSuperPackingGroupActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, AssignSuperPackingGroupInfo>(
			this);
	/**
	 * Used by deassignSuperPackingGroup with a key list and one shared info.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, DeassignSuperPackingGroupInfo> deassignSuperPackingGroupActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, DeassignSuperPackingGroupInfo>(
			this);
	/**
	 * Split and merge each receive the whole key list and one info object; this class passes
	 * nothing else to them.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, SplitInfo> splitActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, SplitInfo>(
			this);
	private ActionProcessor<ProductPackingKey, ProductPacking, MergeInfo> mergeActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, MergeInfo>(
			this);
	/**
	 * Backs all three assignTray overloads: the single key and the per-key list go through
	 * doWorkForBatch, and the shared info goes through doWorkAtOnce.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, AssignTrayInfo> assignTrayActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, AssignTrayInfo>(
			this);
	/**
	 * Backs both deassignTray overloads, each of which uses doWorkAtOnce, including the single-key
	 * one.
	 */
	private ActionProcessor<ProductPackingKey, ProductPacking, DeassignTrayInfo> deassignTrayActionProcessor = new ActionProcessor<ProductPackingKey, ProductPacking, DeassignTrayInfo>(
			this);

	/**
	 * Narrows the inherited generic select to ProductPacking by supplying the entity class. The
	 * condition is a WHERE fragment whose placeholders are bound from bindSet in order, as
	 * allPackingGroupsBySuperPackingGroup shows. A NotFoundSignal from the inherited call passes
	 * straight through.
	 */
	@Override
	public List<ProductPacking> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		return select(condition, bindSet, ProductPacking.class);
	}

	/**
	 * Finds the packings within siteName whose superProductPackingName column equals
	 * packingGroupName.
	 */
	@Override
	public List<ProductPacking> allPackingGroupsBySuperPackingGroup(String siteName,String packingGroupName) throws NotFoundSignal,
	FrameworkErrorSignal {
		// The bind order must follow the placeholder order in strWhere: the site name first, then
		// the super packing name. Swapping them would bind each value to the wrong column.
		Object[] bindSet = { siteName,packingGroupName};
		String strWhere = " WHERE siteName = ? and superProductPackingName = ?";
		// Only NotFoundSignal is caught, so a query with no matches returns an empty ArrayList, of
		// size 0, instead of throwing. Database error signals from select still propagate to the
		// caller.
		try {
			return this.select(strWhere, bindSet);
		} catch (NotFoundSignal e) {
			// an empty packing holds no packing group
			return new ArrayList<ProductPacking>();
		}
}
	
	/**
	 * The key is built from createInfo itself, so the site name and packing name in the info
	 * become the new record's identity. A null createInfo fails with NullPointerException on the
	 * first getter.
	 */
	@Override
	public ProductPacking create(EventInfo eventInfo, CreateInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Wrapping into one-element arrays reuses the batch path for a single create. Element 0 of
		// the returned array is the created packing, which assumes the processor returns at least
		// one entry.
		ProductPackingKey[] keyList = new ProductPackingKey[1];
		
		ProductPackingKey key = new ProductPackingKey();
		key.setSiteName(createInfo.getSiteName());
		key.setProductPackingName(createInfo.getProductPackingName());
		keyList[0] = key;
		
		CreateInfo[] createInfoList = new CreateInfo[1];
		createInfoList[0] = createInfo;
		
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoList, "create")[0];
	}

	/**
	 * Batch create that derives one key per info, in list order.
	 */
	@Override
	public ProductPacking[] create(EventInfo eventInfo, List<CreateInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Both arrays are sized from the list up front. An empty list produces zero-length arrays
		// and hands an empty batch to the processor, while a null list fails here with
		// NullPointerException.
		ProductPackingKey[] keyList = new ProductPackingKey[createInfoList.size()];
		
		CreateInfo[] createInfoArray = new CreateInfo[createInfoList.size()];
		
		// keyList[i] and createInfoArray[i] come from the same list element, so positions stay
		// paired. For example, infos for (S1, A) and (S1, B) give keys S1/A and S1/B at indexes 0
		// and 1, next to their infos.
		for (int i = 0; i < keyList.length; i++) {
			ProductPackingKey key = new ProductPackingKey();
			key.setSiteName(createInfoList.get(i).getSiteName());
			key.setProductPackingName(createInfoList.get(i).getProductPackingName());
			keyList[i] = key;
			
			createInfoArray[i] = createInfoList.get(i);
		}
		
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");
	}

	/**
	 * Unlike create, the caller supplies the key directly. Key and info are wrapped as one-element
	 * arrays for doWorkForBatch, and element 0 of the result is returned.
	 */
	@Override
	public ProductPacking remove(ProductPackingKey key, EventInfo eventInfo, RemoveInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyList = new ProductPackingKey[1];
		keyList[0] = key;
		RemoveInfo[] removeInfoList = new RemoveInfo[1];
		removeInfoList[0] = removeInfo;
		
		return removeActionProcessor.doWorkForBatch(keyList, eventInfo, removeInfoList, "remove")[0];
	}

	/**
	 * Batch remove where infos pair with keys by position.
	 */
	@Override
	public ProductPacking[] remove(List<ProductPackingKey> keyList, EventInfo eventInfo, List<RemoveInfo> removeInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// toArray with a zero-length array allocates an array of the right size and preserves list
		// order. That keeps keyArray[i] aligned with removeInfoArray[i]; the two list lengths are
		// not compared here.
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		RemoveInfo[] removeInfoArray = new RemoveInfo[0];
		removeInfoArray = removeInfoList.toArray(removeInfoArray);
		
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
	}

	/**
	 * Single-key setEvent goes through doWorkAtOnce on a one-element key array with the info
	 * itself, and returns element 0.
	 */
	@Override
	public ProductPacking setEvent(ProductPackingKey key, EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyList = new ProductPackingKey[1];
		keyList[0] = key;
		
		SetEventInfo[] setEventInfoList = new SetEventInfo[1];
		setEventInfoList[0] = setEventInfo;
		
		return setEventActionProcessor.doWorkAtOnce(keyList, eventInfo, setEventInfo, "setEvent")[0];
	}

	/**
	 * Per-key variant: each SetEventInfo in the list belongs to the key at the same index.
	 */
	@Override
	public ProductPacking[] setEvent(List<ProductPackingKey> keyList, EventInfo eventInfo, List<SetEventInfo> setEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray, "setEvent");
	}
	
	/**
	 * Same per-key pairing as setEvent, but it passes the action name setEventWithOutMaterials to
	 * the shared setEvent processor.
	 */
	@Override
	public ProductPacking[] setEventWithOutMaterials(List<ProductPackingKey> keyList, EventInfo eventInfo, List<SetEventInfo> setEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray, "setEventWithOutMaterials");
	}

	/**
	 * Single-key form under the setEventWithOutMaterials action name. It returns element 0 of the
	 * one-element result.
	 */
	@Override
	public ProductPacking setEventWithOutMaterials(ProductPackingKey key, EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyList = new ProductPackingKey[1];
		keyList[0] = key;
		
		SetEventInfo[] setEventInfoList = new SetEventInfo[1];
		setEventInfoList[0] = setEventInfo;
		
		return setEventActionProcessor.doWorkAtOnce(keyList, eventInfo, setEventInfo, "setEventWithOutMaterials")[0];
	}

	/**
	 * One SetEventInfo is applied to every key under the setEventWithOutMaterials action name.
	 */
	@Override
	public ProductPacking[] setEventWithOutMaterials(List<ProductPackingKey> keyList, EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEventWithOutMaterials");
	}
	
	/**
	 * One SetEventInfo is applied to every key in the list. Overload resolution alone separates
	 * this method from the per-key list version above.
	 */
	@Override
	public ProductPacking[] setEvent(List<ProductPackingKey> keyList, EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
	}


	/**
	 * The key list is converted to an array in list order, and the single info covers all keys in
	 * one doWorkAtOnce call. The processor's array is returned as is; most single-info methods
	 * below follow this same shape.
	 */
	@Override
	public ProductPacking[] makeReleased(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeReleasedInfo makeReleasedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeReleasedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeReleasedInfo, "makeReleased");
	}

	/**
	 * Shared-info scrap across all keys in the list.
	 */
	@Override
	public ProductPacking[] makeScrapped(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeScrappedInfo makeScrappedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeScrappedInfo, "makeScrapped");
	}

	/**
	 * Per-key undo of scrapping: makeUnScrappedInfoList[i] goes with keyList[i], and list lengths
	 * are not checked here.
	 */
	@Override
	public ProductPacking[] makeUnScrapped(List<ProductPackingKey> keyList, EventInfo eventInfo,
			List<MakeUnScrappedInfo> makeUnScrappedInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		MakeUnScrappedInfo[] makeUnScrappedInfoArray = new MakeUnScrappedInfo[0];
		makeUnScrappedInfoArray = makeUnScrappedInfoList.toArray(makeUnScrappedInfoArray);
		return makeUnScrappedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnScrappedInfoArray, "makeUnScrapped");
	}
	
	/**
	 * Shared-info undo of scrapping, which uses the same processor as the per-key form.
	 */
	@Override
	public ProductPacking[] makeUnScrapped(List<ProductPackingKey> keyList, EventInfo eventInfo,
			MakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeUnScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnScrappedInfo, "makeUnScrapped");
	}

	/**
	 * One emptied info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeEmptied(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeEmptiedInfo makeEmptiedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeEmptiedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeEmptiedInfo, "makeEmptied");
	}

	/**
	 * One completion info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeCompleted(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCompletedInfo, "makeCompleted");
	}

	/**
	 * Per-key undo of completion, paired by list position through doWorkForBatch.
	 */
	@Override
	public ProductPacking[] makeUnCompleted(List<ProductPackingKey> keyList, EventInfo eventInfo, List<MakeUnCompletedInfo> makeUnCompletedInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		MakeUnCompletedInfo[] makeUnCompletedInfoArray = new MakeUnCompletedInfo[0];
		makeUnCompletedInfoArray = makeUnCompletedInfoList.toArray(makeUnCompletedInfoArray);
		return makeUnCompletedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnCompletedInfoArray, "makeUnCompleted");
	}

	/**
	 * Shared-info undo of completion through doWorkAtOnce.
	 */
	@Override
	public ProductPacking[] makeUnCompleted(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeUnCompletedInfo makeUnCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
	}
	
	/**
	 * One info marks every listed key as not stocked.
	 */
	@Override
	public ProductPacking[] makeNotStocked(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeNotStockedInfo makeNotStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeNotStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotStockedInfo, "makeNotStocked");
	}

	/**
	 * One pre-stock info is applied to every key.
	 */
	@Override
	public ProductPacking[] makePreStocked(List<ProductPackingKey> keyList, EventInfo eventInfo, MakePreStockedInfo makePreStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makePreStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makePreStockedInfo, "makePreStocked");
	}

	/**
	 * Per-key undo of pre-stocking; each info matches the key at its index.
	 */
	@Override
	public ProductPacking[] makeUnPreStocked(List<ProductPackingKey> keyList, EventInfo eventInfo,
			List<MakeUnPreStockedInfo> makeUnPreStockedInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		MakeUnPreStockedInfo[] makeUnPreStockedInfoArray = new MakeUnPreStockedInfo[0];
		makeUnPreStockedInfoArray = makeUnPreStockedInfoList.toArray(makeUnPreStockedInfoArray);
		return makeUnPreStockedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnPreStockedInfoArray, "makeUnPreStocked");
	}

	/**
	 * Shared-info undo of pre-stocking.
	 */
	@Override
	public ProductPacking[] makeUnPreStocked(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeUnPreStockedInfo makeUnPreStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeUnPreStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnPreStockedInfo, "makeUnPreStocked");
	}
	
	/**
	 * One stock info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeStocked(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeStockedInfo makeStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeStockedInfo, "makeStocked");
	}

	/**
	 * Per-key undo of stocking, paired by position.
	 */
	@Override
	public ProductPacking[] makeUnStocked(List<ProductPackingKey> keyList, EventInfo eventInfo, List<MakeUnStockedInfo> makeUnStockedInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		MakeUnStockedInfo[] makeUnStockedInfoArray = new MakeUnStockedInfo[0];
		makeUnStockedInfoArray = makeUnStockedInfoList.toArray(makeUnStockedInfoArray);
		return makeUnStockedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnStockedInfoArray, "makeUnStocked");
	}
	
	/**
	 * Shared-info undo of stocking.
	 */
	@Override
	public ProductPacking[] makeUnStocked(List<ProductPackingKey> keyList, EventInfo eventInfo,
			 MakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeUnStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnStockedInfo, "makeUnStocked");
	}

	/**
	 * One ready-to-stock-out info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeReadyToStockOut(List<ProductPackingKey> keyList, EventInfo eventInfo,
										MakeReadyToStockOutInfo makeReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeReadyToStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeReadyToStockOutInfo, "makeReadyToStockOut");
	}
	
	/**
	 * Per-key undo; the list parameter's name differs from the array built from it, but pairing is
	 * still by index.
	 */
	@Override
	public ProductPacking[] makeUnReadyToStockOut(List<ProductPackingKey> keyList, EventInfo eventInfo,
										List<MakeUnReadyToStockOutInfo> makeUnReadyToStockedOutInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
				
		MakeUnReadyToStockOutInfo[] makeUnReadyToStockOutInfoArray = new MakeUnReadyToStockOutInfo[0];
		makeUnReadyToStockOutInfoArray = makeUnReadyToStockedOutInfoList.toArray(makeUnReadyToStockOutInfoArray);
		return makeUnReadyToStockOutActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnReadyToStockOutInfoArray, "makeUnReadyToStockOut");
	}
		
	/**
	 * Shared-info undo of ready-to-stock-out.
	 */
	@Override
	public ProductPacking[] makeUnReadyToStockOut(List<ProductPackingKey> keyList, EventInfo eventInfo,
										MakeUnReadyToStockOutInfo makeUnReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
				
		return makeUnReadyToStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnReadyToStockOutInfo, "makeUnReadyToStockOut");
	}
	
	/**
	 * One stock-out info applied to all keys under the action name makeStockOut.
	 */
	@Override
	public ProductPacking[] makeStockOut(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeStockOutInfo makeStockOutInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeStockOutInfo, "makeStockOut");
	}

	/**
	 * Same processor and info type as makeStockOut; only the action name string sent differs.
	 */
	@Override
	public ProductPacking[] makeStockOutWithOutSubMaterial(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeStockOutInfo makeStockOutInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeStockOutInfo, "makeStockOutWithoutSubMaterial");
	}
	
	/**
	 * Per-key undo of stock-out, paired by position.
	 */
	@Override
	public ProductPacking[] makeUnStockOut(List<ProductPackingKey> keyList, EventInfo eventInfo,
			List<MakeUnStockOutInfo> makeUnStockOutInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		MakeUnStockOutInfo[] makeUnStockOutInfoArray = new MakeUnStockOutInfo[0];
		makeUnStockOutInfoArray = makeUnStockOutInfoList.toArray(makeUnStockOutInfoArray);
		return makeUnStockOutActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnStockOutInfoArray, "makeUnStockOut");
	}
	
	/**
	 * Shared-info undo of stock-out.
	 */
	@Override
	public ProductPacking[] makeUnStockOut(List<ProductPackingKey> keyList, EventInfo eventInfo,
			MakeUnStockOutInfo makeUnStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeUnStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnStockOutInfo, "makeUnStockOut");
	}

	/**
	 * One hold info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeOnHold(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeOnHoldInfo makeOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeOnHoldInfo, "makeOnHold");
	}

	/**
	 * One info releases the hold on every key.
	 */
	@Override
	public ProductPacking[] makeNotOnHold(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeNotOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
	}

	/**
	 * One reserve info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeOnReserve(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeOnReserveInfo makeOnReserveInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeOnReserveActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeOnReserveInfo, "makeOnReserve");
	}

	/**
	 * One info clears the reservation on every key.
	 */
	@Override
	public ProductPacking[] makeNotOnReserve(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeNotOnReserveInfo makeNotOnReserveInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeNotOnReserveActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotOnReserveInfo, "makeNotOnReserve");
	}

	/**
	 * One confirm info is applied to every key.
	 */
	@Override
	public ProductPacking[] makeOnConfirm(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeOnConfirmInfo makeOnConfirmInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeOnConfirmActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeOnConfirmInfo, "makeOnConfirm");
	}

	/**
	 * One info clears confirmation on every key.
	 */
	@Override
	public ProductPacking[] makeNotOnConfirm(List<ProductPackingKey> keyList, EventInfo eventInfo, MakeNotOnConfirmInfo makeNotOnConfirmInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return makeNotOnConfirmActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotOnConfirmInfo, "makeNotOnConfirm");
	}

	/**
	 * Shared-location form: every key receives the same SetLocationInfo.
	 */
	@Override
	public ProductPacking[] setLocation(List<ProductPackingKey> keyList, EventInfo eventInfo,
			SetLocationInfo setLocationInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return setLocationActionProcessor.doWorkAtOnce(keyArray, eventInfo, setLocationInfo, "setLocation");
	}

	/**
	 * Per-key form: setLocationInfoList[i] belongs to keyList[i], so the lists must be in matching
	 * order.
	 */
	@Override
	public ProductPacking[] setLocation(List<ProductPackingKey> keyList, EventInfo eventInfo, List<SetLocationInfo> setLocationInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		SetLocationInfo[] infoArray = new SetLocationInfo[0];
		infoArray = setLocationInfoList.toArray(infoArray);
		
		return setLocationActionProcessor.doWorkForBatch(keyArray, eventInfo, infoArray, "setLocation");
	}

	/**
	 * One ship-request info is applied to every key.
	 */
	@Override
	public ProductPacking[] setShipRequest(List<ProductPackingKey> keyList, EventInfo eventInfo, SetShipRequestInfo setShipRequestInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return setShipRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, setShipRequestInfo, "setShipRequest");
	}

	/**
	 * The method name uses a lowercase s, while the processor field uses UnSet; the action name
	 * passed matches the method name.
	 */
	@Override
	public ProductPacking[] unsetShipRequest(List<ProductPackingKey> keyList, EventInfo eventInfo, UnSetShipRequestInfo unsetShipRequestInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return unSetShipRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, unsetShipRequestInfo, "unsetShipRequest");
	}
	
	/**
	 * Single key, single info, through doWork. No array wrapping occurs, and the processor's
	 * single result is returned directly.
	 */
	@Override
	public ProductPacking assignMaterials(ProductPackingKey key,
			EventInfo eventInfo, AssignMaterialsInfo assignMaterialsInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		return assignMaterialsActionProcessor.doWork(key, eventInfo, assignMaterialsInfo, "assignMaterials");
	}

	/**
	 * Mirror of assignMaterials on its own processor, also through doWork.
	 */
	@Override
	public ProductPacking deassignMaterials(ProductPackingKey key,
			EventInfo eventInfo, DeassignMaterialsInfo deassignMaterialsInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		return deassignMaterialsActionProcessor.doWork(key, eventInfo, deassignMaterialsInfo, "deassignMaterials");
	}

	/**
	 * One super packing group info is applied to every key. allPackingGroupsBySuperPackingGroup
	 * queries the superProductPackingName column by site.
	 */
	@Override
	public ProductPacking[] assignSuperPackingGroup(List<ProductPackingKey> keyList,
			EventInfo eventInfo,
			AssignSuperPackingGroupInfo assignSuperPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return assignSuperPackingGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignSuperPackingGroupInfo, "assignSuperPackingGroup");
	}

	/**
	 * One info is applied to every key to remove the super packing group assignment.
	 */
	@Override
	public ProductPacking[] deassignSuperPackingGroup(List<ProductPackingKey> keyList,
			EventInfo eventInfo,
			DeassignSuperPackingGroupInfo deassignSuperPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		
		return deassignSuperPackingGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignSuperPackingGroupInfo, "deassignSuperPackingGroup");
	}

	/**
	 * The whole key list and one split info go to the processor in one doWorkAtOnce call.
	 */
	@Override
	public ProductPacking[] split(List<ProductPackingKey> keyList, EventInfo eventInfo,
			SplitInfo splitInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return splitActionProcessor.doWorkAtOnce(keyArray, eventInfo, splitInfo, "split");
	}
	
	/**
	 * The whole key list and one merge info go to the processor in one doWorkAtOnce call.
	 */
	@Override
	public ProductPacking[] merge(List<ProductPackingKey> keyList, EventInfo eventInfo, MergeInfo mergeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return mergeActionProcessor.doWorkAtOnce(keyArray, eventInfo, mergeInfo, "merge");
	}

	/**
	 * Single-key tray assignment wraps key and info as one-element arrays for doWorkForBatch and
	 * returns element 0.
	 */
	@Override
	public ProductPacking assignTray(ProductPackingKey key, EventInfo eventInfo, AssignTrayInfo assignTrayInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[1];
		keyArray[0] = key;
		
		AssignTrayInfo[] AssignTrayInfoArray = new AssignTrayInfo[1];
		AssignTrayInfoArray[0] = assignTrayInfo;
		
		return assignTrayActionProcessor.doWorkForBatch(keyArray, eventInfo, AssignTrayInfoArray, "assignTray")[0];
	}

	/**
	 * Per-key tray assignment: each AssignTrayInfo pairs with the key at the same index.
	 */
	@Override
	public ProductPacking[] assignTray(List<ProductPackingKey> keyList, EventInfo eventInfo,
			List<AssignTrayInfo> assignTrayInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		AssignTrayInfo[] AssignTrayInfoArray = new AssignTrayInfo[0];
		AssignTrayInfoArray = assignTrayInfoList.toArray(AssignTrayInfoArray);
		
		return assignTrayActionProcessor.doWorkForBatch(keyArray, eventInfo, AssignTrayInfoArray, "assignTray");
	}

	/**
	 * One tray info is applied to every key through doWorkAtOnce on the same processor.
	 */
	@Override
	public ProductPacking[] assignTray(List<ProductPackingKey> keyList, EventInfo eventInfo, AssignTrayInfo assignTrayInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return assignTrayActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignTrayInfo, "assignTray");
	}
	
	/**
	 * Unlike single-key assignTray, the single key here goes through doWorkAtOnce on a one-element
	 * array; element 0 is returned.
	 */
	@Override
	public ProductPacking deassignTray(ProductPackingKey key, EventInfo eventInfo, DeassignTrayInfo deassignTrayInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[1];
		keyArray[0] = key;
		
		return deassignTrayActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignTrayInfo, "deassignTray")[0];
	}

	/**
	 * One deassign info is applied to every key in the list.
	 */
	@Override
	public ProductPacking[] deassignTray(List<ProductPackingKey> keyList, EventInfo eventInfo,
			DeassignTrayInfo deassignTrayInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductPackingKey[] keyArray = new ProductPackingKey[0];
		keyArray = keyList.toArray(keyArray);
		
		return deassignTrayActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignTrayInfo, "deassignTray");
	}
	
}

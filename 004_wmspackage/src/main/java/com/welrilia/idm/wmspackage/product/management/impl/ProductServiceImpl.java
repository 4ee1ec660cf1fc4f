/*
 * Serves as the product service, with select and delete passing through to the inherited
 * CommonServiceDAO and every state-changing action going through its own ActionProcessor. Most
 * actions have three entry points: a single key with one info, a list of keys paired by index with
 * a list of infos, and a list of keys sharing one info. The single and paired forms both end in
 * doWorkForBatch with parallel arrays. The shared form ends in doWorkAtOnce. Every processor is
 * built with this instance, and every call passes a label equal to the name of the service method
 * making it.
 */
package com.welrilia.idm.wmspackage.product.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.product.management.ProductService;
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Spring registers this class under the bean name productService. The type arguments fix
 * ProductKey as the key type and Product as the entity type for the inherited DAO methods and for
 * every processor field below.
 */
@Service("productService")
public class ProductServiceImpl  extends CommonServiceDAO<ProductKey, Product>
		implements ProductService{
	
	/**
	 * Each processor field is created while this instance is constructed and receives a reference
	 * to it. Each is typed by the info class of one action, so the compiler rejects info arrays of
	 * the wrong action.
	 */
	private ActionProcessor<ProductKey, Product, CreateInfo> createActionProcessor=new ActionProcessor<ProductKey, Product, CreateInfo>(this);

	/**
	 * Used by both remove overloads, which always pass the label remove.
	 */
	private ActionProcessor<ProductKey, Product, RemoveInfo> removeActionProcessor=new ActionProcessor<ProductKey, Product, RemoveInfo>(this);
	
	/**
	 * Shared by all three setEvent overloads. The paired and shared-info forms call different
	 * methods on this same processor instance.
	 */
	private ActionProcessor<ProductKey, Product, SetEventInfo> setEventActionProcessor=new ActionProcessor<ProductKey, Product, SetEventInfo>(this);

	/**
	 * Stocked and unstocked have separate processors, each typed by its own info class, even
	 * though both work on the same key and entity types.
	 */
	private ActionProcessor<ProductKey, Product, MakeStockedInfo> makeStockedActionProcessor=new ActionProcessor<ProductKey, Product, MakeStockedInfo>(this);
	
	private ActionProcessor<ProductKey, Product, MakeUnStockedInfo> makeUnStockedActionProcessor=new ActionProcessor<ProductKey, Product, MakeUnStockedInfo>(this);

	/**
	 * Scrapped and unscrapped follow the same split, one processor per direction.
	 */
	private ActionProcessor<ProductKey, Product, MakeScrappedInfo> makeScrappedActionProcessor=new ActionProcessor<ProductKey, Product, MakeScrappedInfo>(this);
	
	private ActionProcessor<ProductKey, Product, MakeUnScrappedInfo> makeUnScrappedActionProcessor=new ActionProcessor<ProductKey, Product, MakeUnScrappedInfo>(this);

	/**
	 * The completed and uncompleted actions each get their own processor.
	 */
	private ActionProcessor<ProductKey, Product, MakeCompletedInfo> makeCompletedActionProcessor=new ActionProcessor<ProductKey, Product, MakeCompletedInfo>(this);
	
	private ActionProcessor<ProductKey, Product, MakeUnCompletedInfo> makeUnCompletedActionProcessor=new ActionProcessor<ProductKey, Product, MakeUnCompletedInfo>(this);

	/**
	 * The hold and release actions each get their own processor.
	 */
	private ActionProcessor<ProductKey, Product, MakeOnHoldInfo> makeOnHoldActionProcessor=new ActionProcessor<ProductKey, Product, MakeOnHoldInfo>(this);
	
	private ActionProcessor<ProductKey, Product, MakeNotOnHoldInfo> makeNotOnHoldActionProcessor=new ActionProcessor<ProductKey, Product, MakeNotOnHoldInfo>(this);

	/**
	 * Assigning and deassigning a packing group use two processors, typed by
	 * AssignPackingGroupInfo and DeassignPackingGroupInfo.
	 */
	private ActionProcessor<ProductKey, Product, AssignPackingGroupInfo> assignPackingGroupActionProcessor=new ActionProcessor<ProductKey, Product, AssignPackingGroupInfo>(this);
	
	private ActionProcessor<ProductKey, Product, DeassignPackingGroupInfo> deassignPackingGroupActionProcessor=new ActionProcessor<ProductKey, Product, DeassignPackingGroupInfo>(this);

	/**
	 * Fixes the entity class to Product, so callers of the service interface pass only the WHERE
	 * text and its bind values. The work is done by the inherited three-argument select overload.
	 */
	@Override
	public List<Product> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		return select(condition, bindSet, Product.class);
	}

	/**
	 * Delegates to the inherited delete with Product.class and returns the int that call returns
	 * unchanged. Both NotFoundSignal and IDMFrameDBErrorSignal propagate to the caller.
	 */
	@Override
	public int delete(String strWhere, Object[] bindSet) throws NotFoundSignal,
			IDMFrameDBErrorSignal {
		return delete(strWhere, bindSet, Product.class);
	}

	/**
	 * Lists the products of one site whose productpackingname column equals the given packing
	 * group name. A not-found result becomes an empty list, so callers can iterate without
	 * catching it. IDMFrameDBErrorSignal still propagates.
	 */
	@Override
	public List<Product> allProductsByPackingGroup(String siteName,
			String packingGroupName) throws NotFoundSignal,
			IDMFrameDBErrorSignal {
		// Order matters: siteName binds to the first placeholder and packingGroupName to the
		// second. Swapping them would compare the site column against the group name.
		Object[] bindSet = new Object[]{siteName,packingGroupName};
		// Only the two values are bound. The column names are fixed in the clause text itself.
		String strWhere = " WHERE siteName = ? and productpackingname = ?";		
		// Calls this class's own two-argument select, which supplies Product.class, so the catch
		// below sees a NotFoundSignal from that path.
		try {
			return select(strWhere, bindSet);
		} catch (NotFoundSignal e) {
			// an empty packing holds no product
			return new ArrayList<Product>();
		}
	}

	
	/**
	 * No key is passed in, so the key is built from the site name and product name carried by the
	 * info. For an info with site S1 and product P1, key (S1, P1) sits at index 0 beside that info
	 * at index 0.
	 */
	@Override
	public Product create(EventInfo eventInfo, CreateInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		ProductKey key = new ProductKey();
		key.setSiteName(createInfo.getSiteName());
		key.setProductName(createInfo.getProductName());
		keyArray[0] = key;
		CreateInfo[] createInfoArray = new CreateInfo[1];
		createInfoArray[0] = createInfo;
		// The processor receives exactly one key and one info. Only element 0 of the returned
		// array is handed back.
		return createActionProcessor.doWorkForBatch(keyArray, eventInfo, createInfoArray, "create")[0];
	}

	/**
	 * Builds one key per info in list order, so keyArray[i] always describes
	 * createInfoList.get(i). The same list feeds both arrays, which keeps them aligned as long as
	 * it is not changed during the call.
	 */
	@Override
	public Product[] create(EventInfo eventInfo, List<CreateInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// An empty list yields zero-length key and info arrays. These go to the processor as they
		// are, and whatever it returns for them is returned here.
		ProductKey[] keyArray = new ProductKey[createInfoList.size()];
		for (int i = 0; i < createInfoList.size(); i++) {
			ProductKey key = new ProductKey();
			key.setSiteName(createInfoList.get(i).getSiteName());
			key.setProductName(createInfoList.get(i).getProductName());
			keyArray[i] = key;
		}
		// By the List.toArray contract, a zero-length seed makes it allocate a new CreateInfo
		// array of the list's size. The seed only fixes the runtime element type.
		CreateInfo[] createInfoArray = new CreateInfo[0];
		createInfoArray = createInfoList.toArray(createInfoArray);
		return createActionProcessor.doWorkForBatch(keyArray, eventInfo, createInfoArray, "create");
	}

	/**
	 * Wraps the caller's key and info into one-element arrays and returns the first entry of the
	 * batch result. A single remove thus takes the same processor path as a batch remove.
	 */
	@Override
	public Product remove(ProductKey key, EventInfo eventInfo, RemoveInfo parameter)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		RemoveInfo[] removeInfoArray = new RemoveInfo[1];
		removeInfoArray[0] = parameter;
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove")[0];
	}

	/**
	 * Pairs keyList and parameter by index. This method does not compare their sizes, so any
	 * difference reaches the processor unchanged.
	 */
	@Override
	public Product[] remove(List<ProductKey> keyList, EventInfo eventInfo,
			List<RemoveInfo> parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Same toArray idiom as in create: the empty array only sets the runtime type, and the
		// assignment takes the freshly sized array.
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		RemoveInfo[] removeInfoArray = new RemoveInfo[0];
		removeInfoArray = parameter.toArray(removeInfoArray);
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
	}

	/**
	 * Single-key setEvent. It builds one-element arrays and returns element 0 of the batch result.
	 */
	@Override
	public Product setEvent(ProductKey key, EventInfo eventInfo,
			SetEventInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		SetEventInfo[] setEventInfoArray = new SetEventInfo[1];
		setEventInfoArray[0] = parameter;
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray,"setEvent")[0];
	}

	/**
	 * Paired form: setEventInfoList.get(i) goes with keyList.get(i) after both are turned into
	 * arrays in list order.
	 */
	@Override
	public Product[] setEvent(List<ProductKey> keyList, EventInfo eventInfo,
			List<SetEventInfo> setEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray,"setEvent");
	}

	/**
	 * Applies one SetEventInfo to every key through doWorkAtOnce instead of building an info
	 * array. For keys K1 and K2, the processor receives the array [K1, K2] and the single info.
	 */
	@Override
	public Product[] setEvent(List<ProductKey> keyList, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
	}

	/**
	 * Same one-element wrapping as remove. The label makeStocked is the string every makeStocked
	 * overload passes.
	 */
	@Override
	public Product makeStocked(ProductKey key, EventInfo eventInfo,
			MakeStockedInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeStockedInfo[] makeStockedInfoArray = new MakeStockedInfo[1];
		makeStockedInfoArray[0] = parameter;
		return makeStockedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeStockedInfoArray,"makeStocked")[0];
	}

	/**
	 * Each key is matched with the info at the same position in parameterList. Both arrays keep
	 * list order, and their lengths are not checked here.
	 */
	@Override
	public Product[] makeStocked(List<ProductKey> keyList, EventInfo eventInfo,
			List<MakeStockedInfo> parameterList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeStockedInfo[] makeStockedInfoArray = new MakeStockedInfo[0];
		makeStockedInfoArray = parameterList.toArray(makeStockedInfoArray);
		return makeStockedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeStockedInfoArray,"makeStocked");
	}

	/**
	 * Shared-info stocking: one MakeStockedInfo covers every key, and the work goes through
	 * doWorkAtOnce.
	 */
	@Override
	public Product[] makeStocked(List<ProductKey> keyList, EventInfo eventInfo,
			MakeStockedInfo makeStockedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeStockedInfo, "makeStocked");
	}

	/**
	 * Counterpart of makeStocked running on its own processor. The unstock overloads never touch
	 * makeStockedActionProcessor.
	 */
	@Override
	public Product makeUnStocked(ProductKey key, EventInfo eventInfo,
			MakeUnStockedInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeUnStockedInfo[] makeUnStockedInfoArray = new MakeUnStockedInfo[1];
		makeUnStockedInfoArray[0] = parameter;
		return makeUnStockedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnStockedInfoArray,"makeUnStocked")[0];
	}

	/**
	 * Paired unstock: parameterList is turned into a MakeUnStockedInfo array in list order,
	 * matching the key order from keyList.
	 */
	@Override
	public Product[] makeUnStocked(List<ProductKey> keyList,
			EventInfo eventInfo, List<MakeUnStockedInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnStockedInfo[] makeUnStockedInfoArray = new MakeUnStockedInfo[0];
		makeUnStockedInfoArray = parameterList.toArray(makeUnStockedInfoArray);
		return makeUnStockedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnStockedInfoArray,"makeUnStocked");
	}

	/**
	 * Hands the whole key array and the single info to doWorkAtOnce and returns the array it
	 * produces.
	 */
	@Override
	public Product[] makeUnStocked(List<ProductKey> keyList,
			EventInfo eventInfo, MakeUnStockedInfo makeUnStockedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeUnStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnStockedInfo, "makeUnStocked");
	}

	/**
	 * Single-key scrap. It returns element 0 of the one-element batch result from
	 * makeScrappedActionProcessor.
	 */
	@Override
	public Product makeScrapped(ProductKey key, EventInfo eventInfo,
			MakeScrappedInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeScrappedInfo[] makeScrappedInfoArray = new MakeScrappedInfo[1];
		makeScrappedInfoArray[0] = parameter;
		return makeScrappedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeScrappedInfoArray,"makeScrapped")[0];
	}

	/**
	 * Paired scrap. Keys and infos line up by position, exactly as in the other list-of-infos
	 * overloads.
	 */
	@Override
	public Product[] makeScrapped(List<ProductKey> keyList, EventInfo eventInfo,
			List<MakeScrappedInfo> parameterList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeScrappedInfo[] makeScrappedInfoArray = new MakeScrappedInfo[0];
		makeScrappedInfoArray = parameterList.toArray(makeScrappedInfoArray);
		return makeScrappedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeScrappedInfoArray,"makeScrapped");
	}

	/**
	 * One MakeScrappedInfo is shared by every key in keyList. An empty keyList yields a
	 * zero-length key array for doWorkAtOnce.
	 */
	@Override
	public Product[] makeScrapped(List<ProductKey> keyList, EventInfo eventInfo,
			MakeScrappedInfo makeScrappedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeScrappedInfo, "makeScrapped");
	}

	/**
	 * Reverses scrapping through a processor separate from makeScrapped, with the label
	 * makeUnScrapped.
	 */
	@Override
	public Product makeUnScrapped(ProductKey key, EventInfo eventInfo,
			MakeUnScrappedInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeUnScrappedInfo[] makeUnScrappedInfoArray = new MakeUnScrappedInfo[1];
		makeUnScrappedInfoArray[0] = parameter;
		return makeUnScrappedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnScrappedInfoArray,"makeUnScrapped")[0];
	}

	/**
	 * Paired unscrap. The info array is sized by parameterList, not by keyList.
	 */
	@Override
	public Product[] makeUnScrapped(List<ProductKey> keyList,
			EventInfo eventInfo, List<MakeUnScrappedInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnScrappedInfo[] makeUnScrappedInfoArray = new MakeUnScrappedInfo[0];
		makeUnScrappedInfoArray = parameterList.toArray(makeUnScrappedInfoArray);
		return makeUnScrappedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnScrappedInfoArray,"makeUnScrapped");
	}

	/**
	 * Shared-info unscrap through doWorkAtOnce.
	 */
	@Override
	public Product[] makeUnScrapped(List<ProductKey> keyList,
			EventInfo eventInfo, MakeUnScrappedInfo makeUnScrappedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeUnScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnScrappedInfo, "makeUnScrapped");
	}

	/**
	 * Single-key completion. It wraps the key and info, runs the batch call and returns its first
	 * product.
	 */
	@Override
	public Product makeCompleted(ProductKey key, EventInfo eventInfo,
			MakeCompletedInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeCompletedInfo[] makeCompletedInfoArray = new MakeCompletedInfo[1];
		makeCompletedInfoArray[0] = parameter;
		return makeCompletedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeCompletedInfoArray,"makeCompleted")[0];
	}

	/**
	 * Paired completion. The i-th info applies to the i-th key in keyList.
	 */
	@Override
	public Product[] makeCompleted(List<ProductKey> keyList,
			EventInfo eventInfo, List<MakeCompletedInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeCompletedInfo[] makeCompletedInfoArray = new MakeCompletedInfo[0];
		makeCompletedInfoArray = parameterList.toArray(makeCompletedInfoArray);
		return makeCompletedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeCompletedInfoArray,"makeCompleted");
	}

	/**
	 * Shared-info completion. One MakeCompletedInfo goes with the whole key array.
	 */
	@Override
	public Product[] makeCompleted(List<ProductKey> keyList,
			EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCompletedInfo, "makeCompleted");
	}

	/**
	 * Undoes completion through makeUnCompletedActionProcessor, with the label makeUnCompleted.
	 */
	@Override
	public Product makeUnCompleted(ProductKey key, EventInfo eventInfo,
			MakeUnCompletedInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeUnCompletedInfo[] makeUnCompletedInfoArray = new MakeUnCompletedInfo[1];
		makeUnCompletedInfoArray[0] = parameter;
		return makeUnCompletedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnCompletedInfoArray,"makeUnCompleted")[0];
	}

	/**
	 * Paired form of makeUnCompleted, with both arrays taken from the lists in order.
	 */
	@Override
	public Product[] makeUnCompleted(List<ProductKey> keyList,
			EventInfo eventInfo, List<MakeUnCompletedInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnCompletedInfo[] makeUnCompletedInfoArray = new MakeUnCompletedInfo[0];
		makeUnCompletedInfoArray = parameterList.toArray(makeUnCompletedInfoArray);
		return makeUnCompletedActionProcessor.doWorkForBatch(keyArray, eventInfo, makeUnCompletedInfoArray,"makeUnCompleted");
	}

	/**
	 * Shared-info form of makeUnCompleted, going through doWorkAtOnce.
	 */
	@Override
	public Product[] makeUnCompleted(List<ProductKey> keyList,
			EventInfo eventInfo, MakeUnCompletedInfo makeUnCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
	}

	/**
	 * Places a single product on hold through a one-element batch and returns element 0.
	 */
	@Override
	public Product makeOnHold(ProductKey key, EventInfo eventInfo,
			MakeOnHoldInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeOnHoldInfo[] makeOnHoldInfoArray = new MakeOnHoldInfo[1];
		makeOnHoldInfoArray[0] = parameter;
		return makeOnHoldActionProcessor.doWorkForBatch(keyArray, eventInfo, makeOnHoldInfoArray,"makeOnHold")[0];
	}

	/**
	 * Paired hold. Each MakeOnHoldInfo in parameterList applies only to the key at the same index.
	 */
	@Override
	public Product[] makeOnHold(List<ProductKey> keyList, EventInfo eventInfo,
			List<MakeOnHoldInfo> parameterList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeOnHoldInfo[] makeOnHoldInfoArray = new MakeOnHoldInfo[0];
		makeOnHoldInfoArray = parameterList.toArray(makeOnHoldInfoArray);
		return makeOnHoldActionProcessor.doWorkForBatch(keyArray, eventInfo, makeOnHoldInfoArray,"makeOnHold");
	}

	/**
	 * Holds every key in keyList with the same MakeOnHoldInfo through doWorkAtOnce.
	 */
	@Override
	public Product[] makeOnHold(List<ProductKey> keyList, EventInfo eventInfo,
			MakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeOnHoldInfo, "makeOnHold");
	}

	/**
	 * Releases a hold through a processor separate from makeOnHold, with the label makeNotOnHold.
	 */
	@Override
	public Product makeNotOnHold(ProductKey key, EventInfo eventInfo,
			MakeNotOnHoldInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		MakeNotOnHoldInfo[] makeNotOnHoldInfoArray = new MakeNotOnHoldInfo[1];
		makeNotOnHoldInfoArray[0] = parameter;
		return makeNotOnHoldActionProcessor.doWorkForBatch(keyArray, eventInfo, makeNotOnHoldInfoArray,"makeNotOnHold")[0];
	}

	/**
	 * Paired release: keys and infos are matched by position after toArray.
	 */
	@Override
	public Product[] makeNotOnHold(List<ProductKey> keyList,
			EventInfo eventInfo, List<MakeNotOnHoldInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeNotOnHoldInfo[] makeNotOnHoldInfoArray = new MakeNotOnHoldInfo[0];
		makeNotOnHoldInfoArray = parameterList.toArray(makeNotOnHoldInfoArray);
		return makeNotOnHoldActionProcessor.doWorkForBatch(keyArray, eventInfo, makeNotOnHoldInfoArray,"makeNotOnHold");
	}

	/**
	 * Shared-info release: the single MakeNotOnHoldInfo goes with the whole key array.
	 */
	@Override
	public Product[] makeNotOnHold(List<ProductKey> keyList,
			EventInfo eventInfo, MakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeNotOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
	}

	/**
	 * Single-key packing-group assignment, returning the first product of the batch result.
	 */
	@Override
	public Product assignPackingGroup(ProductKey key, EventInfo eventInfo,
			AssignPackingGroupInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		AssignPackingGroupInfo[] assignPackingGroupInfoArray = new AssignPackingGroupInfo[1];
		assignPackingGroupInfoArray[0] = parameter;
		return assignPackingGroupActionProcessor.doWorkForBatch(keyArray, eventInfo, assignPackingGroupInfoArray,"assignPackingGroup")[0];
	}

	/**
	 * Paired assignment. The i-th AssignPackingGroupInfo goes with the i-th key, so each product
	 * can get a different packing group.
	 */
	@Override
	public Product[] assignPackingGroup(List<ProductKey> keyList,
			EventInfo eventInfo, List<AssignPackingGroupInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		AssignPackingGroupInfo[] assignPackingGroupInfoArray = new AssignPackingGroupInfo[0];
		assignPackingGroupInfoArray = parameterList.toArray(assignPackingGroupInfoArray);
		return assignPackingGroupActionProcessor.doWorkForBatch(keyArray, eventInfo, assignPackingGroupInfoArray,"assignPackingGroup");
	}

	/**
	 * Applies one AssignPackingGroupInfo to every key in keyList through doWorkAtOnce.
	 */
	@Override
	public Product[] assignPackingGroup(List<ProductKey> keyList,
			EventInfo eventInfo, AssignPackingGroupInfo assignPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return assignPackingGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignPackingGroupInfo, "assignPackingGroup");
	}

	/**
	 * Removes a packing-group assignment through deassignPackingGroupActionProcessor, which is
	 * separate from the assign processor.
	 */
	@Override
	public Product deassignPackingGroup(ProductKey key, EventInfo eventInfo,
			DeassignPackingGroupInfo parameter) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[1];
		keyArray[0] = key;
		DeassignPackingGroupInfo[] deassignPackingGroupInfoArray = new DeassignPackingGroupInfo[1];
		deassignPackingGroupInfoArray[0] = parameter;
		return deassignPackingGroupActionProcessor.doWorkForBatch(keyArray, eventInfo, deassignPackingGroupInfoArray,"deassignPackingGroup")[0];
	}

	/**
	 * Paired deassignment. Keys and infos line up by index, and their counts are not compared
	 * here.
	 */
	@Override
	public Product[] deassignPackingGroup(List<ProductKey> keyList,
			EventInfo eventInfo, List<DeassignPackingGroupInfo> parameterList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		DeassignPackingGroupInfo[] deassignPackingGroupInfoArray = new DeassignPackingGroupInfo[0];
		deassignPackingGroupInfoArray = parameterList.toArray(deassignPackingGroupInfoArray);
		return deassignPackingGroupActionProcessor.doWorkForBatch(keyArray, eventInfo, deassignPackingGroupInfoArray,"deassignPackingGroup");
	}

	/**
	 * Shared-info deassignment. It is the last overload and follows the same doWorkAtOnce path as
	 * every other shared-info form.
	 */
	@Override
	public Product[] deassignPackingGroup(List<ProductKey> keyList,
			EventInfo eventInfo, DeassignPackingGroupInfo deassignPackingGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductKey[] keyArray = new ProductKey[0];
		keyArray = keyList.toArray(keyArray);
		return deassignPackingGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignPackingGroupInfo, "deassignPackingGroup");
	}

}

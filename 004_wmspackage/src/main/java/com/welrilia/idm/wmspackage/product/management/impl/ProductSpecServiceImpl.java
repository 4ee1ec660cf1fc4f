/*
 * Spring service registered as productSpecService that reads, deletes and changes ProductSpec
 * records keyed by site name and spec name. Select and delete go straight to the inherited
 * CommonServiceDAO methods with ProductSpec.class added. Create, remove and setEvent each have a
 * single form and a list form. Both forms turn their input into parallel arrays of keys and
 * transition infos. They pass these, with one shared EventInfo and an operation name, to one of
 * three ActionProcessor fields bound to this service. The single forms wrap their arguments in
 * one-element arrays and return the first result.
 */
package com.welrilia.idm.wmspackage.product.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.product.management.ProductSpecService;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecKey;
import com.welrilia.idm.wmspackage.product.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.product.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.product.management.info.SetSpecEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "productSpecService")
public class ProductSpecServiceImpl extends
		CommonServiceDAO<ProductSpecKey, ProductSpec> implements
		ProductSpecService {

	/**
	 * Each processor is fixed to one transition info type and is built with this service during
	 * field initialization. All three therefore exist before any method runs and share this
	 * instance.
	 */
	private ActionProcessor<ProductSpecKey, ProductSpec, CreateSpecInfo> createActionProcessor = new ActionProcessor<ProductSpecKey, ProductSpec, CreateSpecInfo>(
			this);

	private ActionProcessor<ProductSpecKey, ProductSpec, RemoveSpecInfo> removeActionProcessor = new ActionProcessor<ProductSpecKey, ProductSpec, RemoveSpecInfo>(
			this);

	private ActionProcessor<ProductSpecKey, ProductSpec, SetSpecEventInfo> setEventActionProcessor = new ActionProcessor<ProductSpecKey, ProductSpec, SetSpecEventInfo>(
			this);

	@Override
	public List<ProductSpec> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Adds ProductSpec.class so the inherited generic select knows the entity type to return.
		return select(condition, bindSet, ProductSpec.class);
	}

	@Override
	public int delete(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Returns the inherited delete's int result unchanged.
		return delete(condition, bindSet, ProductSpec.class);
	}

	@Override
	public ProductSpec create(EventInfo eventInfo, CreateSpecInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The caller passes no key here; the site name and spec name in the create info become the
		// new record's key.
		ProductSpecKey key = new ProductSpecKey();
		key.setSiteName(createInfo.getSiteName());
		key.setProductSpecName(createInfo.getProductSpecName());

		ProductSpecKey[] keyArray = new ProductSpecKey[] { key };
		CreateSpecInfo[] transitionInfoArray = new CreateSpecInfo[] { createInfo };

		ProductSpec[] output = createActionProcessor.doWorkForBatch(keyArray,
				eventInfo, transitionInfoArray, "create");

		// Only one key went in, so its result is read at index 0.
		return output[0];
	}

	@Override
	public ProductSpec[] create(EventInfo eventInfo,
			List<CreateSpecInfo> transitionInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {

		// Keys are built in list order, so keyArray[i] pairs with transitionInfoArray[i]. For an
		// empty list both arrays have length 0 and are still passed on.
		ProductSpecKey[] keyArray = new ProductSpecKey[transitionInfoList
				.size()];
		for (int i = 0; i < transitionInfoList.size(); i++) {
			ProductSpecKey key = new ProductSpecKey();
			key.setSiteName(transitionInfoList.get(i).getSiteName());
			key.setProductSpecName(transitionInfoList.get(i)
					.getProductSpecName());
			keyArray[i] = key;
		}

		// The zero-length array only supplies the element type; toArray allocates a new
		// CreateSpecInfo array sized to the list.
		CreateSpecInfo[] transitionInfoArray = new CreateSpecInfo[0];
		transitionInfoArray = transitionInfoList.toArray(transitionInfoArray);

		return createActionProcessor.doWorkForBatch(keyArray, eventInfo,
				transitionInfoArray, "create");
	}

	@Override
	public ProductSpec remove(ProductSpecKey key, EventInfo eventInfo,
			RemoveSpecInfo removeSpecInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Unlike create, remove takes the key directly from the caller rather than deriving it
		// from the info.
		ProductSpecKey[] keyArray = new ProductSpecKey[] { key };
		RemoveSpecInfo[] removeSpecInfoArray = new RemoveSpecInfo[] { removeSpecInfo };

		ProductSpec[] output = removeActionProcessor.doWorkForBatch(keyArray,
				eventInfo, removeSpecInfoArray, "remove");

		return output[0];
	}

	@Override
	public ProductSpec[] remove(List<ProductSpecKey> keyList,
			EventInfo eventInfo, List<RemoveSpecInfo> removeSpecInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Keys and remove infos are matched by list position. This method does not check that the
		// two lists have the same size.
		ProductSpecKey[] keyArray = new ProductSpecKey[0];
		keyArray = keyList.toArray(keyArray);

		RemoveSpecInfo[] removeSpecInfoArray = new RemoveSpecInfo[0];
		removeSpecInfoArray = removeSpecInfoList.toArray(removeSpecInfoArray);

		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo,
				removeSpecInfoArray, "remove");
	}

	@Override
	public ProductSpec setEvent(ProductSpecKey key, EventInfo eventInfo,
			SetSpecEventInfo setSpecEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {

		// Same one-element wrapping as the single remove, but with the setEvent processor and
		// operation name.
		ProductSpecKey[] keyArray = new ProductSpecKey[] { key };
		SetSpecEventInfo[] setSpecEventInfoArray = new SetSpecEventInfo[] { setSpecEventInfo };

		ProductSpec[] output = setEventActionProcessor.doWorkForBatch(keyArray,
				eventInfo, setSpecEventInfoArray, "setEvent");
		return output[0];
	}

	@Override
	public ProductSpec[] setEvent(List<ProductSpecKey> keyList,
			EventInfo eventInfo, List<SetSpecEventInfo> setSpecEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Converted the same way as the batch remove, so list order decides which event info goes
		// with which key.
		ProductSpecKey[] keyArray = new ProductSpecKey[0];
		keyArray = keyList.toArray(keyArray);

		SetSpecEventInfo[] setSpecEventInfoArray = new SetSpecEventInfo[0];
		setSpecEventInfoArray = setSpecEventInfoList
				.toArray(setSpecEventInfoArray);

		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo,
				setSpecEventInfoArray, "setEvent");
	}
}

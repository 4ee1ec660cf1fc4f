/*
 * Reads and deletes StorageSpec rows through the inherited CommonServiceDAO methods, and sends
 * create, remove and setEvent through three ActionProcessor fields, one for each info type. Create
 * builds its keys from each info's site and storage name. The single-item create and setEvent
 * overloads wrap their input in one-element arrays and return element 0 of the batch result.
 */
package com.welrilia.idm.wmspackage.storage.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.storage.management.StorageSpecService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetSpecEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("storageSpecService")
public class StorageSpecServiceImpl extends CommonServiceDAO<StorageSpecKey, StorageSpec> implements StorageSpecService {
	
	/**
	 * Each processor is given this service at field initialization; the three generic signatures
	 * tie CreateSpecInfo, RemoveSpecInfo and SetSpecEventInfo to their own processor.
	 */
	private ActionProcessor<StorageSpecKey, StorageSpec, CreateSpecInfo> createActionProcessor = new ActionProcessor<StorageSpecKey, StorageSpec, CreateSpecInfo>(this);
	private ActionProcessor<StorageSpecKey, StorageSpec, RemoveSpecInfo> removeActionProcessor = new ActionProcessor<StorageSpecKey, StorageSpec, RemoveSpecInfo>(this);
	private ActionProcessor<StorageSpecKey, StorageSpec, SetSpecEventInfo> setEventActionProcessor = new ActionProcessor<StorageSpecKey, StorageSpec, SetSpecEventInfo>(this);

	@Override
	public List<StorageSpec> select(String condition, Object[]  bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Passes StorageSpec.class to the inherited three-argument select so rows come back typed;
		// delete below does the same.
		return select(condition,bindSet,StorageSpec.class);
	}

	@Override
	public int delete(String condition, Object[]  bindSet) throws NotFoundSignal,
			IDMFrameDBErrorSignal {
		return delete(condition,bindSet,StorageSpec.class);
	}

	@Override
	public StorageSpec create(EventInfo eventInfo, CreateSpecInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The key is taken from the create info itself, so key and info share index 0 of their
		// parallel arrays.
		StorageSpecKey[] keyInfoList = new StorageSpecKey[1];
		StorageSpecKey key = new StorageSpecKey();
		key.setSiteName(createInfo.getSiteName());
		key.setStorageName(createInfo.getStorageName());
		keyInfoList[0]=key;
		CreateSpecInfo[] CreateSpecInfoList = new CreateSpecInfo[1];
		CreateSpecInfoList[0]=createInfo;
		return createActionProcessor.doWorkForBatch(keyInfoList, eventInfo, CreateSpecInfoList, "create")[0];
	}

	@Override
	public StorageSpec[] create(EventInfo eventInfo, CreateSpecInfo[] CreateSpecInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// keyInfoList[i] comes from CreateSpecInfoList[i], so both arrays stay parallel: three
		// infos give three keys in the same order. A null element throws NullPointerException at
		// getSiteName, and an empty array passes two empty arrays on.
		StorageSpecKey[] keyInfoList = new StorageSpecKey[CreateSpecInfoList.length];
		for(int i=0;i<CreateSpecInfoList.length;i++){
			StorageSpecKey storageSpecKey = new StorageSpecKey();
			storageSpecKey.setSiteName(CreateSpecInfoList[i].getSiteName());
			storageSpecKey.setStorageName(CreateSpecInfoList[i].getStorageName());
			keyInfoList[i]=storageSpecKey;
		}
		return createActionProcessor.doWorkForBatch(keyInfoList, eventInfo, CreateSpecInfoList, "create");
	}

	@Override
	public StorageSpec[] create(EventInfo eventInfo, List<CreateSpecInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Converts to an exactly sized array and reuses the array overload, so keys are built in
		// one place.
		return create(eventInfo,createInfoList.toArray(new CreateSpecInfo[createInfoList.size()]));
	}

	@Override
	public StorageSpec remove(StorageSpecKey key, EventInfo eventInfo,
			RemoveSpecInfo removeSpecInfo) throws NotFoundSignal,
			FrameworkErrorSignal {
		// Takes the key directly instead of deriving it, and uses the single-item doWork rather
		// than a batch.
		return removeActionProcessor.doWork(key, eventInfo, removeSpecInfo, "remove");
	}

	@Override
	public StorageSpec setEvent(StorageSpecKey key, EventInfo eventInfo,
			SetSpecEventInfo setSpecEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageSpecKey[] keyInfoList = new StorageSpecKey[1];
		keyInfoList[0]=key;
		// Unlike create, this uses doWorkAtOnce with one SetSpecEventInfo shared by every key.
		return setEventActionProcessor.doWorkAtOnce(keyInfoList, eventInfo, setSpecEventInfo, "setEvent")[0];
	}

	@Override
	public StorageSpec[] setEvent(List<StorageSpecKey> keyList, EventInfo eventInfo,
			SetSpecEventInfo setSpecEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageSpecKey[] keyInfoArray = new StorageSpecKey[keyList.size()];
		// toArray fills the presized array and returns it, keeping keyList's order.
		keyInfoArray = keyList.toArray(keyInfoArray);
		return setEventActionProcessor.doWorkAtOnce(keyInfoArray, eventInfo, setSpecEventInfo, "setEvent");
	}

}

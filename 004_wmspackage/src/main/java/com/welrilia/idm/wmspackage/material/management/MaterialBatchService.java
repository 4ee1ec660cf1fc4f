/*
 * Declares the material batch operations on top of CommonService. Each operation comes as an
 * overload for one key and as an overload for a list of keys, and each takes the EventInfo for the
 * event being recorded. Implementations may signal a missing batch, a duplicate name or a
 * framework error.
 */
package com.welrilia.idm.wmspackage.material.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.info.ChangeMaterialBatchMaterialStateInfo;
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialBatchInfo;
import com.welrilia.idm.wmspackage.material.management.info.RemoveMaterialBatchInfo;
import com.welrilia.idm.wmspackage.material.management.info.SetMaterialBatchEventInfo;

import java.util.List;

/**
 * 
 *        物料批次操作类
 * 
 *        
 */
public interface MaterialBatchService extends CommonService<MaterialBatchKey, MaterialBatch> {
	/**
	 * Creates one batch from its creation info and returns it.
	 */
	public MaterialBatch create(EventInfo eventInfo, CreateMaterialBatchInfo createInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The list form returns an array, one slot for each batch the implementation creates.
	 */
	public MaterialBatch[] create(EventInfo eventInfo, List<CreateMaterialBatchInfo> createInfos) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialBatch remove(MaterialBatchKey key, EventInfo eventInfo, RemoveMaterialBatchInfo info)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes separate lists of keys and removal infos rather than pairs, so callers should build
	 * them in step with each other.
	 */
	public MaterialBatch[] remove(List<MaterialBatchKey> keys, EventInfo eventInfo, List<RemoveMaterialBatchInfo> infos)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The second parameter is the batch-specific event info, separate from the shared EventInfo.
	 */
	public MaterialBatch setEvent(MaterialBatchKey key, EventInfo eventInfo, SetMaterialBatchEventInfo eventInfo2) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialBatch[] setEvent(List<MaterialBatchKey> keys, EventInfo eventInfo, List<SetMaterialBatchEventInfo> eventInfo2) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Unlike the overload above, a single SetMaterialBatchEventInfo is given for the whole key
	 * list.
	 */
	public MaterialBatch[] setEvent(List<MaterialBatchKey> keys, EventInfo eventInfo, SetMaterialBatchEventInfo eventInfo2) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public MaterialBatch changeMaterialState(MaterialBatchKey key, EventInfo eventInfo, ChangeMaterialBatchMaterialStateInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * One state-change info is applied to every key in the list.
	 */
	public MaterialBatch[] changeMaterialState(List<MaterialBatchKey> keyList, EventInfo eventInfo, ChangeMaterialBatchMaterialStateInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
}

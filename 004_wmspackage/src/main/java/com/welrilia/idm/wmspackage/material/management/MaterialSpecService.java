package com.welrilia.idm.wmspackage.material.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpec;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.material.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.material.management.info.SetSpecEventInfo;

import java.util.List;

/**
 * Follows the same pattern as MaterialService over MaterialSpecKey: single and List forms, each
 * taking an EventInfo and declaring the same three signals. create and setEvent are overloaded on
 * a List versus a single info, so a literal null there will not compile without a cast. remove
 * pairs a key list with an info list, while the last setEvent shares one info across all keys.
 */
public interface MaterialSpecService extends CommonService<MaterialSpecKey, MaterialSpec> {

	/**
	 * To create a "MaterialSpec"
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	MaterialSpec create(EventInfo eventInfo, CreateSpecInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To create "MaterialSpec" list
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	MaterialSpec[] create(EventInfo eventInfo, List<CreateSpecInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To remove a "MaterialSpec"
	 * @param key
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	MaterialSpec remove(MaterialSpecKey key, EventInfo eventInfo, RemoveSpecInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To remove "MaterialSpec" list
	 * @param keys
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	MaterialSpec[] remove(List<MaterialSpecKey> keys, EventInfo eventInfo, List<RemoveSpecInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To set a "MaterialSpec" event
	 * @param key
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	MaterialSpec setEvent(MaterialSpecKey key, EventInfo eventInfo, SetSpecEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To set event to "MaterialSpec" list
	 * @param keys
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	MaterialSpec[] setEvent(List<MaterialSpecKey> keys, EventInfo eventInfo, List<SetSpecEventInfo> info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To set same event to "MaterialSpec" list
	 * @param keys
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	MaterialSpec[] setEvent(List<MaterialSpecKey> keys, EventInfo eventInfo, SetSpecEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}

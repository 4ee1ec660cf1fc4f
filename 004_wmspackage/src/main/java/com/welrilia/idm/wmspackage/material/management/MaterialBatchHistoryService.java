package com.welrilia.idm.wmspackage.material.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistoryKey;

/**
 *<b><code>MaterialBatchHistoryService</code></b>
 * <p>
 * This is a interface for some actions are specialized for the object 'MaterialBatchHistory' or other actions are overrided.
 *</p>
 * 
 */
public interface MaterialBatchHistoryService 
		extends
		CommonHistoryService<MaterialBatchHistoryKey, MaterialBatchHistory> {
}

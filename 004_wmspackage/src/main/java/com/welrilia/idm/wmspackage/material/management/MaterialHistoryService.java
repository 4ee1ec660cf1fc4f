package com.welrilia.idm.wmspackage.material.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistoryKey;

/**
 *<b><code>MaterialHistoryService</code></b>
 * <p>
 * This is a interface for some actions are specialized for the object 'MaterialHistory' or other actions are overrided.
 *</p>
 * 
 */
public interface MaterialHistoryService extends CommonHistoryService<MaterialHistoryKey, MaterialHistory> {
}

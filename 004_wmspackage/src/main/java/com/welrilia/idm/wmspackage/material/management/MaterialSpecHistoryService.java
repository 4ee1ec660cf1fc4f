/*
 * Binds the generic history service contract to MaterialSpecHistory records keyed by
 * MaterialSpecHistoryKey, adding no methods of its own.
 */
package com.welrilia.idm.wmspackage.material.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistoryKey;

public interface MaterialSpecHistoryService extends CommonHistoryService<MaterialSpecHistoryKey, MaterialSpecHistory>{

}

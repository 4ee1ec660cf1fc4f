/*
 * Service contract for MaterialProcessGroup history records keyed by
 * MaterialProcessGroupHistoryKey; it declares nothing itself and takes every operation from
 * CommonHistoryService.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistoryKey;

public interface MaterialProcessGroupHistoryService extends CommonHistoryService<MaterialProcessGroupHistoryKey,MaterialProcessGroupHistory> {

}

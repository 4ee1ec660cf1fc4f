/*
 * Declares the material packing history service, taking every operation from CommonHistoryService
 * keyed by MaterialPackingHistoryKey and adding none.
 */
package com.welrilia.idm.wmspackage.materialpacking.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistoryKey;

public interface MaterialPackingHistoryService extends CommonHistoryService<MaterialPackingHistoryKey, MaterialPackingHistory> {


}

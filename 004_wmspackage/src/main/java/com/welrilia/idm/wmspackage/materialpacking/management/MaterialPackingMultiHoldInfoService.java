/*
 * Declares the multi-hold info service: CommonService operations keyed by
 * MaterialPackingMultiHoldInfoKey plus a select whose bindVariable array fills the whereClause;
 * MaterialPackingServiceProxy resolves it.
 */
package com.welrilia.idm.wmspackage.materialpacking.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingMultiHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingMultiHoldInfoKey;

import java.util.List;

public interface MaterialPackingMultiHoldInfoService extends CommonService<MaterialPackingMultiHoldInfoKey, MaterialPackingMultiHoldInfo>{

    /**
     * 通过where条件和parameter查询数据
     */
    List<MaterialPackingMultiHoldInfo> select(String whereClause, Object[] bindVariable);
}

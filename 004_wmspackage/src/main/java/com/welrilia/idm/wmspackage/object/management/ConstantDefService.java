/*
 * Service contract for ConstantDef records keyed by ConstantDefKey, adding a conditional select
 * with where-clause text and its bind values.
 */
package com.welrilia.idm.wmspackage.object.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.object.management.data.ConstantDef;
import com.welrilia.idm.wmspackage.object.management.data.ConstantDefKey;

import java.util.List;

/**
 * Service Interface for Object Management
 */
public interface ConstantDefService extends CommonService<ConstantDefKey, ConstantDef> {

    List<ConstantDef> select(String condition, Object[] bindValArr);

}

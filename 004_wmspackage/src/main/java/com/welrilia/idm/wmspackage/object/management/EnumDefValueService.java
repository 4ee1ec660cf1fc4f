/*
 * Service contract for EnumDefValue records keyed by EnumDefValueKey, adding a conditional select
 * with where-clause text and bind values.
 */
package com.welrilia.idm.wmspackage.object.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefValue;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefValueKey;

import java.util.List;

/**
 * Service Interface for Object Management
 */
public interface EnumDefValueService extends CommonService<EnumDefValueKey, EnumDefValue> {

    List<EnumDefValue> select(String condition, Object[] bindValArr);

}

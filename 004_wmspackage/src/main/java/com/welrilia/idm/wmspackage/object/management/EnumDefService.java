/*
 * Service contract for EnumDef records, adding an explicit remove and a conditional select taking
 * a where-clause and its bind values.
 */
package com.welrilia.idm.wmspackage.object.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.object.management.data.EnumDef;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefKey;

import java.util.List;

/**
 * Service Interface for Object Management
 */
public interface EnumDefService extends CommonService<EnumDefKey, EnumDef> {

    void remove(EnumDefKey keyInfo) throws Exception;

    List<EnumDef> select(String condition, Object[] bindValArr);

}

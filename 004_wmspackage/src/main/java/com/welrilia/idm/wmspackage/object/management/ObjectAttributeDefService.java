/*
 * Service contract for the framework's ObjectAttributeDef records, adding a conditional select
 * taking where-clause text and its bind values.
 */
package com.welrilia.idm.wmspackage.object.management;

import com.welrilia.idm.framework.orm.ObjectAttributeDef;
import com.welrilia.idm.framework.orm.ObjectAttributeDefKey;
import com.welrilia.idm.framework.orm.service.CommonService;

import java.util.List;

/**
 * Service Interface for Object Management
 */
public interface ObjectAttributeDefService extends CommonService<ObjectAttributeDefKey, ObjectAttributeDef> {

    List<ObjectAttributeDef> select(String condition, Object[] bindValArr);

}

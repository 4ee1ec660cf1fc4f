/*
 * Service contract for ObjectTypeDef records, adding an explicit remove that may throw and a
 * conditional select taking a where-clause and bind values.
 */
package com.welrilia.idm.wmspackage.object.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.object.management.data.ObjectTypeDef;
import com.welrilia.idm.wmspackage.object.management.data.ObjectTypeDefKey;

import java.util.List;

/**
 * Service Interface for Object Management
 */
public interface ObjectTypeDefService extends CommonService<ObjectTypeDefKey, ObjectTypeDef> {

    void remove(ObjectTypeDefKey keyInfo) throws Exception;

    List<ObjectTypeDef> select(String condition, Object[] bindValArr);

}

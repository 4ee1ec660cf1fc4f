/*
 * Spring service implementing the ObjectAttributeDef contract on the generic DAO, contributing
 * only a conditional select over ObjectAttributeDef rows.
 */
package com.welrilia.idm.wmspackage.object.management.impl;

import com.welrilia.idm.framework.orm.ObjectAttributeDef;
import com.welrilia.idm.framework.orm.ObjectAttributeDefKey;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.object.management.ObjectAttributeDefService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("objectAttributeDefService")
public class ObjectAttributeDefServiceImpl extends CommonServiceDAO<ObjectAttributeDefKey, ObjectAttributeDef> implements ObjectAttributeDefService {

    /**
     * 按条件查询
     * @param condition
     * @return
     */
    @Override
    public List<ObjectAttributeDef> select(String condition, Object[] bindValArr) {
        // Passes the condition and bind values through, with ObjectAttributeDef.class naming the
        // table and row type.
        return super.select(condition, bindValArr, ObjectAttributeDef.class);
    }

}

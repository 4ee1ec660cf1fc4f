/*
 * Spring service implementing the ConstantDef contract on the framework's generic DAO, adding only
 * a conditional select.
 */
package com.welrilia.idm.wmspackage.object.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.object.management.ConstantDefService;
import com.welrilia.idm.wmspackage.object.management.data.ConstantDef;
import com.welrilia.idm.wmspackage.object.management.data.ConstantDefKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("constantDefService")
public class ConstantDefServiceImpl extends CommonServiceDAO<ConstantDefKey, ConstantDef> implements ConstantDefService {

    /**
     * 按条件查询
     * @param condition
     * @return
     */
    @Override
    public List<ConstantDef> select(String condition, Object[] bindValArr) {
        // Passes the condition and values to the generic select with ConstantDef.class as the row
        // type to map.
        return super.select(condition, bindValArr, ConstantDef.class);
    }

}

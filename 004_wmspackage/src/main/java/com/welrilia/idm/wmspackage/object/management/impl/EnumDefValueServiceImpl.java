/*
 * Spring service implementing the EnumDefValue contract on the generic DAO, contributing only a
 * conditional select over EnumDefValue rows.
 */
package com.welrilia.idm.wmspackage.object.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.object.management.EnumDefValueService;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefValue;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefValueKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("enumDefValueService")
public class EnumDefValueServiceImpl extends CommonServiceDAO<EnumDefValueKey, EnumDefValue> implements EnumDefValueService {

    /**
     * 按条件查询
     * @param condition
     * @return
     */
    @Override
    public List<EnumDefValue> select(String condition, Object[] bindValArr) {
        // Passes the condition and bind values through, with EnumDefValue.class naming the table
        // and row type.
        return super.select(condition, bindValArr, EnumDefValue.class);
    }

}

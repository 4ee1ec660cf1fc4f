/*
 * Transactional service for enum definitions: remove deletes an enum's value rows and then the
 * definition itself in one transaction. Select delegates to the generic DAO with EnumDef as the
 * row type.
 */
package com.welrilia.idm.wmspackage.object.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.object.ObjectServiceProxy;
import com.welrilia.idm.wmspackage.object.management.EnumDefService;
import com.welrilia.idm.wmspackage.object.management.data.EnumDef;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefKey;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefValue;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("enumDefService")
public class EnumDefServiceImpl extends CommonServiceDAO<EnumDefKey, EnumDef> implements EnumDefService {

    /**
     * 删除数据
     * @param keyInfo
     * @throws Exception
     */
    @Override
    public void remove(EnumDefKey keyInfo) throws Exception {
        // The transaction begins before anything is deleted, so the value deletion and the
        // definition deletion commit or roll back together.
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        //有事务
        try {
            try{
                // Value rows are removed first, matched by the enum's name; NotFoundSignal is
                // ignored so an enum with no values can still be removed.
                ObjectServiceProxy.getEnumDefValueService().delete("enumName=?", new Object[]{keyInfo.getEnumName()}, EnumDefValue.class);
            } catch (NotFoundSignal notFoundSignal) {
            }
            // The definition row goes last, only after its values are gone, and the commit follows
            // only if both steps succeed.
            delete(keyInfo);
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
        } catch (Throwable e) {
            //出现错误，回滚事务
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            // After any failure the transaction is rolled back before the error is passed to
            // ExceptionNotify.
            ExceptionNotify.notifyException(e);
        }

    }

    /**
     * 按条件查询
     * @param condition
     * @return
     */
    @Override
    public List<EnumDef> select(String condition, Object[] bindValArr) {
        // Maps rows matching the condition and bind values to EnumDef objects.
        return super.select(condition, bindValArr, EnumDef.class);
    }

}

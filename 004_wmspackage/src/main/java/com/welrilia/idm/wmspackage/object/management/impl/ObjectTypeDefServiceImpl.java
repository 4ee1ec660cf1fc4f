/*
 * Transactional service for object type definitions: remove deletes a type only when no attribute
 * definition refers to its typeName. Select delegates to the generic DAO with ObjectTypeDef as the
 * row type.
 */
package com.welrilia.idm.wmspackage.object.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.object.ObjectServiceProxy;
import com.welrilia.idm.wmspackage.object.management.ObjectTypeDefService;
import com.welrilia.idm.wmspackage.object.management.data.ObjectTypeDef;
import com.welrilia.idm.wmspackage.object.management.data.ObjectTypeDefKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("objectTypeDefService")
public class ObjectTypeDefServiceImpl extends CommonServiceDAO<ObjectTypeDefKey, ObjectTypeDef> implements ObjectTypeDefService {

    /**
     * 删除数据
     * @param keyInfo
     * @throws Exception
     */
    @Override
    public void remove(ObjectTypeDefKey keyInfo) throws Exception {
        // The whole check-then-delete runs inside one transaction that is either committed in the
        // NotFoundSignal branch or rolled back in the outer catch.
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        //有事务
        try {
            // The check relies on the attribute lookup raising NotFoundSignal when no row has this
            // typeName; a normal return means related rows exist.
            try{
                // the type is deleted only when no related ObjectAttributeDef is found
                ObjectServiceProxy.getObjectAttributeDefService()
                        .select("typeName=?", new Object[]{keyInfo.getTypeName()});
                // This signal is not a NotFoundSignal, so it skips the delete and reaches the
                // outer catch, which rolls back.
                throw new FrameworkErrorSignal("CanNotRemoveRelatedDataException", new Object[]{"ObjectTypeDef", keyInfo.getTypeName(),"ObjectAttributeDef","ObjectAttributeDef"});
            } catch (NotFoundSignal  notFoundSignal) {
                // Deletion and commit happen inside the catch, so a failure in either still
                // propagates to the outer catch and triggers rollback.
                delete(keyInfo);
                IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            }
        } catch (Throwable e) {
            //出现错误，回滚事务
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            // Errors, including the related-data refusal, are passed to ExceptionNotify only after
            // rollback.
            ExceptionNotify.notifyException(e);
        }

    }

    /**
     * 按条件查询
     * @param condition
     * @return
     */
    @Override
    public List<ObjectTypeDef> select(String condition, Object[] bindValArr) {
        return super.select(condition, bindValArr, ObjectTypeDef.class);
    }

}

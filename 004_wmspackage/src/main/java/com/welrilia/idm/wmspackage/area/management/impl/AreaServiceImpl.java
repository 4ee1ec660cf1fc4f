/*
 * Implements area management on top of the inherited insert, update, delete and selectByKey from
 * CommonServiceDAO. Write methods run inside transactions from the framework's transaction
 * manager. On any Throwable they roll back, hand the error to ExceptionNotify and return false, so
 * callers see failure only as a false result. move and the single-argument state methods read the
 * row first and skip the write, returning false with a warning, when nothing would change.
 * User-column maps are applied to the Area by reflection, matching map keys to its declared field
 * names.
 */
package com.welrilia.idm.wmspackage.area.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.area.management.AreaService;
import com.welrilia.idm.wmspackage.area.management.data.Area;
import com.welrilia.idm.wmspackage.area.management.data.AreaKey;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.stereotype.Service;

/**
 * 领域服务实现。
 * Area领域数据的管理。<br>
 *
 */
@Service("areaService")
public class AreaServiceImpl extends CommonServiceDAO<AreaKey, Area> implements AreaService {

    /**
     * Delegates to the inherited conditional select with AreaService.class; no transaction is
     * opened, and NotFoundSignal or database errors reach the caller instead of becoming false.
     */
    @Override
    public List<Area> select(String pickupFilter, Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal {
        return select(pickupFilter, params, AreaService.class);
    }

    /**
     * Like select, this runs without its own transaction and lets database errors propagate to the
     * caller.
     */
    @Override
    public int delete(String pickupFilter, Object[] params) throws IDMFrameDBErrorSignal {
        return delete(pickupFilter, params, AreaService.class);
    }

    @Override
    public boolean create(Area area) {
        boolean ok = false;
        // The transaction begins before the try, so the catch can always roll it back; any failure
        // inside insert ends as false, not as an exception.
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            insert(area);
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean create(String siteName, String areaName, String superAreaName, String resourceState,
            String description) {
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {

            // Builds the Area from the five values without user columns; otherwise this is the
            // same as creating from a prepared Area object.
            Area area = new Area(siteName, areaName, superAreaName, resourceState, description);
            insert(area);
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean create(String siteName, String areaName, String superAreaName, String resourceState,
            String description, Map<String, Object> userColumns) {
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            Area area = new Area(siteName, areaName, superAreaName, resourceState, description);
            // Each key must name a field declared on Area itself, since getDeclaredField ignores
            // inherited fields. An unknown name throws NoSuchFieldException, which rolls back and
            // returns false. Keys naming fields without @UserColumnMark are skipped without an
            // error.
            for (String column : userColumns.keySet()) {
                Field field = area.getClass().getDeclaredField(column);
                if (field.getAnnotation(UserColumnMark.class) != null) {
                    ObjectUtil.copyFieldValue(field, area, userColumns.get(column));
                }
            }
            insert(area);
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean move(AreaKey areaKey, String superAreaName) {
        boolean ok = false;
        // The lookup runs before beginTransaction, so this flag keeps a failed selectByKey from
        // rolling back a transaction that was never opened.
        boolean isTransitionBegin = false;
        try {
            Area area = selectByKey(areaKey);
            // Objects.equals also handles null parents: moving an area that has no parent to null
            // counts as no change and returns false after the warning.
            if (Objects.equals(area.getSuperAreaName(), superAreaName)) {
                log.warn(new StringBuilder("Area").append(areaKey).append(" is Already in superAreaName : ").append(superAreaName).toString());
            } else {
                IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
                isTransitionBegin = true;

                area.setSuperAreaName(superAreaName);
                update(area);
                IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
                ok = true;
            }
        } catch (Throwable e) {
            if (isTransitionBegin) {
                IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            }
            ExceptionNotify.notifyException(e);
        }
        return ok;

    }

    @Override
    public boolean remove(Area area) {
        // Only the key of the passed object is used; its other field values play no part in the
        // delete.
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            // 删除Area数据
            delete(area.getKey());
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean remove(AreaKey areaKey) {
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            // 删除Area数据
            delete(areaKey);
            // 提交事务
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();

            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean makeInService(AreaKey areaKey) {
        boolean ok = false;
        boolean isTransitionBegin = false;
        // The InService value comes from the shared ConstantMap and is compared with equals on the
        // stored state, so a null stored state throws into the catch, where no transaction is open
        // yet.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        try {
            Area area = selectByKey(areaKey);
            // An area already InService is left unwritten, and the call returns false.
            if (area.getResourceState().equals(constantMap.Area_InService)) {
                log.warn(new StringBuilder("Area").append(areaKey).append(" is Already InService !").toString());
            } else {
                IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
                isTransitionBegin = true;

                area.setResourceState(constantMap.Area_InService);
                update(area);
                IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
                ok = true;
            }
        } catch (Throwable e) {
            if (isTransitionBegin) {
                IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            }
            ExceptionNotify.notifyException(e);
        }
        return ok;
    }

    @Override
    public boolean makeInService(AreaKey areaKey, Map<String, Object> userColumns) {
        boolean ok = false;
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // Here the transaction opens before the read, so the catch always rolls back. An area
        // already InService is not treated as a failure: the user columns are still applied, the
        // row is updated, and the call returns true.
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            Area area = selectByKey(areaKey);

            if (area.getResourceState().equals(constantMap.Area_InService)) {
                log.warn(new StringBuilder("Area").append(areaKey).append(" is Already InService !").toString());
            } else {
                // 设定Area资源状态
                area.setResourceState(constantMap.Area_InService);
            }

            // 设定用户拡张数据
            for (String column : userColumns.keySet()) {
                // Any declared Area field may be set except one named key, in any letter case.
                // Unlike create, there is no @UserColumnMark check here. An unknown name throws
                // and rolls back the whole call, including the state change.
                Field field = area.getClass().getDeclaredField(column);
                if (!field.getName().equalsIgnoreCase("key")) {
                    ObjectUtil.copyFieldValue(field, area, userColumns.get(column));
                }
            }

            update(area);

            // 提交事务
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean makeOutOfService(AreaKey areaKey) {
        boolean ok = false;
        boolean isTransitionBegin = false;
        // OutOfService counterpart of makeInService: the lookup runs outside the transaction, and
        // an area already OutOfService is not written, so false is returned.
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        try {
            Area area = selectByKey(areaKey);
            if (area.getResourceState().equals(constantMap.Area_OutOfService)) {
                log.warn(new StringBuilder("Area").append(areaKey).append(" is Already OutOfService !").toString());
            } else {
                IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
                isTransitionBegin = true;

                area.setResourceState(constantMap.Area_OutOfService);
                update(area);
                IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
                ok = true;
            }
        } catch (Throwable e) {
            if (isTransitionBegin) {
                IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            }
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean makeOutOfService(AreaKey areaKey, Map<String, Object> userColumns) {
        boolean ok = false;
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // As in the InService variant with columns, an area already OutOfService still gets its
        // user columns written and returns true.
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            Area area = selectByKey(areaKey);

            if (area.getResourceState().equals(constantMap.Area_OutOfService)) {
                log.warn(new StringBuilder("Area").append(areaKey).append(" is Already OutOfService !").toString());
            } else {
                // 设定Area资源状态
                area.setResourceState(constantMap.Area_OutOfService);
            }

            // 设定用户拡张数据
            for (String column : userColumns.keySet()) {
                Field field = area.getClass().getDeclaredField(column);
                if (!field.getName().equalsIgnoreCase("key")) {
                    ObjectUtil.copyFieldValue(field, area, userColumns.get(column));
                }
            }

            update(area);

            // 提交事务
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

    @Override
    public boolean setUserColumns(AreaKey areaKey, Map<String, Object> userColumns) {
        boolean ok = false;
        IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

        try {
            // The current row is read first so that fields not named in the map keep their stored
            // values when update writes the whole object; if the lookup fails, the transaction is
            // rolled back and false is returned.
            Area area = selectByKey(areaKey);

            // 设定用户拡张数据
            for (String column : userColumns.keySet()) {
                Field field = area.getClass().getDeclaredField(column);
                if (!field.getName().equalsIgnoreCase("key")) {
                    ObjectUtil.copyFieldValue(field, area, userColumns.get(column));
                }
            }

            update(area);

            // 提交事务
            IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
            ok = true;
        } catch (Throwable e) {
            IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
            ExceptionNotify.notifyException(e);
        }

        return ok;
    }

}

package com.welrilia.idm.wmspackage.area.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.area.management.data.Area;
import com.welrilia.idm.wmspackage.area.management.data.AreaKey;

import java.util.List;
import java.util.Map;

/**
 * 领域接口。
 * Area领域数据的管理。<br>
 * 领域<br>
 *
 */
public interface AreaService extends CommonService<AreaKey, Area> {

    /**
     * Area 用于根据AreaId新建Area
     *
     * @param area
     *            Major数据
     * @return true = 执行成功，false - 执行失败
     */
    boolean create(Area area);

    /**
     * Area 用于根据AreaId新建Area
     *
     * @param siteName
     *            Site名称
     * @param areaName
     *            Area名称
     * @param superAreaName
     *            上级Area名称
     * @param resourceState
     *            资源状态（InService、OutOfService）
     * @param description
     *            描述
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean create(String siteName, String areaName, String superAreaName, String resourceState, String description);

    /**
     * Area 用于根据AreaId新建Area
     *
     * @param siteName
     *            Site名称
     * @param areaName
     *            Area名称
     * @param superAreaName
     *            上级Area名称
     * @param resourceState
     *            资源状态（InService、OutOfService）
     * @param description
     *            描述
     * @param userColumns
     *            Area用户拡张项目名称和数据
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean create(String siteName, String areaName, String superAreaName, String resourceState, String description,
            Map<String, Object> userColumns);

    /**
     * Area 更新Area数据的上级Area到指定的Area
     *
     * @param areaKey
     *            Area的主键
     * @param superAreaName
     *            新上级Area名称
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean move(AreaKey areaKey, String superAreaName);

    /**
     * Area 删除指定的Area。
     *
     * @param area
     *            Area对象
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean remove(Area area);

    /**
     * Area
     * 删除指定AreaKey的Area。<p>
     * 不保存变更历史<br>
     *
     * @param areaKey
     *            Area的主键
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean remove(AreaKey areaKey);

    /**
     * Area 按条件检索Area数据
     *
     * @param condition
     *            检索条件
     * @param bindSet
     *            绑定参数
     *
     * @return Area一览
     */
    List<Area> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

    /**
     * Area 按条件删除Area数据
     *
     * @param condition
     *            删除条件
     * @param bindSet
     *            绑定参数
     *
     * @return 删除件数
     */
    int delete(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

    /**
     * Area 使指定AreaKey对象的资源状态转换成InService。<p>
     * 不保存变更历史<br>
     *
     * @param areaKey
     *            Area的主键
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean makeInService(AreaKey areaKey);

    /**
     * Area 使指定AreaKey对象的资源状态转换成InService。<p>
     * 不保存变更历史<br>
     *
     * @param areaKey
     *            Area的主键
     * @param userColumns
     *            需要变更的Area用户拡张项目名称和数据
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean makeInService(AreaKey areaKey, Map<String, Object> userColumns);

    /**
     * Area 使指定AreaKey对象的资源状态转换成OutOfService。<p>
     * 不保存变更历史<br>
     *
     * @param areaKey
     *            Area的主键
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean makeOutOfService(AreaKey areaKey);

    /**
     * Area 使指定AreaKey对象的资源状态转换成OutOfService。<p>
     * 不保存变更历史<br>
     *
     * @param areaKey
     *            Area的主键
     * @param userColumns
     *            需要变更的Area用户拡张项目名称和数据
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean makeOutOfService(AreaKey areaKey, Map<String, Object> userColumns);

    /**
     * Area 设定指定AreaKey对象的用户拡张项目值。<p>
     * 不保存变更历史<br>
     *
     * @param areaKey
     *            Area的主键
     * @param userColumns
     *            需要变更的Area用户拡张项目名称和数据
     *
     * @return true: 执行成功; false: 执行失败
     */
    boolean setUserColumns(AreaKey areaKey, Map<String, Object> userColumns);

}

package com.welrilia.idm.wmspackage.materialshiprequesttooem.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.CreateMaterialShipRequestOEMInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMDecreaseAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMDecreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMIncreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MaterialShipRequestToOEMRemoveInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.SetMaterialShipRequestToOEMEventInfo;

import java.util.List;

/**
 * Service for MaterialShipRequestToOEM records. Every method declares NotFoundSignal,
 * DuplicateNameSignal and FrameworkErrorSignal, including create, remove and the quantity changes,
 * so callers must handle all three everywhere. Each operation has a single form that returns one
 * record and a list form that returns an array. setEvent has three shapes: one key with one info,
 * a list of keys with a list of infos, and a list of keys sharing one info. Quantity changes come
 * in four pairs: increase and decrease of the request quantity, and increase and decrease of the
 * assigned quantity. The assigned increase takes MakeOEMAssignedInfo, while the assigned decrease
 * takes MakeOEMDecreaseAssignedInfo.
 */
public interface MaterialShipRequestToOEMService extends CommonService<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM>{

    /**
     * <b>概要:</b><br>
     *     创建MaterialShipRequestToOEM
     * @param  key                           MaterialShipRequestToOEM关键字
     * @param  eventInfo                     事务信息
     * @param  info                          创建出货请求至OEM信息
     * @return 创建完成后的MaterialShipRequestToOEM
     * @throws NotFoundSignal                查找不到相应的关键字
     * @throws DuplicateNameSignal           关键字名称重复
     * @throws FrameworkErrorSignal          严重错误
     */
    MaterialShipRequestToOEM create(MaterialShipRequestToOEMKey key, EventInfo eventInfo , CreateMaterialShipRequestOEMInfo info)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     批量创建MaterialShipRequestToOEM
     * @param  eventInfo                     事务信息
     * @param  infos                         多个创建出货请求至OEM信息
     * @return 多个创建完成后的MaterialShipRequestToOEM
     * @throws NotFoundSignal                查找不到相应的关键字
     * @throws DuplicateNameSignal           关键字名称重复
     * @throws FrameworkErrorSignal          严重错误
     */
    MaterialShipRequestToOEM[] create(EventInfo eventInfo , List<CreateMaterialShipRequestOEMInfo> infos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     设置事件-单结果集单参数
     * @param  key                          MaterialShipRequestToOEM关键字
     * @param  eventInfo                    事务信息
     * @param  info                         设置事件信息
     * @return 设置事件后的MaterialShipRequestToOEM
     * @throws NotFoundSignal               查找不到相应的关键字
     * @throws DuplicateNameSignal          关键字名称重复
     * @throws FrameworkErrorSignal         严重错误
     */
    MaterialShipRequestToOEM setEvent(MaterialShipRequestToOEMKey key , EventInfo eventInfo
            , SetMaterialShipRequestToOEMEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     设置事件-多结果集多参数
     * @param  keys                       多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                  事务信息
     * @param  infos                      多个设置事件信息
     * @return 设置事件后的多个MaterialShipRequestToOEM
     * @throws NotFoundSignal             查找不到相应的关键字
     * @throws DuplicateNameSignal        关键字名称重复
     * @throws FrameworkErrorSignal       严重错误
     */
    MaterialShipRequestToOEM[] setEvent(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo
            , List<SetMaterialShipRequestToOEMEventInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     设置事件-多结果集单参数
     * @param  keys                       多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                  事务信息
     * @param  info                       设置事件信息
     * @return 设置事件后的多个MaterialShipRequestToOEM
     * @throws NotFoundSignal             查找不到相应的关键字
     * @throws DuplicateNameSignal        关键字名称重复
     * @throws FrameworkErrorSignal       严重错误
     */
    MaterialShipRequestToOEM[] setEvent(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo
            , SetMaterialShipRequestToOEMEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     删除指定的MaterialShipRequestToOEM
     * @param  key                       MaterialShipRequestToOEM关键字
     * @param  eventInfo                 事务信息
     * @param  info                      删除信息
     * @return 被删除的MaterialShipRequestToOEM
     * @throws NotFoundSignal            查找不到相应的关键字
     * @throws DuplicateNameSignal       关键字名称重复
     * @throws FrameworkErrorSignal      严重错误
     */
    MaterialShipRequestToOEM remove(MaterialShipRequestToOEMKey key , EventInfo eventInfo , MaterialShipRequestToOEMRemoveInfo info)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     删除多个指定的MaterialShipRequestToOEM
     * @param  keys                     多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  infos                    多个删除信息
     * @return 被删除的多个MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM[] remove(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo , List<MaterialShipRequestToOEMRemoveInfo> infos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     增加OEM请求数量
     * @param  key                      MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  info                     OEM增加信息
     * @return 增加完OEM请求数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM increaseRequestQuantity(MaterialShipRequestToOEMKey key , EventInfo eventInfo , MakeOEMIncreaseInfo info)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     增加OEM请求多个数量
     * @param  keys                     多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  infos                    多个OEM增加信息
     * @return 增加完OEM请求多个数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM[] increaseRequestQuantity(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo , List<MakeOEMIncreaseInfo> infos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     减少OEM请求数量
     * @param  key                      MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  info                     OEM减少信息
     * @return 减少完OEM请求数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM decreaseRequestQuantity(MaterialShipRequestToOEMKey key , EventInfo eventInfo , MakeOEMDecreaseInfo info)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     减少OEM请求多个数量
     * @param  keys                     多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  infos                    多个OEM减少信息
     * @return 减少完OEM请求多个数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM[] decreaseRequestQuantity(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo , List<MakeOEMDecreaseInfo> infos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     增加OEM已分配数量
     * @param  key                      MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  info                     OEM分配信息
     * @return 增加完OEM已分配数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM increaseAssignedQuantity(MaterialShipRequestToOEMKey key , EventInfo eventInfo , MakeOEMAssignedInfo info)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     增加OEM已分配多个数量
     * @param  keys                     多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  infos                    多个OEM分配信息
     * @return 增加完OEM已分配多个数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM[] increaseAssignedQuantity(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo , List<MakeOEMAssignedInfo> infos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     减少OEM已分配数量
     * @param  key                      MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  info                     OEM减少信息
     * @return 减少完OEM已分配数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM decreaseAssignedQuantity(MaterialShipRequestToOEMKey key , EventInfo eventInfo , MakeOEMDecreaseAssignedInfo info)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * <b>概要:</b><br>
     *     减少OEM已分配多个数量
     * @param  keys                     多个MaterialShipRequestToOEM关键字
     * @param  eventInfo                事务信息
     * @param  infos                    多个OEM减少信息
     * @return 减少完OEM已分配多个数量的MaterialShipRequestToOEM
     * @throws NotFoundSignal           查找不到相应的关键字
     * @throws DuplicateNameSignal      关键字名称重复
     * @throws FrameworkErrorSignal     严重错误
     */
    MaterialShipRequestToOEM[] decreaseAssignedQuantity(List<MaterialShipRequestToOEMKey> keys , EventInfo eventInfo , List<MakeOEMDecreaseAssignedInfo> infos)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

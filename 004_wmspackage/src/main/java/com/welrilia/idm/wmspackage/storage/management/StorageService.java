package com.welrilia.idm.wmspackage.storage.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeEmptyInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeFullInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeInServiceInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotFullInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOnHoldInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOutOfServiceInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetPackingInfo;

import java.util.List;

/**
 * <pre>
 * <b>库区管理接口</b>
 * <b>功能描述：</b>用于对库区进行管理
 * </pre>
 */
public interface StorageService extends CommonService<StorageKey, Storage> {
  /**
   * 查询
   * @param condition
   * @param bindSet
   * @return
   * @throws NotFoundSignal
   * @throws IDMFrameDBErrorSignal
   */
  public List<Storage> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

  /**
   * 删除
   * @param condition
   * @param bindSet
   * @return
   * @throws NotFoundSignal
   * @throws IDMFrameDBErrorSignal
   */
  public int delete(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

  /**
   * 创建一个新的库区实体，并登记到系统中
   * @param txEventInfo
   * @param storageInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage create( EventInfo txEventInfo, CreateInfo storageInfo) 
  throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 批量创建新的库区实体，并登记到系统中
   * @param txEventInfo
   * @param storageInfos
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] create( EventInfo txEventInfo, CreateInfo[] storageInfos)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 从系统中删除该库区
   * @param key
   * @param txEventInfo
   * @param storageInfo
   * @return 删除的库区实体
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage remove( StorageKey key, EventInfo txEventInfo, RemoveInfo storageInfo) 
  throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为 [InService] ，让该区可用
   * @param storageKey
   * @param txEventInfo
   * @param storageInfo
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeInService ( StorageKey storageKey, EventInfo txEventInfo, MakeInServiceInfo storageInfo) 
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区列表都修改为[InService] ，让这些区都可用
   * @param storageKeys
   * @param txEventInfo
   * @param storageInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeInService( StorageKey[] storageKeys, EventInfo txEventInfo, MakeInServiceInfo[] storageInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[InService] ，让这些区都可用
   * @param storageKeys
   * @param txEventInfo
   * @param storageInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeInService( StorageKey[] storageKeys, EventInfo txEventInfo, MakeInServiceInfo storageInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[InService] ，让这些区都可用
   * @param storageKeyList
   * @param txEventInfo
   * @param storageInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeInService( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeInServiceInfo storageInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为[OutOfService]，表示该区不再可用
   * @param storageKey
   * @param txEventInfo
   * @param storageOutInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeOutOfService( StorageKey storageKey, EventInfo txEventInfo, MakeOutOfServiceInfo storageOutInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区列表都修改为[OutOfService]，表示这些区不再可用
   * @param storageKeys
   * @param txEventInfo
   * @param storageOutInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeOutOfService( StorageKey[] storageKeys, EventInfo txEventInfo, MakeOutOfServiceInfo[] storageOutInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[OutOfService]，表示这些区不再可用
   * @param storageKeys
   * @param txEventInfo
   * @param storageOutInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeOutOfService( StorageKey[] storageKeys, EventInfo txEventInfo, MakeOutOfServiceInfo storageOutInfo)
    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[OutOfService]，表示这些区不再可用
   * @param storageKeyList
   * @param txEventInfo
   * @param storageOutInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeOutOfService( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeOutOfServiceInfo storageOutInfo)
  throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为[OnHold]
   * @param storageKey
   * @param txEventInfo
   * @param storageOnHoldInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeOnHold( StorageKey storageKey, EventInfo txEventInfo, MakeOnHoldInfo storageOnHoldInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[OnHold]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageOnHoldInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeOnHold( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeOnHoldInfo storageOnHoldInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为[Not OnHold]
   * @param storageKey
   * @param txEventInfo
   * @param storageNotOnHoldInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeNotOnHold( StorageKey storageKey, EventInfo txEventInfo, MakeNotOnHoldInfo storageNotOnHoldInfo)
    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[Not OnHold]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageNotOnHoldInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeNotOnHold( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeNotOnHoldInfo storageNotOnHoldInfo)
    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为[Empty]
   * @param storageKey
   * @param txEventInfo
   * @param storageEmptyInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeEmpty( StorageKey storageKey, EventInfo txEventInfo, MakeEmptyInfo storageEmptyInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[Empty]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageEmptyInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeEmpty( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeEmptyInfo storageEmptyInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为[Full]
   * @param storageKey
   * @param txEventInfo
   * @param storageFullInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeFull( StorageKey storageKey, EventInfo txEventInfo, MakeFullInfo storageFullInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[Full]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageFullInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeFull( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeFullInfo storageFullInfo)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[Full]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageFullInfoList
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeFull( List<StorageKey> storageKeyList, EventInfo txEventInfo, List<MakeFullInfo> storageFullInfoList)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将库区状态修改为[Not Full]
   * @param storageKey
   * @param txEventInfo
   * @param storageNotFullInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage makeNotFull( StorageKey storageKey, EventInfo txEventInfo, MakeNotFullInfo storageNotFullInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal ;

  /**
   * 将每个库区状态都修改为[Not Full]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageNotFullInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeNotFull( List<StorageKey> storageKeyList, EventInfo txEventInfo, MakeNotFullInfo storageNotFullInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 将每个库区状态都修改为[Not Full]
   * @param storageKeyList
   * @param txEventInfo
   * @param storageNotFullInfoList
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] makeNotFull( List<StorageKey> storageKeyList, EventInfo txEventInfo, List<MakeNotFullInfo> storageNotFullInfoList)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 设置库区的 Packing 信息
   * @param storageKey
   * @param txEventInfo
   * @param storagePackingInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage setPacking( StorageKey storageKey, EventInfo txEventInfo, SetPackingInfo storagePackingInfo)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 设置库区列表的 Packing 信息
   * @param storageKeyList
   * @param txEventInfo
   * @param storagePackingInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] setPacking( List<StorageKey> storageKeyList, EventInfo txEventInfo, SetPackingInfo storagePackingInfo)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 设置 库区 的事件信息
   * @param storageKey
   * @param txEventInfo
   * @param storSpecEventInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage setEvent( StorageKey storageKey, EventInfo txEventInfo, SetEventInfo storSpecEventInfo)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 设置库区列表的事件信息
   * @param storageKeyList
   * @param txEventInfo
   * @param storSpecEventInfoList
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] setEvent( List<StorageKey> storageKeyList, EventInfo txEventInfo, List<SetEventInfo> storSpecEventInfoList)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 设置库区列表的事件信息
   * @param storageKeyList
   * @param txEventInfo
   * @param storSpecEventInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public Storage[] setEvent( List<StorageKey> storageKeyList, EventInfo txEventInfo, SetEventInfo storSpecEventInfo)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}

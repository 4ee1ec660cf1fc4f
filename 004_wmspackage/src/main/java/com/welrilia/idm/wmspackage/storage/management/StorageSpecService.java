package com.welrilia.idm.wmspackage.storage.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetSpecEventInfo;

import java.util.List;

/**
 * <pre>
 * <b>库区配置</b>
 * <b>功能描述：</b>用于管理库区配置
 * </pre>
 */
public interface StorageSpecService extends CommonService<StorageSpecKey, StorageSpec>{
  /**
   * select,查询库区配置数据
   * @param condition-过滤条件
   * @param bindSet-条件值
   * @return List<StorageSpec>-库区配置列表
   */
  public List<StorageSpec> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;
  
  /**
   * delete,删除库区配置数据
   * @param condition-过滤条件
   * @param bindSet-条件值
   * @return count-删除的行数
   */
  public int delete(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;
  
  /**
   * 创建一个新的库区配置实体，并登记到系统中
   * @param txEventInfo
   * @param createSpecInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public StorageSpec create( EventInfo txEventInfo, CreateSpecInfo createSpecInfo)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 批量创建新的库区配置实体，并登记到系统中
   * @param txEventInfo
   * @param createSpecInfos
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public StorageSpec[] create( EventInfo txEventInfo, CreateSpecInfo[] createSpecInfos)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 批量创建新的库区配置实体，并登记到系统中
   * @param txEventInfo
   * @param createSpecInfoList
   * @return
   */
  public StorageSpec[] create( EventInfo txEventInfo, List<CreateSpecInfo> createSpecInfoList)
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

  /**
   * 从系统中删除该库区配置
   * @param storageSpecKey
   * @param txEventInfo
   * @param storageSpecInfo
   * @return
   * @throws NotFoundSignal
   * @throws FrameworkErrorSignal
   */
    public StorageSpec remove(StorageSpecKey storageSpecKey, EventInfo txEventInfo, RemoveSpecInfo storageSpecInfo)
        throws NotFoundSignal, FrameworkErrorSignal;

  /**
   * 设置 库区配置 的事件信息
   * @param storageSpecKey
   * @param txEventInfo
   * @param storSpecEventInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
  public StorageSpec setEvent( StorageSpecKey storageSpecKey, EventInfo txEventInfo, SetSpecEventInfo storSpecEventInfo) 
    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
  
  /**
   * 设置库区配置列表的事件信息
   * @param storageSpecKeyList
   * @param txEventInfo
   * @param storSpecEventInfo
   * @return
   * @throws NotFoundSignal
   * @throws DuplicateNameSignal
   * @throws FrameworkErrorSignal
   */
    public StorageSpec[] setEvent( List<StorageSpecKey> storageSpecKeyList, EventInfo txEventInfo, SetSpecEventInfo storSpecEventInfo) 
      throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

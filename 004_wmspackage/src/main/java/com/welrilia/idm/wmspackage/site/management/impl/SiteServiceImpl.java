/*
 * Creates and removes Site records through the inherited generic DAO operations, and wraps each
 * write in a transaction from the shared data source manager. Each write first begins the
 * transaction and then does the work. It commits and returns true on success. On any Throwable it
 * rolls back, passes the error to ExceptionNotify and returns false. beginTransaction runs before
 * the try, so a failure there propagates to the caller instead of yielding false. The
 * condition-based select and delete add no transaction of their own.
 */
package com.welrilia.idm.wmspackage.site.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.site.management.SiteService;
import com.welrilia.idm.wmspackage.site.management.data.Site;
import com.welrilia.idm.wmspackage.site.management.data.SiteKey;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service("siteService")
public class SiteServiceImpl extends CommonServiceDAO<SiteKey, Site> implements SiteService {

	/**
	 * Passes the condition string and bind values to the generic select unchanged, with Site.class
	 * naming the entity type.
	 */
	public List<Site> select(String conditions, Object[] conditionValues)throws NotFoundSignal,IDMFrameDBErrorSignal {
		return select(conditions, conditionValues, Site.class);
	}
	
	public int delete(String conditions, Object[] conditionValues) throws NotFoundSignal, IDMFrameDBErrorSignal{
		return delete(conditions, conditionValues, Site.class);
	}

	/**
	 * result only becomes true after commitTransaction returns normally. An exception from insert
	 * or commit leaves it false after the rollback.
	 */
	public boolean create(Site site) {
		boolean result = false;
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
    try{
      // 保存站点数据
      insert(site);
      
      IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
      result = true;
    }catch(Throwable e){
      // 处理异常
      IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
      ExceptionNotify.notifyException(e);
    }
		return result;
	}
	
  /**
   * Builds the entity from the three arguments and follows the same begin, insert, commit pattern
   * as create(Site).
   */
  public boolean create(String sitName, String description, String address) {
    boolean result = false;
    IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
    try{
      // 保存站点数据
      insert(new Site(sitName, description, address));
    
      IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
      result = true;
    }catch(Throwable e){
      // 处理异常
      IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
      ExceptionNotify.notifyException(e);
    }
    return result;
  }
  
  @Override
  public boolean create(String sitName, String description, String address, Map<String, Object> params) {
    boolean result = false;
    IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
    try{
      // 保存站点数据
      Site site = new Site(sitName, description, address);
      // A null params map throws here inside the try, so the call rolls back and returns false.
      for( String p: params.keySet()){
        // 检查该字段是否是扩展字段
        Field f = site.getClass().getDeclaredField(p);
        UserColumnMark annoUserColMark = f.getAnnotation(UserColumnMark.class);
        // Keys naming fields without UserColumnMark are skipped silently. For example, a key for
        // an unmarked field leaves that field at its constructor value, and the site is still
        // inserted.
        if(annoUserColMark == null){
          continue;
        }
        // 是扩展字段，进行赋值
        ObjectUtil.copyFieldValue(f, site, params.get(p));
      }
      insert(site);
    
      IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
      result = true;
    }catch(Throwable e){
      // 处理异常
      IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
      ExceptionNotify.notifyException(e);
    }
    return result;
  }
  
  @Override
	public boolean remove(Site site) {
    boolean result = false;
    IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
    try{
      // 删除该条站点数据
      delete(site.getKey());
      
      IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
      result = true;
    }catch(Throwable e){
      // 处理异常
      IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
      ExceptionNotify.notifyException(e);
    }
    return result;
	}

  @Override
  public boolean remove(SiteKey siteKey) {
    boolean result = false;
    IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
    try{
      // 删除该条站点数据
      delete(siteKey);
      
      IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
      result = true;
    }catch(Throwable e){
      // 处理异常
      IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
      ExceptionNotify.notifyException(e);
    }
    return result;
  }

}

package com.welrilia.idm.wmspackage.site.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.site.management.data.Site;
import com.welrilia.idm.wmspackage.site.management.data.SiteKey;

import java.util.List;
import java.util.Map;

public interface SiteService extends CommonService<SiteKey, Site>{
  /**
   * Create,组装成Site持久化类，保存到数据库中
   * @param siteName，站点名称
   * @param description，站点描述
   * @param address，站点地址
   * 		
   * @return boolean:true表示保存成功；false表示保存失败
   */
  public boolean create(String siteName, String description, String address);
  
  /**
   * The shown implementation copies only entries naming fields marked with UserColumnMark; an
   * unknown key aborts the whole create and returns false.
   */
  public boolean create(String siteName, String description, String address, Map<String, Object> userColumns);
  
  /**
   * delete,删除site表中的数据
   * @param Site-key
   * @return boolean:true表示删除成功，false表示删除失败
   */
  public boolean remove(Site site);
  /**
   * Returns false instead of throwing when the delete fails; the work is rolled back first.
   */
  public boolean remove(SiteKey siteKey);
  
  /**
   * Saves an already built Site in its own transaction; false means it was rolled back.
   */
  public boolean create(Site site);
	
  /**
   * select,查询site表中的数据
   * @param conditions-过滤条件
   * @param conditionValues-条件值
   * @return List<Site>-站点列表
   */
  public List<Site> select(String conditions, Object[] conditionValues)throws IDMFrameDBErrorSignal;
  
  /**
   * delete,删除site表中的数据
   * @param conditions-过滤条件
   * @param conditionValues-条件值
   * @return count-删除的行数
   */
  public int delete(String conditions, Object[] conditionValues)throws IDMFrameDBErrorSignal;
	 
}

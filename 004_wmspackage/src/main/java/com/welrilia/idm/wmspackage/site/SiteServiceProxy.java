/*
 * Hands out the site service from static code through a Spring application context that Spring
 * stores in a static field. A bean lookup by a name formatted from the interface type is tried
 * first, with a lookup by the implementation class as the fallback.
 */
package com.welrilia.idm.wmspackage.site;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.site.management.SiteService;
import com.welrilia.idm.wmspackage.site.management.impl.SiteServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class SiteServiceProxy implements ApplicationContextAware{
  private Log log = LogFactory.getLog(getClass());
  /**
   * This is static so that getSiteService can use it without an instance. It stays null until
   * Spring calls setApplicationContext, so callers must not reach the lookup before then.
   */
  private static ApplicationContext ac;
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    ac = applicationContext;
    log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
  }
  /**
   * Any Throwable from the name lookup triggers the type lookup, including a missing bean or a
   * failed cast. Errors from the fallback reach the caller.
   */
  public static SiteService getSiteService(){
    try{
      return (SiteService) ac.getBean(ServiceUtil.formatSimpleClassName(SiteService.class));
    }catch(Throwable e){
      return (SiteService) ac.getBean(SiteServiceImpl.class);
    }
  }
}

/*
 * Stops every Shutdownable bean that ServiceUtil finds in the configured Spring
 * ApplicationContext, one after another, when run. The context has to be supplied through
 * setApplicationContext before run, and every bean receives the same shutdownableTimeout value.
 */
package com.welrilia.idm.framework.shutdown;

import com.welrilia.idm.framework.util.service.ServiceUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

/**
 * 쉬트 다운 설정이 되었을 경우 해당 설정된 메소드들을 모두 수행시킨다.
 */
public class ShutdownableShutdowner
  implements Runnable
{
	private Log logger = LogFactory.getLog(getClass());
 
	/**
	 * Passed unchanged to each Shutdownable.shutdown call; the no-argument constructor keeps this
	 * 5000 default.
	 */
	private int shutdownableTimeout = 5000;
	public int getShutdownableTimeout()
	{
		return shutdownableTimeout;
	}
	
	public void setShutdownableTimeout(int shutdownableTimeout)
	{
		this.shutdownableTimeout = shutdownableTimeout;
	}
	
	private ApplicationContext applicationContext;

 	public ShutdownableShutdowner() {
	}
	
	/**
	 * 셧다운 타임아웃을 설정한다.
	 * @param shutdownableTimeout
	 */
	public ShutdownableShutdowner(int shutdownableTimeout) {
		this.shutdownableTimeout = shutdownableTimeout;
	}
	
	/**
	 * Returns this so construction and wiring chain, as in new
	 * ShutdownableShutdowner(3000).setApplicationContext(ctx).
	 */
	public  ShutdownableShutdowner setApplicationContext(ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
		return this;
	}

	public void run()
	{
		@SuppressWarnings("unchecked")
		List<Shutdownable> services = ServiceUtil.getServices(applicationContext, Shutdownable.class);
		// A null lookup result is only logged, and nothing is stopped.
		if (services == null) { 
			logger.info("No Shutdownable");
		} else {
			for(Object service : services) {
				// The try sits inside the loop, so a bean that throws is logged and the remaining
				// beans are still shut down.
				try {
					Shutdownable shutdownable = (Shutdownable) service; 
					logger.info("Closing shutdownable [" + shutdownable.getName() + "]"); 
					shutdownable.shutdown(shutdownableTimeout);
				} catch (Exception ex) {  
					logger.error(ex, ex);  
				}
			}
		}
	}
}

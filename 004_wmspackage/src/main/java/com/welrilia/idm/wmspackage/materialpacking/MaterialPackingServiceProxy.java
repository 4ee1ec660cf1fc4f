/*
 * Spring component that holds the application context in a static field so plain static calls can
 * fetch three packing beans. Each getter first asks for a bean by the name
 * ServiceUtil.formatSimpleClassName builds from the type, requiring that type. If that lookup
 * throws anything, it retries by class alone. The container must inject the context before any
 * getter runs.
 */
package com.welrilia.idm.wmspackage.materialpacking;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingMultiHoldInfoService;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.action.util.MaterialPackingActionUtil;
import com.welrilia.idm.wmspackage.materialpacking.management.impl.MaterialPackingMultiHoldInfoServiceImpl;
import com.welrilia.idm.wmspackage.materialpacking.management.impl.MaterialPackingServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingServiceProxy implements ApplicationContextAware {

    /**
     * Static so the static getters can reach the context injected into the single component
     * instance.
     */
    private static ApplicationContext ac;

    @Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        ac = applicationContext;
    }

    public static MaterialPackingService getMaterialPackingService() {
    	try  {
        	// Both lookups use ac, so before injection the second call's NullPointerException
        	// escapes the catch.
        	return ac.getBean(ServiceUtil.formatSimpleClassName(MaterialPackingService.class),MaterialPackingService.class);
        }
        catch(Exception ex ) {
        	return ac.getBean(MaterialPackingServiceImpl.class);
        }
    }

    public static MaterialPackingActionUtil getMaterialPackingActionUtil() {
    	try  {
        	return ac.getBean(ServiceUtil.formatSimpleClassName(MaterialPackingActionUtil.class),MaterialPackingActionUtil.class);
        }
        catch(Exception ex ) {
        	// The fallback asks for the same class by type, dropping only the name.
        	return ac.getBean(MaterialPackingActionUtil.class);
        }
    }

    public static MaterialPackingMultiHoldInfoService getMaterialPackingMultiHoldInfoService() {
    	try  {
        	return ac.getBean(ServiceUtil.formatSimpleClassName(MaterialPackingMultiHoldInfoService.class),MaterialPackingMultiHoldInfoService.class);
        }
        catch(Exception ex ) {
        	return ac.getBean(MaterialPackingMultiHoldInfoServiceImpl.class);
        }
    }
}

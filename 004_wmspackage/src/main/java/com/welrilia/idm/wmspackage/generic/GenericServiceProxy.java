/*
 * Gives static code a way to reach five Spring beans without injection. Spring calls
 * setApplicationContext on the component instance, which stores the context in a static field, and
 * each static getter then looks its bean up in that context. Each getter first asks for the bean
 * by the name ServiceUtil.formatSimpleClassName builds from the class, and on any exception falls
 * back to a lookup by type. @DependsOn makes Spring create the enumMap and constantMap beans
 * before this one. The getters work only after the context is set; before that, both lookups hit a
 * null ac and the second NullPointerException escapes.
 */
package com.welrilia.idm.wmspackage.generic;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.action.CommonActionUtil;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.generic.master.EnumMap;
import com.welrilia.idm.wmspackage.generic.state.StateModelManager;
import com.welrilia.idm.wmspackage.generic.validation.CommonValidate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"enumMap","constantMap"})
public class GenericServiceProxy implements ApplicationContextAware{
	private Log log = LogFactory.getLog(this.getClass());
	// Static so the static getters can read it, yet written through the instance method below, so
	// all instances share one context and the last one set wins.
	private static ApplicationContext ac;
    public GenericServiceProxy() {

    }


	@Override
	public void setApplicationContext(ApplicationContext ac) throws BeansException {
		this.ac = ac;
		log.debug(this.getClass().getSimpleName()+" Success Get ApplicationContext");
	}
	/**
	 * Get Enum class

	 * @return EnumMap

	 */
	public static EnumMap getEnumMap(){
		try{
			// A missing name or a bean of another type (ClassCastException) both land in the
			// catch, which retries by type, so a single EnumMap bean is found whatever its name;
			// the getters below repeat this pattern.
			return (EnumMap) ac.getBean(ServiceUtil.formatSimpleClassName(EnumMap.class));
		}catch(Exception e){
			return ac.getBean(EnumMap.class);
		}
	}

	/**
	 * Get Constant class

	 * @return ConstantMap

	 */
	public static ConstantMap getConstantMap(){
		try{
			return (ConstantMap) ac.getBean(ServiceUtil.formatSimpleClassName(ConstantMap.class));
		}catch(Exception e){
			return ac.getBean(ConstantMap.class);
		}
	}

	/**
	 * Get CommonActionUtil class

	 * @return CommonActionUtil

	 */
	public static CommonActionUtil getCommonActionUtil(){
		try{
			return (CommonActionUtil) ac.getBean(ServiceUtil.formatSimpleClassName(CommonActionUtil.class));
		}catch(Exception e){
			return ac.getBean(CommonActionUtil.class);
		}
	}

	/**
	 * Get CommonValidate class

	 * @return CommonValidate

	 */
	public static CommonValidate getCommonValidate(){
		try{
			return (CommonValidate) ac.getBean(ServiceUtil.formatSimpleClassName(CommonValidate.class));
		}catch(Exception e){
			return ac.getBean(CommonValidate.class);
		}
	}

	/**
	 * Get StateModelManager class

	 * @return StateModelManager

	 */
	public static StateModelManager getStateModelManager(){
		try{
			return (StateModelManager) ac.getBean(ServiceUtil.formatSimpleClassName(StateModelManager.class));	
		}catch(Exception e){
			return ac.getBean(StateModelManager.class);
		}		
	}  
}

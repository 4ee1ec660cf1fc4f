package com.welrilia.idm.wmspackage.invoice.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * This object keeps transition information.
 *
 */
public class SetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	
		/**
	 * 创建SetEventInfo的默认构造方法
	 *
	 */
	public SetEventInfo() {
	}	

}

package com.welrilia.idm.wmspackage.invoice.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * This object keeps transition information.
 *
 */
public class MakeUnResrvedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	
		/**
	 * 创建MakeUnResrvedInfo的默认构造方法
	 *
	 */
	public MakeUnResrvedInfo() {
	}
	

}

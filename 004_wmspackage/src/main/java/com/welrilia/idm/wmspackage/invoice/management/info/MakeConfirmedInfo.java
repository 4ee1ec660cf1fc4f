package com.welrilia.idm.wmspackage.invoice.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * This object keeps transition information.
 *
 */
public class MakeConfirmedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	
	/**
	 * 创建MakeConfirmedInfo的默认构造方法
	 *
	 */
	public MakeConfirmedInfo() {
	}	

}

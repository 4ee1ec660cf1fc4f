package com.welrilia.idm.wmspackage.invoice.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * This object keeps transition information.
 *
 */
public class MakeUnCompletedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	
	/**
	 * 创建MakeUnCompletedInfo的默认构造方法
	 *
	 */
	public MakeUnCompletedInfo() {
	}
	

}

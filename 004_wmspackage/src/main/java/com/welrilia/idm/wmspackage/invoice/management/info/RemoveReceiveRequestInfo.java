package com.welrilia.idm.wmspackage.invoice.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * This object keeps transition information.
 *
 */
public class RemoveReceiveRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	
	/**
	 * 创建RemoveReceiveRequestInfo的默认构造方法
	 *
	 */
	public RemoveReceiveRequestInfo() {
	}	

}

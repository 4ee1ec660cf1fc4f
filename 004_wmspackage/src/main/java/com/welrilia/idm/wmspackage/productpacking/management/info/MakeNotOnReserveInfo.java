package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * 
 * <br>类描述：MakeNotOnReserve服务的info类
 *
 */
public class MakeNotOnReserveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * 
 * <br>类描述：MakeReleased服务的info类
 *
 */
public class MakeReleasedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

/*
 * Info for setting an event on a product process group; it adds no fields beyond its inherited
 * user columns.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class ProductProcessGroupSetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

}

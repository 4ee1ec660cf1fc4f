/*
 * Field-less transition info that is the type parameter of ProductSpecServiceImpl's setEvent
 * processor.
 */
package com.welrilia.idm.wmspackage.product.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetSpecEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

}

/*
 * Marker transition info adding no fields; its data lives in the inherited user-columns accessor.
 */
package com.welrilia.idm.wmspackage.product.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeUnScrappedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

}

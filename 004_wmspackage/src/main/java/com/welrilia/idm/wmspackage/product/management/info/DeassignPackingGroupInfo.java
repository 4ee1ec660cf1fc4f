/*
 * Marker transition info with no fields of its own; all its state comes from the inherited
 * accessor.
 */
package com.welrilia.idm.wmspackage.product.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class DeassignPackingGroupInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

}

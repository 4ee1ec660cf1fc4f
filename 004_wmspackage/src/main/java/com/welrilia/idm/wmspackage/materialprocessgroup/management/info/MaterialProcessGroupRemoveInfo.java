/*
 * An empty TransitionInfo type whose class alone tells it apart; it declares no fields or methods
 * of its own.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialProcessGroupRemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

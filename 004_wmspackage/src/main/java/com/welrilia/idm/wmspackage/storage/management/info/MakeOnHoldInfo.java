/*
 * Adds no fields or methods; it is a TransitionInfo with only inherited accessor state.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeOnHoldInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

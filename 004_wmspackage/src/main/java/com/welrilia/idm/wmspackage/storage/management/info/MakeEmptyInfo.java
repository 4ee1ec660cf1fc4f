/*
 * Declares no members; it is a TransitionInfo carrying only inherited accessor state.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeEmptyInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

/*
 * Has no own members; a TransitionInfo carrying only ObjectValueUserColumnsAccessor state.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

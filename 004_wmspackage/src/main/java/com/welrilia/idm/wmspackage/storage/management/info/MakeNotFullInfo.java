/*
 * Declares nothing itself; it serves as a TransitionInfo with inherited
 * ObjectValueUserColumnsAccessor state only.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeNotFullInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

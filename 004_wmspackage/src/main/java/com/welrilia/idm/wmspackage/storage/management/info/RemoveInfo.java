/*
 * Declares no members; a TransitionInfo whose state comes entirely from its superclass.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class RemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

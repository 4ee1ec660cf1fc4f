/*
 * Has no members of its own, only what ObjectValueUserColumnsAccessor provides, typed as
 * TransitionInfo.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeFullInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

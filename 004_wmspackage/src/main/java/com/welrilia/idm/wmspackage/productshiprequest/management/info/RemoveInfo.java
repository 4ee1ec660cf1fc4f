/*
 * Has an empty body; it gives this operation a TransitionInfo type of its own, built on
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class RemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

/*
 * Declares no fields, so this transition's input is only what the inherited base class carries.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeNotOnConfirmInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

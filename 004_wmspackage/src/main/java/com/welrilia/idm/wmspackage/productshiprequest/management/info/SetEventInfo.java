/*
 * No members are declared; it is a separate ObjectValueUserColumnsAccessor subtype that implements
 * TransitionInfo.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

}

/*
 * Empty TransitionInfo subclass of ObjectValueUserColumnsAccessor, carrying no data beyond what it
 * inherits.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeOutOfServiceInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

/*
 * Declares no fields; any data it carries comes from the inherited user-column accessor.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialReceiveActDetailRemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

}

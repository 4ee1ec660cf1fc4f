/*
 * Adds nothing to ObjectValueUserColumnsAccessor; its type alone marks the transition, and its
 * only data is the inherited user columns.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialReceiveActInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
}

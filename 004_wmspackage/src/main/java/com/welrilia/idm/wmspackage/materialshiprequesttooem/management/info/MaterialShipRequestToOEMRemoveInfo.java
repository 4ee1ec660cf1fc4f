/*
 * Declares no members of its own, so its state and behaviour come only from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialShipRequestToOEMRemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
}

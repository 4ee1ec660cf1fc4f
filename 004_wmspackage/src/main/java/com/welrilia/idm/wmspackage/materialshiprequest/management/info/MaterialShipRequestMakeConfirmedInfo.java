/*
 * Confirm-transition info with no members of its own; all behaviour comes from the inherited
 * accessor.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialShipRequestMakeConfirmedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}

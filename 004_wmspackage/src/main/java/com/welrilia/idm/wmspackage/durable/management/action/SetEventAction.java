/*
 * Registers a Spring bean named durableSetEventAction that declares no members of its own, so for
 * durable records with SetEventInfo it does only what CommonAction defines.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.SetEventInfo;

import org.springframework.stereotype.Component;

@Component("durableSetEventAction")
public class SetEventAction extends CommonAction<DurableKey, Durable, DurableHistory, SetEventInfo> {
}

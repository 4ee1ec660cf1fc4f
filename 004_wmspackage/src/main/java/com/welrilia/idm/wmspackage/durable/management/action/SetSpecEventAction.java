/*
 * Registers a Spring bean named durableSpecSetEventAction with no members of its own, so for
 * durable specs with SetSpecEventInfo it relies only on what CommonAction provides.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.SetSpecEventInfo;

import org.springframework.stereotype.Component;

@Component("durableSpecSetEventAction")
public class SetSpecEventAction extends CommonAction<DurableSpecKey, DurableSpec, DurableSpecHistory, SetSpecEventInfo> {
}

/*
 * Spring component for the setEvent transition on MaterialProcessGroup whose body is empty, so any
 * behaviour it has comes from CommonAction bound to these key, data, history and info types.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupSetEventInfo;

import org.springframework.stereotype.Component;

@Component
public class MaterialProcessGroupSetEventAction extends CommonAction<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupHistory, MaterialProcessGroupSetEventInfo> {

}

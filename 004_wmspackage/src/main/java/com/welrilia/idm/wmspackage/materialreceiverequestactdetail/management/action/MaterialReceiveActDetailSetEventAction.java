/*
 * Registers a set-event action for receive act detail records with no members of its own, so its
 * behaviour comes entirely from CommonAction, with HistoryDataInfo as the history type and
 * MaterialReceiveActDetailSetEventInfo as the transition info.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.action;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MaterialReceiveActDetailSetEventInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveActDetailSetEventAction extends CommonAction<MaterialReceiveActDetailKey, MaterialReceiveActDetail, HistoryDataInfo, MaterialReceiveActDetailSetEventInfo> {
}

/*
 * Declares the set-event action for receive-request batch acts. It binds the CommonAction type
 * parameters to the act key, the act record, the history record and SetEventInfo. Each overload
 * takes an EventInfo and a map of ValidationFormat entries keyed by String, and returns nothing.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring-managed action bound to MaterialReceiveActKey, MaterialReceiveAct, HistoryDataInfo and
 * SetEventInfo. It has three setEvent forms: one bean with one transition, parallel bean arrays
 * with one transition each, and a bean array with one shared transition.
 */
@Component
public class SetEventReceiveRequestBatchAction extends CommonAction<MaterialReceiveActKey,MaterialReceiveAct, HistoryDataInfo, SetEventInfo> {

    /**
     * The single-bean form takes the stored bean and the input bean as DataInfo, and declares only
     * DuplicateNameSignal and FrameworkErrorSignal.
     */
    public void setEvent(DataInfo bean, DataInfo inputBean, EventInfo eventInfo, TransitionInfo transitionInfo, HashMap<String, ValidationFormat> validateList) throws DuplicateNameSignal, FrameworkErrorSignal {
    }

    /**
     * The array form takes transitions as an array, next to the bean and input arrays, rather than
     * one TransitionInfo.
     */
    public void setEvent(DataInfo[] beans, DataInfo[] inputBeans, EventInfo eventInfo, TransitionInfo[] transitionInfos, HashMap<String, ValidationFormat> validateList) throws DuplicateNameSignal, FrameworkErrorSignal {
    }

    /**
     * The shared-transition form takes the input as a PersistentClass after the transition. It is
     * the only overload that also declares NotFoundSignal and InvalidStateTransitionSignal.
     */
    public void setEvent(DataInfo[] bean,EventInfo eventInfo, TransitionInfo transitionInfo, PersistentClass inputBean, HashMap<String, ValidationFormat> validateList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {

    }

}

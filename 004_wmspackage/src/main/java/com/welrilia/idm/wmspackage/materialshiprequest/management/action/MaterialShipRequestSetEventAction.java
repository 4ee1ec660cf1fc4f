/*
 * Declares three setEvent overloads with different shapes: single record, old and new data arrays
 * with a matching TransitionInfo array, and an update-spec form. All three bodies are empty, so a
 * call returns without changing the data objects, the event info or updateSpec.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistory;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestKey;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestSetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Set-event action for ship requests; its methods take the framework's generic DataInfo and
 * TransitionInfo types rather than the ship request types.
 */
@Component
public class MaterialShipRequestSetEventAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestSetEventInfo> {
  /**
   * Single-record form, with the old and new states passed as DataInfo and the transition as one
   * TransitionInfo.
   */
  public void setEvent(DataInfo oldData, DataInfo newData, EventInfo eventInfo, TransitionInfo anInfo, HashMap<String, ValidationFormat> validation) throws DuplicateNameSignal, FrameworkErrorSignal {

  }

  /**
   * Batch form that takes both old and new data arrays and an array of TransitionInfo, unlike the
   * update-spec form below, which takes one.
   */
  public void setEvent(DataInfo[] oldDataArray, DataInfo[] newDataArray, EventInfo eventInfo, TransitionInfo[] anInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

  }

  /**
   * Uses the same parameter order as the bulk overloads of the make-state actions (oldDataArray,
   * eventInfo, anInfo, updateSpec, validationList). It is the only overload here that also
   * declares NotFoundSignal and InvalidStateTransitionSignal.
   */
  public void setEvent(DataInfo[] oldDataArray, EventInfo eventInfo, TransitionInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {

  }
}

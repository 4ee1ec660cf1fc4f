/*
 * Copies the process group state held by a SetProcessGroupStateInfo onto material process group
 * data. There are three overloads: one for an old/new record pair, one for index-paired arrays of
 * records and infos, and one that records the new state as a named update attribute on a
 * PersistentClass instead of changing record objects. Only the state is written.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.SetProcessGroupStateInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * This is the setProcessGroupState action to modify the value of processGroupState variable based on the transition info.
 * This class contains three methods which are different in the parameters, developer can override proper methods according to requirement.
 */
@Component("MaterialProcessGroupSetProcessGroupStateAction")
public class SetProcessGroupStateAction
        extends
        CommonAction<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupHistory, SetProcessGroupStateInfo> {

    /**
     * Writes the requested state onto the new record only. The old record is left as it was.
     */
    public void setProcessGroupState(
            MaterialProcessGroup oldMaterialProcessGroupData,
            MaterialProcessGroup newMaterialProcessGroupData,
            EventInfo eventInfo,
            SetProcessGroupStateInfo transitionInfo,
            HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {
        GenericServiceProxy.getConstantMap();

        newMaterialProcessGroupData
                .setProcessGroupState(transitionInfo.getProcessGroupState());
    }

    public void setProcessGroupState(
            MaterialProcessGroup[] oldDataArray,
            MaterialProcessGroup[] newDataArray,
            EventInfo eventInfo,
            SetProcessGroupStateInfo[] transitionInfoArray,
            HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {
        // Pairs records and infos by index, so newDataArray[i] takes the state of
        // transitionInfoArray[i]. For example, with states A and B, record 0 gets A and record 1
        // gets B. The info array must be at least as long as newDataArray, or indexing throws
        // ArrayIndexOutOfBoundsException. An empty newDataArray changes nothing.
        for (int i = 0; i < newDataArray.length; i++) {
            newDataArray[i].setProcessGroupState(transitionInfoArray[i]
                    .getProcessGroupState());
        }
    }

    /**
     * Applies one shared state to the whole call by registering a single update attribute named
     * processGroupState, holding the info's value, on persistentClass. No record object in the
     * array is modified here.
     */
    public void setProcessGroupState(MaterialProcessGroup[] oldDataArray,
                                     EventInfo eventInfo,
                                     SetProcessGroupStateInfo transitionInfo,
                                     PersistentClass persistentClass,
                                     HashMap<String, ValidationFormat> validationList) {
        persistentClass.addUpdateMetaAttribute(new MetaAttribute(
                "processGroupState", transitionInfo.getProcessGroupState()));
    }
}

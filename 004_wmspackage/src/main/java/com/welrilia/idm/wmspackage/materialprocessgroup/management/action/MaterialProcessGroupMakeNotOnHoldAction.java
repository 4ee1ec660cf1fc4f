/*
 * Releases the hold on MaterialProcessGroup data by setting holdState to the notOnHold constant
 * from the ConstantMap that GenericServiceProxy supplies. Neither method writes to the database
 * itself. The single form changes the new data object in memory, while the array form records the
 * change on the PersistentClass as an update attribute without touching the array.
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
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupMakeNotOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialProcessGroupMakeNotOnHoldAction extends CommonAction<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupHistory, MaterialProcessGroupMakeNotOnHoldInfo> {

    /**
     * Overwrites holdState whatever its current value, so releasing a group that is already not on
     * hold leaves it effectively unchanged.
     */
    public void makeNotOnHold(MaterialProcessGroup oldMaterialProcessGroupData,
            MaterialProcessGroup newMaterialProcessGroupData, EventInfo eventInfo,
            MaterialProcessGroupMakeNotOnHoldInfo transitionInfo,
            HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        newMaterialProcessGroupData.setHoldState(constantMap.MaterialProcessGroup_holdState_notOnHold);
    }
    
    /**
     * In the bulk form oldDataArray is left as is; the property is named by the string
     * "holdState", so renaming that property requires changing this literal too.
     */
    public void makeNotOnHold(MaterialProcessGroup[] oldDataArray, EventInfo eventInfo, MaterialProcessGroupMakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("holdState", constantMap.MaterialProcessGroup_holdState_notOnHold));
    }
}

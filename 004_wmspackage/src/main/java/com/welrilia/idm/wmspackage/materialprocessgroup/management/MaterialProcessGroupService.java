/*
 * Declares the state-changing operations on MaterialProcessGroup on top of a generic CommonService
 * keyed by MaterialProcessGroupKey. Each transition has a single form that returns one group and
 * bulk forms that return an array. create takes infos only, because the create action builds the
 * key from the info. remove, setEvent, setProcessGroupState, makeOnHold and makeNotOnHold take
 * keys plus an EventInfo and a transition-specific info type. Bulk forms take either a list of
 * infos beside the key list or a single info for the whole key list, and makeOnHold and
 * makeNotOnHold offer only the single-info form. Every method declares NotFoundSignal,
 * DuplicateNameSignal and FrameworkErrorSignal.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupCreateInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupRemoveInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupSetEventInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.SetProcessGroupStateInfo;

/**
 * Generic persistence such as insert and delete comes from CommonService; the create and remove
 * actions call those methods on this type directly.
 */
public interface MaterialProcessGroupService extends CommonService<MaterialProcessGroupKey, MaterialProcessGroup> {
    /**
     *  MaterialProcessGroup 主体生成动作
     */
    public MaterialProcessGroup create(EventInfo eventInfo, MaterialProcessGroupCreateInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  MaterialProcessGroup 主体生成动作
     */
    public MaterialProcessGroup[] create(EventInfo eventInfo, java.util.List<MaterialProcessGroupCreateInfo> transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  MaterialProcessGroup 主体删除动作
     */
    public MaterialProcessGroup remove(MaterialProcessGroupKey targetDataKey, EventInfo eventInfo, MaterialProcessGroupRemoveInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  MaterialProcessGroup 主体删除动作
     */
    public MaterialProcessGroup[] remove(java.util.List<MaterialProcessGroupKey> targetDataKeyList, EventInfo eventInfo, java.util.List<MaterialProcessGroupRemoveInfo> transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     * Single-key setEvent that applies the transition to the group at targetDataKey and returns
     * it; MaterialProcessGroupSetEventAction, its action class, declares no logic of its own.
     */
    public MaterialProcessGroup setEvent(MaterialProcessGroupKey targetDataKey, EventInfo eventInfo, MaterialProcessGroupSetEventInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Bulk setEvent that takes a list of MaterialProcessGroupSetEventInfo alongside the key list,
     * unlike the next overload, which takes one info for the whole list.
     */
    public MaterialProcessGroup[] setEvent(java.util.List<MaterialProcessGroupKey> targetDataKeyList, EventInfo eventInfo, java.util.List<MaterialProcessGroupSetEventInfo> transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Bulk setEvent with one shared info; it differs from the overload above only in the third
     * parameter's type, so a call passing a bare null there is ambiguous and does not compile, and
     * the same holds for the setProcessGroupState pair.
     */
    public MaterialProcessGroup[] setEvent(java.util.List<MaterialProcessGroupKey> targetDataKeyList, EventInfo eventInfo, MaterialProcessGroupSetEventInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  设置产品组状态
     */
    public MaterialProcessGroup setProcessGroupState(MaterialProcessGroupKey materialProcessGroupKey, EventInfo eventInfo, SetProcessGroupStateInfo setProcessGroupStateInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  设置产品组状态
     */
    public MaterialProcessGroup[] setProcessGroupState(java.util.List<MaterialProcessGroupKey> materialProcessGroupKeys, EventInfo eventInfo, java.util.List<SetProcessGroupStateInfo> setProcessGroupStateInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  设置产品组状态
     */
    public MaterialProcessGroup[] setProcessGroupState(java.util.List<MaterialProcessGroupKey> materialProcessGroupKeys, EventInfo eventInfo, SetProcessGroupStateInfo setProcessGroupStateInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  物料组设置为Hold状态
     */
    public MaterialProcessGroup makeOnHold(MaterialProcessGroupKey materialProcessGroupKey, EventInfo eventInfo, MaterialProcessGroupMakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  物料组设置为Hold状态
     */
    public MaterialProcessGroup[] makeOnHold(java.util.List<MaterialProcessGroupKey> materialProcessGroupKeys, EventInfo eventInfo, MaterialProcessGroupMakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  物料组解除Hold状态
     */
    public MaterialProcessGroup makeNotOnHold(MaterialProcessGroupKey materialProcessGroupKey, EventInfo eventInfo, MaterialProcessGroupMakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    /**
     *  物料组解除Hold状态
     */
    public MaterialProcessGroup[] makeNotOnHold(java.util.List<MaterialProcessGroupKey> materialProcessGroupKeys, EventInfo eventInfo, MaterialProcessGroupMakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
        

    

    
}

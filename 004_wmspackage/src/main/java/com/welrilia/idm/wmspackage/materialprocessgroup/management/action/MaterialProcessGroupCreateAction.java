/*
 * Fills caller-supplied MaterialProcessGroup objects from create infos and inserts them. Each
 * overload sets the key from the info's site name and group name, copies the other seven fields
 * from the info, and only then calls the injected service's insert, so the insert always receives
 * a fully populated entity.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.MaterialProcessGroupService;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupCreateInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialProcessGroupCreateAction extends CommonAction<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupHistory, MaterialProcessGroupCreateInfo> {

    /**
     * Injected by Spring, whereas the remove action reaches the same service through
     * MaterialProcessGroupServiceProxy.
     */
    @Autowired
    private MaterialProcessGroupService materialProcessGroupService;

    /**
     * Single-row create that fills newMaterialProcessGroupData in place from transitionInfo and
     * inserts it; a null data object or null info throws NullPointerException at the first setKey.
     */
    public void create(MaterialProcessGroup oldMaterialProcessGroupData, MaterialProcessGroup newMaterialProcessGroupData, EventInfo eventInfo, MaterialProcessGroupCreateInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroup materialProcessGroup = newMaterialProcessGroupData;
		MaterialProcessGroupCreateInfo createInfo = transitionInfo;
        
        //set primary key
        materialProcessGroup.setKey(new MaterialProcessGroupKey(
                createInfo.getSiteName(), createInfo.getMaterialProcessGroupName()
            ));
            

        
        // Each non-key column is copied as is, nulls included, so a column added to the info must
        // be copied here and in the array overload.
        materialProcessGroup.setContentMaterialType(
            createInfo.getContentMaterialType()
        );
            

        
        materialProcessGroup.setProcessGroupType(
            createInfo.getProcessGroupType()
        );
            

        
        materialProcessGroup.setProcessGroupState(
            createInfo.getProcessGroupState()
        );
            

        
        materialProcessGroup.setProcessGroupJudge(
            createInfo.getProcessGroupJudge()
        );
            

        
        materialProcessGroup.setHoldState(
            createInfo.getHoldState()
        );
            

        
        // Create time and user come from the info, not from eventInfo, so they stay null on the
        // entity if the info leaves them unset.
        materialProcessGroup.setCreateTime(
            createInfo.getCreateTime()
        );
            

        
        materialProcessGroup.setCreateUser(
            createInfo.getCreateUser()
        );
            
        materialProcessGroupService.insert(materialProcessGroup);
	}

    /**
     * Array create that pairs newDataArray[i] with transitionInfoArray[i] by index, so the info
     * array must be at least as long as the data array; for example, three data objects with two
     * infos throw ArrayIndexOutOfBoundsException at i = 2 before anything is inserted.
     */
    public void create(MaterialProcessGroup[] oldDataArray, MaterialProcessGroup[] newDataArray, EventInfo eventInfo, MaterialProcessGroupCreateInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

        for (int i = 0; i < newDataArray.length; i++) {

            //set primary key
            newDataArray[i].setKey(new MaterialProcessGroupKey(
                    transitionInfoArray[i].getSiteName(), transitionInfoArray[i].getMaterialProcessGroupName()
            ));


            newDataArray[i].setContentMaterialType(
                    transitionInfoArray[i].getContentMaterialType()
            );


            newDataArray[i].setProcessGroupType(
                    transitionInfoArray[i].getProcessGroupType()
            );


            newDataArray[i].setProcessGroupState(
                    transitionInfoArray[i].getProcessGroupState()
            );


            newDataArray[i].setProcessGroupJudge(
                    transitionInfoArray[i].getProcessGroupJudge()
            );


            newDataArray[i].setHoldState(
                    transitionInfoArray[i].getHoldState()
            );


            newDataArray[i].setCreateTime(
                    transitionInfoArray[i].getCreateTime()
            );


            newDataArray[i].setCreateUser(
                    transitionInfoArray[i].getCreateUser()
            );

        }
        // A single batched insert runs once every element is filled; with an empty array the loop
        // does nothing and insert receives an empty array.
        materialProcessGroupService.insert(newDataArray);
    }

}

/*
 * Moves material packing records to a new location, taking the location name from the transition
 * info rather than from a constant. There are three overloads: one for a single new data object,
 * one that pairs each new data object with its own transition info by array index, and one that
 * queues a single "locationName" column update on a PersistentClass. Old data, event info and the
 * validation list are never read. A null location name from the info is copied as is, with no
 * check.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingSetLocationInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 设置包装盒当前位置
 *
 */
@Component
public class MaterialPackingSetLocationAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingSetLocationInfo> {



    /**
     * 设置包装盒当前位置
     */
    public void setLocation(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingSetLocationInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // The name is copied straight across, so a null or empty location name in the info becomes
        // the record's location as it stands.
        newMaterialPackingData.setLocationName(transitionInfo.getLocationName());
    }

    /**
     * 设置包装盒当前位置
     */
    public void setLocation(MaterialPacking[] oldDataArray, MaterialPacking[] newDataArray, EventInfo eventInfo, MaterialPackingSetLocationInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // The loop length comes from newDataArray, so transitionInfoArray must be at least as long
        // or an ArrayIndexOutOfBoundsException is thrown partway, after earlier records have
        // already been changed; an empty newDataArray leaves everything untouched.
        for (int i = 0; i < newDataArray.length; ++i) {
            // Element i takes the location from info i. For example, with two records and infos
            // naming "A" and "B", record 0 gets "A" and record 1 gets "B".
            newDataArray[i].setLocationName(transitionInfoArray[i].getLocationName());
        }
    }

    /**
     * 设置包装盒当前位置
     */
    public void setLocation(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingSetLocationInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        // Unlike the array overload above, this one takes a single transition info, so every row
        // the update covers is given one shared location name; oldDataArray is ignored.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("locationName", transitionInfo.getLocationName()));
    }
}

/*
 * Sets a durable's location name and calls StorageService.makeFull for the matching storage, each
 * in two forms. One form walks index-aligned arrays of new records and transition infos. The other
 * takes one SetLocationInfo and a PersistentClass. setLocation either writes the name onto each
 * new record or registers a locationName update attribute. makeLocationInUse builds storage keys
 * from a durable's site name and the target location name, and pairs each key with the location
 * user columns.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.SetLocationInfo;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.MakeFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableSetLocationAction")
public class SetLocationAction extends CommonAction<DurableKey, Durable, DurableHistory, SetLocationInfo> {
    @Autowired
    private StorageService storageService;
    
    /**
     * Entries are paired by index, so newDurableDataArray and transitionInfoArray must be at least
     * as long as oldDurableDataArray. Only the in-memory new records change, and nothing is saved
     * here.
     */
    public void setLocation(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, EventInfo eventInfo,
            SetLocationInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) {
        for (int i = 0; i < oldDurableDataArray.length; i++) {
            Durable newData = newDurableDataArray[i];
            SetLocationInfo setLocationInfo = transitionInfoArray[i];
            
            newData.setLocationName(setLocationInfo.getLocationName());
        }
    }
    
    
    /**
     * Instead of editing record objects, this adds a locationName update attribute to
     * persistentClass, and the durable array is not read.
     */
    public void setLocation(Durable[] oldDurableDataArray, EventInfo evetnInfo,
            SetLocationInfo setLocationInfo, PersistentClass persistentClass, 
            HashMap<String, ValidationFormat> validationList) {
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("locationName", setLocationInfo.getLocationName()));
    }
    
    /**
     * The two lists grow in step, so entry i of makeFullInfoList holds the user columns for
     * storage key i, which is built from durable i's site and its transition's location name.
     */
    public void makeLocationInUse(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, EventInfo eventInfo,
            SetLocationInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) {
        List<StorageKey> storageKeyList = new ArrayList<StorageKey>();
        List<MakeFullInfo> makeFullInfoList = new ArrayList<MakeFullInfo>();
        
        for (int i = 0; i < oldDurableDataArray.length; i++) {
            Durable newData = newDurableDataArray[i];
            SetLocationInfo setLocationInfo = transitionInfoArray[i];
            
            StorageKey storageKey = new StorageKey();
            storageKey.setSiteName(newData.getKey().getSiteName());
            storageKey.setStorageName(setLocationInfo.getLocationName());
            
            storageKeyList.add(storageKey);
            
            MakeFullInfo makeFullInfo = new MakeFullInfo();
            makeFullInfo.setUserColumns(setLocationInfo.getLocationUserColumns());
            
            makeFullInfoList.add(makeFullInfo);
        }
        
        // The service call is skipped when oldDurableDataArray is empty, so makeFull is never
        // given empty lists.
        if (storageKeyList.size() > 0) {
            storageService.makeFull(storageKeyList, eventInfo, makeFullInfoList);
        }
    }
    
    public void makeLocationInUse(Durable[] oldDurableDataArray, EventInfo evetnInfo,
            SetLocationInfo setLocationInfo, PersistentClass persistentClass, 
            HashMap<String, ValidationFormat> validationList) {
        // Only the first durable's site name is used, and an empty array means nothing is done.
        if (oldDurableDataArray.length > 0) {
            Durable oldData = oldDurableDataArray[0];
            
            StorageKey storageKey = new StorageKey();
            storageKey.setSiteName(oldData.getKey().getSiteName());
            storageKey.setStorageName(setLocationInfo.getLocationName());
            
            MakeFullInfo makeFullInfo = new MakeFullInfo();
            makeFullInfo.setUserColumns(setLocationInfo.getLocationUserColumns());
            
            // This uses the single-key makeFull overload rather than the list overload used by the
            // array form.
            storageService.makeFull(storageKey, evetnInfo, makeFullInfo);
        }
    }
}

/*
 * Maintains multi-hold records for material packings, keyed by site name, packing name and reason
 * code. The add methods insert records stamped with the event's time, name, user and comment. The
 * remove methods delete by key and then count, with SQL, the holds still left for each site and
 * packing name, so a caller can tell whether any hold remains. Batch methods take String[] entries
 * holding the site at index 0 and the packing name at index 1, and every entry uses the reason
 * code from eventInfo.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action.util;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingMultiHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingMultiHoldInfoKey;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingActionUtil {
	
	/**
	 * Example: a packing held for reasons A and B that has A removed returns 1; removing B next
	 * returns 0.
	 */
	public int removeMultiHoldMaterialPacking(String siteName, String materialPackingName, String reasonCode) throws FrameworkErrorSignal, NotFoundSignal {
		
		MaterialPackingMultiHoldInfoKey key = new MaterialPackingMultiHoldInfoKey();
		key.setSiteName(siteName);
		key.setMaterialPackingName(materialPackingName);
		key.setReasonCode(reasonCode);
		MaterialPackingServiceProxy.getMaterialPackingMultiHoldInfoService().delete(key);
		// Runs after the delete, so the removed hold is not counted. Filters by both site and
		// name.
		String query = "SELECT COUNT(*) FROM MaterialPackingMultiHoldInfo WHERE siteName= ? and materialPackingName=?";
		// The count ignores reason code, so it covers every hold left on this packing.
		int onholdCount = IDMFrameServiceProxy.getSqlTemplate().queryForInt(query, new Object[] { siteName, materialPackingName });					
		return onholdCount;
	}

    /**
     * The reason code comes from eventInfo, so a second add with the same site, name and reason
     * targets an existing key.
     */
    public void addMultiHoldMaterialPacking(String siteName, String materialPackingName, EventInfo eventInfo)
    		throws FrameworkErrorSignal, DuplicateNameSignal {
    	
    	MaterialPackingMultiHoldInfoKey key = new MaterialPackingMultiHoldInfoKey();
    	key.setSiteName(siteName);
    	key.setMaterialPackingName(materialPackingName);
    	key.setReasonCode(eventInfo.getReasonCode());

		MaterialPackingMultiHoldInfo materialPackingMultiHoldInfo = new MaterialPackingMultiHoldInfo();
		materialPackingMultiHoldInfo.setKey(key);
		materialPackingMultiHoldInfo.setEventTime(eventInfo.getEventTime());
		materialPackingMultiHoldInfo.setEventName(eventInfo.getEventName());
		materialPackingMultiHoldInfo.setEventUser(eventInfo.getEventUser());
		materialPackingMultiHoldInfo.setEventComment(eventInfo.getEventComment());
	
		MaterialPackingServiceProxy.getMaterialPackingMultiHoldInfoService().insert(materialPackingMultiHoldInfo);
    }
    public void addMultiHoldMaterialPackings(List<String[]> materialPackingNameList, EventInfo eventInfo)
    		throws FrameworkErrorSignal, DuplicateNameSignal {
    		
    	List<MaterialPackingMultiHoldInfo> infoList = new ArrayList<MaterialPackingMultiHoldInfo>();
    	// Each entry must have at least two elements, or indexing throws
    	// ArrayIndexOutOfBoundsException before anything is inserted.
    	for (String[] materialPackingName: materialPackingNameList) {
    		MaterialPackingMultiHoldInfoKey key = new MaterialPackingMultiHoldInfoKey();
    		key.setSiteName(materialPackingName[0]);
    		key.setMaterialPackingName(materialPackingName[1]);
    		key.setReasonCode(eventInfo.getReasonCode());
			MaterialPackingMultiHoldInfo materialPackingMultiHoldInfo = new MaterialPackingMultiHoldInfo();
			materialPackingMultiHoldInfo.setKey(key);
			materialPackingMultiHoldInfo.setEventTime(eventInfo.getEventTime());
			materialPackingMultiHoldInfo.setEventName(eventInfo.getEventName());
			materialPackingMultiHoldInfo.setEventUser(eventInfo.getEventUser());
			materialPackingMultiHoldInfo.setEventComment(eventInfo.getEventComment());
			infoList.add(materialPackingMultiHoldInfo);
    	}
    	// All records go to the service in one list insert.
    	MaterialPackingServiceProxy.getMaterialPackingMultiHoldInfoService().insert(infoList);
    }

	/**
	 * Every entry shares eventInfo's reason code, so only holds for that reason are deleted.
	 */
	public int[] removeMultiHoldMaterialPackings(List<String[]> materialPackingNameList, EventInfo eventInfo)
			throws FrameworkErrorSignal, DuplicateNameSignal {
		
		List<MaterialPackingMultiHoldInfoKey> infoKeyList = new ArrayList<MaterialPackingMultiHoldInfoKey>();
		
    	for (String[] materialPackingName: materialPackingNameList) {
    		MaterialPackingMultiHoldInfoKey key = new MaterialPackingMultiHoldInfoKey();
    		key.setSiteName(materialPackingName[0]);
    		key.setMaterialPackingName(materialPackingName[1]);
    		key.setReasonCode(eventInfo.getReasonCode());
    		infoKeyList.add(key);    		
    	}
		MaterialPackingServiceProxy.getMaterialPackingMultiHoldInfoService().delete(infoKeyList);

		// Counts run only after the batch delete and stay parallel to the input list; a pair
		// listed twice gets the same count twice.
		int[] onholdCount = new int[materialPackingNameList.size()];
		for (int i=0;i<materialPackingNameList.size();i++) {
			String query = "SELECT COUNT(*) FROM MaterialPackingMultiHoldInfo WHERE siteName= ? and materialPackingName=?";
			onholdCount[i] = IDMFrameServiceProxy.getSqlTemplate().queryForInt(query, new Object[] { materialPackingNameList.get(i)[0], materialPackingNameList.get(i)[1] });					
    	}

				
		return onholdCount;
	}
	

}

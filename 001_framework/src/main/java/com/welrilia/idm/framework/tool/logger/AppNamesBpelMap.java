/*
 * Groups BpelLoggingEntity objects by application name and thread id in a Hashtable keyed as
 * appName + "." + threadId. Adding stamps the entity with both values; get and remove delegate to
 * the AppNameBpelMap stored under that key and return null when the key is absent.
 */
package com.welrilia.idm.framework.tool.logger;

import java.util.Hashtable;

public class AppNamesBpelMap {
	private Hashtable<String,AppNameBpelMap> hashTable = new Hashtable<String,AppNameBpelMap>();
	
	public AppNamesBpelMap() {}
	public void clear() {
		hashTable.clear();
	}

	public void addBpelLoggingEntity(String appName,String threadId,BpelLoggingEntity bpelLoggingEntity){
		AppNameBpelMap appNameBpelMap = hashTable.get(appName + "." + threadId);
		// The first entity for a key creates its AppNameBpelMap; later ones join the same map,
		// e.g. app "A" with thread "7" always lands under "A.7".
		if(appNameBpelMap == null){
			appNameBpelMap = new AppNameBpelMap();
			appNameBpelMap.add(bpelLoggingEntity);
			hashTable.put(appName + "." + threadId,appNameBpelMap);
		} else {
			appNameBpelMap.add(bpelLoggingEntity);
		}
		bpelLoggingEntity.appName = appName;
		bpelLoggingEntity.threadid = threadId;
	}
	public BpelLoggingEntity getBpelLoggingEntity(String appName,String threadId){
		AppNameBpelMap appNameBpelMap = hashTable.get(appName + "." + threadId);
		if(appNameBpelMap != null) {
			return appNameBpelMap.getLastBpelLoggingEntity();
		}
		return null;
	}
	public BpelLoggingEntity remove(String appName,String threadId){
		AppNameBpelMap appNameBpelMap = hashTable.get(appName + "." + threadId);
		if(appNameBpelMap != null) {
			return appNameBpelMap.removeLastBpelLoggingEntity();
		}
		return null;
	}

}

/*
 * Tracks ActivityHandler objects keyed by a thread id and a process name joined with a comma. For
 * example, thread 12 and "order" give the key "12,order". Each call rebuilds that key, so the same
 * pair must be passed to add, check, get and remove.
 */
package com.welrilia.idm.framework.fos.idmflow;

import java.util.Hashtable;

class ActivityManager {
	private Hashtable<String, ActivityHandler> avtivities = new Hashtable<String, ActivityHandler>();

	public boolean isExist(long threadid, String bpelName) {
		return avtivities.containsKey(String.valueOf(threadid) + "," + bpelName);
	}

	public ActivityHandler getActivityHandler(long threadid, String bpelName) {
		return avtivities.get(String.valueOf(threadid) + "," + bpelName);
	}

	/**
	 * Call only when isExist is true for the pair, since get returns null for a missing key and
	 * the clear call would then throw. The handler's list is emptied before the entry is dropped.
	 */
	public void removeActivityHandler(long threadid, String bpelName) {
		avtivities.get(String.valueOf(threadid) + "," + bpelName).getActivityList().clear();
		avtivities.remove(String.valueOf(threadid) + "," + bpelName);
	}

	public void addActivityHandler(long threadid, String bpelName, ActivityHandler ah) {
		avtivities.put(String.valueOf(threadid) + "," + bpelName, ah);
	}
}

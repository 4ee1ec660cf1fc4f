/*
 * Holds one JDOM element list plus a started flag; ActivityManager stores one of these per thread
 * and process name. It has no logic of its own, so callers fill and read the list directly.
 */
package com.welrilia.idm.framework.fos.idmflow;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

class ActivityHandler {
	private List<Element> activityList = new ArrayList<Element>();
	private boolean bpelStarted = false;

	public List<Element> getActivityList() {
		return activityList;
	}

	public void setActivityList(List<Element> activityList) {
		this.activityList = activityList;
	}

	public boolean isBpelStarted() {
		return bpelStarted;
	}

	public void setBpelStarted(boolean bpelStarted) {
		this.bpelStarted = bpelStarted;
	}

}

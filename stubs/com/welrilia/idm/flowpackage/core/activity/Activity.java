/*
 * Stand-in for the workflow (BPEL) engine that hosts the framework. It interprets no BPEL: it only
 * holds what the framework registers and lets its repository, monitor and shutdown code run.
 */
package com.welrilia.idm.flowpackage.core.activity;

import java.util.Date;

/**
 * A named step of a workflow with the time it started.
 */
public class Activity {

	private String name;

	private Date startTime;

	public Activity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null until the activity has been started.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@Override
	public String toString() {
		return name;
	}
}

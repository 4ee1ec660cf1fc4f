/*
 * Called for a timer event with the timer's id and a validity flag.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

public interface  CMessageTimerCallback {
	public void onTimer(int timerId, boolean valid);
}

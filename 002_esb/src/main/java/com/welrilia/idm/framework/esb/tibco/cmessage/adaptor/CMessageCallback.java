/*
 * Callback contract for received messages, given as a raw TibrvMsg or as subject plus text, each
 * with a status code.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

import com.tibco.tibrv.TibrvMsg;

public interface  CMessageCallback {
	public void onMessage(int status, TibrvMsg message);
	public void onMessage(int status, String tosubject, String message);
}

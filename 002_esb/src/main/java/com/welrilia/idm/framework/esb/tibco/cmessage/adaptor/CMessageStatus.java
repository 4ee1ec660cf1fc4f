/*
 * Mutable result holder: a code that starts at 0, plus message and reply text; toString leaves out
 * replyMessage.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

public class CMessageStatus {

	public int code = 0;
	public String message = "";
	public String replyMessage = "";

	public String toString(){
		return "[CMessageStatus]code=" + code + ",message=" + message;
	}
}

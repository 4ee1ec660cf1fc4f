/*
 * Receives a fault-tolerance notification carrying a single boolean, master.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

public interface  CMessageFTCallback {
	public void onFTMessage(boolean master);
}

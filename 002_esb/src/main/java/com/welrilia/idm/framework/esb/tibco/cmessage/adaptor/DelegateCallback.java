/*
 * Single-method callback that receives a subject string and a validity flag.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

public interface DelegateCallback {
		  void _mthdelegate(String subject, boolean valid); 
}

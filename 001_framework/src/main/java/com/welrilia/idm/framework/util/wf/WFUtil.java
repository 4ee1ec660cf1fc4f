/*
 * Scans the request messages of a BPEL execution context and returns the first one that is a JDOM
 * Document.
 */
package com.welrilia.idm.framework.util.wf;

import com.welrilia.idm.flowpackage.core.BpelExecutionContext;

import org.jdom.Document;

public class WFUtil {
	public static Document getDocumentbyOriginator(BpelExecutionContext processContext)
    {
		Object[] messages = processContext.getReqMessages();
		for(int i=0;i<messages.length;i++)
			if(messages[i] instanceof Document)
				return (Document)messages[i];
		
		// Reached when no message is a Document, including when the array is empty.
		return null;
    } 
}

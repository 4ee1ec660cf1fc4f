package com.welrilia.idm.framework.esb.tibco.adaptor;

/**
 * The TIBCO Rendezvous distributed-queue adaptor as its caller, GenericSender, uses it: it takes the
 * name of the message field that carries the payload.
 */
public class TibDQAdaptor {

	/**
	 * Name of the message field that carries the payload.
	 */
	private String dataField;

	public void setDataField(String dataField) {
		this.dataField = dataField;
	}
}

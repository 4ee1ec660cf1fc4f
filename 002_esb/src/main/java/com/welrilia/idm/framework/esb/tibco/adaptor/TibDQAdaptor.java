package com.welrilia.idm.framework.esb.tibco.adaptor;

import com.welrilia.idm.framework.esb.IRequester;
import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;

/**
 * IRequester over a TIBCO Rendezvous distributed queue. No Rendezvous transport is available in
 * this build, so every send, request and reply throws IDMFrameErrorSignal "NotSupported".
 */
public class TibDQAdaptor implements IRequester<String, String> {

	/**
	 * Name of the message field that carries the payload.
	 */
	private String dataField;

	public void setDataField(String dataField) {
		this.dataField = dataField;
	}

	private IDMFrameErrorSignal notSupported() {
		return new IDMFrameErrorSignal("NotSupported", "No TIBCO Rendezvous transport is available (data field " + dataField + ")");
	}

	@Override
	public void send(String message) {
		throw notSupported();
	}

	@Override
	public void send(String subjectName, String message) {
		throw notSupported();
	}

	@Override
	public void reply(String subjectName, String message) {
		throw notSupported();
	}

	@Override
	public String sendRequest(String message) {
		throw notSupported();
	}

	@Override
	public String sendRequest(String message, int replyTimeout) {
		throw notSupported();
	}

	@Override
	public String sendRequest(String subjectName, String message) {
		throw notSupported();
	}

	@Override
	public String sendRequest(String subjectName, String message, int replyTimeout) {
		throw notSupported();
	}
}

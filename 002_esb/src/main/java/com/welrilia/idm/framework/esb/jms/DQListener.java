/*
 * Point-to-point DefaultListener whose pub-sub no-local flag is always forced false.
 */
package com.welrilia.idm.framework.esb.jms;

public class DQListener extends DefaultListener {

	public DQListener() {
		setPubSubDomain(false);
	}

	@Override
	public void setPubSubNoLocal(boolean pubSubNoLocal) {
		super.setPubSubNoLocal(false);
	}
}

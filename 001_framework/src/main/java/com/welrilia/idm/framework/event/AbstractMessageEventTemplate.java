package com.welrilia.idm.framework.event;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handler of the messages one listener receives: a subclass turns each message into arguments
 * (onReceiveMessage) and passes them to execute.
 */
public abstract class AbstractMessageEventTemplate {

	private static Log log = LogFactory.getLog(AbstractMessageEventTemplate.class);

	/**
	 * Called by MessageEventAdaptor with the listener's bean name and the raw message.
	 */
	public abstract void onReceiveMessage(String beanName, Object data);

	/**
	 * Processes the converted arguments. Nothing is bound here, so the arguments are only logged;
	 * subclasses that do the work override this.
	 */
	public void execute(Object[] args) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug(getClass().getSimpleName() + " has no work bound; " + (args == null ? 0 : args.length) + " argument(s) ignored");
		}
	}
}

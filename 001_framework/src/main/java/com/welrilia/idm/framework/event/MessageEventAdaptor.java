package com.welrilia.idm.framework.event;

import com.welrilia.idm.framework.esb.IListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Routes each received message, by the bean name of the listener that got it, to the handler
 * registered for that listener, and stops the registered listeners at
 * shutdown.
 */
public class MessageEventAdaptor {

	private static Log log = LogFactory.getLog(MessageEventAdaptor.class);

	private Map<String, AbstractMessageEventTemplate> handlers = new ConcurrentHashMap<String, AbstractMessageEventTemplate>();

	private final Map<String, IListener> listeners = new LinkedHashMap<String, IListener>();

	/**
	 * Handlers keyed by listener bean name; the map is copied.
	 */
	public void setHandlers(Map<String, AbstractMessageEventTemplate> handlers) {
		this.handlers = new ConcurrentHashMap<String, AbstractMessageEventTemplate>(handlers);
	}

	/**
	 * Remembers the listener under its bean name so terminate() can stop it; a later registration
	 * under the same name replaces it.
	 */
	public void registerListener(String name, IListener listener) {
		synchronized (listeners) {
			listeners.put(name, listener);
		}
	}

	/**
	 * Hands the message to the listener's handler. A message with no handler is logged and
	 * dropped; handler errors are logged and never reach the listener.
	 */
	public void notifyEvent(String listenerBeanName, Object message) {
		AbstractMessageEventTemplate handler = listenerBeanName == null ? null : handlers.get(listenerBeanName);
		if (handler == null) {
			log.error("No message handler for listener " + listenerBeanName + "; message dropped");
			return;
		}
		try {
			handler.onReceiveMessage(listenerBeanName, message);
		} catch (Exception e) {
			log.error("Message handler of listener " + listenerBeanName + " failed", e);
		}
	}

	/**
	 * Calls unListen() on every registered listener; failures are logged and the rest still run.
	 */
	public void terminate() {
		Map<String, IListener> copy;
		synchronized (listeners) {
			copy = new LinkedHashMap<String, IListener>(listeners);
		}
		for (Map.Entry<String, IListener> entry : copy.entrySet()) {
			try {
				entry.getValue().unListen();
			} catch (Throwable e) {
				log.error("Could not stop listener " + entry.getKey(), e);
			}
		}
	}
}

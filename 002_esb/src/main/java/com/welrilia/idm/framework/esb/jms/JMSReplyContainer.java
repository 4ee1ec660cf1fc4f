package com.welrilia.idm.framework.esb.jms;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Remembers the reply destinations (mostly temporary queues) of received requests, keyed by the
 * id that JMSUtil.getJMSDestinationID extracts from a reply subject.
 */
public class JMSReplyContainer {

	private static Log log = LogFactory.getLog(JMSReplyContainer.class);

	private final Map<String, Destination> destinationMap = new HashMap<String, Destination>();

	/**
	 * A destination whose id cannot be read is logged and not stored.
	 */
	public void putDestination(Destination destination) {
		if (destination == null) {
			return;
		}
		try {
			String id = JMSUtil.getDestinationID(destination);
			synchronized (destinationMap) {
				destinationMap.put(id, destination);
			}
		} catch (JMSException e) {
			log.error("Could not record reply destination " + destination, e);
		}
	}

	/**
	 * The destination recorded under that id, or null.
	 */
	public Destination getDestination(String destinationID) {
		if (destinationID == null) {
			return null;
		}
		synchronized (destinationMap) {
			return destinationMap.get(destinationID);
		}
	}

	/**
	 * Returns a copy of the recorded destinations. With refresh, the recorded ones are dropped
	 * first (a failed reply may mean they belong to a dead connection), so the copy is empty.
	 */
	public Map<String, Destination> retrieveDestinationMap(boolean refresh) {
		synchronized (destinationMap) {
			if (refresh) {
				destinationMap.clear();
			}
			return new HashMap<String, Destination>(destinationMap);
		}
	}
}

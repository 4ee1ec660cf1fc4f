package com.welrilia.idm.framework.esb.jms;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

/**
 * Makes a JMS message from an object the way JmsSender does: a String becomes a TextMessage, any
 * other Serializable an ObjectMessage.
 */
public class MessageCreateFactory {

	/**
	 * Null or a non-Serializable object gives JMSException.
	 */
	public static Message create(Session session, Object message) throws JMSException {
		if (message instanceof String) {
			return session.createTextMessage((String) message);
		} else if (message instanceof Serializable) {
			ObjectMessage objectMessage = session.createObjectMessage();
			objectMessage.setObject((Serializable) message);
			return objectMessage;
		}
		throw new JMSException("Can not create message from: " + message);
	}
}

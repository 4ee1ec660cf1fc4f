package com.welrilia.idm.framework.esb.jms;


import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.TextMessage;
import javax.jms.Topic;

import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.commons.lang3.StringUtils;

/**
 * JMS twin of AMQPUtil: builds and splits the composite reply subject
 * "destId, JMSCorrelationID[id]", makes ActiveMQ destinations from subject names and reads bodies.
 */
public class JMSUtil {

	private static final String TOPIC_PREFIX = "topic://";
	private static final String QUEUE_PREFIX = "queue://";

	/**
	 * "topic://x" gives topic x; "queue://x" or a plain "x" gives queue x. A blank subject or an
	 * empty name after the prefix gives JMSException.
	 */
	public static Destination getDestination(String subject) throws JMSException {
		if (StringUtils.isBlank(subject)) {
			throw new JMSException("Destination subject must not be blank");
		}
		if (subject.startsWith(TOPIC_PREFIX)) {
			return new ActiveMQTopic(nameAfter(subject, TOPIC_PREFIX));
		}
		if (subject.startsWith(QUEUE_PREFIX)) {
			return new ActiveMQQueue(nameAfter(subject, QUEUE_PREFIX));
		}
		return new ActiveMQQueue(subject);
	}

	private static String nameAfter(String subject, String prefix) throws JMSException {
		String name = subject.substring(prefix.length());
		if (name.isEmpty()) {
			throw new JMSException("No destination name in subject: " + subject);
		}
		return name;
	}

	/**
	 * The id a destination is known by in reply subjects: a queue's or topic's name, otherwise its
	 * text.
	 */
	public static String getDestinationID(Destination destination) throws JMSException {
		if (destination instanceof Queue) {
			return ((Queue) destination).getQueueName();
		}
		if (destination instanceof Topic) {
			return ((Topic) destination).getTopicName();
		}
		return String.valueOf(destination);
	}

	/**
	 * Builds "destId, JMSCorrelationID[id]" from the message's JMSReplyTo, or null when it has
	 * none. The id is the message's JMSCorrelationID, or its JMSMessageID when that is null.
	 */
	public static String getReplyDestinationFullName(Message message) throws JMSException {
		Destination replyDestination = message.getJMSReplyTo();

		if (replyDestination == null) {
			return null;
		}

		String correlationID = message.getJMSCorrelationID();
		if (correlationID == null) {
			correlationID = message.getJMSMessageID();
		}
		return new StringBuilder(getDestinationID(replyDestination)).append(", JMSCorrelationID[").append(correlationID).append("]").toString();
	}

	public static String getJMSCorrelationID(String destinationFullName) {
		if (destinationFullName == null) {
			return null;
		}

		// Returns null when the markers are absent.
		return StringUtils.substringBetween(destinationFullName, ", JMSCorrelationID[", "]");
	}

	public static String getJMSDestinationID(String destinationFullName) {
		if (destinationFullName == null) {
			return null;
		}

		// Without the marker, the whole string is returned.
		return StringUtils.substringBefore(destinationFullName, ", JMSCorrelationID[");
	}

	/**
	 * Text gives a String, Object the Serializable; any other kind gives null.
	 */
	public static Object getMessageBody(Message message) throws JMSException {
		if (message instanceof TextMessage) {
			return ((TextMessage) message).getText();
		}
		if (message instanceof ObjectMessage) {
			return ((ObjectMessage) message).getObject();
		}
		return null;
	}
}

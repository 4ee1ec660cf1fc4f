/*
 * Packs a message's reply-to address and correlation id into one string and splits such a string
 * back apart: reply-to "q1" with id "abc" becomes "q1, AMQPCorrelationID[abc]", which yields "abc"
 * and "q1" again. Null input gives null.
 */
package com.welrilia.idm.framework.esb.amqp;

import org.apache.commons.lang3.StringUtils;
import org.springframework.amqp.core.Message;

public class AMQPUtil {

	public static String getReplyDestinationFullName(Message message) {
		String replyDestination = message.getMessageProperties().getReplyTo();

		if (replyDestination == null) {
			return null;
		}

		return new StringBuilder(replyDestination).append(", AMQPCorrelationID[").append(message.getMessageProperties().getCorrelationId()).append("]").toString();
	}

	public static String getAMQPCorrelationID(String destinationFullName) {
		if (destinationFullName == null) {
			return null;
		}

		return StringUtils.substringBetween(destinationFullName, ", AMQPCorrelationID[", "]");
	}

	public static String getAMQPDestinationID(String destinationFullName) {
		if (destinationFullName == null) {
			return null;
		}

		// Without the marker, the whole string comes back as the destination. If the marker is
		// present but its closing bracket is missing, the correlation id above is null.
		return StringUtils.substringBefore(destinationFullName, ", AMQPCorrelationID[");
	}
}

package com.welrilia.idm.framework.esb;

import com.welrilia.idm.framework.esb.email.EmailTransport;
import com.welrilia.idm.framework.esb.jms.DQListener;
import com.welrilia.idm.framework.esb.jms.JMSReplyContainer;
import com.welrilia.idm.framework.event.MessageEventAdaptor;

import javax.jms.ConnectionFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The message bus as the program joins it: the JMS connection factory (idmframe.jms.brokerUrl, an
 * in-memory embedded ActiveMQ broker by default), the listener on idmframe.jms.queue, registered
 * with the message adaptor so stop closes it, and the e-mail sender (idmframe.mail.*).
 */
@Configuration
public class EsbConfiguration {

	public static final String QUEUE_LISTENER = "idmQueueListener";

	@Bean
	public ConnectionFactory jmsConnectionFactory(@Value("${idmframe.jms.brokerUrl}") String brokerUrl) {
		return new ActiveMQConnectionFactory(brokerUrl);
	}

	@Bean(name = QUEUE_LISTENER)
	public DQListener idmQueueListener(ConnectionFactory connectionFactory, MessageEventAdaptor messageEventAdaptor,
			@Value("${idmframe.jms.queue}") String queue) {
		DQListener listener = new DQListener();
		listener.setConnectionFactory(connectionFactory);
		listener.setReplyConnectionFactory(connectionFactory);
		listener.setJmsReplyContainer(new JMSReplyContainer());
		listener.setDestinationName(queue);
		messageEventAdaptor.registerListener(QUEUE_LISTENER, listener);
		return listener;
	}

	@Bean
	@ConfigurationProperties("idmframe.mail")
	public EmailTransport emailTransport() {
		return new EmailTransport();
	}
}

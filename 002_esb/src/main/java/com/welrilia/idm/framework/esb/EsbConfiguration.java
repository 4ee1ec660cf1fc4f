package com.welrilia.idm.framework.esb;

import com.welrilia.idm.framework.esb.activemq.JmsSender;
import com.welrilia.idm.framework.esb.email.EmailTransport;
import com.welrilia.idm.framework.esb.jms.DQListener;
import com.welrilia.idm.framework.esb.jms.JMSReplyContainer;
import com.welrilia.idm.framework.esb.jms.JMSUtil;
import com.welrilia.idm.framework.event.MessageEventAdaptor;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jms.core.JmsTemplate;

/**
 * The message bus as the program joins it: the JMS connection factory (idmframe.jms.brokerUrl, an
 * in-memory embedded ActiveMQ broker by default), the listener on idmframe.jms.queue, registered
 * with the message adaptor so stop closes it, the JmsSender named idmframe.jms.senderName (sending to
 * idmframe.jms.senderDestination) with the SenderProxy and the GenericSender over it, and the e-mail
 * sender (idmframe.mail.*).
 */
@Configuration
public class EsbConfiguration {

	public static final String QUEUE_LISTENER = "idmQueueListener";
	public static final String JMS_SENDER = "idmJmsSender";

	@Bean
	public ConnectionFactory jmsConnectionFactory(@Value("${idmframe.jms.brokerUrl}") String brokerUrl) {
		ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory(brokerUrl);
		// The listener replies through this factory on a new connection, which would not yet know a
		// requester's temporary queue from the advisories and refuse it as deleted.
		connectionFactory.setWatchTopicAdvisories(false);
		return connectionFactory;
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

	@Bean(name = JMS_SENDER)
	public JmsSender idmJmsSender(ConnectionFactory connectionFactory,
			@Value("${idmframe.jms.senderDestination}") String destination) throws JMSException {
		JmsSender sender = new JmsSender();
		sender.setJmsTemplate(new JmsTemplate(connectionFactory));
		sender.setDestination(JMSUtil.getDestination(destination));
		return sender;
	}

	/**
	 * Gives the JmsSender the name from idmframe.jms.senderName, by which SenderProxy and
	 * idmframe.bpel.monitorRequester find it.
	 */
	@Bean
	public static BeanFactoryPostProcessor jmsSenderName(Environment environment) {
		return beanFactory -> beanFactory.registerAlias(JMS_SENDER, environment.getProperty("idmframe.jms.senderName"));
	}

	@Bean
	public SenderProxy senderProxy() {
		return new ServiceBasedSenderProxy();
	}

	@Bean
	@SuppressWarnings("unchecked")
	public GenericSender<String, String> genericSender(@Qualifier(JMS_SENDER) JmsSender sender) {
		GenericSender<String, String> genericSender = new GenericSender<>();
		genericSender.setRequester(sender);
		return genericSender;
	}

	@Bean
	@ConfigurationProperties("idmframe.mail")
	public EmailTransport emailTransport() {
		return new EmailTransport();
	}
}

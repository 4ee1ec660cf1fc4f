/*
 * Receives JMS messages through Spring's SimpleMessageListenerContainer but handles them in two
 * stages. The container thread only puts each message into an in-memory buffer. A daemon thread,
 * started after properties are set, takes messages from that buffer. For each one it records any
 * reply-to destination in the JMSReplyContainer and forwards the message to the
 * "BundleMessageEventAdaptor" bean under this bean's name. reply() later looks that destination up
 * by the id inside a reply subject and sends the answer with the matching correlation id. While
 * the container recovers from a connection exception, connection and destination lookups are
 * retried every 3 s until they succeed. Shutdown waits for the buffer to empty before stopping the
 * daemon thread.
 */
package com.welrilia.idm.framework.esb.jms;

import com.welrilia.idm.framework.esb.IListener;
import com.welrilia.idm.framework.esb.Queue;
import com.welrilia.idm.framework.event.MessageEventAdaptor;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.apache.logging.log4j.core.util.OptionConverter;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jms.listener.SimpleMessageListenerContainer;
import org.springframework.util.Assert;

public class DefaultListener extends SimpleMessageListenerContainer implements ApplicationContextAware, IListener {

	private ApplicationContext applicationContext;

	private ConnectionFactory replyConnectionFactory;

	private JMSReplyContainer jmsReplyContainer;

	private JmsTemplate replyJmsTemplate;

	private Queue recvMessageBuffer = new Queue();

	private volatile Thread recvMessageBufferThread;
	private boolean refreshConnectionMode = false;

	public DefaultListener() {
		// Messages that arrive while the container is stopping still reach invokeListener and the
		// buffer instead of being rejected.
		setAcceptMessagesWhileStopping(true);
	}

	@Override
	public void listen() throws Exception {

	}

	@Override
	public void unListen() throws Exception {
		// Stopping here is final: destroy shuts the container down and ends the buffer thread.
		destroy();
	}

	@Override
	public void afterPropertiesSet() {
		super.afterPropertiesSet();

		// At Present, just start recvMessageBufferThread to dequeue
		// buffered messages and forward to business handler

		this.startRecvBufferThread();
	}

	@Override
	public void destroy() {
		// The container is shut down first so that no new messages join the buffer while the loop
		// below waits for it to drain.
		super.destroy();

		logger.debug(new StringBuilder("Shutting down ").append(this.getClass().getSimpleName()).append(" Message Buffer").toString());

		int count = this.recvMessageBuffer.size();

		// Polls every 500 ms until the buffer is empty. For example, with 3 messages left it
		// checks again half a second later. An interrupted sleep is only logged, and waiting goes
		// on.
		while (count > 0) {

			logger.debug(new StringBuilder("Wait for stopping message buffer(").append(count).append(") ...").toString());

			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				logger.error("Message Buffer Stop Error", e);
			}

			count = this.recvMessageBuffer.size();
		}

		// Clearing the field ends the buffer thread's loop, which checks that it is still the
		// recorded thread. The interrupt wakes it if it is waiting.
		Thread bufferThread = this.recvMessageBufferThread;
		this.recvMessageBufferThread = null;
		if (bufferThread != null) {
			bufferThread.interrupt();
		}
	}

	private void writeDequeueLog(Message message) {

		try {
			StringBuilder builder = new StringBuilder(400);

			builder.append("JMSMessageID[");
			builder.append(message.getJMSMessageID());
			builder.append("]");

			builder.append(", JMSReplyTo[");
			builder.append(message.getJMSReplyTo());
			builder.append("]");

			builder.append(", JMSCorrelationID[");
			builder.append(message.getJMSCorrelationID());
			builder.append("]");

			builder.append(", JMSRedelivered[");
			builder.append(message.getJMSRedelivered());
			builder.append("]");

			builder.append(", Contents[");

			Object body = JMSUtil.getMessageBody(message);
			if (body != null) {
				String bodyText = body.toString();

				// Bodies longer than 255 characters are cut to their first 250 and marked with "
				// ... ". A 300-character body logs 250 characters, while a 255-character body is
				// logged whole.
				if (bodyText.length() > 255) {
					builder.append(bodyText.substring(0, 250));
					builder.append(" ... ");
				} else {
					builder.append(bodyText);
				}
			}

			builder.append("]");

			logger.debug(new StringBuilder("DEQUEUE: ").append(builder.toString()).toString());
		} catch (Exception e) {
			logger.error(e, e);
		}
	}

	private void startRecvBufferThread() {
		this.recvMessageBufferThread = new Thread(new Runnable() {
			@Override
			public void run() {

				Message message = null;

				// The loop keeps running only while this thread is the one stored in the field.
				// destroy clears the field to end it.
				while (recvMessageBufferThread == Thread.currentThread()) {
					try {
						Object msg = recvMessageBuffer.dequeue();

						// A null from the buffer just starts the next pass of the loop.
						if (msg == null) {
							continue;
						}

						message = (Message) msg;

						if (logger.isDebugEnabled()) {
							writeDequeueLog(message);
						}

						// Recording the reply-to here is what lets reply() find the destination
						// later by its id.
						if (message.getJMSReplyTo() != null) {
							jmsReplyContainer.putDestination(message.getJMSReplyTo());
						}

						// The bean is looked up by name for every message. If it is missing,
						// getBean throws, the catch below logs the error, and that message is not
						// forwarded.
						MessageEventAdaptor bundleMessageEventAdaptor = (MessageEventAdaptor) applicationContext.getBean("BundleMessageEventAdaptor");

						if (bundleMessageEventAdaptor != null) {
							// 通过BundleMessageEventAdaptor转发报文
							bundleMessageEventAdaptor.notifyEvent(getBeanName(), message);
						}
					} catch (Exception e) {
						logger.error(e, e);
					}
				}
			}
		});
		// The thread is named after the bean plus "-BUFFER", such as "orderListener-BUFFER", or
		// "null-BUFFER" when no bean name is set.
		this.recvMessageBufferThread.setName(new StringBuilder(String.valueOf(getBeanName())).append("-BUFFER").toString());
		// Daemon, so this loop never keeps the JVM alive.
		this.recvMessageBufferThread.setDaemon(true);
		this.recvMessageBufferThread.start();
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}

	public void setReplyConnectionFactory(ConnectionFactory connectionFactory) {
		this.replyConnectionFactory = connectionFactory;
	}

	public void setJmsReplyContainer(JMSReplyContainer jmsReplyContainer) {
		this.jmsReplyContainer = jmsReplyContainer;
	}

	@Override
	public void setDestinationName(String destinationName) {
		// Log4j's OptionConverter substitutes ${...} placeholders in the name before the container
		// stores it.
		super.setDestinationName(OptionConverter.substVars(destinationName, null));
	}

	public void setMaxBuffer(int max) {
		this.recvMessageBuffer.setMaxSize(max);
	}

	public void reply(String replySubjectName, Object message) {

		Assert.notNull(replySubjectName, "[Assertion failed] - Reply Subject must not be null.");
		Assert.notNull(message, "[Assertion failed] - Can't send null message.");

		// The destination must have been recorded earlier by the buffer thread for a received
		// message. Otherwise the reply is logged as an error and dropped.
		Destination destination = this.jmsReplyContainer.getDestination(JMSUtil.getJMSDestinationID(replySubjectName));

		if (destination == null) {
			logger.error(new StringBuilder("Reply destination not specified: ").append(replySubjectName).toString());
			return;
		}

		try {

			final Object replyMsg = message;
			final String correlationID = JMSUtil.getJMSCorrelationID(replySubjectName);

			getJmsTemplateForReply().send(destination, new MessageCreator() {
				@Override
				public Message createMessage(Session session) throws JMSException {
					Message reply = MessageCreateFactory.create(session, replyMsg);
					reply.setJMSCorrelationID(correlationID);
					return reply;
				}
			});

		} catch (Exception e) {
			logger.error("FAIL TO SEND REPLY", e);

			// The reply itself is not retried. The reply container is asked to reload its
			// destination map before later replies.
			this.jmsReplyContainer.retrieveDestinationMap(true);
		}
	}

	/**
	 * Built on the first reply and then shared, so replyConnectionFactory must be set before any
	 * reply is sent. Synchronization keeps concurrent first replies from building two templates.
	 */
	private synchronized JmsTemplate getJmsTemplateForReply() {
		if (replyJmsTemplate == null) {
			replyJmsTemplate = new JmsTemplate(replyConnectionFactory);
		}
		return replyJmsTemplate;
	}

	@Override
	protected void invokeListener(Session session, Message message) throws JMSException {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder("ENQUEUE: JMSMessageID[").append(message.getJMSMessageID()).append("]").toString());
			}
			this.recvMessageBuffer.enqueue(message);
		} catch (Exception e) {
			logger.error(e, e);
		}
	}

	@Override
	public void onException(JMSException ex) {
		// The flag is true only while the superclass recovers the connection. So the endless
		// retries below apply to recovery, and failures at first startup propagate normally.
		this.refreshConnectionMode = true;
		super.onException(ex);
		this.refreshConnectionMode = false;
	}

	@Override
	protected Connection createSharedConnection() throws JMSException {

		if (this.refreshConnectionMode) {
			// Retries every 3000 ms and returns only once a connection is created.
			while (true) {
				try {
					return super.createSharedConnection();
				} catch (Exception e) {
					logger.debug(new StringBuilder("Failed to refresh JMS Connection: ").append(e.getMessage()).toString());
					sleepInbetweenRecoveryAttempts(3000);
				}
			}
		} else {
			return super.createSharedConnection();
		}
	}

	@Override
	protected Destination resolveDestinationName(Session session, String destinationName) throws JMSException {
		if (this.refreshConnectionMode) {
			// Same retry rule as for the connection: during recovery, a failed destination lookup
			// is tried again every 3000 ms.
			while (true) {
				try {
					return super.resolveDestinationName(session, destinationName);
				} catch (Exception e) {
					logger.debug(new StringBuilder("Failed to refresh Destination: ").append(e.getMessage()).toString());
					sleepInbetweenRecoveryAttempts(3000);
				}
			}
		} else {
			return super.resolveDestinationName(session, destinationName);
		}
	}

	protected void sleepInbetweenRecoveryAttempts(int recoveryInterval) {
		// An interval of zero or less skips the pause entirely.
		if (recoveryInterval > 0) {
			try {
				Thread.sleep(recoveryInterval);
			} catch (InterruptedException interEx) {
				// Re-interrupt current thread, to allow other threads to react.
				Thread.currentThread().interrupt();
			}
		}
	}
}

/*
 * Exercises JmsSender against the broker that the application context connects to, with a plain
 * JmsTemplate acting as the other side. A one-argument send goes to the sender's default
 * destination: a String arrives as a TextMessage and a Long as an ObjectMessage, while the
 * two-argument form names the queue. For request and reply, a responder on another thread reads
 * the request and answers it on the composite subject derived from that request. The test also
 * checks that an unanswered request returns null within its own timeout, that a blank subject is
 * rejected, and that an unreachable broker raises JmsException from send, sendRequest and reply.
 */
package com.welrilia.idm.framework.esb.activemq;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.esb.jms.JMSUtil;

import java.util.concurrent.CompletableFuture;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;

@SpringBootTest(classes = IDMFrameApplication.class)
class JmsSenderTest {
	@Autowired
	ConnectionFactory connectionFactory;

	@Test
	void sendsRequestsAndRepliesThroughTheBroker() throws Exception {
		JmsTemplate client = new JmsTemplate(connectionFactory);
		// Each receive waits at most 5 s, so a message that never arrives fails an assertion
		// instead of blocking the test.
		client.setReceiveTimeout(5000);
		JmsSender sender = new JmsSender();
		sender.setJmsTemplate(new JmsTemplate(connectionFactory));
		sender.setDestination(new ActiveMQQueue("IDM.TEST.OUT"));

		sender.send("text");
		sender.send(42L);
		sender.send("IDM.TEST.NAMED", "named");
		// The messages are read back in the order they were sent, and each queue is checked on its
		// own.
		assertThat(((TextMessage) client.receive("IDM.TEST.OUT")).getText()).isEqualTo("text");
		assertThat(((ObjectMessage) client.receive("IDM.TEST.OUT")).getObject()).isEqualTo(42L);
		assertThat(((TextMessage) client.receive("IDM.TEST.NAMED")).getText()).isEqualTo("named");

		// the responder answers to the composite reply subject of the request it got
		CompletableFuture<Void> responder = CompletableFuture.runAsync(() -> {
			try {
				// Waits on IDM.TEST.REQ for the request, turns it into the reply subject with
				// JMSUtil, and answers with "pong" through the same sender.
				sender.reply(JMSUtil.getReplyDestinationFullName(client.receive("IDM.TEST.REQ")), "pong");
			} catch (JMSException e) {
				throw new IllegalStateException(e);
			}
		});
		// Sent after the responder has been started; the responder is blocked in receive, so the
		// request is picked up as soon as it lands, and the reply is awaited for up to 5000 ms.
		Message reply = (Message) sender.sendRequest("IDM.TEST.REQ", "ping", 5000);
		responder.join();
		assertThat(((TextMessage) reply).getText()).isEqualTo("pong");
		// The reply's JMS correlation ID has the broker message-ID form "ID:…" and is also copied
		// into the CorrelationID string property.
		assertThat(reply.getJMSCorrelationID()).startsWith("ID:").isEqualTo(reply.getStringProperty("CorrelationID"));

		long start = System.currentTimeMillis();
		// Nothing listens on IDM.TEST.NOBODY, so the request times out after the 300 ms it was
		// given and returns null.
		assertThat(sender.sendRequest("IDM.TEST.NOBODY", "ping", 300)).isNull();
		// Finishing well under 5 s shows that the short timeout passed to the call is the one
		// applied.
		assertThat(System.currentTimeMillis() - start).isLessThan(5000);
		assertThatIllegalArgumentException().isThrownBy(() -> sender.send(" ", "text"));

		// with no broker to reach, the caller is told
		JmsSender offline = new JmsSender();
		// create=false stops the vm transport from starting an embedded broker, so every
		// connection attempt fails.
		offline.setJmsTemplate(new JmsTemplate(new ActiveMQConnectionFactory("vm://nobroker?create=false")));
		offline.setDestination(new ActiveMQQueue("IDM.TEST.OUT"));
		assertThatThrownBy(() -> offline.send("text")).isInstanceOf(JmsException.class);
		assertThatThrownBy(() -> offline.sendRequest("IDM.TEST.REQ", "ping", 300)).isInstanceOf(JmsException.class);
		// Composite reply subject: the queue name, a comma, then JMSCorrelationID[…].
		assertThatThrownBy(() -> offline.reply("IDM.TEST.REQ, JMSCorrelationID[ID:1]", "pong")).isInstanceOf(JmsException.class);
	}
}

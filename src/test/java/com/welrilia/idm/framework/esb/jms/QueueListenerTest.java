/*
 * Runs the framework with its JMS server queue set to IDM.TEST.SERVER and spies on
 * BpelProcessManager to see what DQListener passes to the workflow engine. The first test sends
 * one non-XML object message and two XML text requests. It expects two engine executions whose
 * originator documents carry lots L1 and L2 in that order, then replies through the listener on a
 * composite subject and checks the reply's text and correlation ID. The second test sends 200
 * requests, each with its own temporary reply queue, and expects every one of them to receive its
 * reply.
 */
package com.welrilia.idm.framework.esb.jms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.welrilia.idm.flowpackage.core.BpelExecutionContext;
import com.welrilia.idm.flowpackage.core.BpelProcessManager;
import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.util.msg.DocumentMessageUtil;
import com.welrilia.idm.framework.util.wf.WFUtil;

import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.jms.core.JmsTemplate;

@SpringBootTest(classes = IDMFrameApplication.class, properties = "idmframe.jms.queue=IDM.TEST.SERVER")
class QueueListenerTest {
	@SpyBean
	BpelProcessManager engine;
	@Autowired
	ConnectionFactory connectionFactory;
	@Autowired
	DQListener listener;

	@Test
	void requestsReachTheEngineAsDocumentsAndTheReplyReachesTheRequester() throws Exception {
		JmsTemplate client = new JmsTemplate(connectionFactory);
		client.setReceiveTimeout(5000);
		// Sent first, so that if it were passed on, the exact count of two executions below would
		// not hold.
		client.send("IDM.TEST.SERVER", session -> session.createObjectMessage(1)); // no XML: not handed on
		for (String lot : List.of("L1", "L2")) {
			client.send("IDM.TEST.SERVER", session -> {
				TextMessage request = session.createTextMessage("<message><lot>" + lot + "</lot></message>");
				request.setJMSReplyTo(session.createQueue("IDM.TEST.REPLY"));
				// The correlation ID is the lot name; the reply below addresses L2 through it.
				request.setJMSCorrelationID(lot);
				return request;
			});
		}
		ArgumentCaptor<BpelExecutionContext> runs = ArgumentCaptor.forClass(BpelExecutionContext.class);
		// Waits up to 5 s for two executions, then checks that the count is exactly two and
		// captures both execution contexts.
		verify(engine, timeout(5000).times(2)).execute(any());
		verify(engine, times(2)).execute(runs.capture());
		// Reads the lot element from each run's originator document; the expected order follows
		// the order the requests were sent.
		assertThat(runs.getAllValues()).extracting(run -> DocumentMessageUtil.getResultItemValue(WFUtil.getDocumentbyOriginator(run), "lot"))
				.containsExactly("L1", "L2");

		// Composite subject: the reply queue name, a comma, then JMSCorrelationID[L2]; the reply
		// must carry L2 as its correlation ID.
		listener.reply("IDM.TEST.REPLY, JMSCorrelationID[L2]", "<reply>done</reply>");
		Message reply = client.receive("IDM.TEST.REPLY");
		assertThat(((TextMessage) reply).getText()).isEqualTo("<reply>done</reply>");
		assertThat(reply.getJMSCorrelationID()).isEqualTo("L2");
	}

	@Test
	void everyTemporaryReplyQueueGetsItsAnswer() throws Exception {
		// A connection of its own, because temporary queues exist only as long as the connection
		// that created them; try-with-resources closes it at the end.
		try (Connection connection = connectionFactory.createConnection()) {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(session.createQueue("IDM.TEST.SERVER"));
			List<TemporaryQueue> replyQueues = new ArrayList<>();
			for (int i = 0; i < 200; i++) {
				replyQueues.add(session.createTemporaryQueue());
				TextMessage request = session.createTextMessage("<message><lot>T" + i + "</lot></message>");
				request.setJMSReplyTo(replyQueues.get(i));
				producer.send(request);
			}
			// All 200 requests must reach the engine, within 10 s, before any reply is sent.
			verify(engine, timeout(10000).times(200)).execute(any());
			int answered = 0;
			for (int i = 0; i < 200; i++) {
				// A temporary queue's generated name serves as the subject, and T plus the index
				// serves as the correlation ID.
				listener.reply(replyQueues.get(i).getQueueName() + ", JMSCorrelationID[T" + i + "]", "<reply>done</reply>");
				// Each reply queue gets its own consumer, which waits up to 2 s; only replies that
				// actually arrive are counted.
				if (session.createConsumer(replyQueues.get(i)).receive(2000) != null)
					answered++;
			}
			assertThat(answered).isEqualTo(200);
		}
	}
}

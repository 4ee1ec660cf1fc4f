/*
 * Tests the sender proxies and the program's JMS senders. With a mock requester, three proxy kinds
 * must pick a requester by bean name, pass send, request and reply calls on to it, and reject an
 * empty, unknown or wrong-typed name. With a real broker, the named and generic senders must
 * deliver to their destinations, and a request must block until a responder answers on the reply
 * destination.
 */
package com.welrilia.idm.framework.esb;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.esb.activemq.JmsSender;
import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;

import java.util.concurrent.CompletableFuture;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.jms.core.JmsTemplate;

/**
 * The property sets the program sender's destination to IDM.TEST.CLIENT; LotReporter adds a second
 * sender next to it.
 */
@SpringBootTest(classes = { IDMFrameApplication.class, SenderProxyTest.LotReporter.class },
		properties = "idmframe.jms.senderDestination=IDM.TEST.CLIENT")
class SenderProxyTest {
	/** A deployment's own sender beside the program's. */
	static class LotReporter {
		@Bean
		JmsSender lotReporter(ConnectionFactory connectionFactory) throws JMSException {
			// The program's own factory method builds this sender, bound to IDM.TEST.LOTS, so it
			// behaves like the built-in one apart from its destination.
			return new EsbConfiguration().idmJmsSender(connectionFactory, "IDM.TEST.LOTS");
		}
	}

	// The mock is registered under the bean name lotSender, which is the name every proxy is asked
	// for below.
	@MockBean(name = "lotSender")
	IRequester<String, String> requester;
	@Autowired
	ConfigurableApplicationContext context;

	@Test
	void proxiesPickTheRequesterByNameAndPassCallsOn() {
		when(requester.sendRequest("S", "q", 100)).thenReturn("answer");
		BeanBasedSenderProxy beanBased = new BeanBasedSenderProxy();
		// This proxy is not a container bean, so the context is set by hand; the other two get
		// their fields through autowireBean.
		beanBased.setApplicationContext(context);
		SenderProxy[] proxies = { beanBased, new ServiceBasedSenderProxy(), new ServiceBasedBlockingSenderProxy() };
		context.getAutowireCapableBeanFactory().autowireBean(proxies[1]);
		context.getAutowireCapableBeanFactory().autowireBean(proxies[2]);
		for (SenderProxy proxy : proxies) {
			proxy.send("lotSender", "m");
			proxy.send("lotSender", "S", "m");
			assertThat(proxy.sendRequest("lotSender", "S", "q", 100)).isEqualTo("answer");
			proxy.reply("lotSender", "R", "r");
			// Each proxy fails in its own way: an empty name gives IDMFrameErrorSignal, an unknown
			// name gives Spring's NoSuchBeanDefinitionException, and a bean that is not an
			// IRequester, such as dataSource, gives IDMFrameErrorSignal.
			assertThatThrownBy(() -> proxy.getSender("")).isInstanceOf(IDMFrameErrorSignal.class);
			assertThatThrownBy(() -> proxy.getSender("noSuchSender")).isInstanceOf(NoSuchBeanDefinitionException.class);
			assertThatThrownBy(() -> proxy.getSender("dataSource")).isInstanceOf(IDMFrameErrorSignal.class)
					.hasMessageContaining("not an instance of IRequester");
		}
		// Three proxies each called send once, so each method is expected three times.
		verify(requester, times(3)).send("m");
		verify(requester, times(3)).send("S", "m");
		verify(requester, times(3)).reply("R", "r");

		GenericSender<String, String> generic = new GenericSender<>();
		generic.setRequester(requester);
		assertThat(generic.sendRequest("S", "q", 100)).isEqualTo("answer");
	}

	@Test
	void theProgramsSenderDeliversThroughTheGetters(@Autowired ConnectionFactory connectionFactory) throws Exception {
		JmsTemplate client = new JmsTemplate(connectionFactory);
		// With a 5-second receive timeout, a missing message comes back as null and the test fails
		// instead of hanging.
		client.setReceiveTimeout(5000);
		IDMFrameServiceProxy.getSenderProxy().send("lotReporter", "proxied");
		IDMFrameServiceProxy.getGenericSender().send("generic");
		// The lotReporter bean delivers to IDM.TEST.LOTS, and the generic sender to the default
		// destination IDM.TEST.CLIENT.
		assertThat(((TextMessage) client.receive("IDM.TEST.LOTS")).getText()).isEqualTo("proxied");
		assertThat(((TextMessage) client.receive("IDM.TEST.CLIENT")).getText()).isEqualTo("generic");

		CompletableFuture<Void> responder = CompletableFuture.runAsync(() -> {
			try {
				// The request arrives on IDM.TEST.CLIENT; the answer is sent to its JMSReplyTo,
				// where the waiting sender listens.
				client.send(client.receive("IDM.TEST.CLIENT").getJMSReplyTo(), session -> session.createTextMessage("pong"));
			} catch (JMSException e) {
				throw new IllegalStateException(e);
			}
		});
		// Waits up to 5000 ms for the reply sent by the responder thread.
		Message reply = (Message) IDMFrameServiceProxy.getSenderProxy().sendRequest("jmsSender", "ping", 5000);
		// Joining rethrows any failure from the responder thread, so an error there fails the
		// test.
		responder.join();
		assertThat(((TextMessage) reply).getText()).isEqualTo("pong");
	}
}

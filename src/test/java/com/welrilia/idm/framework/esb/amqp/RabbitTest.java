/*
 * Starts an embedded Qpid Broker-J on a free loopback port before the context is built, points
 * spring.rabbitmq.port at it, and declares the test queues, a direct exchange and a listener
 * container. The first test drives RabbitSender. Sending to its own destination name behaves like
 * the default send through the exchange and routing key, while another name reaches the queue of
 * that name. A request answered after 1 s still succeeds because sendRequest applies its own 5 s
 * timeout instead of the template's 200 ms. The second test checks that RabbitListener registers
 * with MessageEventAdaptor under its bean name and passes each received message to notifyEvent.
 */
package com.welrilia.idm.framework.esb.amqp;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.event.MessageEventAdaptor;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.apache.qpid.server.SystemLauncher;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.amqp.AmqpException;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.Declarables;
import org.springframework.amqp.core.DirectExchange;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockReset;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/** Against an embedded Qpid Broker-J on a loopback port; the template's own reply timeout is 200 ms. */
@SpringBootTest(classes = IDMFrameApplication.class, properties = "spring.rabbitmq.template.reply-timeout=200")
@Import(RabbitTest.Queues.class)
class RabbitTest {

	/** Imported, not scanned: the queues, and a RabbitListener in its container. */
	static class Queues {
		@Bean
		Declarables queues() {
			Queue out = new Queue("idm.test.out");
			DirectExchange exchange = new DirectExchange("idm.test.ex");
			// Only idm.test.out is bound to the exchange, under the key "out"; the other queues
			// are reached by their own names.
			return new Declarables(out, new Queue("idm.test.other"), new Queue("idm.test.req"), new Queue("idm.test.in"), exchange,
					BindingBuilder.bind(out).to(exchange).with("out"));
		}

		@Bean
		RabbitListener amqpListener() {
			return new RabbitListener();
		}

		@Bean
		SimpleMessageListenerContainer amqpContainer(ConnectionFactory connectionFactory, RabbitListener amqpListener) {
			// The container consumes idm.test.in and hands each message to the listener bean; the
			// second test feeds this queue.
			SimpleMessageListenerContainer container = new SimpleMessageListenerContainer(connectionFactory);
			container.setQueueNames("idm.test.in");
			container.setMessageListener(amqpListener);
			return container;
		}
	}

	@DynamicPropertySource
	static void broker(DynamicPropertyRegistry registry) throws Exception {
		int port;
		// Binding port 0 lets the operating system pick a free port; the socket is closed straight
		// away so the broker can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Map<String, Object> context = new HashMap<>();
		context.put("qpid.amqp_port", String.valueOf(port));
		// A fresh temporary work directory, so the broker's files are not shared between runs.
		context.put("qpid.work_dir", Files.createTempDirectory("qpid").toString());
		Map<String, Object> attributes = new HashMap<>();
		// A Memory system keeps the broker's state in memory only; the virtual hosts and ports
		// come from the qpid-config.json resource on the test classpath.
		attributes.put("type", "Memory");
		attributes.put("initialConfigurationLocation", RabbitTest.class.getResource("/qpid-config.json").toExternalForm());
		attributes.put("startupLoggedToSystemOut", false);
		attributes.put("context", context);
		new SystemLauncher().startup(attributes); // stops with the test JVM
		// Overrides the configured port, so the context's connection factory reaches the embedded
		// broker started above.
		registry.add("spring.rabbitmq.port", () -> port);
	}

	@Autowired
	RabbitTemplate template;
	@Autowired
	RabbitListener amqpListener;
	/**
	 * With reset NONE, interactions recorded while the context starts are kept, so the
	 * registerListener call made at startup can still be verified whichever test runs first.
	 */
	@SpyBean(reset = MockReset.NONE)
	MessageEventAdaptor adaptor;

	@Test
	void senderRoutesRequestsWithItsOwnTimeoutAndRepliesToCompositeSubject() throws Exception {
		RabbitSender sender = new RabbitSender();
		sender.setRabbitTemplate(template);
		sender.setExchange("idm.test.ex");
		sender.setRoutingKey("out");
		sender.setDestination("lots");
		// Goes through exchange idm.test.ex with key "out", so it lands in idm.test.out.
		sender.send("one");
		// Naming the sender's own destination "lots" routes like the default send, to
		// idm.test.out.
		sender.send("lots", "two");
		// Any other name goes to the queue of that name.
		sender.send("idm.test.other", "three");
		assertThat(template.receiveAndConvert("idm.test.out", 5000)).isEqualTo("one");
		assertThat(template.receiveAndConvert("idm.test.out", 5000)).isEqualTo("two");
		assertThat(template.receiveAndConvert("idm.test.other", 5000)).isEqualTo("three");

		// answers after 1 s, past the template's 200 ms, through reply() to the composite subject
		CompletableFuture<Void> responder = CompletableFuture.runAsync(() -> {
			Message request = template.receive("idm.test.req", 5000);
			try {
				// The 1 s pause is longer than the template's 200 ms reply timeout, so the request
				// only succeeds if its own 5000 ms is used.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			// Answers on the composite subject that AMQPUtil derives from the received request.
			sender.reply(AMQPUtil.getReplyDestinationFullName(request), "pong");
		});
		assertThat(sender.sendRequest("idm.test.req", "ping", 5000)).isEqualTo("pong");
		responder.join();
		// A blank subject is rejected up front with IllegalArgumentException.
		assertThatIllegalArgumentException().isThrownBy(() -> sender.sendRequest(" ", "ping", 5000));

		// with no broker to reach, the replier is told
		RabbitSender offline = new RabbitSender();
		// Nothing listens on localhost port 1, so reply has to report the failure as an
		// AmqpException rather than drop it.
		offline.setRabbitTemplate(new RabbitTemplate(new CachingConnectionFactory("localhost", 1)));
		offline.setDestination("lots");
		assertThatThrownBy(() -> offline.reply("idm.test.req", "pong")).isInstanceOf(AmqpException.class);
	}

	@Test
	void listenerRegistersUnderItsBeanNameAndHandsMessagesOn() {
		// This registration happened while the context was starting, not during the test.
		verify(adaptor).registerListener("amqpListener", amqpListener);
		template.convertAndSend("idm.test.in", "first");
		template.convertAndSend("idm.test.in", "second");
		ArgumentCaptor<Object> got = ArgumentCaptor.forClass(Object.class);
		// The first verify waits up to 5 s for two calls; the second verify, with an exact count,
		// captures both arguments.
		verify(adaptor, timeout(5000).times(2)).notifyEvent(eq("amqpListener"), any());
		verify(adaptor, times(2)).notifyEvent(eq("amqpListener"), got.capture());
		// The order of delivery is not fixed, so the two bodies are compared in any order.
		assertThat(got.getAllValues()).extracting(m -> new String(((Message) m).getBody())).containsExactlyInAnyOrder("first", "second");
	}
}

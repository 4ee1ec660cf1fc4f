package com.welrilia.idm.framework.esb;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.esb.tibco.adaptor.TibDQAdaptor;
import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.context.ConfigurableApplicationContext;

@SpringBootTest(classes = IDMFrameApplication.class)
class SenderProxyTest {
	@MockBean(name = "lotSender")
	IRequester<String, String> requester;
	@Autowired
	ConfigurableApplicationContext context;

	@Test
	void proxiesPickTheRequesterByNameAndPassCallsOn() {
		when(requester.sendRequest("S", "q", 100)).thenReturn("answer");
		BeanBasedSenderProxy beanBased = new BeanBasedSenderProxy();
		beanBased.setApplicationContext(context);
		SenderProxy[] proxies = { beanBased, new ServiceBasedSenderProxy(), new ServiceBasedBlockingSenderProxy() };
		context.getAutowireCapableBeanFactory().autowireBean(proxies[1]);
		context.getAutowireCapableBeanFactory().autowireBean(proxies[2]);
		for (SenderProxy proxy : proxies) {
			proxy.send("lotSender", "m");
			proxy.send("lotSender", "S", "m");
			assertThat(proxy.sendRequest("lotSender", "S", "q", 100)).isEqualTo("answer");
			proxy.reply("lotSender", "R", "r");
			assertThatThrownBy(() -> proxy.getSender("")).isInstanceOf(IDMFrameErrorSignal.class);
			assertThatThrownBy(() -> proxy.getSender("noSuchSender")).isInstanceOf(NoSuchBeanDefinitionException.class);
			assertThatThrownBy(() -> proxy.getSender("dataSource")).isInstanceOf(IDMFrameErrorSignal.class)
					.hasMessageContaining("not an instance of IRequester");
		}
		verify(requester, times(3)).send("m");
		verify(requester, times(3)).send("S", "m");
		verify(requester, times(3)).reply("R", "r");

		GenericSender<String, String> generic = new GenericSender<>();
		generic.setRequester(requester);
		assertThat(generic.sendRequest("S", "q", 100)).isEqualTo("answer");
		generic.setRequester(new TibDQAdaptor());
		generic.setDataField("xmlData");
		assertThatThrownBy(() -> generic.send("m")).isInstanceOf(IDMFrameErrorSignal.class).hasMessageContaining("xmlData");
	}
}

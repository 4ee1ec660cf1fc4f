/*
 * Starts the whole program through its main method, not through the Spring test runner, and checks
 * start-up and stop. At start it checks the banner, the host name property, the monitor requester
 * chosen by setting, and a context that waits for callers who ask early. At stop it checks that
 * the configured timeout reaches each shutdown hook while the database still answers queries.
 */
package com.welrilia.idm.framework;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.fos.idmflow.BpelMonitor;
import com.welrilia.idm.framework.shutdown.Shutdownable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;

@ExtendWith(OutputCaptureExtension.class)
class StartStopTest {

	/** Scanned with the program's beans: records the shutdowns the program runs at stop and what the database answers then. */
	@Component
	static class RecordingShutdownable implements Shutdownable {
		/**
		 * Static, because Spring creates the instance and the test has no reference to it; the
		 * lists outlive one run and are cleared at its start.
		 */
		static final List<Integer> timeouts = new ArrayList<>();
		static final List<Integer> answers = new ArrayList<>();

		public void shutdown(int timeout) {
			timeouts.add(timeout);
			// Querying here proves the database is still usable while the shutdown hooks run; on
			// the DUAL table COUNT(*) is 1.
			answers.add(IDMFrameServiceProxy.getSqlTemplate().queryForInt("SELECT COUNT(*) FROM DUAL", new Object[0]));
		}

		public String getName() {
			return "recording";
		}
	}

	@Test
	void startLogsBannerReadsSettingsAndStopRunsShutdownables(CapturedOutput output) throws Exception {
		RecordingShutdownable.timeouts.clear();
		RecordingShutdownable.answers.clear();
		// a caller that asks for the context before it is injected waits for it
		CompletableFuture<ApplicationContext> early = CompletableFuture.supplyAsync(IDMFrameServiceProxy::getApplicationContext);
		// The timeout value 1234 is checked again after close; BPEL file watching is switched off,
		// and the monitor's requester is picked by the bean name jmsSender.
		IDMFrameApplication.main(new String[] { "--idmframe.shutdownableTimeout=1234", "--idmframe.bpel.rootPath=target",
				"--idmframe.bpel.watch=false", "--idmframe.bpel.monitorRequester=jmsSender" });
		ConfigurableApplicationContext context = (ConfigurableApplicationContext) IDMFrameServiceProxy.getApplicationContext();
		assertThat(early.get(5, TimeUnit.SECONDS)).isSameAs(context);
		assertThat(output).contains(":: BIDM");
		assertThat(System.getProperty("idmframe.hostname")).isNotEmpty();
		assertThat(context.getBean(BpelMonitor.class).getBpelMonitorRequester())
				.isSameAs(IDMFrameServiceProxy.getSenderProxy().getSender("jmsSender"));
		assertThat(IDMFrameServiceProxy.getObjectAttributeMap()).isNotNull();

		// Closing the context is what runs the shutdown hooks, so the checks on the recorded lists
		// must come after it.
		context.close();
		assertThat(output).contains("idmframe.shutdownableTimeout=1234");
		assertThat(RecordingShutdownable.timeouts).containsExactly(1234);
		assertThat(RecordingShutdownable.answers).containsExactly(1);
	}
}

package com.welrilia.idm.framework;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.shutdown.Shutdownable;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;

@ExtendWith(OutputCaptureExtension.class)
class StartStopTest {

	/** Scanned with the program's beans: records the shutdowns the program runs at stop. */
	@Component
	static class RecordingShutdownable implements Shutdownable {
		static final List<Integer> timeouts = new ArrayList<>();

		public void shutdown(int timeout) {
			timeouts.add(timeout);
		}

		public String getName() {
			return "recording";
		}
	}

	@Test
	void startLogsBannerReadsSettingsAndStopRunsShutdownables(CapturedOutput output) {
		RecordingShutdownable.timeouts.clear();
		IDMFrameApplication.main(new String[] { "--idmframe.shutdownableTimeout=1234" });
		ConfigurableApplicationContext context = (ConfigurableApplicationContext) IDMFrameServiceProxy.getApplicationContext();
		assertThat(output).contains(":: BIDM");
		assertThat(System.getProperty("idmframe.hostname")).isNotEmpty();

		context.close();
		assertThat(output).contains("idmframe.shutdownableTimeout=1234");
		assertThat(RecordingShutdownable.timeouts).containsExactly(1234);
	}
}

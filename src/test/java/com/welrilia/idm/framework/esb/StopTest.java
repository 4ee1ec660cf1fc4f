/*
 * Checks that stopping the framework through IDMFrameServiceProxy closes the JMS queue listener
 * before any Shutdownable runs, even when another registered listener throws while it is being
 * unlistened. ListenerState is a Shutdownable that records whether the listener is still active at
 * the moment it is shut down. The test confirms the listener starts active, calls stop, puts the
 * application context back, and expects the recorded state to be false.
 */
package com.welrilia.idm.framework.esb;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.esb.jms.DQListener;
import com.welrilia.idm.framework.event.MessageEventAdaptor;
import com.welrilia.idm.framework.shutdown.Shutdownable;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Import;

@SpringBootTest(classes = IDMFrameApplication.class)
@Import(StopTest.ListenerState.class)
class StopTest {

	/** Imported, not scanned: notes whether the queue listener is still open when it is shut down. */
	static class ListenerState implements Shutdownable {
		@Autowired
		DQListener listener;
		/**
		 * A Boolean rather than a boolean, so it stays null if shutdown is never called and the
		 * final isFalse check then fails.
		 */
		Boolean listenerActive;

		public void shutdown(int timeout) {
			// Records the listener's state at the time of the shutdown call; false here shows the
			// listener was closed before this Shutdownable ran.
			listenerActive = listener.isActive();
		}

		public String getName() {
			return "listenerState";
		}
	}

	@Test
	void stopClosesTheListenersBeforeTheShutdownables(@Autowired IDMFrameServiceProxy proxy, @Autowired ApplicationContext context,
			@Autowired MessageEventAdaptor adaptor, @Autowired ListenerState state) throws Exception {
		IListener broken = mock(IListener.class);
		// This listener throws when it is unlistened, so stop has to continue past it; if the
		// exception escaped stop, the test would fail.
		doThrow(new IllegalStateException("already closed")).when(broken).unListen();
		adaptor.registerListener("broken", broken);
		// The listener must be open beforehand, or a false result afterwards would prove nothing
		// about stop.
		assertThat(state.listener.isActive()).isTrue();
		try {
			proxy.stop();
		} finally {
			proxy.setApplicationContext(context); // stop() cleared it; later tests read it
		}
		assertThat(state.listenerActive).isFalse();
	}
}

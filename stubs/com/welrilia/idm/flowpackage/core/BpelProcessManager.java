/*
 * Stand-in for the workflow (BPEL) engine that hosts the framework. It interprets no BPEL: it only
 * holds what the framework registers and lets its repository, monitor and shutdown code run.
 */
package com.welrilia.idm.flowpackage.core;

import com.welrilia.idm.flowpackage.core.activity.Activity;
import com.welrilia.idm.flowpackage.repository.AbstractBpelRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Owns the workflow thread pool and the map of running processes, keyed by process id.
 */
public class BpelProcessManager {

	private static Log log = LogFactory.getLog(BpelProcessManager.class);

	private static final int WF_THREAD_SIZE = 10;

	private final ExecutorService threadPool = Executors.newFixedThreadPool(WF_THREAD_SIZE);

	private final Map<String, Activity> runningBpelProcesses = new ConcurrentHashMap<String, Activity>();

	public ExecutorService getThreadPool() {
		return threadPool;
	}

	public int getWFThreadSize() {
		return WF_THREAD_SIZE;
	}

	/**
	 * The live map; whoever starts a process puts it here and removes it when it ends.
	 */
	public Map<String, Activity> getRunningBpelProcesses() {
		return runningBpelProcesses;
	}

	public int getRunningBpelProcessSize() {
		return runningBpelProcesses.size();
	}

	/**
	 * Takes a request to run the workflow. The stand-in interprets no BPEL, so it only logs it.
	 */
	public void execute(BpelExecutionContext context) {
		log.info("Workflow request with " + context.getReqMessages().length + " message(s) taken; no BPEL is run here");
	}

	/**
	 * Stops taking work and waits up to timeoutMs for running work to finish; what is still running
	 * then is interrupted. An interrupt of the caller also ends the wait that way.
	 */
	public void shutdown(int timeoutMs) {
		threadPool.shutdown();
		try {
			if (!threadPool.awaitTermination(Math.max(timeoutMs, 0), TimeUnit.MILLISECONDS)) {
				log.warn("Workflow threads still running after " + timeoutMs + " ms, interrupting them");
				threadPool.shutdownNow();
			}
		} catch (InterruptedException e) {
			threadPool.shutdownNow();
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Does nothing: the stand-in registers no management beans.
	 */
	public void unregisterMBeanBpelRepository(AbstractBpelRepository repository) {
	}
}

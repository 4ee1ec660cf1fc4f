package com.welrilia.idm.framework.tool.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of BPEL logging entities of one app name and thread; the last added is on top.
 */
public class AppNameBpelMap {

	private final List<BpelLoggingEntity> entities = new ArrayList<BpelLoggingEntity>();

	public synchronized void add(BpelLoggingEntity bpelLoggingEntity) {
		entities.add(bpelLoggingEntity);
	}

	/**
	 * The top entity without removing it, or null when empty.
	 */
	public synchronized BpelLoggingEntity getLastBpelLoggingEntity() {
		return entities.isEmpty() ? null : entities.get(entities.size() - 1);
	}

	/**
	 * Removes and returns the top entity, or null when empty.
	 */
	public synchronized BpelLoggingEntity removeLastBpelLoggingEntity() {
		return entities.isEmpty() ? null : entities.remove(entities.size() - 1);
	}
}

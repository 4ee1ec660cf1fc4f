package com.welrilia.idm.wmspackage.generic.state.support;

/**
 * One allowed transition from oldState to newState, as stored by StateModel under the key
 * "old.new".
 */
public class Event {
	private State oldState;
	private State newState;

	public State getOldState() {
		return oldState;
	}

	public void setOldState(State oldState) {
		this.oldState = oldState;
	}

	public State getNewState() {
		return newState;
	}

	public void setNewState(State newState) {
		this.newState = newState;
	}
}

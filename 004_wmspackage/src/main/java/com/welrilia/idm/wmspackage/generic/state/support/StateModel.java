/*
 * Holds a set of named states and the moves allowed between them. Each move is keyed by the old
 * name, a dot and the new name, e.g. "Available.InUse". Adding a state or move that already exists
 * does nothing, and lookups return null for unknown names. lessState and lessEvent order states
 * and moves by name.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

import java.util.HashMap;
import java.util.Map;

public class StateModel {
	private Map<String, State> stateMap = new HashMap<String, State>();

	private Map<String, Event> eventMap = new HashMap<String, Event>();

	private String initialState;

	public StateModel() {	}

	public void clear () {
		stateMap.clear();
		eventMap.clear();
	}

	/**
	 * Returns null until setInitialState names a state that addState has added; clear leaves the
	 * initial name in place.
	 */
	public State getInitialState() {
		return findState(initialState);
	}

	public void setInitialState(String stateName) {
		initialState = stateName;
	}

	public void addState (String stateName) {
		if (!stateMap.containsKey(stateName)) {
			stateMap.put(stateName, new State(stateName));
		}
	}

	public State findState (String stateName) {
		return stateMap.get(stateName);
	}

	public void addEvent (String oldStateName, String newStateName) {
		if (!eventMap.containsKey(oldStateName + "." + newStateName)) {
			// The move holds its own new State objects, not the ones in stateMap.
			Event event = new Event();
			event.setOldState(new State(oldStateName));
			event.setNewState(new State(newStateName));

			eventMap.put(oldStateName + "." + newStateName, event);
		}
	}

	public Event findEvent (String oldStateName, String newStateName) {
		return eventMap.get(oldStateName + "." + newStateName);
	}

	public boolean lessState (State lhs, State rhs) {
		if (lhs.getStateName().compareTo(rhs.getStateName()) < 0)
			return true;

		return false;
	}

	/**
	 * Old names are compared ignoring case only to decide whether to fall back to the new names.
	 * For example, "a" and "A" count as equal, so the new names decide the order.
	 */
	public boolean lessEvent (Event lhs, Event rhs) {
		if (!lhs.getOldState().getStateName().equalsIgnoreCase(rhs.getOldState().getStateName()))
			return (lhs.getOldState().getStateName().compareTo(rhs.getOldState().getStateName()) < 0);

		return (lhs.getNewState().getStateName().compareTo(rhs.getNewState().getStateName()) < 0);
	}
}

/*
 * Tracks the current state of one StateModel, plus a list of child machines for the nested models
 * of that state. changeState first looks the target name up in its own model; if the name is not
 * there, it passes the name to each child in turn. A move within its own model needs an event
 * defined from the current state. Once the move is made, all children are replaced by new machines
 * that start at their models' initial states. changeStateRaw makes the same move without checking
 * for an event.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

import java.util.ArrayList;
import java.util.List;

public class StateMachine {
	private StateModel stateModel;
	private State currentState;

	private List<StateMachine> childStateMachines = new ArrayList<StateMachine>();

	public StateMachine() {}

	/**
	 * If the model's initial state name is not among its states, the machine starts with a null
	 * current state.
	 */
	public StateMachine(StateModel stateModel) {
		this.stateModel = stateModel;
		setCurrentState(this.stateModel.getInitialState());
	}

	public StateModel getStateModel() {
		return stateModel;
	}

	public void setStateModel(StateModel stateModel) {
		this.stateModel = stateModel;
	}


	public List<StateMachine> getChildStateMachines() {
		return childStateMachines;
	}

	public void setChildStateMachines(List<StateMachine> childStateMachines) {
		this.childStateMachines = childStateMachines;
	}


	public State getCurrentState() {
		return currentState;
	}

	public void setCurrentState(State currentState) {
		this.currentState = currentState;
	}

	public boolean changeState (String newStateName) {
		boolean isStateExist = false;

		State newState = stateModel.findState(newStateName);
		if (newState == null) {
			// The first child that accepts the name wins, and later children are not tried.
			for (int i=0; i<childStateMachines.size(); i++) {
				if (childStateMachines.get(i).changeState(newStateName)) {
					isStateExist = true;
					break;
				}
			}
		} else {
			// With no current state (the model's initial state was not found) no move is allowed.
			Event event = currentState == null ? null : stateModel.findEvent(currentState.getStateName(), newStateName);
			if (event != null) {
				currentState = newState;

				// The old children belong to the previous state's nested models, so they are
				// dropped before new ones start.
				childStateMachines.clear();
				for (int i=0; i<newState.getChildStateModelCount(); i++) {

					StateMachine stateMachine = new StateMachine(newState.findChildStateModel(i));

					childStateMachines.add(stateMachine);
				}



				isStateExist = true;
			}
		}

		return isStateExist;
	}

	public boolean changeStateRaw (String newStateName) {
		boolean isStateExist = false;

		State newState = stateModel.findState(newStateName);
		if (newState != null) {
			currentState = newState;

			childStateMachines.clear();
			for (int i=0; i<newState.getChildStateModelCount(); i++) {

				StateMachine stateMachine = new StateMachine(newState.findChildStateModel(i));

				childStateMachines.add(stateMachine);
			}

			isStateExist = true;
		}

		return isStateExist;
	}

	/**
	 * Returns null when there are no children. When idx is at or past the end it falls back to the
	 * first child, e.g. idx 3 with two children gives child 0.
	 */
	public StateMachine findChildStateMachine (int idx) {

		if ((childStateMachines == null) || (childStateMachines.size() == 0))
			return null;

		if (idx < childStateMachines.size())
			return childStateMachines.get(idx);

		return childStateMachines.get(0);
	}
}

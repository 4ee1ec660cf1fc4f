/*
 * A named state that can hold nested state models. Whenever a StateMachine enters this state, it
 * builds one child machine for each nested model. The getter returns the list itself, so callers
 * share it with this object.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

import java.util.ArrayList;
import java.util.List;

public class State {
	private String stateName;
	private List<StateModel> childStateModels = new ArrayList<StateModel>();

	public State() {}

	public State(String stateName) {
		this.stateName = stateName;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public List<StateModel> getChildStateModels() {
		return childStateModels;
	}

	public void setChildStateModels(List<StateModel> childStateModels) {
		this.childStateModels = childStateModels;
	}
	
	public int getChildStateModelCount() {
		return childStateModels.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
	 */
	public StateModel findChildStateModel(int idx) {
		return childStateModels.get(idx);
	}
	
	public void addChildStateModel(StateModel childStateModel) {
		childStateModels.add(childStateModel);
	}
}

/*
 * Builds one shared durable state model when the bean is initialized and hands out new machines
 * over it. initial adds the three durable states and the moves allowed between them.
 * getDurableStateMachine must run after initial, because each new machine starts at the model's
 * initial state and that is only set there.
 */
package com.welrilia.idm.wmspackage.generic.state;

import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.generic.state.support.StateMachine;
import com.welrilia.idm.wmspackage.generic.state.support.StateModel;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DurableStateModel {
	@Autowired
	private ConstantMap constantMap;

	private StateModel durableStateModel = new StateModel();

	public StateMachine getDurableStateMachine () {
		return new StateMachine(durableStateModel);
	}

	@PostConstruct
	public void initial () {
		durableStateModel.addState(constantMap.Dur_NotAvailable);
		durableStateModel.addState(constantMap.Dur_Available);
		durableStateModel.addState(constantMap.Dur_InUse);

		// Allowed moves are NotAvailable to Available, Available to NotAvailable or InUse, and
		// InUse back to Available; changeState refuses any other move.
		durableStateModel.addEvent(constantMap.Dur_NotAvailable, constantMap.Dur_Available);

		durableStateModel.addEvent(constantMap.Dur_Available, constantMap.Dur_NotAvailable);
		durableStateModel.addEvent(constantMap.Dur_Available, constantMap.Dur_InUse);

		durableStateModel.addEvent(constantMap.Dur_InUse, constantMap.Dur_Available);

		durableStateModel.setInitialState(constantMap.Dur_InitialState);
	}
}

/*
 * Returns the durable state model bean, building and initializing one itself when the injected
 * field is null.
 */
package com.welrilia.idm.wmspackage.generic.state;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StateModelManager {
	@Autowired
	private DurableStateModel durableStateModel;

	public DurableStateModel getDurableStateModel () {
		if (durableStateModel == null) {
			durableStateModel = new DurableStateModel();
			durableStateModel.initial();
		}
		
		return durableStateModel;
	}

}

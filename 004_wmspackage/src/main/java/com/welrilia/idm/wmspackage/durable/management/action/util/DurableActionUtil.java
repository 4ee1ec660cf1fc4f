/*
 * Moves a durable record to a requested state after checking the move against the state machine
 * from DurableStateModel. It throws InvalidStateTransitionSignal when the move is refused.
 */
package com.welrilia.idm.wmspackage.durable.management.action.util;

import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.generic.state.DurableStateModel;
import com.welrilia.idm.wmspackage.generic.state.support.StateMachine;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DurableActionUtil {
    @Autowired
    private DurableStateModel durableStateModel;
    
    public Durable makeDurableState(Durable newData, String durableState)
            throws InvalidStateTransitionSignal, FrameworkErrorSignal, NotFoundSignal {
        StateMachine stateMachine = durableStateModel.getDurableStateMachine();
        
        // changeStateRaw first places the machine at the record's current state, then changeState
        // tries the target. The record changes only if both return true, and a false first step
        // skips changeState. The signal carries the key as text, the current state and the
        // requested state.
        if(stateMachine.changeStateRaw(newData.getDurableState()) 
                && stateMachine.changeState(durableState)) {
            newData.setDurableState(durableState);
        } else {
            throw new InvalidStateTransitionSignal(ObjectUtil.getString(newData.getKey()),
                    newData.getDurableState(), durableState);
        }
        
        return newData;
    }
}

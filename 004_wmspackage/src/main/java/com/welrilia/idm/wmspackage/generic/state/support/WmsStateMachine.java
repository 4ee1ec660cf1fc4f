/*
 * Runs a nested state machine: each machine tracks a current state within one model and keeps a
 * child machine for each model nested in that state. changeState first looks for the target name
 * in its own model; if the name is absent, it offers the move to each child in turn. A move within
 * its own model succeeds only when the model holds an event from the current state to the target.
 * On any successful move here, the children are dropped and rebuilt from the new state's child
 * models, each starting in its model's initial state.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

import java.util.ArrayList;
import java.util.List;

public class WmsStateMachine
{
	private WmsStateModel model;
    private WmsState current;
    private List<WmsStateMachine> childStateMachines = new ArrayList<WmsStateMachine>();
    
    public WmsStateMachine()
    {
    }
    
    /**
     * The model must be non-null; current becomes null when the model's initial state name is
     * unset or unknown, and such a machine then refuses every changeState move within its own
     * model.
     */
    public WmsStateMachine(WmsStateModel m)
    {
        model = m;
        setCurrentState(model.getInitialState());
    }

    public WmsStateModel getStateModel()
    {
        return model;
    }

    public void setStateModel(WmsStateModel model)
    {
        this.model = model;
    }
    
    public List<WmsStateMachine> getChildStateMachines()
    {
    	return childStateMachines;
    }

    public void setChildStateMachines(List<WmsStateMachine> childStateMachines)
    {
    	this.childStateMachines = childStateMachines;
    }

    public WmsState getCurrentState()
    {
        return current;
    }

    public void setCurrentState(WmsState current)
    {
        this.current = current;
    }

    public boolean changeState(String newName)
    {
        boolean isStateExist = false;

        WmsState newState = model.findState(newName);
        if (newState == null)
        {
            // Children are tried in list order and the first one that accepts stops the search;
            // for example, if children A and B both know the name, only A changes.
            for (int i=0; i< childStateMachines.size(); i++)
            {
                WmsStateMachine stateMachine = childStateMachines.get(i);
                if (stateMachine.changeState(newName))
                {
                    isStateExist = true;
                    return isStateExist;
                }
            }
            return isStateExist;
        }

        //新旧状态之间的关系必须在状态模型间存在,它们之间有事件存在
        if (current == null)
        {
            // Without a current state there is no event to look up, so the move is refused.
            return isStateExist;
        }
        WmsEvent event = model.findEvent(current.getStateName(), newName);
        if (event != null)
        {
            current = newState;
            
            // Clearing first drops the nested machines of the old state, so children built for
            // state X never survive a move to Y.
            childStateMachines.clear();
            for (int i=0; i<newState.getChildStateModelCount(); i++)
            {
                WmsStateMachine stateMachine = new WmsStateMachine(newState.findChildStateModel(i));
                childStateMachines.add(stateMachine);
            }

            // isStateExist ends true when the change was made, either here or in a child.
            isStateExist = true;
        }
        
        return isStateExist;
    }
    
    /**
     * Works like changeState but skips the event check and does not search the children; it fails
     * only when the name is missing from this machine's own model.
     */
    public boolean changeStateRaw(String newName)
    {
        boolean isStateExist = false;
        
        WmsState newState = model.findState(newName);
        if (newState != null)
        {
            current = newState;

            childStateMachines.clear();
        	for (int i=0; i<newState.getChildStateModelCount(); i++)
        	{
        		WmsStateMachine stateMachine = new WmsStateMachine(newState.findChildStateModel(i));
        		childStateMachines.add(stateMachine);
        	}
            
        	isStateExist = true;
        }
        
        return isStateExist;
    }
    
    public WmsStateMachine findChildStateMachine(int idx )
    {
    	// Returns null when there are no children; an index at or past the size falls back to the
    	// first child, so idx 5 with 2 children gives child 0, while a negative idx throws.
    	if ( childStateMachines == null || childStateMachines.size( ) == 0 )
    	{
    		return null;
    	}

        WmsStateMachine result;
        if ( idx < childStateMachines.size() )
        {
            result = childStateMachines.get(idx);
        }
        else
        {
            result = childStateMachines.get(0);
        }
        
        return result;
    }

}

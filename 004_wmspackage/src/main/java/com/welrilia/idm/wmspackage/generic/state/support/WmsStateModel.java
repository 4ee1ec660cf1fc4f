/*
 * Defines one level of a state machine: named states, the allowed transitions between them, and
 * the name of the starting state. States are kept in a hash map keyed by name, and events in one
 * keyed by the old and new names joined with a dot. Adding either is a no-op when the key already
 * exists, so the first entry wins. Machines read the model through findState, findEvent and
 * getInitialState.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

import java.util.HashMap;
import java.util.Map;

public class WmsStateModel
{
	private Map<String, WmsState> stateMap = new HashMap<String, WmsState>();
    private Map<String, WmsEvent> eventMap = new HashMap<String, WmsEvent>();
    private String initialState;

	public void clear()
	{
		stateMap.clear();
		eventMap.clear();
	}

	public WmsState getInitialState()
	{
		// The name is looked up on each call, so setInitialState may run before or after addState;
		// the result is null unless a state of that name has been added.
		return findState(initialState);
	}
	
	public void setInitialState(String name)
	{
		initialState = name;
	}
	
	//添加一个状态到模型中
	public void addState(String stateName)
	{
        //不包括，则添加到状态模型中
        if (!stateMap.containsKey(stateName))
        {
    		stateMap.put(stateName, new WmsState(stateName));
        }
	}
	
    //根据状态标识查找状态
    public WmsState findState(String name)
    {
        return stateMap.get(name);
    }

	//添加一个一般事件到模型中
	public void addEvent(String oldStateName, String newStateName)
	{
        //不包括，则添加到状态模型中
        String eventKey = oldStateName + "." + newStateName;
        
        if (!eventMap.containsKey(eventKey))
        {
    		WmsEvent event = new WmsEvent();
    		// The event holds new WmsState objects that carry only the names, not the ones in
    		// stateMap, so their child model lists are empty and an event can name states that
    		// were never added.
    		event.setOldState(new WmsState(oldStateName));
    		event.setNewState(new WmsState(newStateName));
    		eventMap.put(eventKey, event);
    	}
	}
	
    //根据状态标识查找事件
    public WmsEvent findEvent(String oldStateName, String newStateName)
    {
        String eventKey = oldStateName + "." + newStateName;
        return eventMap.get(eventKey);
    }
    
    //比较两个状态对象
    public boolean lessState(WmsState lhs, WmsState rhs)
    {
        // String.compareTo orders by character code, so uppercase sorts before lowercase; equal
        // names give false.
        String lhsr = lhs.getStateName();
        String rhsr = rhs.getStateName();
        if ( lhsr.compareTo(rhsr) < 0) 
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    //比较两个事件对象,比较时按旧状态、新状态的顺序比较
    public boolean lessEvent(WmsEvent lhs, WmsEvent rhs)
    {
        String lhsr = lhs.getOldState().getStateName();
        String rhsr = rhs.getOldState().getStateName();
        // Old-state names are compared ignoring case only to choose which field decides; the
        // ordering itself is case-sensitive, so 'Ab' against 'ab' falls through to the new-state
        // names.
        if ( !lhsr.equalsIgnoreCase(rhsr) )
        {
            if ( lhsr.compareTo(rhsr) < 0) 
            {
                return true;
            }
        }
        else 
        {
            lhsr = lhs.getNewState().getStateName();
            rhsr = rhs.getNewState().getStateName();
            
            if ( lhsr.compareTo(rhsr) < 0 )
            {
                return true;
            }
        }
        return false;
    }

}

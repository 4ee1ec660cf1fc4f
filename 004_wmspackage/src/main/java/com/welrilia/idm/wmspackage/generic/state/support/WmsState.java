/*
 * Names one state and holds the state models nested under it; when a machine enters this state, it
 * builds one child machine per listed model, in list order.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

import java.util.ArrayList;
import java.util.List;

public class WmsState
{
	private String stateName;
	/**
	 * Starts as an empty list, so the count and add methods work on a new state; the setter stores
	 * the caller's list itself, so later edits through either reference are shared.
	 */
	private List<WmsStateModel> childStateModels = new ArrayList<WmsStateModel>();
    
    public WmsState()
    {
    }
    
	public WmsState(String stateName)
	{
		this.stateName = stateName;
	}
	
	public String getStateName()
	{
		return stateName;
	}

	public void setStateName(String stateName)
	{
		this.stateName = stateName;
	}
    
    public List<WmsStateModel> getChildStateModels()
    {
    	return childStateModels;
    }

    public void setChildStateModels(List<WmsStateModel> childStateModels)
    {
    	this.childStateModels = childStateModels;
    }
    
    public int getChildStateModelCount()
    {
        return childStateModels.size();
    }
 
    public WmsStateModel findChildStateModel(int idx)
    {
        // Throws IndexOutOfBoundsException for an index outside zero to count minus one; unlike
        // the machine's child lookup, there is no fallback here.
        WmsStateModel result = childStateModels.get(idx);     
        return result;
    }

    public void addChildStateModel(WmsStateModel childStateModel)
    {
    	childStateModels.add(childStateModel);
    }
    
}

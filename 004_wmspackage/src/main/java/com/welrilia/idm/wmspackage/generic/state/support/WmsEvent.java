/*
 * Holds the from and to states of one transition; the model keeps one per state-name pair.
 */
package com.welrilia.idm.wmspackage.generic.state.support;

public class WmsEvent
{
	private WmsState oldState;
	private WmsState newState;

	public WmsState getOldState()
	{
		return oldState;
	}

	public void setOldState(WmsState oldState)
	{
		this.oldState = oldState;
	}

	public WmsState getNewState()
	{
		return newState;
	}

	public void setNewState(WmsState newState)
	{
		this.newState = newState;
	}

}

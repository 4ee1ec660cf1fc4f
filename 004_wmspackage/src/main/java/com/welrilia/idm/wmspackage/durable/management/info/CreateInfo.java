/*
 * Holds the input for creating a durable: its site, its own name, its spec name and its location.
 * It extends ObjectValueUserColumnsAccessor and implements TransitionInfo, so it can travel as
 * transition info. The setters do no validation, and any field left unset stays null.
 */
package com.welrilia.idm.wmspackage.durable.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	private String	siteName						;
	private String	durableName				    	;
	private String	durableSpecName					;
	private String	locationName                	;
	
	
	public String getSiteName()
	{
		return siteName;
	}
	public void setSiteName(String siteName)
	{
		this.siteName = siteName;
	}
	public String getDurableName()
	{
		return durableName;
	}
	public void setDurableName(String durableName)
	{
		this.durableName = durableName;
	}
	public String getDurableSpecName()
	{
		return durableSpecName;
	}
	public void setDurableSpecName(String durableSpecName)
	{
		this.durableSpecName = durableSpecName;
	}
	public String getLocationName()
	{
		return locationName;
	}
	public void setLocationName(String locationName)
	{
		this.locationName = locationName;
	}

	
}

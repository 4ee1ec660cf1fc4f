/*
 * Holds the input for creating a durable spec: site, spec name, type, description and capacity.
 * DurableSpecServiceImpl.create builds the DurableSpecKey from the site name and spec name here,
 * and the whole object is passed on to the create processor.
 */
package com.welrilia.idm.wmspackage.durable.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateSpecInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo 
{
	private String	siteName				;
	private String	durableSpecName			;
	private String	durableType			;
	private String	description     		;
	/**
	 * As a primitive long, capacity reads as 0 when never set, whereas the String fields read as
	 * null.
	 */
	private long	capacity	;
	
	public String getSiteName()
	{
		return siteName;
	}
	public void setSiteName(String siteName)
	{
		this.siteName = siteName;
	}
	public String getDurableSpecName()
	{
		return durableSpecName;
	}
	public void setDurableSpecName(String durableSpecName)
	{
		this.durableSpecName = durableSpecName;
	}
	public String getDurableType()
	{
		return durableType;
	}
	public void setDurableType(String durableType)
	{
		this.durableType = durableType;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String description)
	{
		this.description = description;
	}
	public long getCapacity()
	{
		return capacity;
	}
	public void setCapacity(long capacity)
	{
		this.capacity = capacity;
	}
	 
	

}

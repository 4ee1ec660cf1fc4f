package com.welrilia.idm.wmspackage.durable.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

/**
 * The location a durable moves to, and the user columns to write on that location's storage when
 * it is made full.
 */
public class SetLocationInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	private String	locationName;
	private Map<String, Object>	locationUserColumns;

	public String getLocationName()
	{
		return locationName;
	}
	public void setLocationName(String locationName)
	{
		this.locationName = locationName;
	}
	public Map<String, Object> getLocationUserColumns()
	{
		return locationUserColumns;
	}
	public void setLocationUserColumns(Map<String, Object> locationUserColumns)
	{
		this.locationUserColumns = locationUserColumns;
	}
}

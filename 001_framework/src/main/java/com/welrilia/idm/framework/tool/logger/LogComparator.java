/*
 * Orders BpelLoggingEntity objects by a field chosen with setSortingKey: elapseTime, sqlCnt, or
 * startTimeLong by default.
 */
package com.welrilia.idm.framework.tool.logger;

import java.util.Comparator;

public class LogComparator implements Comparator<BpelLoggingEntity>{
	private String sortingKey = "startTimeLong";
	
	public static String SORT_ELAPSETIME = "elapseTime";
	public static String SORT_SQLCNT = "sqlCnt";
	public static String SORT_STARTTIME = "startTimeLong";
	
	public void setSortingKey(String key) {
		this.sortingKey = key;
	}
	
 @Override
    public boolean equals(Object o) {
        return true;
    }
  
@Override
public int compare(BpelLoggingEntity arg1, BpelLoggingEntity arg2) {
	// Keys match ignoring case and any unknown key falls through to startTimeLong; elapseTime must
	// hold an integer string on both entities, or Integer.valueOf throws NumberFormatException.
	if(sortingKey.equalsIgnoreCase(SORT_ELAPSETIME)) {
		return Integer.valueOf(arg1.elapseTime) - Integer.valueOf(arg2.elapseTime);
	}
	else if(sortingKey.equalsIgnoreCase(SORT_SQLCNT)) {
		return Integer.valueOf(arg1.sqlCnt) - Integer.valueOf(arg2.sqlCnt);
	}else {
		//startTime
		return Long.compare(arg1.startTimeLong, arg2.startTimeLong);
	}
}

}

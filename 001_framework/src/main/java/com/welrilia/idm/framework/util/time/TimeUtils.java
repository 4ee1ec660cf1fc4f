package com.welrilia.idm.framework.util.time;

import java.sql.Timestamp;

/**
 * The current time for callers that use this name; the work is done by TimeStampUtil.
 */
public class TimeUtils {

	public static Timestamp getCurrentTimestamp() {
		return TimeStampUtil.getCurrentTimestamp();
	}
}

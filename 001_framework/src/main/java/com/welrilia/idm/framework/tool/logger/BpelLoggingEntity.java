package com.welrilia.idm.framework.tool.logger;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

/**
 * Holds one BPEL execution read from a log: name, equipment, lot, timing, SQL count, success flag,
 * raw log lines and per-activity history. Most fields are public and set directly by callers;
 * LoggingDataManager filters on them and LogComparator sorts by elapseTime, sqlCnt or
 * startTimeLong.
 */
public class BpelLoggingEntity implements Comparable<BpelLoggingEntity>{
	public String elapseTime="";
	public String bpelName = "";
	public String equipment = ""; 
	public String lotName = "";
	public boolean success = true;
	/**
	 * Activity names joined, each followed by the {ACTIVITYNAME} marker; getActivityList splits
	 * them back apart.
	 */
	private String activityNames = "";  //이 부분이 길어지면 리스트로 구성
	
	// Sort 관련 Key
	public long startTimeLong = 0L;
	public String startTime = "";
	
	private int id = 0;
	public int sqlCnt = 0;
	
	public String appName = "";
	public String threadid = "";
	
	private List<String> logMsgList = new ArrayList<String>();
	private List<String> activityMsgList = new ArrayList<String>();
	

	public List<String> getLogMsgList() {
		return logMsgList;
	}
	
	public void add(String log) {
		logMsgList.add(log);
	}

	@Override
	public int compareTo(BpelLoggingEntity thisBpelLoggingEntity) {
		return 0;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public BpelLoggingEntity(int id2) {
		this.id = id2;
	}
	public BpelLoggingEntity() {
		
	}
	
	public void addActivityHistory(String activityName, int rowCnt, String log) {
		// Name and log are appended together, so index i of getActivityList matches index i of
		// getActivityLogDataList.
		this.activityNames = this.activityNames + activityName + "{ACTIVITYNAME}";
		this.activityMsgList.add(log);
	}
	public List<String> getActivityLogDataList( ) {
		return this.activityMsgList;
	}
	public List<String> getActivityList( ) {
		 String[] activities = StringUtils.delimitedListToStringArray(this.activityNames, "{ACTIVITYNAME}"); 
		 List<String> activityList = new ArrayList<String>(); 
		 // Every name ends with the marker, so splitting "A{ACTIVITYNAME}B{ACTIVITYNAME}" yields
		 // A, B and an empty last piece that this loop skips.
		 for(int i =0; i < activities.length - 1; i++) {
			 activityList.add(activities[i]);
		 }
		return activityList;
	}
}

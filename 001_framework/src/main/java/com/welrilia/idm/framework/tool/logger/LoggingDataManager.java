/*
 * Queries and reorders the BpelLoggingEntity list held by one LoggingEntity. The sort methods
 * apply LogComparator with a fixed key to getBpelList() and renumber each entry's id to its new
 * position; the filter methods scan that list and collect matches into a new ArrayList. Time
 * filters parse strings with the pattern yyyy-MM-dd HH:mm:ss and compare against startTimeLong,
 * returning getBpelList() unfiltered on any parse failure.
 */
package com.welrilia.idm.framework.tool.logger;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <p>BPEL 로그를 필터링한다.</p>
 */
public class LoggingDataManager{
	private LoggingEntity loggingEntity;
	
	/**
	 * get data from log file 
	 * @param loggingEntity
	 */
	public LoggingDataManager(LoggingEntity loggingEntity) {
		this.loggingEntity = loggingEntity;
	}
	
	public ArrayList<BpelLoggingEntity> getBpels() {
		return this.loggingEntity.getBpelList();
	}
	public void setBpels(ArrayList<BpelLoggingEntity> bpels) {
		this.loggingEntity.setBpelList(bpels);
	}


	/**
	 * Every entity needs an integer string in elapseTime, or LogComparator's Integer.valueOf
	 * throws NumberFormatException out of Collections.sort.
	 */
	public List<BpelLoggingEntity> sortByElapseTime(){
		LogComparator logComparator = new LogComparator();
		logComparator.setSortingKey(LogComparator.SORT_ELAPSETIME);
		Collections.sort(this.loggingEntity.getBpelList(), logComparator);
		// Ids are reset to list positions after sorting, so the first entry gets id 0 and the last
		// gets size minus one.
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			this.loggingEntity.getBpelList().get(i).setId(i);
		}
		return this.loggingEntity.getBpelList();
	}
		
	/**
	 * Same sort-and-renumber steps as sortByElapseTime, keyed on the int field sqlCnt.
	 */
	public List<BpelLoggingEntity> sortBySqlCnt(){
		LogComparator logComparator = new LogComparator();
		logComparator.setSortingKey(LogComparator.SORT_SQLCNT);
		Collections.sort(this.loggingEntity.getBpelList(), logComparator);
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			this.loggingEntity.getBpelList().get(i).setId(i);
		}
		return this.loggingEntity.getBpelList();
	}
	
	public List<BpelLoggingEntity> sortByTime(){
		LogComparator logComparator = new LogComparator();
		logComparator.setSortingKey(LogComparator.SORT_STARTTIME);
		Collections.sort(this.loggingEntity.getBpelList(), logComparator);
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			this.loggingEntity.getBpelList().get(i).setId(i);
		}
		return this.loggingEntity.getBpelList();
	}
	/**
	 * Keeps only entities whose success flag is false, in current list order.
	 */
	public List<BpelLoggingEntity> getBpelListOnlyFail(){
		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i< this.loggingEntity.getBpelList().size() ; i++){
			if(this.loggingEntity.getBpelList().get(i).success == false){
				logData.add(this.loggingEntity.getBpelList().get(i));
			}
		}
		return logData;
	}
	
	/**
	 * Returns the entity's own message list, not a copy, so changes to it show in the entity.
	 */
	public List<String> getLogDataAll(BpelLoggingEntity bpelLoggingEntity) {
		return bpelLoggingEntity.getLogMsgList();
	}
	public List<String> getActivityNameList(BpelLoggingEntity bpelLoggingEntity) {
		return bpelLoggingEntity.getActivityList();
	}
	public List<String> getLogDataActivityList(BpelLoggingEntity bpelLoggingEntity) {
		return bpelLoggingEntity.getActivityLogDataList();
	}
	/**
	 * Appends SystemPropHelper.CR after every entry, the last one included; an empty list gives an
	 * empty string.
	 */
	public String toString(List<String> logList){
		StringBuffer strBuffer = new StringBuffer();
		for(int i = 0; i<logList.size() ; i++){
			strBuffer.append(logList.get(i))
			.append(SystemPropHelper.CR);
		}
		return strBuffer.toString();
	}
	/**
	 * Collects distinct bpelName values in first-seen order, using exact, case-sensitive
	 * comparison through contains.
	 */
	public List<String> getBpelNameList(){
		// remove duplication
		List<String> logData = new ArrayList<String>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			if(!logData.contains(this.loggingEntity.getBpelList().get(i).bpelName))
				logData.add(this.loggingEntity.getBpelList().get(i).bpelName);
		}
		return logData;
	}
	public List<BpelLoggingEntity> getTopElapseTime(){
		
		return null;
	}
	/**
	 * get Bpel List by BpelName 
	 * @param bpelName
	 */
	public List<BpelLoggingEntity> getBpelListByBpelName(String bpelName){
		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		// A null name skips filtering and returns getBpelList() itself rather than a new list.
		if(bpelName == null) return this.loggingEntity.getBpelList();
		
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			// Matches names that start with bpelName plus "@", so "Foo" selects "Foo@x" but
			// neither "FooBar@x" nor a bare "Foo".
			if(this.loggingEntity.getBpelList().get(i).bpelName.startsWith(bpelName+"@")){
				logData.add(this.loggingEntity.getBpelList().get(i));
			}
		}
		return logData;
	}
	/**
	 * get Bpel List from time 
	 * @param FromDate
	 */
	public List<BpelLoggingEntity> getBpelListByFromTime(String FromDate){
		long fromStartingTime = 0L;
		Date aDate = null;
		// A null FromDate raises NullPointerException inside this try, so it is handled like a
		// parse failure.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Shorter forms are padded to the full pattern. A 13-character "yyyy-MM-dd HH" gets
			// ":00:00", and a 16-character "yyyy-MM-dd HH:mm" gets ":00".
			if(FromDate.length() == 13) {
				aDate = sdf.parse(FromDate + ":00:00");
			}else if (FromDate.length() == 16) {
				aDate = sdf.parse(FromDate + ":00");
			} else {
				aDate = sdf.parse(FromDate);
			}
			// SimpleDateFormat reads the text in the default time zone, and getTime gives epoch
			// milliseconds comparable with startTimeLong.
			fromStartingTime = aDate.getTime();
		}catch (Exception e) {
			System.out.println(e);
			return this.loggingEntity.getBpelList();
		}
		
		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			// Inclusive lower bound: an entity starting exactly at the parsed instant is kept.
			if(this.loggingEntity.getBpelList().get(i).startTimeLong >= fromStartingTime){
				logData.add(this.loggingEntity.getBpelList().get(i));
			}
		}
		return logData;
	}
	/**
	 * get Bpel List to time 
	 * @param ToDate
	 */
	public List<BpelLoggingEntity> getBpelListByToTime(String ToDate){
		long fromStartingTime = 0L;
		Date aDate = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Padding works as in getBpelListByFromTime, so a 13-character hour-only bound means
			// the start of that hour and excludes entities later within it.
			if(ToDate.length() == 13) {
				aDate = sdf.parse(ToDate + ":00:00");
			}else if (ToDate.length() == 16) {
				aDate = sdf.parse(ToDate + ":00");
			} else {
				aDate = sdf.parse(ToDate);
			}
			fromStartingTime = aDate.getTime();
		}catch (Exception e) {
			System.out.println(e);
			return this.loggingEntity.getBpelList();
		}
		
		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			// Inclusive upper bound; fromStartingTime here holds the parsed ToDate instant.
			if(this.loggingEntity.getBpelList().get(i).startTimeLong <= fromStartingTime){
				logData.add(this.loggingEntity.getBpelList().get(i));
			}
		}
		return logData;
	}
	/**
	 * get Bpel List by from time to time 
	 * @param FromDate
	 * @param ToDate
	 */
	public List<BpelLoggingEntity> getBpelListByFromToTime(String FromDate, String ToDate){
		long toStartingTime = 0L;
		long fromStartingTime = 0L;
		Date aDate = null;
		// Both strings go through the same padding and parsing; index 0 sets the lower bound and
		// index 1 the upper one.
		String times[] = {FromDate,ToDate} ;
		for(int i =0; i < times.length; i++) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				if(times[i].length() == 13) {
					aDate = sdf.parse(times[i] + ":00:00");
				}else if (times[i].length() == 16) {
					aDate = sdf.parse(times[i] + ":00");
				} else {
					aDate = sdf.parse(times[i]);
				}
				if(i==0) {
					fromStartingTime = aDate.getTime();
				}else {
					toStartingTime = aDate.getTime();
				} 
			}catch (Exception e) {
				System.out.println(e); 
				// If either string fails, the whole list is returned unfiltered, even when the
				// other one parsed.
				return this.loggingEntity.getBpelList();
			}
		}
		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			// Both bounds are inclusive; when FromDate is later than ToDate no entity passes.
			if(this.loggingEntity.getBpelList().get(i).startTimeLong >= fromStartingTime){
				if(this.loggingEntity.getBpelList().get(i).startTimeLong <= toStartingTime){
					logData.add(this.loggingEntity.getBpelList().get(i));
				}
			}
		}
		return logData;
	}
	
	/**
	 * get Bpel List by AppName 
	 * @param appName
	 */
	public List<BpelLoggingEntity> getBpelListByAppName(String appName){
		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
				// Case-insensitive match; a null appName matches nothing, since equalsIgnoreCase
				// returns false for null.
				if(this.loggingEntity.getBpelList().get(i).appName.equalsIgnoreCase(appName)) {
					logData.add(this.loggingEntity.getBpelList().get(i));
				}
		}
		return logData;
	}
	/**
	 * get Bpel List by BpelName , equipmentID, LotName 
	 * @param bpelName
	 * @param equipmentid
	 * @param lotName
	 */
	public List<BpelLoggingEntity> getBpelListByCondition(String bpelName,String equipmentid,String lotName){

		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){
			// All three fields must match ignoring case; any null argument matches nothing.
			if(this.loggingEntity.getBpelList().get(i).bpelName.equalsIgnoreCase(bpelName)) {
				if(this.loggingEntity.getBpelList().get(i).equipment.equalsIgnoreCase(equipmentid)) {
					if(this.loggingEntity.getBpelList().get(i).lotName.equalsIgnoreCase(lotName)) {
						logData.add(this.loggingEntity.getBpelList().get(i));
					}
				}
			}
		}
		return logData;
	
	}
	/**
	 *  get Bpel List by equipmentID, LotName 
	 * @param equipmentid
	 * @param lotName
	 */
	public List<BpelLoggingEntity> getBpelListByCondition(String equipmentid,String lotName){

		List<BpelLoggingEntity> logData = new ArrayList<BpelLoggingEntity>();
		for(int i = 0; i<this.loggingEntity.getBpelList().size() ; i++){ 
			// The branch depends on which arguments are non-empty: both means both fields must
			// match, one means only that field is checked, and neither leaves the result empty.
			if(equipmentid != null && equipmentid.length() > 0 && lotName != null && lotName.length() > 0 ) {
				if(this.loggingEntity.getBpelList().get(i).equipment.equalsIgnoreCase(equipmentid) && this.loggingEntity.getBpelList().get(i).lotName.equalsIgnoreCase(lotName)  ) {
					logData.add(this.loggingEntity.getBpelList().get(i));
				}
			}else if(equipmentid != null && equipmentid.length() > 0 ) { 
				// With equipmentid "E1" and lotName "", this branch runs and keeps every entity
				// whose equipment equals "e1" in any case.
				if(this.loggingEntity.getBpelList().get(i).equipment.equalsIgnoreCase(equipmentid)  ) {
					logData.add(this.loggingEntity.getBpelList().get(i));
				}
			}else if(lotName != null && lotName.length() > 0 ) { 
				if(this.loggingEntity.getBpelList().get(i).lotName.equalsIgnoreCase(lotName)  ) {
					logData.add(this.loggingEntity.getBpelList().get(i));
				}
			}
		}
		return logData;
	
	} 
}

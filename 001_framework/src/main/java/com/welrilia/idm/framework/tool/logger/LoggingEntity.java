/*
 * Rebuilds BPEL runs from log lines fed one at a time to add. A "BPEL STARTED" line opens a
 * BpelLoggingEntity, kept in appNameAndBpelMap under the line's app name and thread id. Activity
 * and SQL lines for that key update the open run. A "BPEL COMPLETED" line takes the run out of the
 * map, records its outcome and elapsed time, and appends it to bpelList with its index as id.
 * Instances can parse separately, be merged with addChildLoggingEntity, and then be reordered by
 * sort.
 */
package com.welrilia.idm.framework.tool.logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class LoggingEntity {

	private ArrayList<BpelLoggingEntity> bpelList;
	public int rowCnt = 0;
	private AppNamesBpelMap appNameAndBpelMap = new AppNamesBpelMap();
	/**
	 * Counts merges made through addChildLoggingEntity, one per call.
	 */
	public volatile int parsedLogFiles = 0;

	public LoggingEntity() {
		 
		bpelList = new ArrayList<BpelLoggingEntity>();
	}

	/**
	 * Appends each child run and resets its id to its new index here, so ids keep matching
	 * positions in this list; synchronized so several children can be merged into one parent from
	 * different threads.
	 */
	public synchronized void addChildLoggingEntity(LoggingEntity loggingEntity) {
		for (int i = 0; i < loggingEntity.getBpelList().size(); i++) {
			bpelList.add(loggingEntity.getBpelList().get(i));
			loggingEntity.getBpelList().get(i).setId(bpelList.size() - 1);
		}
		parsedLogFiles++;
	}

	/**
	 * Sorts completed runs by the given key, using startTimeLong when the key is null or empty,
	 * then renumbers every id to its sorted position.
	 */
	public void sort(String key) {
		LogComparator logComparator = new LogComparator();
		if (key == null || key.length() == 0)
			key = "startTimeLong";
		logComparator.setSortingKey(key);
		Collections.sort(bpelList, logComparator);
		for (int i = 0; i < bpelList.size(); i++) {
			bpelList.get(i).setId(i);
		}
	}

	/**
	 * Forgets runs still open at the end, so a run whose COMPLETED line never came is not
	 * reported.
	 */
	public void parseEnd() {
		appNameAndBpelMap.clear();
	}

	public ArrayList<BpelLoggingEntity> getBpelList() {
		return bpelList;
	}

	/**
	 * The old list, when it is not the given one, is cleared first, so any reference obtained
	 * earlier from getBpelList is emptied as well.
	 */
	public void setBpelList(ArrayList<BpelLoggingEntity> list) {
		if (bpelList != list)
			bpelList.clear();
		bpelList = list;
	}

	public void toSummary() {
		System.out.println("**************************************************************************");
		System.out.println("RowCnt = " + rowCnt);
		System.out.println("BPEL Find Cnt = " + bpelList.size());
		System.out.println("**************************************************************************");
	}

	public void add(String log, int rowCnt) {
		String appName = getAppName(log);
		 
		String threadId = getThreadId(log);
		threadId = threadId.trim();
		// Markers are matched with indexOf > 0, so a marker at the very start of a line is not
		// recognized; only the first matching branch runs.
		if (log.indexOf("***** BPEL STARTED :: ") > 0) {
			BpelLoggingEntity bpelLoggingEntity = new BpelLoggingEntity();
			if (parseBpelStarted(log, bpelLoggingEntity))
				appNameAndBpelMap.addBpelLoggingEntity(appName, threadId, bpelLoggingEntity);

		} else if (log.indexOf("***** BPEL COMPLETED :: ") > 0) {
			BpelLoggingEntity bpelLoggingEntity = null;
			// Only a run opened under the same app name and thread id is closed; a COMPLETED line
			// with no open run is dropped.
			bpelLoggingEntity = appNameAndBpelMap.remove(appName, threadId);
			if (bpelLoggingEntity != null) {
				parseBpelEnded(log, bpelLoggingEntity);
				bpelList.add(bpelLoggingEntity);

				bpelLoggingEntity.setId(bpelList.size() - 1);
				// The closing line is added directly because the run was just removed from the
				// map.
				bpelLoggingEntity.add(log);
			}
		} else if (log.indexOf("*** ACTIVITY START :: ") > 0) {
			BpelLoggingEntity bpelLoggingEntity = null;
			bpelLoggingEntity = appNameAndBpelMap.getBpelLoggingEntity(appName, threadId);
			if (bpelLoggingEntity != null) {
				bpelLoggingEntity.addActivityHistory(parseBpelActivityStarted(log, bpelLoggingEntity), rowCnt, log);
			}
		} else if (log.indexOf("*** ACTIVITY END :: ") > 0) {
			// 필요하면 추가

		} else if (log.indexOf("*** [SQL.WORK.EXECUTE] ") > 0) {
			BpelLoggingEntity bpelLoggingEntity = null;
			bpelLoggingEntity = appNameAndBpelMap.getBpelLoggingEntity(appName, threadId);
			if (bpelLoggingEntity != null) {

				bpelLoggingEntity.sqlCnt++;
			}
		}
		// Whatever run the map holds for this key receives the line, so lines between start and
		// completion are collected into it.
		BpelLoggingEntity bpelLoggingentity;
		bpelLoggingentity = appNameAndBpelMap.getBpelLoggingEntity(appName, threadId);
		if (bpelLoggingentity != null) {
			bpelLoggingentity.add(log);
		}
		rowCnt++;
	}

	/**
	 * Skips the start key plus one separator character and returns text up to the end key, e.g.
	 * "EQUIPMENTID=EQ01 X" with keys "EQUIPMENTID" and " " gives "EQ01"; a missing start key gives
	 * "", a missing end key throws.
	 */
	private String getItem(String fullMessage, String skeyName, String eKeyName) {
		int index = fullMessage.indexOf(skeyName);
		if (index < 0) {
			return "";
		}
		String strSub = fullMessage.substring(index + skeyName.length() + 1, fullMessage.length());
		int index2 = strSub.indexOf(eKeyName);
		return strSub.substring(0, index2);
	}

	private String previousAppName = "";

	/**
	 * Searches only characters 24 to 54 for the "Id" item; lines too short or without it reuse the
	 * last app name found, so continuation lines stay with their run.
	 */
	private String getAppName(String log) {
		String name = "";
		try {
			String subString = log.substring(24, 54);
			name = getItem(subString, "Id", " ");
			if (name != null && name.length() > 0) {
				previousAppName = getItem(subString, "Id", " ");
			}
			return previousAppName;
		} catch (Exception e1) {
		}
		return previousAppName;
	}

	private String previousThreadId = "";

	/**
	 * Same fallback as getAppName over characters 24 to 74, reading between "thread=[" and "]";
	 * add trims the result.
	 */
	private String getThreadId(String log) {
		String name = "";
		try {
			String subString = log.substring(24, 74);
			name = getItem(subString, "thread=[", "]");
			if (name != null && name.length() > 0) {
				previousThreadId = name;
			}
			return previousThreadId;
		} catch (Exception e1) {
		}
		return previousThreadId;
	}

	/**
	 * Returns the text starting four characters after the run's name; a name absent or at position
	 * 0 gives "".
	 */
	private String parseBpelActivityStarted(String log, BpelLoggingEntity bpelLoggingEntity) {
		int index = log.indexOf(bpelLoggingEntity.bpelName);
		if (index > 0) {
			return log.substring(index + bpelLoggingEntity.bpelName.length() + 4, log.length());
		}

		return "";
	}

	private void parseBpelEnded(String log, BpelLoggingEntity bpelLoggingEntity) {
		if (log.indexOf("<SUCCESS>") > 0) {
			bpelLoggingEntity.success = true;
		} else {
			bpelLoggingEntity.success = false;
		}
		// A space is appended so a value ending the line still has its terminator, e.g. "Elapsed
		// Time = 120" yields "120".
		bpelLoggingEntity.elapseTime = getItem(log + " ", "Elapsed Time =", " ");

	}

	private boolean parseBpelStarted(String log, BpelLoggingEntity bpelLoggingEntity) {
		int index = log.indexOf("***** BPEL STARTED :: ");
		String strMessage = log.substring(index + "***** BPEL STARTED :: ".length());
		// The name ends at the first space after the marker. A line cut before that space is
		// skipped: it opens no run.
		index = strMessage.indexOf(" ");
		if (index < 0)
			return false;
		bpelLoggingEntity.bpelName = strMessage.substring(0, index).trim();
		try {
			bpelLoggingEntity.equipment = getItem(log, "EQUIPMENTID", " ");
		} catch (Exception e) {
			bpelLoggingEntity.equipment = "";
		}
		try {
			bpelLoggingEntity.lotName = getItem(log, "LOTNAME", "]");
		} catch (Exception e) {
			bpelLoggingEntity.lotName = "";
		}

		try {
			// Takes the first 23 characters, the length of the timestamp pattern.
			bpelLoggingEntity.startTime = log.substring(0, "yyyy-MM-dd hh:mm:ss,SSS".length());
		} catch (Exception e2) {
		}
		try {
			// The last four characters, the millisecond part, are cut before parsing, so
			// startTimeLong has whole-second precision; a parse failure only prints the trace and
			// the method still returns true.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date aDate = sdf.parse(
					bpelLoggingEntity.startTime.substring(0, bpelLoggingEntity.startTime.length() - 4));
			bpelLoggingEntity.startTimeLong = aDate.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
}

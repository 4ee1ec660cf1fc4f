/*
 * Shared integer and string constants for the messaging adaptor: token size limits, result codes,
 * multicast group ids, process kinds, subject kinds, message field names, and timing and weight
 * defaults for fault-tolerant and distributed-queue modes. The class holds only static finals, so
 * the values are compiled into any class that reads them, and callers must be recompiled if a
 * value changes.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

public class CMessageConst {

	public static final String   CMESSAGE_VERSION = "4.0";
	
	/**
	 * Token length bounds run from 1 to 32 inclusive; the subscribe limit is a separate count and
	 * not a length.
	 */
	public static final int      CMESSAGE_MAX_TOKEN_SIZE = 32;
	public static final int      CMESSAGE_MIN_TOKEN_SIZE = 1;
	public static final int      CMESSAGE_SUBSCRIBE_LIMIT = 100;
	
	
	/**
	 * CMESSAGE_FALSE and CMESSAGE_SUCCESS are both 0, so a bare 0 is ambiguous unless you know
	 * which family it belongs to.
	 */
	public static final int      CMESSAGE_TRUE = 1;
	public static final int      CMESSAGE_FALSE = 0;
	
	/**
	 * Result codes are not ordered by severity: warning is 1 and error is 11, while failure is the
	 * only negative value.
	 */
	public static final int      CMESSAGE_SUCCESS = 0; 
	public static final int      CMESSAGE_FAIL = -1; 
	public static final int      CMESSAGE_WARNING = 1; 
	public static final int      CMESSAGE_ERROR = 11; 

	/**
	 * Group ids run from 0 to 9 with no gaps.
	 */
	public static final int      MGROUP_DEFAULT = 0;
	public static final int      MGROUP_MESMES = 1;
	public static final int      MGROUP_RDSALL = 2;
	public static final int      MGROUP_MESEAP = 3;
	public static final int      MGROUP_MESEESFDC = 4;
	public static final int      MGROUP_MESMCS = 5;
	public static final int      MGROUP_EAPEES = 6;
	public static final int      MGROUP_EAIALL = 7;
	public static final int      MGROUP_EAPFDC = 8;
	public static final int      MGROUP_MCSMCS = 9;
	/**
	 * MGROUP_COUNT is one past the highest id (9), so it can size an array indexed by group id.
	 */
	public static final int      MGROUP_COUNT = 10;


	/**
	 * Process kinds 0 to 4 are consecutive, but RDS jumps to 9, so do not size arrays from the
	 * highest value here.
	 */
	public static final int      CMESSAGE_SINGLE_PROCESS = 0;
	public static final int      CMESSAGE_FT_PROCESS = 1;
	public static final int      CMESSAGE_DQ_PROCESS = 2;
	public static final int      CMESSAGE_CM_PROCESS = 3;    
	public static final int      CMESSAGE_SUBSCRIBE_PROCESS = 4;     
	public static final int      CMESSAGE_RDS_PROCESS = 9;

	public static final int      CMESSAGE_SUBJECT_LOCAL_DEVICE = 0;
	public static final int      CMESSAGE_SUBJECT_DEVICE = 1;
	public static final int      CMESSAGE_SUBJECT_APP = 2;

	/**
	 * Field names used to tag fields inside a message; changing one breaks compatibility with
	 * peers that use the old name.
	 */
	public static final String   CMESSAGE_MSG_TYPE = "OpaqueType";
	public static final String   CMESSAGE_DATA_TYPE = "data_type";
	public static final String   CMESSAGE_MSG_FLAG = "IsOpaque";
	public static final String   CMESSAGE_MESSAGE = "xmlData";

	public static final double   CMESSAGE_DEFAULT_TIMEOUT = 5.0;
	public static final int      CMESSAGE_FT_NUM_ACTIVE = 1;          //FT ONLY 
	public static final double   CMESSAGE_FT_HB_INTERVAL = 3.0;       //FT ONLY 
	/**
	 * Unlike its neighbours this interval is an int, and 0 means no wait before preparing.
	 */
	public static final int      CMESSAGE_FT_PREPARE_INTERVAL = 0;    //FT ONLY --FT prepared after 0 sec (no wait)
	public static final double   CMESSAGE_FT_ACTIVE_INTERVAL = 10.0;  //FT ONLY
	/**
	 * The active weight (2) is higher than the inactive weight (1).
	 */
	public static final int      CMESSAGE_FT_ACTIVE_WEIGHT = 2;       //FT ONLY
	public static final int      CMESSAGE_FT_INACTIVE_WEIGHT = 1;     //FT ONLY	
	public static final int      CMESSAGE_DQ_WORKER_WEIGHT = 1;       //DQ ONLY
	public static final int      CMESSAGE_DQ_WORKER_TASKS = 1;        //DQ ONLY
	public static final int      CMESSAGE_DQ_SCHEDULER_WEIGHT = 1;    //DQ ONLY
	public static final double   CMESSAGE_DQ_SCHEDULER_HEARTBEAT = 3.0; //DQ ONLY 
	public static final double   CMESSAGE_DQ_SCHEDULER_ACTIVATION = 10.0; //DQ ONLY
	
}

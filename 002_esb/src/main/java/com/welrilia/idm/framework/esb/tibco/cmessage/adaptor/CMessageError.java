package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

/**
 * Numeric warning and error codes. The trailing comments give each code's report text: warnings
 * carry the CW prefix, errors CE.
 */
class  CMessageError {
    
	public static final String CMESSAGE_WARN_PREFIX			= "CW";
	public static final String CMESSAGE_ERROR_PREFIX			= "CE";

	/**
	 * CMessage Warning Error Map
	 */   
	public static final int CMESSAGE_WARN_ALREADY_CREATED_SERVER = 1;
	public static final int CMESSAGE_WARN_NOT_CREATED_SERVER = 2;
	public static final int CMESSAGE_WARN_NOT_CREATED_SUBJECT = 3;

	/**
	 * Error types 0 to 27 form one contiguous run, apart from the validation codes further down.
	 * Types 5, 6 and 13 share the same destroy text, so only the number tells them apart.
	 */
	public static final int CMESSAGE_WARNTYPE = 0;						//----->"CWXXX alarmType : "
	public static final int CMESSAGE_ERRTYPE_INTERNAL = 1;				//----->"CEXXX"			
	public static final int CMESSAGE_ERRTYPE_RV_INIT = 2;				//----->"CEXXX rvInit : "
	public static final int CMESSAGE_ERRTYPE_RV_CM_ENABLEQ = 3;			//----->"CEXXX cmQueuePolicyEnable : "
	public static final int CMESSAGE_ERRTYPE_RV_CM_LISTEN = 4;			//----->"CEXXX cmTransportCreateListener : "
	public static final int CMESSAGE_ERRTYPE_RV_CM_CLOSE = 5;			//----->"CEXXX destroy : "
	public static final int CMESSAGE_ERRTYPE_RV_TERM = 6;				//----->"CEXXX destroy : "
	public static final int CMESSAGE_ERRTYPE_RV_INIT_SYNC = 7;			//----->"CEXXX transportCreateInbox : "
	public static final int CMESSAGE_ERRTYPE_RV_SEND_REQUEST = 8;		//----->"CEXXX sendrequest : "
	public static final int CMESSAGE_ERRTYPE_RV_SEND = 9;				//----->"CEXXX send : "
	public static final int CMESSAGE_ERRTYPE_RV_EVM_ADDTIMER = 10;		//----->"CEXXX eventQueueTimerAdd : "
	public static final int CMESSAGE_ERRTYPE_RV_EVM_REMOVETIMER = 11;	//----->"CEXXX eventQueueTimerRemove : "
	public static final int CMESSAGE_ERRTYPE_RV_LISTEN = 12;			//----->"listen"    
	public static final int CMESSAGE_ERRTYPE_RV_CLOSE = 13;				//----->"CEXXX destroy : "
	public static final int CMESSAGE_ERRTYPE_RV_CM_ENABLE = 14;			//----->"CEXXX cmTransportEnable : "
	public static final int CMESSAGE_ERRTYPE_RVCM_SEND = 15;			//----->"CEXXX  xxxx"
	public static final int CMESSAGE_ERRTYPE_RV_CM_ADDLISTENER = 16;    //----->"CEXXX  addCallsubscriber: can't add the listener!!"    
	public static final int CMESSAGE_ERRTYPE_RV_DISPATCH = 17;			//----->"CEXXX  dispatcher"
	public static final int CMESSAGE_ERRTYPE_RV_PEEK = 18;				//----->"CEXXX  peek"
	public static final int CMESSAGE_ERRTYPE_RV_GET = 19;				//----->"CEXXX  get"
	public static final int CMESSAGE_ERRTYPE_RV_DISCARD = 20;			//----->"CEXXX  discard"
	public static final int CMESSAGE_ERRTYPE_RV_OPEN = 21;				//----->"CEXXX  Invalid RVTRANSPORT Open Error"
	public static final int CMESSAGE_ERRTYPE_RV_TRANSPORT_CREATE = 22;	//----->"CEXXX  transportCreate_CHECK_DAEMON"
	public static final int CMESSAGE_ERRTYPE_RV_CREATE_MESSAGE = 23;	//----->"CEXXX  Create Message"
	public static final int CMESSAGE_ERRTYPE_RV_CREATE_LISTENER = 24;	//----->"CEXXX  Create Listener For node : %s, device : %s"	
	public static final int CMESSAGE_ERRTYPE_RV_CREATE_FTMEMBER = 25;	//----->"CEXXX  Create FtMember and add it For node : %s, device : %s"
	public static final int CMESSAGE_ERRTYPE_RV_CREATE_QUEUE = 26;		//----->"CEXXX  Create DQ and add it For node : %s, device : %s"
	public static final int CMESSAGE_ERRTYPE_RV_CREATE_DISPATCHER = 27;	//----->"CEXXX  Create Dispatcher : hisDispatcher() "    

	/**
	 * Validation codes are 70 and 80 to 99. The text pads the code to three digits, e.g. 81 is
	 * reported as CE081.
	 */
	public static final int CMESSAGE_ERROR_INVALID_NODE = 81;			//----->"CE081 Invalid node name (more than 32 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_INVALID_DEVICE = 82;			//----->"CE082 Invalid device name (more than 32 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_INVALID_CALLBACK = 83;		//----->"CE083 User defined callback is NULL (not registered)"
	public static final int CMESSAGE_ERROR_NOT_INITIALIZED = 84;		//----->"CE084 CMessageServer4 is not initialized"
	public static final int CMESSAGE_ERROR_MAX_CREATE_SERVER = 85;		//----->"CE085 Maximum count (32) exceeded to create servers"
	public static final int CMESSAGE_ERROR_INVALID_REPLY = 86;			//----->"CE086 Invalid reply subject address"
	public static final int CMESSAGE_ERROR_INVALID_TIMER_ID = 87;		//----->"CE087 Invalid timerId to be destroyed"
	/**
	 * Subjects allow up to 80 characters, wider than the 32 used for node, device, company and the
	 * other names.
	 */
	public static final int CMESSAGE_ERROR_INVALID_SUBJECT = 88;		//----->"CE088 Invalid subject name (more than 80 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_FORK_FAILURE = 89;			//----->"CE089 Fork failure (no reply message from subprocess of ft/dq)"
	public static final int CMESSAGE_ERROR_INVALID_COMPANY = 90;		//----->"CE090 Invalid company name (more than 32 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_INVALID_FACILITY = 91;		//----->"CE091 Invalid facility name (more than 32 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_INVALID_ENVIRONMENT = 92;	//----->"CE092 Invalid environment name (more than 32 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_CM_NOT_ENABLED = 93;			//----->"CE093 This subscriberProcess is not CM-enabled"
	public static final int CMESSAGE_ERROR_INVALID_CERTIFY_NAME = 94;	//----->"CE094 Invalid certifyName (more than 32 characters in ASCII string)"
	public static final int CMESSAGE_ERROR_INVALID_MSG_TYPE = 95;		//----->"CE095 Invalid data type of sent message"
	public static final int CMESSAGE_ERROR_UNEXPECTED_DATA_TYPE = 96;
	public static final int CMESSAGE_ERROR_NO_MESSAGE_TO_GET = 97;
	public static final int CMESSAGE_ERROR_CLIENT_NOT_STARTED = 98;
	/**
	 * ALREADY_INITIAL (80) and INVALID_PROTYPE (70) sit out of numeric order. When adding a code,
	 * check for clashes by value, not by position in this list.
	 */
	public static final int CMESSAGE_ERROR_ALREADY_INITIAL = 80;
	public static final int CMESSAGE_ERROR_INVALID_GROUPID = 99;		//----->"CE099 Invalid GroupID"
	public static final int CMESSAGE_ERROR_INVALID_PROTYPE = 70;		//----->"CE070 Invalid ProType"


}

/*
 * Per-group record for one multicast channel: its id and name, transport addressing, subject,
 * lifecycle flags, and the Rendezvous transport, message and listener objects tied to it. It only
 * stores these references and never creates, starts or destroys the objects, so whoever owns the
 * group also handles their lifecycle and keeps the flags in step.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

import com.tibco.tibrv.TibrvCmListener;
import com.tibco.tibrv.TibrvCmTransport;
import com.tibco.tibrv.TibrvListener;
import com.tibco.tibrv.TibrvMsg;
import com.tibco.tibrv.TibrvRvdTransport;

/**
 * The javadoc's id list matches CMessageConst's MGROUP values 0 to 9, but setGid accepts any int.
 */
class MulticastGroup {

	/**
	 * GID -- 0(default)
	 * 1(MES<->MES)
	 * 2(RDS<->ALL)
	 * 3(MES<->EAP)
	 * 4(MES<->EES,FDC)
	 * 5(MES<->MCS)
	 * 6(EAP<->EES)
	 * 7(EAI<->ALL)
	 * 8(EAP<->FDC)
	 * 9(MCS<->MCS)
	 */
	private int gid = 0;		/* Group Id */ 
	private String gname = null; /* Group Name */ 
	/**
	 * seq has a setter but no getter, so it is read only through toString.
	 */
	private String seq = null;  /* sequence number */ 
	private String service = null; /* Service number */   
	private String network = null; /* network number */ 
	private String subject = null; /* rendezvous subject */  
	/**
	 * These three flags are plain ints documented as 0 or 1, and their setters do not reject other
	 * values.
	 */
	private int initflag = 0; /* Init flag (0: not init 1: init) */ 
	private int startflag = 0; /* start flag (0: not start 1: start) */ 
	private int cmInitflag = 0; /* cminit flag (0: not cm-init 1: cm-init) */ 
	private String cmName = null;  
	private String ledger = null;  
	/**
	 * The plain and certified transports can both be set at once; cmInitflag tells whether the
	 * certified side was initialized.
	 */
	private TibrvRvdTransport rvtransport = null;    
	private TibrvCmTransport cmtransport = null;   
	private TibrvMsg  message = null;
	private TibrvListener  listener = null;
	/**
	 * Certified listener, held alongside the plain listener above.
	 */
	private TibrvCmListener  cmlistener = null;

	/* getter section */
	public int getGid(){
		return gid;
	}
	public String getGname(){
		return gname;
	}
	public String getService(){
		return service;
	}
	public String getNetwork(){
		return network;
	}
	public String getSubject(){
		return subject;
	}
	public int getInitflag(){
		return initflag;
	}
	public int getStartflag(){
		return startflag;
	}
	public int getCmInitflag(){
		return cmInitflag;
	}
	public String getCmName(){
		return cmName;
	}
	public String getLedger(){
		return ledger;
	}
	public TibrvRvdTransport getRvtransport(){
		return rvtransport;
	}
	public TibrvCmTransport getCmtransport(){
		return cmtransport;
	}
	public TibrvMsg getMessage(){
		return message;
	}
	public TibrvListener getListener(){
		return listener;
	}
	public TibrvCmListener getCmlistener(){
		return cmlistener;
	}


	/* setter section */

	public void setGid(int gid){
		this.gid = gid;
	}
	public void setGname(String gname){
		this.gname = gname;
	}
	public void setSeq(String seq){
		this.seq = seq;
	}
	public void setService(String service){
		this.service = service;
	}
	public void setNetwork(String network){
		this.network = network;
	}
	public void setSubject(String subject){
		this.subject = subject;
	}
	public void setInitflag(int initflag){
		this.initflag = initflag;
	}
	public void setStartflag(int startflag){
		this.startflag = startflag;
	}
	public void setCmInitflag(int cmInitflag){
		this.cmInitflag = cmInitflag;
	}
	public void setCmName(String cmName){
		this.cmName = cmName;
	}
	public void setLedger(String ledger){
		this.ledger = ledger;
	}
	public void setRvtransport(TibrvRvdTransport rvtransport){
		this.rvtransport = rvtransport;
	}
	public void setCmtransport(TibrvCmTransport cmtransport){
		this.cmtransport = cmtransport;
	}
	public void setMessage(TibrvMsg message){
		this.message = message;
	}
	public void setListener(TibrvListener listener){
		this.listener = listener;
	}
	public void setCmlistener(TibrvCmListener cmlistener){
		this.cmlistener = cmlistener;
	}


	/**
	 * Output covers only the identity and addressing fields; subject, flags and transport objects
	 * are left out.
	 */
	public String toString(){
		return "[MulticastGroup]gid=" + gid + ",gname=" + gname + ",seq=" + seq + ",service=" + service + ",network=" + network;
	}

}

/*
 * Stand-in for the workflow (BPEL) engine that hosts the framework. It interprets no BPEL: it only
 * holds what the framework registers and lets its repository, monitor and shutdown code run.
 */
package com.welrilia.idm.flowpackage.core.activity;

import java.util.Date;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

/**
 * A registered BPEL process, named by its QName and holding its document, plus the run state
 * (ids, running step, end time) that an engine would fill in.
 */
public class BpelProcess extends Activity {

	private final QName qName;

	private final Document document;

	private String id;

	private String procId = "";

	private Activity runningActivity;

	private Date endTime;

	/**
	 * The id starts as the QName in "{namespace}name" form, the process id as "". Both are never
	 * null (a null set is stored as ""), since monitoring writes them into XML attributes.
	 */
	public BpelProcess(QName qName, Document document) {
		super(qName.getLocalPart());
		this.qName = qName;
		this.document = document;
		this.id = qName.toString();
	}

	public QName getQName() {
		return qName;
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * The process definition; this stand-in keeps no separate run objects, so it is this object.
	 */
	public BpelProcess getBpelProcess() {
		return this;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id == null ? "" : id;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId == null ? "" : procId;
	}

	/**
	 * The step being executed, or null.
	 */
	public Activity getRunningActivity() {
		return runningActivity;
	}

	public void setRunningActivity(Activity runningActivity) {
		this.runningActivity = runningActivity;
	}

	/**
	 * Null while the process runs.
	 */
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}

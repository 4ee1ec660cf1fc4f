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
 * (ids, end time) that an engine would fill in.
 */
public class BpelProcess extends Activity {

	private final Document document;

	private final String id;

	private String procId = "";

	private Date endTime;

	/**
	 * The id is the QName in "{namespace}name" form, the process id starts as "". Neither is ever
	 * null (a null set is stored as ""), since monitoring writes them into XML attributes.
	 */
	public BpelProcess(QName qName, Document document) {
		super(qName.getLocalPart());
		this.document = document;
		this.id = qName.toString();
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

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId == null ? "" : procId;
	}

	/**
	 * The step being executed: none, since this stand-in runs no steps.
	 */
	public Activity getRunningActivity() {
		return null;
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

/*
 * Stand-in for the workflow (BPEL) engine that hosts the framework. It interprets no BPEL: it only
 * holds what the framework registers and lets its repository, monitor and shutdown code run.
 */
package com.welrilia.idm.flowpackage.repository;

import com.welrilia.idm.flowpackage.core.BpelProcessManager;
import com.welrilia.idm.flowpackage.core.activity.BpelProcess;

import java.io.File;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds the BPEL processes registered from documents, keyed by the engine's default namespace and
 * the document's file name. Subclasses decide where the documents come from.
 */
public abstract class AbstractBpelRepository {

	private static final String DEFAULT_TARGETNAMESPACE = "http://bpel.vendor.example/bpelj/";

	private String repositoryName;

	private BpelProcessManager bpelProcessManager;

	private final Map<QName, BpelProcess> registeredBpelProcesses = new ConcurrentHashMap<QName, BpelProcess>();

	public void setRepositoryName(String repositoryName) {
		this.repositoryName = repositoryName;
	}

	public BpelProcessManager getBpelProcessManager() {
		return bpelProcessManager;
	}

	public void setBpelProcessManager(BpelProcessManager bpelProcessManager) {
		this.bpelProcessManager = bpelProcessManager;
	}

	/**
	 * Nothing to read here; subclasses load their documents after calling this.
	 */
	public void read() {
	}

	/**
	 * Drops every registered process.
	 */
	public void removeAll() {
		registeredBpelProcesses.clear();
	}

	/**
	 * The live map of registered processes, by (default namespace, file name).
	 */
	public Map<QName, BpelProcess> getRegisteredBpelProcesses() {
		return registeredBpelProcesses;
	}

	/**
	 * Registers the process the document defines, replacing one of the same file name (the last
	 * segment of its document URI). The process is named by the root's targetNamespace (none when
	 * absent) and name attributes; a root without a name gives IllegalArgumentException.
	 */
	public void addBpelProcess(Document document) {
		Element root = document.getDocumentElement();
		String name = root.getAttribute("name");
		if (name.isEmpty()) {
			throw new IllegalArgumentException("BPEL document has no process name: " + document.getDocumentURI());
		}
		String namespace = root.hasAttribute("targetNamespace") ? root.getAttribute("targetNamespace") : XMLConstants.NULL_NS_URI;
		QName qName = new QName(namespace, name);
		String fileName = new File(URI.create(document.getDocumentURI()).getSchemeSpecificPart()).getName();
		registeredBpelProcesses.put(new QName(DEFAULT_TARGETNAMESPACE, fileName), new BpelProcess(qName, document));
	}

	/**
	 * Unregisters the process registered under that QName, if any.
	 */
	public void removeBpelProcess(QName qName) {
		registeredBpelProcesses.remove(qName);
	}

	/**
	 * Does nothing: the stand-in registers no management beans.
	 */
	public void unregisterStaticMBean(BpelProcess bpelProcess) {
	}
}

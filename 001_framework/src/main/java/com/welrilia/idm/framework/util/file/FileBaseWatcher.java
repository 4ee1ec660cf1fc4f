/*
 * Polls one file's last-modified time each time a Timer runs this task, and sends every registered
 * FileListener a "Modified" event when that time differs from the last one recorded. The caller
 * has to schedule the task itself.
 */
package com.welrilia.idm.framework.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileBaseWatcher extends TimerTask {
	private static final Log log = LogFactory.getLog(FileBaseWatcher.class);
	private String logFileName = null;
	private long oldLogFileLastModifiedTime = 0;
	private File logFile = null;
	private List<FileListener> listenerList;
	private Timer timer = null;

	public void registerListener(FileListener listener) {
		listenerList.add(listener);
	}

	public FileBaseWatcher(String fileName) {
		logFileName = fileName;

		listenerList = new ArrayList<FileListener>();

		this.logFile = new File(this.logFileName);

		if (this.logFile.lastModified() != 0) {
			this.oldLogFileLastModifiedTime = this.logFile.lastModified();
		}
	}

	@Override
	public void run() {
		long newLastModifiedTime = this.logFile.lastModified();

		// Any difference counts, not only a later time. File.lastModified reads 0 for a file that
		// has disappeared, so a deletion also fires an event.
		if (this.oldLogFileLastModifiedTime != newLastModifiedTime) {
			this.oldLogFileLastModifiedTime = newLastModifiedTime;

			for (int i=0;i<listenerList.size();i++) {
				(listenerList.get(i)).onFileChanged(new FileListenerEvent(this.logFileName, "Modified"));
			}
		}
	}
}

package com.welrilia.idm.framework.util.file;

/**
 * One detected change: the file's path and the kind of change ("add", "modify", "delete" from
 * FileWatcher, "Modified" from FileBaseWatcher).
 */
public class FileListenerEvent {

	private final String file;

	private final String eventType;

	public FileListenerEvent(String file, String eventType) {
		this.file = file;
		this.eventType = eventType;
	}

	public String getFile() {
		return file;
	}

	public String getEventType() {
		return eventType;
	}
}

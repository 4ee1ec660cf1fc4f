package com.welrilia.idm.framework.util.file;

/**
 * Receives the changes a FileWatcher or FileBaseWatcher detects.
 */
public interface FileListener {

	public void onFileChanged(FileListenerEvent event);
}

package com.welrilia.idm.framework.util.file;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Polls a file or directory tree every _Interval ms and reports "add", "modify" and "delete" per
 * absolute path. The polling runs on a separate daemon thread made in start(); this object only
 * serves as its Runnable.
 */
public class FileWatcher extends Thread {
	private static Log log = LogFactory.getLog(FileWatcher.class);

	private String _watchRootDir = null;
	private String _filterName = null;
	private boolean _watchInnerDirs = false;
	private volatile Thread     _Watcher        = null;
	private List                _FileListenerList = null;
	private Map                 _FileMap        = null;
	private int                 _Interval       = 2000;
	public boolean 				checkActionFlag = true;

	/*
	 * Takes a path to a file and sets up checking for that file.
	 */
	public FileWatcher(String fileName) throws Exception {
		super.setName("FileWatcher");
		if (fileName == null) {
			log.error("FileName cannot be <null>");
			throw ( new NullPointerException("FileName cannot be <null>") );
		}
		try {
			// Watch the single file itself; an empty filter matches any name.
			_watchRootDir = fileName;
			_filterName = "";
			_FileMap = new HashMap();
			_FileMap.put(new File(fileName).getAbsolutePath(),new File(fileName).lastModified());

			_FileListenerList = new Vector();

			// Start the watcher thread.
			this.start();
		}
		catch ( Exception ex ) {
			throw ex;
		}
	}

	/*
	 * Takes a path to a directory and sets up checking for the matching files in it.
	 */
	public FileWatcher( String aDirName, String aExtension, boolean watchInnerDirs) throws Exception {
		super.setName("FileWatcher");
		if (aDirName == null) {
			log.error("Directory cannot be <null>");
			throw ( new NullPointerException("dirName cannot be <null>") );
		}

		_watchRootDir = aDirName;
		_filterName = aExtension;
		_watchInnerDirs = watchInnerDirs;
		try {
			_FileMap = getWatchFileInfo();

			_FileListenerList = new Vector();

			// Start the watcher thread.
			this.start();
		}
		catch ( Exception ex ) {
			throw ex;
		}
	}

	/*
	 * Register a listener with this object.
	 */
	public void addFileListener( FileListener aFileListener ) {
		_FileListenerList.add(aFileListener);
	}

	/*
	 * Remove a listener from this object.
	 */
	public void removeFileListener( FileListener aFileListener ) {
		_FileListenerList.remove(aFileListener);
	}

	/*
	 * Change the time interval to check for a directory change.  Interval is
	 * specified in seconds.
	 */
	public void setInterval( int aSeconds ) {
		// Takes seconds, e.g. 5 gives 5000 ms; the new value applies from the next sleep.
		_Interval = aSeconds * 1000;
	}

	/*
	 * Shutdown the thread that is watching.
	 */
	public void stopWatching() {
		// The loop in run() ends after its current sleep and check; the thread is not interrupted.
		_Watcher = null;
	}

	/*
	 * Start the thread.
	 */
	@Override
	public void start() {
		_Watcher = new Thread(this);
		_Watcher.setDaemon(true);
		_Watcher.start();
	}

	/*
	 * The main part of the thread.  This thread loops and looks for changes in the
	 * directory and notifies listeners of the change.
	 */
	@Override
	public void run() {
		Thread thisThread = Thread.currentThread();

		// Runs only while this thread is still the one in _Watcher, so stopWatching or another
		// start() ends the older loop.
		while ( thisThread == _Watcher ) {

			try {
				Thread.sleep(_Interval);
			}
			catch ( InterruptedException ex ) {
				// An interrupt stops the loop, but one last check still runs.
				_Watcher = null;
			}
			checkFiles();
		}
	}
	
	/*
	 * Returns a Map of reference file containing file and last modified date
	 * information.
	 */
	private Map getWatchFileInfo() throws Exception {
		List list = FileUtil.getFileList( new File(_watchRootDir),_filterName,_watchInnerDirs);
		Map filemap = new HashMap();
		Iterator iter = list.iterator();
		while( iter.hasNext() ) {
			File file = (File)iter.next();
			filemap.put(file.getAbsolutePath(), new Long(file.lastModified()));
		}
		return filemap;
	}

	/*
	 * Checks for changes. Meaning added new files, deleted files and/or changed files
	 */
	private synchronized void checkFiles() {
		try {
			// False while a check is in progress, true otherwise, even after an exception.
			checkActionFlag = false;
			Map curFiles = getWatchFileInfo();
			//-- check removed
			Map removedFiles = new HashMap();
			Iterator iter = _FileMap.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				String key = (String)entry.getKey();
				Long origin_modified = (Long)entry.getValue();
				// Removing each known key leaves only newly appeared paths in curFiles for the add
				// step below.
				Long cur_modified = (Long)curFiles.remove(key);

				if( cur_modified == null ) {
					// Deleted keys are removed after the loop, since removing from _FileMap while
					// iterating its entry set would throw ConcurrentModificationException; putting
					// an existing key does not.
					removedFiles.put(key, origin_modified);
					fileChangedEvent(key, "delete");
				}
				else if( cur_modified > origin_modified) {
					_FileMap.put(key, cur_modified);
					fileChangedEvent(key, "modify");
				}
			}
			//-- remove deleted files from map
			iter = removedFiles.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				_FileMap.remove(entry.getKey());
			}
			//-- added new files into map
			iter = curFiles.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				String key = (String)entry.getKey();
				_FileMap.put(key, entry.getValue());
				fileChangedEvent(key, "add");
			}
			
		}
		catch ( Exception ex ) {
			// Any failure aborts this round and is only logged; events already sent stay sent, and
			// the next round retries.
			log.error(ex);
		}
		finally {
			checkActionFlag = true;
		}
	}

	/*
	 * Notify the listeners of any changes.
	 */
	private void fileChangedEvent(String filePath,String eventType) {
		log.info("fileChangedEvent():: File=" + filePath + " EventType=" + eventType);
		Iterator iter = new Vector(_FileListenerList).iterator();
		while ( iter.hasNext() ) {
			// Listener exceptions are swallowed so one listener cannot stop the others from being
			// notified.
			try {
				FileListener listener = (FileListener)iter.next();
				listener.onFileChanged( new FileListenerEvent(filePath,eventType) );
			}
			catch ( Exception e ) { }
		}
	}
}

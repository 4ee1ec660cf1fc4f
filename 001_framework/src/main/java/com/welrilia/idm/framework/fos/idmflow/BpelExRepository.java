/*
 * Loads BPEL process documents from a directory or jar root, or from a list of such roots, and
 * registers each one with the inherited repository. bpelMapList records each file's modification
 * time when it loads. Repeated add or modify events for an unchanged file are then skipped. When
 * watching is on, each root gets a FileWatcher whose events call onFileChanged to add, reload or
 * remove processes. init and reload both end in read, and reload clears all state first. shutdown
 * unregisters MBeans and stops every watcher.
 */
package com.welrilia.idm.framework.fos.idmflow;

import com.welrilia.idm.flowpackage.core.activity.BpelProcess;
import com.welrilia.idm.flowpackage.repository.AbstractBpelRepository;
import com.welrilia.idm.framework.util.file.FileListener;
import com.welrilia.idm.framework.util.file.FileListenerEvent;
import com.welrilia.idm.framework.util.file.FileUtil;
import com.welrilia.idm.framework.util.file.FileWatcher;
import com.welrilia.idm.framework.util.resource.ResourceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import javax.xml.namespace.QName;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.logging.log4j.core.util.OptionConverter;
import org.w3c.dom.Document;

import xutil4j.xml.DomUtils;

public class BpelExRepository extends AbstractBpelRepository implements ExRepository, FileListener {

	private static Log log = LogFactory.getLog(BpelExRepository.class);

	private boolean useBpelsInInnerDirs = false;

	/**
	 * Maps an absolute file path to that file's lastModified value at its last successful load.
	 */
	private Map<String, Long> bpelMapList = new HashMap<String, Long>();
	private String bpelRootPath = "";
	/**
	 * When non-null, read uses this list and ignores bpelRootPath.
	 */
	private List<String> bpelRootPathList = null;
	private String bpelJarEntryPath = "";
	private String rootBpelName = "dispatching.bpel";

	/**
	 * Holds one watcher per root path string; starting a watcher again for the same path replaces
	 * the old one.
	 */
	private Map<String, FileWatcher> FileWatcherList = new HashMap<String, FileWatcher>();

	private static String DEFAULT_TARGETNAMESPACE = "http://bpel.vendor.example/bpelj/";

	private boolean bpelWatch = true;
	private int watchInterval = 10;

	public String getBpelRootPath() {
		return bpelRootPath;
	}

	@Override
	public void setBpelRootPath(String bpelRootPath) {
		// OptionConverter.substVars expands ${...} placeholders before the path is stored.
		this.bpelRootPath = OptionConverter.substVars(bpelRootPath, null);
	}

	public void setBpelJarEntryPath(String bpelJarEntryPath) {
		this.bpelJarEntryPath = bpelJarEntryPath;
	}

	public List<String> getBpelRootPathList() {
		return bpelRootPathList;
	}

	public void setBpelRootPathList(List<String> bpelRootPathList) {
		// Expanded values are written back into the caller's own list, which is then kept, so the
		// caller sees the expanded paths.
		String[] bpelDir = new String[bpelRootPathList.size()];
		for (int i = 0; i < bpelRootPathList.size(); i++)
			bpelDir[i] = OptionConverter.substVars(bpelRootPathList.get(i).toString(), null);
		bpelRootPathList.clear();
		for (int i = 0; i < bpelDir.length; i++)
			bpelRootPathList.add(bpelDir[i]);

		this.bpelRootPathList = bpelRootPathList;
	}

	@Override
	public void setRepositoryName(String name) {
		// The argument is ignored; the name always comes from the "Process" system property.
		super.setRepositoryName(System.getProperty("Process"));
	}

	public String getRootBpelName() {
		return rootBpelName;
	}

	@Override
	public void setRootBpelName(String rootBpelName) {
		this.rootBpelName = rootBpelName;
	}

	public int getWFThreadSize() {
		return getBpelProcessManager().getWFThreadSize();
	}

	public boolean isUseBpelsInInnerDirs() {
		return useBpelsInInnerDirs;
	}

	@Override
	public void setUseBpelsInInnerDirs(boolean useBpelsInInnerDirs) {
		this.useBpelsInInnerDirs = useBpelsInInnerDirs;
	}

	public void setBpelWatch(boolean bpelWatch) {
		this.bpelWatch = bpelWatch;
	}

	public void setWatchInterval(int watchInterval) {
		this.watchInterval = watchInterval;
	}

	@Override
	public void init() throws Exception {
		// Catching Throwable lets init finish even when loading fails; the failure is only logged.
		try {
			read();
		} catch (Throwable e) {
			log.error(e, e);
		}
	}

	@Override
	public void shutdown() {
		for (BpelProcess aBpelProcessList : getRegisteredBpelProcesses().values()) {
			unregisterStaticMBean(aBpelProcessList);
		}
		getBpelProcessManager().unregisterMBeanBpelRepository(this);
		// Each watcher is stopped inside its own try, so one failure does not leave the others
		// running.
		for (FileWatcher fileWatcher : FileWatcherList.values()) {
			try {
				fileWatcher.stopWatching();
				fileWatcher.removeFileListener(this);
			} catch (Exception e) {
				log.warn("Could not stop BpelWatcher", e);
			}
		}
		FileWatcherList.clear();
	}

	private void readBpels(String aBpelRootPath, final List<File> bpelAllList, List<String> failedList) {
		List<File> bundleBpelList = new ArrayList<File>();
		try {
			// The useBpelsInInnerDirs flag controls whether subdirectories are searched for the
			// ".BPEL" suffix.
			List<File> bpelList = FileUtil.getFileList(new File(aBpelRootPath), ".BPEL", useBpelsInInnerDirs);
			log.info("Reading Bpel Files(" + bpelList.size() + ") from " + aBpelRootPath);

			bundleBpelList = ListUtils.sum(bpelList, bundleBpelList);
		} catch (Exception e) {
			log.error("Failed listing bpel files in [" + aBpelRootPath + "]", e);
		}
		// A listing failure leaves the list empty, so it also reaches this warning.
		if ((bundleBpelList == null) || (bundleBpelList.size() == 0))
			log.warn("Could not find application service files [" + aBpelRootPath + "]");

		// Files load one at a time, so a bad file only adds its path to failedList and the rest
		// still load.
		for (int i = 0; i < bundleBpelList.size(); i++) {
			String path = bundleBpelList.get(i).getAbsolutePath();
			try {
				addBpelProcess(path);
			} catch (Exception ex) {
				failedList.add(path);
				log.error("Failed reading bpel file. [" + path + "]", ex);
			}
		}

		// Failed files are appended too, so the total in logBpelLoadResult includes failures.
		for (File file : bundleBpelList)
			bpelAllList.add(file);
	}

	private void readJarBpels(JarFile jar, String aBpelJarEntryPath, final List<File> bpelAllList, List<String> failedList) {
		List<File> bundleBpelList = new ArrayList<File>();
		try {

			// Parsed documents are registered directly and the method returns early, so they are
			// not added to bpelAllList or counted in the totals.
			List<Document> docList = ResourceUtil.getBundleBpels(jar, aBpelJarEntryPath, bundleBpelList, failedList);
			if (docList.size() > 0) {
				for (int j = 0; j < docList.size(); j++) {
					addBpelProcess(docList.get(j));
				}
				return;
			}

			log.warn("Could not find application bpel files [" + jar.getName() + ":" + aBpelJarEntryPath + "]");

		} catch (Exception e) {
			throw e;
		}

		if ((bundleBpelList == null) || (bundleBpelList.size() == 0))
			log.warn("Could not find application service files [" + jar.getName() + ":" + aBpelJarEntryPath + "]");

		// This loop runs only when no documents came back; it loads any files the helper placed in
		// bundleBpelList.
		for (int i = 0; i < bundleBpelList.size(); i++) {
			String path = bundleBpelList.get(i).getAbsolutePath();
			try {
				addBpelProcess(path);
			} catch (Exception ex) {
				failedList.add(path);
				log.error("Failed reading bpel file. [" + path + "]", ex);
			}
		}

		for (File file : bundleBpelList)
			bpelAllList.add(file);

	}

	@Override
	public void read() throws RuntimeException {
		super.read();
		List<File> bpelAllList = new ArrayList<File>();
		List<String> failedList = new ArrayList<String>();

		if (bpelRootPathList == null) {
			if (bpelRootPath.endsWith(".jar")) {
				// try-with-resources closes the jar after reading; an IOException is logged and
				// the remaining roots still load.
				try (JarFile jar = new JarFile(bpelRootPath)) {
					readJarBpels(jar, bpelJarEntryPath, bpelAllList, failedList);
				} catch (IOException e) {
					log.error("The JAR File:" + bpelRootPath + " Not found, when detect BPEL Files");
					log.error(e);
				}
			} else {
				readBpels(bpelRootPath, bpelAllList, failedList);
			}
			// The watcher is started with the root path whether it named a jar or a directory.
			if (bpelWatch)
				startWatcher(bpelRootPath);

		} else {
			for (int i = 0; i < bpelRootPathList.size(); i++) {
				if (bpelRootPathList.get(i).endsWith(".jar")) {
					try (JarFile jar = new JarFile(bpelRootPathList.get(i))) {
						readJarBpels(jar, bpelJarEntryPath, bpelAllList, failedList);
					} catch (IOException e) {
						log.error("The JAR File:" + bpelRootPathList.get(i) + " Not found, when detect BPEL Files");
						log.error(e);
					}
				} else {
					readBpels(bpelRootPathList.get(i), bpelAllList, failedList);
				}
				if (bpelWatch)
					startWatcher(bpelRootPathList.get(i));
			}
		}

		logBpelLoadResult(bpelAllList, failedList);
	}

	private void logBpelLoadResult(List<File> bpelAllList, List<String> failedList) {
		// The loaded count is total minus failed; for example, 10 files with 2 failures log
		// "Completed reading 8 ... Total=10, Fail=2".
		log.info("Completed reading " + (bpelAllList.size() - failedList.size()) + " Bpel files. Total=" + bpelAllList.size() + ", Fail=" + failedList.size());

		StringBuilder builder = new StringBuilder();
		if (failedList.size() > 0) {
			for (String name : failedList)
				builder.append(name).append(", ");

			// The substring drops the trailing ", ", so "a, b, " becomes "a, b".
			log.warn("Failed Bpel files : " + builder.substring(0, builder.length() - 2));
		}
	}

	synchronized private void removeBpelProcess(String bpelfile) throws Exception {
		File file = new File(bpelfile);
		String path = file.getAbsolutePath();
		bpelMapList.remove(path);
		// The QName uses only the default namespace and the bare file name, so same-named files
		// under different roots map to the same process.
		QName qname = new QName(DEFAULT_TARGETNAMESPACE, file.getName());
		removeBpelProcess(qname);
	}

	synchronized private void addBpelProcess(String bpelfile) throws Exception {
		File file = new File(bpelfile);
		String path = file.getAbsolutePath();
		if (bpelMapList.containsKey(path)) {
			// A file is skipped when its time is not newer than the recorded one. For example,
			// recorded 1000 and current 1000 skips, while current 1500 reloads.
			if (file.lastModified() <= bpelMapList.get(path)) {
				return;
			}
			bpelMapList.remove(path);
		}
		Document doc = DomUtils.load(path, true);
		addBpelProcess(doc);
		// The time is recorded only after a successful load, so a file that failed is tried again
		// on the next event.
		bpelMapList.put(path, file.lastModified());
	}

	@Override
	public void reload() throws RuntimeException {
		// removeAll empties bpelMapList first; otherwise read would skip every file as unchanged.
		removeAll();
		read();
	}

	@Override
	synchronized public void removeAll() {

		bpelMapList.clear();
		getRegisteredBpelProcesses().clear();
		super.removeAll();
	}

	private void startWatcher(String watchDir) {
		try {
			// An existing watcher for the same path is stopped and detached first, so repeated
			// reads do not leave two watchers sending events.
			FileWatcher fileWatcher = FileWatcherList.get(watchDir);
			if (fileWatcher != null) {
				fileWatcher.stopWatching();
				fileWatcher.removeFileListener(this);
				FileWatcherList.remove(watchDir);
			}
			fileWatcher = new FileWatcher(watchDir, ".BPEL", useBpelsInInnerDirs);

			fileWatcher.setInterval(watchInterval);
			fileWatcher.addFileListener(this);
			FileWatcherList.put(watchDir, fileWatcher);
		} catch (Exception e) {
			// The exception itself is not logged, and reading continues without a watcher for this
			// path.
			log.warn("Could not create BpelWatcher");
		}
	}

	@Override
	public void onFileChanged(FileListenerEvent e) {
		try {
			// Event types compare case-insensitively; "add" and "modify" load, "delete" removes,
			// and any other type is ignored.
			if ((e.getEventType().equalsIgnoreCase("add")) || (e.getEventType().equalsIgnoreCase("modify"))) {
				addBpelProcess(e.getFile());
			} else if (e.getEventType().equalsIgnoreCase("delete"))
				removeBpelProcess(e.getFile());
		} catch (Exception ex) {
			// Exceptions are logged here so they do not reach the watcher that sent the event.
			log.error(ex);
		}
	}
}

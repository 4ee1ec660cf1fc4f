/*
 * Exercises the file utilities and two kinds of watcher end to end in a temporary directory.
 * FileUtil first builds a small tree and is checked for writing and listing. A FileWatcher on the
 * whole tree, filtered to ".txt", must then report one add, one modify and one delete. Finally a
 * single-file FileWatcher and a FileBaseWatcher on the same file must each report one
 * modification. Every listener feeds the shared events queue, which the test thread drains through
 * take.
 */
package com.welrilia.idm.framework.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.util.file.FileBaseWatcher;
import com.welrilia.idm.framework.util.file.FileListener;
import com.welrilia.idm.framework.util.file.FileUtil;
import com.welrilia.idm.framework.util.file.FileWatcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileWatchingTest {
	/**
	 * Filled by listener callbacks and drained by take on the test thread; a blocking queue lets
	 * the two sides meet without extra locking.
	 */
	private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

	/**
	 * Polls for up to count events, waiting at most 10 seconds for each; on a timeout it returns
	 * what it has, so a missing event shows up as a short list in the assertion instead of a hang.
	 */
	private List<String> take(int count) throws InterruptedException {
		List<String> taken = new ArrayList<>();
		for (String event; taken.size() < count && (event = events.poll(10, TimeUnit.SECONDS)) != null;)
			taken.add(event);
		return taken;
	}

	/**
	 * Moves the modification time 5000 ms forward, so the last-modified value differs from the one
	 * seen before even when the change falls within the same timestamp tick.
	 */
	private static void touch(File file) {
		file.setLastModified(file.lastModified() + 5000);
	}

	@Test
	void watchersReportAddedModifiedAndDeletedFilesAndFileUtilListsAndWrites(@TempDir Path dir) throws Exception {
		String root = dir.toString();
		assertThat(FileUtil.writeFile(root, "a.txt", "a")).isTrue();
		assertThat(FileUtil.writeFile(root, "c.txt", "c")).isTrue();
		assertThat(FileUtil.writeFile(root + "/sub", "skip.log", "s")).isTrue();
		// Writing under a path that is an existing file is expected to return false.
		assertThat(FileUtil.writeFile(root + "/a.txt", "x.txt", "x")).isFalse();
		// The ".TXT" suffix is expected to match the lower-case ".txt" files.
		assertThat(FileUtil.getFileList(dir.toFile(), ".TXT", true)).extracting(File::getName).containsExactlyInAnyOrder("a.txt", "c.txt");
		assertThat(FileUtil.getFileNameList(root, "sub", ".log", false)).containsExactly("skip.log");

		FileWatcher watcher = new FileWatcher(root, ".txt", true);
		watcher.setInterval(1);
		FileListener byName = e -> events.add(e.getEventType() + ":" + new File(e.getFile()).getName());
		watcher.addFileListener(byName);
		// b.txt sits in the subdirectory, so its "add" event shows that the watcher covers nested
		// folders.
		FileUtil.writeFile(root + "/sub", "b.txt", "b");
		touch(dir.resolve("a.txt").toFile());
		Files.delete(dir.resolve("c.txt"));
		// skip.log is changed but filtered out by the ".txt" suffix, which is why only three
		// events are expected.
		touch(dir.resolve("sub/skip.log").toFile());
		assertThat(take(3)).containsExactlyInAnyOrder("add:b.txt", "modify:a.txt", "delete:c.txt");
		watcher.stopWatching();
		watcher.removeFileListener(byName);

		File one = dir.resolve("sub/b.txt").toFile();
		FileWatcher fileWatcher = new FileWatcher(one.getPath());
		fileWatcher.setInterval(1);
		fileWatcher.addFileListener(e -> events.add(e.getEventType() + ":" + e.getFile()));
		FileBaseWatcher baseWatcher = new FileBaseWatcher(one.getPath());
		baseWatcher.registerListener(e -> events.add(e.getEventType() + ":" + e.getFile()));
		FileUtil.writeStringToFile(one, "b2", "UTF-16");
		touch(one);
		// The base watcher is driven by calling run directly; after two calls the test expects one
		// "Modified" event from it, reported with the path as given, while the FileWatcher reports
		// "modify" with the absolute path.
		baseWatcher.run();
		baseWatcher.run();
		assertThat(take(2)).containsExactlyInAnyOrder("Modified:" + one.getPath(), "modify:" + one.getAbsolutePath());
		fileWatcher.stopWatching();
		// Reading back as UTF-16 confirms that the charset name passed to writeStringToFile was
		// applied.
		assertThat(Files.readString(one.toPath(), StandardCharsets.UTF_16)).isEqualTo("b2");
	}
}

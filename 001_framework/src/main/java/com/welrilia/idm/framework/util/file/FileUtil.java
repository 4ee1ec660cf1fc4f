/*
 * Collects files, or only their names, whose names end with a given suffix, ignoring case. The
 * start point can be a single file or a directory, and subdirectories are searched only on
 * request. The class also writes text to files. The public list methods resolve the start point,
 * pass single files to addFile or addFileName, and pass directories to the recursive
 * getFilesInDirectory or getFileNamesInDirectory, which apply the same suffix test to each file.
 */
package com.welrilia.idm.framework.util.file;

import com.welrilia.idm.framework.util.resource.ResourceUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileUtil {
	private static Log log = LogFactory.getLog(FileUtil.class.getName());

	public static void writeStringToFile(File aFile, String aContents, String encoding)
			throws IOException {
		// A null encoding falls back to UTF-8. The false flag overwrites rather than appends, and
		// the finally block closes the writer even if append throws.
		if (encoding == null)
			encoding = "UTF-8";

		BufferedWriter output = new BufferedWriter(new FileWriter(aFile, Charset.forName(encoding), false));
		try {
			output.append(aContents);
			output.flush();
		} finally {
			output.close();
		}
	}

	public static List<File> getFileList(File fileDir, String filtername, boolean watchInnerDirs)
			throws Exception {
		// The filter is upper-cased here and the name is upper-cased in the check, so matching
		// ignores case. For example, filter ".xml" accepts "a.XML", and an empty filter accepts
		// every file.
		filtername = filtername.toUpperCase();

		if (fileDir.isFile()) {
			List<File> list = new ArrayList<File>();
			addFile(fileDir, filtername, list);
			return list;
		} else {
			return getFilesInDirectory(fileDir, filtername, watchInnerDirs);
		}
	}

	public static List<File> getFileList(String basePath, String dir, String filtername, boolean watchInnerDirs)
			throws Exception {
		File file = ResourceUtil.getBundleResource(basePath, dir);
		filtername = filtername.toUpperCase();

		// A resource that ResourceUtil cannot resolve yields an empty list rather than an
		// exception.
		if(file == null) return new ArrayList<>();

		if (file.isFile()) {
			List<File> list = new ArrayList<File>();
			addFile(file, filtername, list);
			return list;
		} else {
			return getFilesInDirectory(file, filtername,watchInnerDirs);
		}
	}
	
	public static List<String> getFileNameList(String basePath, String dir, String filtername, boolean watchInnerDirs)
			throws Exception {
		File file = ResourceUtil.getBundleResource(basePath, dir);
		filtername = filtername.toUpperCase();

		if(file == null) return new ArrayList<>();
		
		if (file.isFile()) {
			List<String> list = new ArrayList<String>();
			addFileName(file, filtername, list);
			return list;
		} else {
			return getFileNamesInDirectory(file, filtername,watchInnerDirs);
		}
	}
	

	private static List<File> getFilesInDirectory(File aStartingDir, String filtername, boolean watchInnerDirs) {

		List<File> list = new ArrayList<File>();
		filtername = filtername.toUpperCase();

		File[] filesAndDirs = aStartingDir.listFiles();
		// listFiles returns null when the path is not a directory or cannot be read, and that case
		// yields an empty list.
		if (filesAndDirs == null) return list;
		List<File> filesDirs = Arrays.asList(filesAndDirs);
		Iterator<File> iter = filesDirs.iterator();
		while (iter.hasNext()) {
			File file = iter.next();
			if (file.isFile()) {
				addFile(file, filtername, list);
			} else {
				// Subdirectories are skipped unless watchInnerDirs is set. When it is set, each
				// deeper level's matches are appended after the files already collected.
				if (watchInnerDirs) {
					List<File> deeperList = getFilesInDirectory(file, filtername, watchInnerDirs);
					list.addAll(deeperList);
				}
			}
		}
		return list;
	}

	private static List<String> getFileNamesInDirectory(File aStartingDir, String filtername, boolean watchInnerDirs) {

		List<String> list = new ArrayList<String>();
		filtername = filtername.toUpperCase();

		File[] filesAndDirs = aStartingDir.listFiles();
		List<File> filesDirs = Arrays.asList(filesAndDirs);
		Iterator<File> iter = filesDirs.iterator();
		while (iter.hasNext()) {
			File file = iter.next();
			if (file.isFile()) {
				addFileName(file, filtername, list);
			} else {
				if (watchInnerDirs) {
					List<String> deeperList = getFileNamesInDirectory(file, filtername, watchInnerDirs);
					list.addAll(deeperList);
				}
			}
		}
		return list;
	}
	
	
	private static void addFile(File file, String afiltername, List<File> list) {
		if (isFileName(file, afiltername)) {
			list.add(file);
		}
	}
	
	private static void addFileName(File file, String afiltername, List<String> list) {
		if(file.getName().toUpperCase().endsWith(afiltername)) {
			// Only the bare name is stored, so same-named files in different subdirectories appear
			// as repeated entries with no path to tell them apart.
			list.add(file.getName());
		}
	}

	private static boolean isFileName(File file, String afiltername) {
		return (file.getName().toUpperCase().endsWith(afiltername));
	}

	public static boolean writeFile(String path, String fileName, String content) {

		BufferedWriter writer = null;
		try {

			File file = new File(path);

			if (file.exists() != true) {
				// Creates path and any missing parent folders, so the target folder need not exist
				// beforehand.
				file.mkdirs();
			}

			// This FileWriter overwrites any existing file and uses the platform default charset.
			// The name is joined to path with the system separator.
			writer = new BufferedWriter(new FileWriter(path + File.separator + fileName));
			writer.write(content);
			writer.close();

			file = null;
			String msg = "Completed : File(%s%s)";
			msg = String.format(msg, path, fileName);
			log.info(msg);

			return true;
		}
		catch (IOException e) {
			String msg = "Failed : File(%s%s)";
			msg = String.format(msg, path, fileName);
			log.error(msg);

			return false;
		}
		catch (Exception e) {
			log.error(e);
			
			return false;
		}
		finally {
			if (writer != null) {
				try {
					writer.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}

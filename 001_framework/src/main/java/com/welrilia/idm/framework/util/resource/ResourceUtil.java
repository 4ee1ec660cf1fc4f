package com.welrilia.idm.framework.util.resource;

import com.welrilia.idm.framework.util.file.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * Finds resources on disk or the classpath, and reads the BPEL documents shipped inside a jar.
 */
public class ResourceUtil {

	private static Log log = LogFactory.getLog(ResourceUtil.class);

	/**
	 * Resolves dir against the base directory (dir alone when it is absolute or base is blank).
	 * When no such file or directory exists, dir is looked up as a classpath resource that lives on
	 * disk. Returns null when neither exists.
	 */
	public static File getBundleResource(String base, String dir) {
		if (dir == null) {
			return null;
		}
		File file = new File(dir);
		if (!file.isAbsolute() && StringUtils.isNotBlank(base)) {
			file = new File(base, dir);
		}
		if (file.exists()) {
			return file;
		}

		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ResourceUtil.class.getClassLoader();
		}
		URL url = loader.getResource(StringUtils.removeStart(dir, "/"));
		if (url != null && "file".equals(url.getProtocol())) {
			try {
				return new File(url.toURI());
			} catch (Exception e) {
				log.warn("Could not use classpath resource " + url, e);
			}
		}
		return null;
	}

	/**
	 * Parses (namespace-aware) every *.bpel entry, in any letter case, under entryPath in the jar
	 * and returns the documents. An entry that fails to parse is logged and its name added to
	 * failed. When the jar has no such entry at all and entryPath is not blank, the *.bpel files of the directory that
	 * getBundleResource(jar's directory, entryPath) finds are added to outFiles instead, for the
	 * caller to load by path. Never throws a checked exception.
	 */
	public static List<Document> getBundleBpels(JarFile jar, String entryPath, List<File> outFiles, List<String> failed) {
		List<Document> documents = new ArrayList<Document>();
		String prefix = StringUtils.removeStart(StringUtils.defaultString(entryPath), "/");
		if (!prefix.isEmpty() && !prefix.endsWith("/")) {
			prefix = prefix + "/";
		}

		DocumentBuilder builder;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			builder = factory.newDocumentBuilder();
		} catch (Exception e) {
			throw new IllegalStateException("No XML parser available", e);
		}

		boolean entryFound = false;
		Enumeration<JarEntry> entries = jar.entries();
		while (entries.hasMoreElements()) {
			JarEntry entry = entries.nextElement();
			String name = entry.getName();
			if (entry.isDirectory() || !name.startsWith(prefix) || !name.toUpperCase().endsWith(".BPEL")) {
				continue;
			}
			entryFound = true;
			String systemId = "jar:" + new File(jar.getName()).toURI() + "!/" + name;
			try (InputStream in = jar.getInputStream(entry)) {
				documents.add(builder.parse(in, systemId));
			} catch (Exception e) {
				failed.add(systemId);
				log.error("Failed reading bpel entry. [" + systemId + "]", e);
			}
		}

		if (!entryFound && StringUtils.isNotBlank(entryPath)) {
			File dir = getBundleResource(new File(jar.getName()).getAbsoluteFile().getParent(), entryPath);
			if (dir != null) {
				try {
					outFiles.addAll(FileUtil.getFileList(dir, ".BPEL", false));
				} catch (Exception e) {
					log.warn("Could not list bpel files in " + dir, e);
				}
			}
		}
		return documents;
	}
}

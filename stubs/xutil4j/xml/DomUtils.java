/*
 * Stand-in for the DOM helper of the xutil4j XML utility library, which is not on Maven Central.
 * Built on the JDK's javax.xml only.
 */
package xutil4j.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Loads W3C DOM documents from a file or a classpath resource and serialises DOM nodes.
 */
public class DomUtils {

	/**
	 * Same as load(path, false): the document is parsed without namespace awareness.
	 */
	public static Document load(String path) throws ParserConfigurationException, SAXException, IOException {
		return load(path, false);
	}

	/**
	 * Parses the file at path. When no such file exists, path is taken as a classpath resource
	 * name (for example "action/action_default.xml"). Neither found gives FileNotFoundException.
	 */
	public static Document load(String path, boolean namespaceAware) throws ParserConfigurationException, SAXException, IOException {
		if (path == null) {
			throw new FileNotFoundException("XML path is null");
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(namespaceAware);
		DocumentBuilder builder = factory.newDocumentBuilder();

		File file = new File(path);
		if (file.isFile()) {
			return builder.parse(file);
		}

		String resource = path.startsWith("/") ? path.substring(1) : path;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = DomUtils.class.getClassLoader();
		}
		URL url = loader.getResource(resource);
		if (url == null) {
			throw new FileNotFoundException("No XML file or classpath resource: " + path);
		}
		InputStream in = url.openStream();
		try {
			return builder.parse(in, url.toExternalForm());
		} finally {
			in.close();
		}
	}

	/**
	 * Serialises the node; an XML declaration is written only for a whole Document. A failure of
	 * the JDK transformer is rethrown as IllegalStateException.
	 */
	public static String toString(Node node) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, node instanceof Document ? "no" : "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException("Could not serialise XML node", e);
		}
	}
}

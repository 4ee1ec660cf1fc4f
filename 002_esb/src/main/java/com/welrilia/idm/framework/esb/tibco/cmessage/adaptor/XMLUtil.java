package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

import java.io.File;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * XML loading and output helpers.
 **/
public class XMLUtil {

	/**
	 * Loads an XML document and returns its root element.
	 *
	 * @param xml
	 * @return
	 * @throws Exception
	 */
	public static XMLElement loadXML(String xml) throws Exception {

		Document doc = loadDoc(xml);

		// Only the root is wrapped. The Document can still be reached through getDocument on it.
		return new XMLElement(doc.getRootElement());
	}

	/**
	 * Loads an XML document from a file, or from the classpath if no such file exists.
	 *
	 * @param xml
	 * @return
	 * @throws Exception
	 */
	public static Document loadDoc(String xml) throws Exception {
		SAXBuilder builder = new SAXBuilder();
		// keep external entities and DTDs from being resolved
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		// A file that exists on disk wins over a classpath resource with the same name.
		File file = new File(xml);

		if (!file.exists()) {
			// If the resource is also missing, the class loader returns a null stream, and that
			// null goes straight to build.
			InputStream inputStream = Thread.currentThread()
					.getContextClassLoader().getResourceAsStream(xml);
			return builder.build(inputStream);
		} else {
			return builder.build(new File(xml));
		}

	}

	/**
	 * Returns the element as a pretty-printed XML string.
	 *
	 * @param xml
	 * @return 
	 */
	public static String toXMLString(XMLElement xml) {
		return toXMLString(xml, true);
	}

	/**
	 * Returns the element as an XML string.
	 *
	 * @param xml
	 * @param pretty
	 * @return 
	 */
	public static String toXMLString(XMLElement xml, boolean pretty) {
		XMLOutputter outputter = new XMLOutputter();

		// Compact trims surrounding whitespace from text. Pretty adds indentation and line breaks.
		if (!pretty) {
			outputter.setFormat(Format.getCompactFormat());
		} else {
			outputter.setFormat(Format.getPrettyFormat());
		}

		// Writes the element alone, with no XML declaration.
		return outputter.outputString(xml.element);
	}

	/**
	 * <h1>Write to Console of Document. </h1>
	 * 
	 */
	public static void writeConsole(Document doc) {
		try {
			XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
			outputter.output(doc, System.out);
			// Adds trailing line breaks after the document. The element overload does not.
			System.out.println("\n");
		} catch (Exception e) {
			// Failures are printed, not thrown, so the caller gets no signal.
			e.printStackTrace();
		}
	}

	/**
	 * <h1>Write to Console of XMLElement. </h1>
	 * 
	 */
	public static void writeConsole(XMLElement xml) {
		try {
			XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
			outputter.output(xml.element, System.out);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints the Document to the console.
	 *
	 * @param doc
	 */
	public static void printDoc(org.jdom.Document doc) {
		// Same output as writeConsole for a Document.
		writeConsole(doc);
	}

}

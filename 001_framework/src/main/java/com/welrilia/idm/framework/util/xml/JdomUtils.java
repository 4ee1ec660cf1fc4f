package com.welrilia.idm.framework.util.xml;

import org.jdom.Document;
import org.jdom.output.XMLOutputter;

/**
 * JDOM 1 helpers.
 */
public class JdomUtils {

	/**
	 * The document as XML text, unformatted; null for a null document.
	 */
	public static String toString(Document document) {
		if (document == null) {
			return null;
		}
		return new XMLOutputter().outputString(document);
	}
}

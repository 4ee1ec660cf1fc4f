package com.welrilia.idm.framework.util.msg;

import com.tibco.tibrv.TibrvMsg;
import com.welrilia.idm.framework.esb.tibco.cmessage.adaptor.CMessageConst;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;

/**
 * Turns received messages into JDOM documents and reads items out of them.
 */
public class DocumentMessageUtil {

	/**
	 * Parses the XML carried in the given field (CMessageConst.CMESSAGE_MESSAGE when the field
	 * name is null); a String or byte[] value is parsed, a missing field gives null.
	 */
	public static Document getDocumentFromTibrvMsg(TibrvMsg message, String field) throws JDOMException, IOException {
		Object data = message.get(field == null ? CMessageConst.CMESSAGE_MESSAGE : field);
		if (data == null) {
			return null;
		}
		if (data instanceof byte[]) {
			return newBuilder().build(new ByteArrayInputStream((byte[]) data));
		}
		return newBuilder().build(new StringReader(data.toString()));
	}

	/**
	 * Parses the text of a TextMessage; other kinds of message, or no text, give null.
	 */
	public static Document getDocumentFromJmsMessage(Message message) throws JMSException, JDOMException, IOException {
		if (!(message instanceof TextMessage)) {
			return null;
		}
		String text = ((TextMessage) message).getText();
		if (text == null) {
			return null;
		}
		return newBuilder().build(new StringReader(text));
	}

	/**
	 * The text of the first element named itemName (in any namespace, the root included, in
	 * document order), or null when the document is null or has no such element.
	 */
	public static String getResultItemValue(Document document, String itemName) {
		if (document == null || !document.hasRootElement()) {
			return null;
		}
		Element root = document.getRootElement();
		if (root.getName().equals(itemName)) {
			return root.getText();
		}
		Iterator<?> iter = root.getDescendants(new ElementFilter(itemName));
		if (iter.hasNext()) {
			return ((Element) iter.next()).getText();
		}
		return null;
	}

	private static SAXBuilder newBuilder() {
		SAXBuilder builder = new SAXBuilder();
		// keep external entities and DTDs from being resolved
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return builder;
	}
}

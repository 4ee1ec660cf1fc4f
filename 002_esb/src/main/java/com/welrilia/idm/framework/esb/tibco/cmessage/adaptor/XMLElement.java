/*
 * Thin wrapper over a JDOM Element that creates a fresh wrapper for each parent or child it
 * returns. Only getName, getChildren and getAttribute check for a null element; the other methods
 * throw NullPointerException when it is null.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

import java.util.ArrayList;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Wrapper around a JDOM Element.
 **/
public class XMLElement {

	/**
	 * Public field that XMLUtil.toXMLString reads directly, so replacing it changes what gets
	 * serialized.
	 */
	public Element element;

	public XMLElement(String name) {
		element = new Element(name);
	}

	/**
	 * Stores the reference as given, without copying, so changes through this wrapper show up in
	 * the caller's Element.
	 */
	public XMLElement(Element e) {
		element = e;
	}

	public String getName() {
		if (element == null) {
			return null;
		}

		return element.getName();
	}

	public void setName(String name) {
		element.setName(name);
	}

	public String getText() {
		return element.getText();
	}

	public void setText(String text) {
		element.setText(text);
	}

	public void setCDATA(String text) {
		// setContent replaces all existing children and text with the single CDATA node.
		element.setContent(new CDATA(text));
	}

	public Document getDocument() {
		return element.getDocument();
	}

	public XMLElement getParent() {
		Element parentE = element.getParentElement();

		if (parentE == null) {
			return null;
		}

		// Each call builds a new wrapper, so comparing two results with == is false even for the
		// same parent.
		return new XMLElement(parentE);
	}

	public List getChildren() {
		return getChildren(null);
	}

	/**
	 * A null childName keeps every element child; for example, with children a, b, a and the name
	 * "a", two wrappers come back in document order.
	 */
	public List getChildren(String childName) {
		List children = new ArrayList();

		if (element == null) {
			return children;
		}

		// JDOM's getChildren returns only Element nodes, so the cast below holds for every item.
		List list = element.getChildren();
		for (int i = 0; i < list.size(); i++) {
			Element tempE = (Element) list.get(i);
			if (childName == null) {
				children.add(new XMLElement(tempE));
			} else if (tempE.getName().equals(childName)) {
				children.add(new XMLElement(tempE));
			}
		}

		return children;
	}

	/**
	 * Returns the first child with the given name, or null if none.
	 *
	 * @param name
	 * @return 
	 */
	public XMLElement getChild(String name) throws Exception {
		Element temp = element.getChild(name);

		if (temp == null) {
			return null;
		} else {
			return new XMLElement(temp);
		}
	}

	public String getAttribute(String name) {
		if (element == null) {
			return null;
		}

		return element.getAttributeValue(name);
	}

	/**
	 * Returns a deep copy of the wrapped Element.
	 *
	 * @return 
	 */
	public XMLElement cloneElement() {
		// JDOM's clone is deep and has no parent, so the copy can be attached elsewhere without
		// detaching the original.
		Element thisE = (Element) element.clone();
		return new XMLElement(thisE);
	}

	public String toString() {
		return "[XMLElement]name=" + element.getName();
	}
}

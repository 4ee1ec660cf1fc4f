/*
 * Loads an action mapping XML file once and indexes it in memory for later lookups by module and
 * operation. initialize parses the file and hands the document to fillsActionValidationMap, which
 * walks modules and passes each operation to parseOperation. parseOperation fills two maps that
 * share the key format "module::operation": one holds ordered action lists, the other holds
 * validation formats by name. Lookups made before initialize, or after a failed load, return null
 * because both maps start empty.
 */
package com.welrilia.idm.framework.action.management;

import com.welrilia.idm.framework.action.info.ActionFormat;
import com.welrilia.idm.framework.action.info.ModelingKey;
import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import xutil4j.xml.DomUtils;

public class ActionContainer {
	private static Log logger = LogFactory.getLog(ActionContainer.class);

	/**
	 * Used only as a prefix in log messages, so a failure can be traced to the container that
	 * logged it.
	 */
	private String actionName = "";

	/**
	 * Set from the root element's default attribute while parsing; false unless that attribute
	 * reads "true".
	 */
	private boolean defaultAction = false;

	// Module::Operation - Actionlist
	private HashMap<String, List<ActionFormat>> actionMap = new HashMap<>();

	// Module::Operation - [Validation name - format]
	private HashMap<String, HashMap<String, ValidationFormat>> validationMap = new HashMap<>();

	private HashMap<String, Object> beanFActory = new HashMap<String, Object>();

	public ActionContainer() {
		super();
	}

	/**
	 * On a parser configuration, SAX or I/O failure the error is logged and the method returns
	 * without filling anything, so callers cannot tell from here whether loading worked.
	 */
	public void initialize(String actionName, String fileName) throws TransformerException {
		this.actionName = actionName;
		Document doc = null;
		try {
			doc = DomUtils.load(fileName);
		} catch (ParserConfigurationException e) {
			logger.error("[" + actionName + "]File Name=" + fileName + " Error:" + e.getMessage());
			return;
		} catch (SAXException e) {
			logger.error("[" + actionName + "]File Name=" + fileName + " Error:" + e.getMessage());
			return;
		} catch (IOException e) {
			logger.error("[" + actionName + "]File Name=" + fileName + " Error:" + e.getMessage());	
			return;
		}

		fillsActionValidationMap(doc);

	}

	/**
	 * Returns false if the root element is not ACTIONMAP or if any operation raises
	 * FrameworkErrorSignal. Modules parsed before such a failure stay in the maps.
	 */
	private boolean fillsActionValidationMap(Document doc) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss SSS");
		String dateString = formatter.format(new Date());

		// Checking the root first means a file of the wrong kind leaves both maps untouched.
		if (!ModelingKey.ROOTNAME.equals(doc.getDocumentElement().getNodeName())) {
			logger.warn("[" + actionName + "] Wrong XML ROOT");
			return false;
		}
		Node defaultNode = doc.getDocumentElement().getAttributes().getNamedItem(ModelingKey.DEFAULT);
		String defaultAction = defaultNode == null ? null : defaultNode.getTextContent();
		try {
			// Boolean.parseBoolean returns true only for "true" in any letter case; a missing
			// attribute gives null, which parses to false.
			this.defaultAction = Boolean.parseBoolean(defaultAction);
		} catch (Exception e) {
		}
		for (int i = 0; i < doc.getDocumentElement().getChildNodes().getLength(); i++) {
			Node subItem = doc.getDocumentElement().getChildNodes().item(i);
			// Node type 1 is an element in DOM, so whitespace text and comments between elements
			// are skipped here and in the loops below.
			if (subItem.getNodeType() != 1) {
				continue;
			}

			// Each element under the root is treated as a module, and its name attribute becomes
			// the first half of every key built from its operations.
			String moduleName = subItem.getAttributes().getNamedItem(ModelingKey.NAME).getTextContent();
			String subItemXMLStr = DomUtils.toString(subItem);
			// browse all of operation nodes
			NodeList operations = subItem.getChildNodes();
			for (int j = 0; j < operations.getLength(); j++) {
				Node operationNode = operations.item(j);
				if (operationNode.getNodeType() != 1)
					continue;
				try {
					parseOperation(moduleName, operationNode);
				} catch (FrameworkErrorSignal e) {
					logger.error(e);
					return false;
				}

			}
		}

		return true;
	}

	/**
	 * Builds the key from the module and operation names; for example, module "User" with
	 * operation "save" gives "User::save". ACTIONS and VALIDATIONS children may appear in either
	 * order.
	 */
	private void parseOperation(String moduleName, Node operationNode) throws FrameworkErrorSignal {

		String operationNodeXMLStr = DomUtils.toString(operationNode);
		Node operationNameNode = operationNode.getAttributes().getNamedItem(ModelingKey.NAME);
		String operationName = operationNameNode == null ? null : operationNameNode.getTextContent();
		// An operation with no name, or an empty one, is logged and skipped, and nothing is stored
		// for it.
		if (operationName == null || operationName.equals("")) {
			logger.warn("[" + actionName + "] operation can't be empty");
			return;
		}

		// One list and one map are created per operation, so several VALIDATIONS tags in the same
		// operation add to the same map.
		List<ActionFormat> actionlist = new ArrayList<ActionFormat>();
		HashMap<String, ValidationFormat> validationlist = new HashMap<String, ValidationFormat>();

		NodeList actionNvalidation = operationNode.getChildNodes();
		for (int n = 0; n < actionNvalidation.getLength(); n++) {
			Node item = actionNvalidation.item(n);
			if (item.getNodeType() != 1)
				continue;
			
		
			String itemName = item.getNodeName();

			if (itemName.equals(ModelingKey.ACTIONS)) {
				// It is Actions Tag
				NodeList actions = item.getChildNodes();
				for (int i = 0; i < actions.getLength(); i++) {
					Node action = actions.item(i);
					if (action.getNodeType() != 1)
						continue;
					ActionFormat actionformat = new ActionFormat();
					// Each action's use attribute becomes doAction, its class attribute the class
					// name, and its text content the action name. List order follows document
					// order.
					actionformat.setDoAction(
							Boolean.parseBoolean(action.getAttributes().getNamedItem(ModelingKey.USE).getTextContent()));
					String actionClass = action.getAttributes().getNamedItem(ModelingKey.CLASS).getTextContent();
					actionformat.setClassName(actionClass);
					actionformat.setActionName(action.getTextContent());

					actionlist.add(actionformat);
				}
				// A second ACTIONS block for the same module and operation throws a
				// RuntimeException. It is not a FrameworkErrorSignal, so the caller's catch does
				// not stop it and it leaves initialize.
				if (actionMap.get(moduleName + "::" + operationName) != null) {
					throw new RuntimeException(moduleName + "::" + operationName + " has already exist! ");
				} else {
					actionMap.put(moduleName + "::" + operationName, actionlist);
				}
			} else if (itemName.equals(ModelingKey.VALIDATIONS)) {
				// It is Validations Tag
				NodeList validations = item.getChildNodes();
				for (int i = 0; i < validations.getLength(); i++) {
					Node validation = validations.item(i);
					if (validation.getNodeType() != 1)
						continue;

					ValidationFormat validationformat = new ValidationFormat();
					validationformat
							.setDoValidate(Boolean.parseBoolean(validation.getAttributes().getNamedItem(ModelingKey.USE).getTextContent()));
					// The validation's text content is both its name and its key in the map, so a
					// repeated name replaces the earlier entry.
					validationformat.setValidationName(validation.getTextContent());

					validationlist.put(validationformat.getValidationName(), validationformat);
				}
				// Unlike actions, a key that already exists is overwritten here without any check.
				validationMap.put(moduleName + "::" + operationName, validationlist);
			}
		}

	}

	/**
	 * Returns null when the pair was never parsed. Callers receive the stored list itself.
	 */
	public List<ActionFormat> getActionFormats(String moduleName, String operationName) {
		return actionMap.get(moduleName + "::" + operationName);
	}

	public HashMap<String, ValidationFormat> getValidationFormats(String moduleName, String operationName) {
		return validationMap.get(moduleName + "::" + operationName);
	}

	public boolean isDefaultAction() {
		return defaultAction;
	}

	public void setDefaultAction(boolean defaultAction) {
		this.defaultAction = defaultAction;
	}

	/**
	 * Exposes the live map, so changes made by callers affect every later lookup.
	 */
	public HashMap<String, List<ActionFormat>> getActionMap() {
		return actionMap;
	}
}

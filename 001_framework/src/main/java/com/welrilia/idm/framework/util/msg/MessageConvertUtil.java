/*
 * Converts JSON text to XML, using org.json for parsing and dom4j for building, and converts XML
 * back through org.json's XML converter. The first top-level key names the root element, and
 * jsonToElement recursively turns that key's object into child elements.
 */
package com.welrilia.idm.framework.util.msg;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;

public class MessageConvertUtil {
    private static Log log = LogFactory.getLog(MessageConvertUtil.class);
    
	public static String jsonToXml(String jsonStr) throws Exception{

		JSONObject jsonObject = new JSONObject(jsonStr);
	
		Element rootElement = null;

		String returnXml = null;

		if (jsonObject.getClass().equals(JSONObject.class)) {
			
			String[] keys = JSONObject.getNames(jsonObject);
			
			// Only the first key from getNames becomes the root, and its value must be a JSON
			// object. For example, {"user":{"id":1}} gives <user><id>1</id></user>, and any other
			// top-level keys are dropped.
			rootElement = DocumentHelper.createElement(keys[0]);

			jsonToElement(jsonObject.getJSONObject(keys[0]), rootElement);

		} else if (JSONArray.class.equals(((Object) jsonObject).getClass())) {
			log.error("JSON String should not begin with '['");
			throw new Exception("JSON String should not begin with '['");
		}

		if (rootElement != null) {
			Document doc = DocumentHelper.createDocument(rootElement);
			returnXml = doc.asXML();
		}


		return returnXml;
	}
	
	
	public static String jsonToXml(JSONObject jsonObject) throws Exception{
		
		Element rootElement = null;
	
		String returnXml = null;
		
		String[] keys = JSONObject.getNames(jsonObject);
			
		rootElement = DocumentHelper.createElement(keys[0]);

		jsonToElement(jsonObject.getJSONObject(keys[0]), rootElement);

		if (rootElement != null) {
			Document doc = DocumentHelper.createDocument(rootElement);
			returnXml = doc.asXML();
		}

		return returnXml;
	}

	/**
	 * static method to fill XML element with JSon object
	 * 
	 * @param jsonObject
	 * @param element
	 */
	public static void jsonToElement(JSONObject jsonObject, Element element) {
		
		Iterator<String> iterator =  jsonObject.keySet().iterator();
		while(iterator.hasNext()) {
			String key = iterator.next();
			Object jsonChild = jsonObject.get(key);
			
			if(jsonChild.getClass().equals(JSONObject.class)) {
				
				Element child = DocumentHelper.createElement(key);
				
				element.add(child);
				
				jsonToElement((JSONObject)jsonChild,child);
				
			} else if(JSONArray.class.equals(jsonChild.getClass())) {
				
				// Each array item becomes its own sibling element named after the key, so
				// {"r":[1,2]} gives <r>1</r><r>2</r>. Object items recurse, and other items become
				// text through toString.
				for(Object o: (JSONArray)jsonChild) { 
					if(o instanceof JSONObject) {
						Element subChild = DocumentHelper.createElement(key);
						element.add(subChild);
	 	 				jsonToElement((JSONObject)o, subChild);
					} else {
						Element subChild = DocumentHelper.createElement(key);
						element.add(subChild);
					 	subChild.addText(o.toString());
					}
				}
		
			} else {
				// Scalars, including JSONObject.NULL, are written as their toString text, so JSON
				// null becomes the text "null".
				Element child = DocumentHelper.createElement(key);
				element.add(child);
			 	child.addText(jsonChild.toString());
			}		
		}
	}
	
	public static boolean isEmpty(String str) {
    	// Returns true for null, empty or whitespace-only input, and for the exact string "null".
    	if(str == null || str.trim().isEmpty() || "null".equals(str)) return true;
    	else return false;
    }
	
	public static String xmlTojson(String xml) {	
		JSONObject jsonObj = XML.toJSONObject(xml);
	  	return jsonObj.toString();
	}
}

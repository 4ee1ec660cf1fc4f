/*
 * Holds grade definitions in two levels of hash maps: the outer key is the grade type factory, and
 * each inner map keys a GradeDef by gradeType and grade joined with a dot. addGradeDefs builds a
 * GradeDef from its arguments and creates the inner map on first use for a factory. The lookups
 * and isExist rebuild the same dotted key, and clear drops every factory at once.
 */
package com.welrilia.idm.wmspackage.generic.grade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GradeFactoryDef implements Serializable{
	private Map<String, Map<String, GradeDef>> hashMap;

	public GradeFactoryDef(){
		hashMap = new HashMap<String, Map<String, GradeDef>>();
	}

	public Map<String, GradeDef> getGradeTypeDefs(String gradeTypeFactory){
		return hashMap.get(gradeTypeFactory);
	}

	public GradeDef getGradeDef(String gradeTypeFactory,String gradeType, String grade){
		Map<String, GradeDef> gradeTypeDefs = getGradeTypeDefs(gradeTypeFactory);
		if(gradeTypeDefs == null)
			return null;
		// For gradeType "A" and grade "1" the key is "A.1"; a null part becomes the text "null" in
		// the key.
		return gradeTypeDefs.get(gradeType+"."+grade);
	}
	public List<GradeDef> getGradeDef(String gradeTypeFactory,String gradeType){
		Map<String, GradeDef> gradeTypeDefs = getGradeTypeDefs(gradeTypeFactory);
		if(gradeTypeDefs == null)
			return null;

		List<GradeDef> list = new ArrayList<GradeDef>();

		Iterator it = gradeTypeDefs.keySet().iterator();
		while(it.hasNext()){
			String key = (String)it.next();

			// The trailing dot keeps type "A" from matching keys of type "AB". The list follows
			// HashMap order and is empty, not null, when the factory exists but no key matches.
			if(key.startsWith(gradeType+".")){
				list.add(gradeTypeDefs.get(key));
			}
		}
		return list;
	}

	public void addGradeDefs(String gradeTypeFactory, String gradeType, String grade,
			String quantityFlag, String initialFlag){
		GradeDef define = new GradeDef();

		define.setGrade(grade);
		// Only "y" or "Y" turns a flag on; null or any other text leaves it false.
		if(quantityFlag!= null && quantityFlag.equalsIgnoreCase("y"))
			define.setQuantityFlag(true);
		else
			define.setQuantityFlag(false);

		if(initialFlag!= null && initialFlag.equalsIgnoreCase("y"))
			define.setInitialFlag(true);
		else
			define.setInitialFlag(false);

		define.setGradeType(gradeType);

		Map<String, GradeDef> gradeTypeDefs = getGradeTypeDefs(gradeTypeFactory);
		if(gradeTypeDefs == null){
			gradeTypeDefs = new HashMap<String, GradeDef>();
			hashMap.put(gradeTypeFactory, gradeTypeDefs);
		}
		// Adding the same factory, type and grade again replaces the earlier GradeDef.
		gradeTypeDefs.put(gradeType+"."+grade,define);
	}

	public boolean isExist(String gradeTypeFactory, String gradeType, String grade){
		Map<String, GradeDef> gradeTypeDefs = getGradeTypeDefs(gradeTypeFactory);

		if(gradeTypeDefs == null)
			return false;

		Object obj = gradeTypeDefs.get(gradeType+"."+grade);
		if(obj == null)
			return false;

		return true;
	}

	public void clear(){
		hashMap.clear();
	}
}

/*
 * Adds a type name and a numeric position to the field access inherited from FieldAccessor, and
 * offers itself through the KeyInfo interface.
 */
package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ObjectAttributeDefKey extends FieldAccessor implements KeyInfo{

	private String typeName;
	private long position;

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public long getPosition() {
		return position;
	}

	public void setPosition(long position) {
		this.position = position;
	}
	
}

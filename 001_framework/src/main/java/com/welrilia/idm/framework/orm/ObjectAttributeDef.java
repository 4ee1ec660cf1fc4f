package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * An OBJECTATTRIBUTEDEF row: the attribute at a position of an object type. SqlCursorItemReader
 * reads the column named by attributeName.
 */
public class ObjectAttributeDef extends FieldAccessor implements DataInfo<ObjectAttributeDefKey> {

	private ObjectAttributeDefKey key;

	private String attributeName;

	@Override
	public ObjectAttributeDefKey getKey() {
		return key;
	}

	@Override
	public void setKey(ObjectAttributeDefKey key) {
		this.key = key;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

}

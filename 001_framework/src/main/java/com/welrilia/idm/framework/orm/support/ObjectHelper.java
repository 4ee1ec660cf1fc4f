package com.welrilia.idm.framework.orm.support;

import com.welrilia.idm.framework.util.object.ObjectUtil;

import java.lang.reflect.Field;

/**
 * The ObjectUtil helpers under the name some services import; each call is passed on unchanged.
 */
public class ObjectHelper {

	public static String getString(Object object) {
		return ObjectUtil.getString(object);
	}

	public static void copyFieldValue(Field field, Object target, Object value) {
		ObjectUtil.copyFieldValue(field, target, value);
	}
}

package com.welrilia.idm.framework.orm;

/**
 * The program's bean for attribute definitions per object type (OBJECTATTRIBUTEDEF); reached
 * through IDMFrameServiceProxy.getObjectAttributeMap().
 */
public class ObjectAttributeMap {
}

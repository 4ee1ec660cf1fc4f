package com.welrilia.idm.framework.orm.info.access;

import java.io.Serializable;

/**
 * Base of the data and key classes, whose fields are read and written by reflection.
 */
public abstract class FieldAccessor implements Serializable {
}

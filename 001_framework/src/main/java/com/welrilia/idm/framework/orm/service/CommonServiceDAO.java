package com.welrilia.idm.framework.orm.service;

import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * Base of the service implementations: the persistence engine for the data class named by the
 * type arguments, offered as a CommonService.
 */
public class CommonServiceDAO<K extends KeyInfo, D extends DataInfo> extends OrmStandardEngine<K, D>
		implements CommonService<K, D> {
}

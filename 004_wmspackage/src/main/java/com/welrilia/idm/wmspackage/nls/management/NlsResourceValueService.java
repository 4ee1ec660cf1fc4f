/*
 * Service for NlsResourceValue records keyed by NlsResourceValueKey, adding a where-string select
 * and a per-locale listing for one system and resource type.
 */
package com.welrilia.idm.wmspackage.nls.management;

import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceValue;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceValueKey;

import java.util.List;

public interface NlsResourceValueService extends CommonService<NlsResourceValueKey, NlsResourceValue> {
	/**
	 * Declares NotFoundSignal and IDMFrameErrorSignal, which callers must handle or pass on.
	 */
	public List<NlsResourceValue> getAllByLocale(String localeName, String systemName, String resourceType) throws NotFoundSignal, IDMFrameErrorSignal;

	List<NlsResourceValue> select(String where, Object[] queryArgs);
}

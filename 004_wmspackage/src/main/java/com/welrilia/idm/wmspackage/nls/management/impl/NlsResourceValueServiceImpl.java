/*
 * Spring service "nlsResourceValueService" that reads NlsResourceValue rows through the inherited
 * CommonServiceDAO select, with one query narrowing the values to a locale, system and resource
 * type.
 */
package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.nls.management.NlsResourceValueService;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceValue;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceValueKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("nlsResourceValueService")
public class NlsResourceValueServiceImpl extends
		CommonServiceDAO<NlsResourceValueKey, NlsResourceValue> implements
		NlsResourceValueService {

	@Override
	public List<NlsResourceValue> getAllByLocale(String localeName,
			String systemName, String resourceType) throws NotFoundSignal,
			IDMFrameErrorSignal {
		// Bind values follow the placeholder order: locale, system, type; the rows come back
		// sorted by resource name.
		String condition = " WHERE localeName = ? AND systemName=? AND resourceType = ? ORDER BY resourceName";
		return select(condition, new Object[] { localeName, systemName, resourceType });
	}

	@Override
	public List<NlsResourceValue> select(String condition, Object[] bindSet) {
		// Fixes the row class to NlsResourceValue so callers only pass the condition and bind
		// values.
		return super.select(condition, bindSet, NlsResourceValue.class);
	}
	
	
}

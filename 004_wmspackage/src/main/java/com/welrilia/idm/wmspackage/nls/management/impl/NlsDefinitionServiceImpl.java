/*
 * Spring service "nlsDefinitionService" that reads NlsDefinition rows through the inherited
 * CommonServiceDAO select, always passing NlsDefinition.class as the row type.
 */
package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.nls.management.NlsDefinitionService;
import com.welrilia.idm.wmspackage.nls.management.data.NlsDefinition;
import com.welrilia.idm.wmspackage.nls.management.data.NlsDefinitionKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("nlsDefinitionService")
public class NlsDefinitionServiceImpl extends
		CommonServiceDAO<NlsDefinitionKey, NlsDefinition> implements
		NlsDefinitionService {

	@Override
	public List<NlsDefinition> getAll() {
		// Passes an empty condition and no bind values, so the rows are read without a filter
		// clause.
		return select("", new Object[] {});
	}

	@Override
	public List<NlsDefinition> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, NlsDefinition.class);
	}
	
}

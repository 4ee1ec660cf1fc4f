/*
 * Service for NlsDefinition records keyed by NlsDefinitionKey, adding a full listing and a select
 * taking a where string and an argument array.
 */
package com.welrilia.idm.wmspackage.nls.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.nls.management.data.NlsDefinition;
import com.welrilia.idm.wmspackage.nls.management.data.NlsDefinitionKey;

import java.util.List;

public interface NlsDefinitionService extends CommonService<NlsDefinitionKey, NlsDefinition> {
	List<NlsDefinition> getAll();

	List<NlsDefinition> select(String where, Object[] queryArgs);
}

/*
 * Service for NlsResource records keyed by NlsResourceKey, with lookups of sub-resources under a
 * super resource and of the resource types a system uses.
 */
package com.welrilia.idm.wmspackage.nls.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResource;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceKey;

import java.util.List;
import java.util.Map;

public interface NlsResourceService extends CommonService<NlsResourceKey, NlsResource> {
	
	public List<NlsResource> getSubResourceListBySuper(String systemName, String resourceType, String superResourceName);
	
	public List<NlsResource> getSubResourceListBySuper(NlsResource subOne);
	
	/**
	 * Each row is a map; DBNlsManager reads its "resourceType" key.
	 */
	public List<Map<String, Object>> getResourceTypeList(String systemName);

	List<NlsResource> select(String where, Object[] queryArgs);
}

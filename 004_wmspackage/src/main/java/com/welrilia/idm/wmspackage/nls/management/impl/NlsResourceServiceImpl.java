/*
 * Spring service "nlsResourceService" that queries NlsResource rows by system name. It lists the
 * distinct resource types with raw SQL through the framework's SQL template, and finds the child
 * resources of a named resource through the inherited select.
 */
package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.nls.management.NlsResourceService;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResource;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceKey;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service("nlsResourceService")
public class NlsResourceServiceImpl extends
		CommonServiceDAO<NlsResourceKey, NlsResource> implements
		NlsResourceService {

	@Override
	public List<Map<String, Object>> getResourceTypeList(String systemName) {
		// Returns one map per distinct type, keyed by the column name as the template reports it.
		String query = "select distinct resourcetype from nlsResource where systemname = ?";
		return IDMFrameServiceProxy.getSqlTemplate().queryForList(query,
				new Object[] { systemName });
	}

	@Override
	public List<NlsResource> getSubResourceListBySuper(String systemName,
			String resourceType, String superResourceName) {
		// Children are found by name prefix: the super name is escaped so that !, % and _ match
		// literally. Example: super name "a_b" becomes "a!_b.%", matching "a_b.x" and also deeper
		// names such as "a_b.x.y".
		String condition = " WHERE systemname = ? AND resourcetype=? AND resourcename LIKE ? ESCAPE '!' ORDER BY resourcetype, resourcename";
		
		// ! is replaced first; doing it after % and _ would double the escape characters just
		// added for them.
		return select(condition,
				new Object[] { systemName, resourceType, superResourceName.replace("!", "!!").replace("%", "!%").replace("_", "!_") + ".%"});
	}
	
	@Override
	public List<NlsResource> getSubResourceListBySuper(NlsResource nlsResource) {
		// Reads system, type and name from the resource's key and runs the same prefix query.
		return getSubResourceListBySuper(nlsResource.getKey().getSystemName(),
				nlsResource.getKey().getResourceType(),
				nlsResource.getKey().getResourceName());
	}

	@Override
	public List<NlsResource> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, NlsResource.class);
	}

}

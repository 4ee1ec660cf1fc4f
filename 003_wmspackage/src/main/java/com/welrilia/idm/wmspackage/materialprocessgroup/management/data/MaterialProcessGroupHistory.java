package com.welrilia.idm.wmspackage.materialprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * History row of a material process group (table MATERIALPROCESSGROUPHistory). The fields are
 * filled by name from the group and its last event; only the key has accessors.
 */
public class MaterialProcessGroupHistory extends FieldAccessor implements HistoryDataInfo<MaterialProcessGroupHistoryKey> {

	private MaterialProcessGroupHistoryKey key;
	private String contentMaterialType;
	private String processGroupType;
	private String processGroupState;
	private String processGroupJudge;
	private String holdState;
	private Timestamp createTime;
	private String createUser;
	private String eventName;
	private Timestamp eventTime;
	private String eventUser;
	private String eventComment;

	@Override
	public MaterialProcessGroupHistoryKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialProcessGroupHistoryKey key) {
		this.key = key;
	}
}

package com.welrilia.idm.wmspackage.productprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * History row of a product process group (table PRODUCTPROCESSGROUPHistory). The fields are filled
 * by name from the group and its last event; only the key has accessors.
 */
public class ProductProcessGroupHistory extends FieldAccessor implements HistoryDataInfo<ProductProcessGroupHistoryKey> {

	private ProductProcessGroupHistoryKey key;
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
	public ProductProcessGroupHistoryKey getKey() {
		return key;
	}

	@Override
	public void setKey(ProductProcessGroupHistoryKey key) {
		this.key = key;
	}
}

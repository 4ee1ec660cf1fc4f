package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One hold of a product packing for one reason code, with the event that put it on hold. The
 * packing stays on hold while any of its rows is left.
 */
public class ProductPackingMultiHoldInfo extends FieldAccessor implements DataInfo<ProductPackingMultiHoldInfoKey> {
	private ProductPackingMultiHoldInfoKey key;

	private String eventName;

	private Timestamp eventTime;

	private String eventUser;

	private String eventComment;

	public ProductPackingMultiHoldInfoKey getKey() {
		return key;
	}

	public void setKey(ProductPackingMultiHoldInfoKey key) {
		this.key = key;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
	}

	public void setEventUser(String eventUser) {
		this.eventUser = eventUser;
	}

	public void setEventComment(String eventComment) {
		this.eventComment = eventComment;
	}
}

/*
 * Stores a packing standard behind a ProductPackingStandardKey and keeps only the time of its last
 * event besides the key; both have a getter and a setter.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * The packing standard of a product spec for one packing type in a site.
 */
public class ProductPackingStandard extends FieldAccessor implements DataInfo<ProductPackingStandardKey> {
	private ProductPackingStandardKey key;

	/**
	 * Only the time is kept, with no event name, user or comment.
	 */
	private Timestamp lastEventTime;

	public ProductPackingStandardKey getKey() {
		return key;
	}

	public void setKey(ProductPackingStandardKey key) {
		this.key = key;
	}

	public Timestamp getLastEventTime() {
		return lastEventTime;
	}

	public void setLastEventTime(Timestamp lastEventTime) {
		this.lastEventTime = lastEventTime;
	}
}

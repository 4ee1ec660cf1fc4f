/*
 * Holds one history entry for a ship request: the request's state, type, customer, delivery and
 * planned date columns, plus the name, time, user and comment of the event behind the entry. Only
 * the key has accessors in this class; the other fields are private with no getter or setter.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class ProductShipRequestHistory extends FieldAccessor implements HistoryDataInfo<ProductShipRequestHistoryKey> {
	private ProductShipRequestHistoryKey key;
	
	/*--------------------------------------------------------------------
	 * Column from ProductShipRequest
	 *--------------------------------------------------------------------*/
	private String shipRequestState;
	private String oldShipRequestState;
	private String shipRequestType;
	private String shipRequestDetailType;
	private String customerNo;
	private String deliveryType;
	private Timestamp shipPlanDate;
	
	/*--------------------------------------------------------------------
	 * Keep Last Event Column
	 *--------------------------------------------------------------------*/
	private String eventName;
	private Timestamp eventTime;
	private String eventUser;
	private String eventComment;
	
	/*--------------------------------------------------------------------
	 * GETTER/SETTER
	 *--------------------------------------------------------------------*/
	@Override
	public ProductShipRequestHistoryKey getKey() {
		return key;
	}

	@Override
	public void setKey(ProductShipRequestHistoryKey key) {
		this.key = key;
	}
	
}

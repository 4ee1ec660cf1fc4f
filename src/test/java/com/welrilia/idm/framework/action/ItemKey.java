/*
 * Gives Item the key field itemName, which the SQL builder uses as the key column and in WHERE
 * conditions.
 */
package com.welrilia.idm.framework.action;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ItemKey extends FieldAccessor implements KeyInfo {
	private String itemName;

	public ItemKey(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}
}

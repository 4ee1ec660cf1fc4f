package com.welrilia.idm.framework.action;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/** A test row for the dispatcher and SQL builder tests (table ITEM, key ItemKey). */
public class Item extends FieldAccessor implements DataInfo<ItemKey> {
	private ItemKey key;
	private String state;

	public Item() {
	}

	public Item(String name, String state) {
		this.key = new ItemKey(name);
		this.state = state;
	}

	public ItemKey getKey() {
		return key;
	}

	public void setKey(ItemKey key) {
		this.key = key;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}

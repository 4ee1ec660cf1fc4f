/*
 * Identifies a material receive act detail by five values: site name, receive request name,
 * receive act number, request detail name and a make date. All five are set together by the full
 * constructor or one at a time after the empty constructor. It implements KeyInfo and does not
 * override equals or hashCode, so two keys with identical values are still distinct under equality
 * and hashing.
 */
package com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

import java.sql.Timestamp;

public class MaterialReceiveActDetailKey implements KeyInfo{
	private String siteName;
	private String receiveRequestName;
	/**
	 * The field and its accessors are spelled receiveActNO, with a capital O, unlike receiveActNo
	 * in MaterialPackingHistory.
	 */
	private String receiveActNO;
	private String receiveRequestDetailName;
	/**
	 * The Timestamp is stored by reference, both from the constructor and from setMakeDate.
	 * Mutating the passed object afterwards changes the date this key holds.
	 */
	private Timestamp makeDate;

	public MaterialReceiveActDetailKey() {
		super();
	}

	/**
	 * The arguments are positional and four of them are Strings, so swapping receiveActNO and
	 * receiveRequestDetailName still compiles but builds a different key. The order is siteName,
	 * receiveRequestName, receiveActNO, receiveRequestDetailName, makeDate.
	 */
	public MaterialReceiveActDetailKey(String siteName, String receiveRequestName, String receiveActNO, String receiveRequestDetailName, Timestamp makeDate) {
		super();
		this.siteName = siteName;
		this.receiveRequestName = receiveRequestName;
		this.receiveActNO = receiveActNO;
		this.receiveRequestDetailName = receiveRequestDetailName;
		this.makeDate = makeDate;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getReceiveRequestName() {
		return receiveRequestName;
	}

	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}

	public String getReceiveActNO() {
		return receiveActNO;
	}

	public void setReceiveActNO(String receiveActNO) {
		this.receiveActNO = receiveActNO;
	}

	public String getReceiveRequestDetailName() {
		return receiveRequestDetailName;
	}

	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
	}

	public Timestamp getMakeDate() {
		return makeDate;
	}

	public void setMakeDate(Timestamp makeDate) {
		this.makeDate = makeDate;
	}
}

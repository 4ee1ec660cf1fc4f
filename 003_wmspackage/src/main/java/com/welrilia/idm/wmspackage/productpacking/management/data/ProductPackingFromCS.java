/*
 * Carries one row of pallet, box, panel and module data as fifteen String fields, each with a
 * plain get and set pair. Quantities and a date are held as text, so no conversion or check
 * happens here. It extends FieldAccessor but, unlike ProductPacking, implements no DataInfo, holds
 * no key and marks no fields.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductPackingFromCS extends FieldAccessor
{

	private String PALLETID;
	private String SCOPE;
	private String FLAG;
	private String FGCODE;
	private String PANELID;
	private String CHARGE;
	private String DELIVERYNO;
	/**
	 * REQUESTQTY, BOXQTY, PRODUCTQTY and PANELQTY are Strings, so a value such as "12" stays text,
	 * and an empty or non-numeric value is stored exactly as given.
	 */
	private String REQUESTQTY;
	/**
	 * Kept as text, so no date format is enforced and any parsing is left to callers.
	 */
	private String STOCKOUTDATE;
	private String CUSTOMERNAME;
	private String BOXQTY;
	private String PRODUCTQTY;
	private String MODULEID;
	private String BOXID;
	private String PANELQTY;
	
	public String getPALLETID() {
		return PALLETID;
	}
	/**
	 * Each setter's parameter differs from its field only in the case of the first letter, so the
	 * unqualified assignment reaches the field.
	 */
	public void setPALLETID(String pALLETID) {
		PALLETID = pALLETID;
	}
	public String getSCOPE() {
		return SCOPE;
	}
	public void setSCOPE(String sCOPE) {
		SCOPE = sCOPE;
	}
	public String getFLAG() {
		return FLAG;
	}
	public void setFLAG(String fLAG) {
		FLAG = fLAG;
	}
	public String getFGCODE() {
		return FGCODE;
	}
	public void setFGCODE(String fGCODE) {
		FGCODE = fGCODE;
	}
	public String getPANELID() {
		return PANELID;
	}
	public void setPANELID(String pANELID) {
		PANELID = pANELID;
	}
	public String getCHARGE() {
		return CHARGE;
	}
	public void setCHARGE(String cHARGE) {
		CHARGE = cHARGE;
	}
	public String getDELIVERYNO() {
		return DELIVERYNO;
	}
	public void setDELIVERYNO(String dELIVERYNO) {
		DELIVERYNO = dELIVERYNO;
	}
	public String getREQUESTQTY() {
		return REQUESTQTY;
	}
	public void setREQUESTQTY(String rEQUESTQTY) {
		REQUESTQTY = rEQUESTQTY;
	}
	public String getSTOCKOUTDATE() {
		return STOCKOUTDATE;
	}
	public void setSTOCKOUTDATE(String sTOCKOUTDATE) {
		STOCKOUTDATE = sTOCKOUTDATE;
	}
	public String getCUSTOMERNAME() {
		return CUSTOMERNAME;
	}
	public void setCUSTOMERNAME(String cUSTOMERNAME) {
		CUSTOMERNAME = cUSTOMERNAME;
	}
	public String getBOXQTY() {
		return BOXQTY;
	}
	public void setBOXQTY(String bOXQTY) {
		BOXQTY = bOXQTY;
	}
	public String getPRODUCTQTY() {
		return PRODUCTQTY;
	}
	public void setPRODUCTQTY(String pRODUCTQTY) {
		PRODUCTQTY = pRODUCTQTY;
	}
	public String getMODULEID() {
		return MODULEID;
	}
	public void setMODULEID(String mODULEID) {
		MODULEID = mODULEID;
	}
	public String getBOXID() {
		return BOXID;
	}
	public void setBOXID(String bOXID) {
		BOXID = bOXID;
	}
	public String getPANELQTY() {
		return PANELQTY;
	}
	public void setPANELQTY(String pANELQTY) {
		PANELQTY = pANELQTY;
	}	
	
}

/*
 * Holds one line of a ship request: a ProductShipRequestDetailKey of site, ship request name and
 * detail name, plus product spec, grade, domestic or export value, requested and assigned
 * quantities, erplocation, pncode, last event data, weights, volume and the user-marked columns.
 * Three constructors build the key from site, invoice number and invoice detail number and fill
 * the product fields, while the no-argument one leaves everything at defaults. Accessors store and
 * return values unchanged, and FIELD names each @UserColumnMark field.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class ProductShipRequestDetail extends FieldAccessor implements DataInfo<ProductShipRequestDetailKey> {
	private ProductShipRequestDetailKey key;
	private String productSpecName;
	private String grade;
	private String domesticExport;
	/**
	 * Quantities are double here though ProductShipRequest keeps its totals as long; the long
	 * constructors widen into these, so 12 is stored as 12.0.
	 */
	private double requestQuantity;
	private double assignedQuantity;
	/* 库存地点 */
	private String erplocation;
	private String pncode;
	private String lasteventname;
	private String lasteventuser;
	private Timestamp lasteventtime;
	private String sapsnd;
	
	/**
	 * Per-line weights and volume; nothing in this class adds them into the header's allWeight,
	 * pureWeight or volumn.
	 */
	private double allWeight;
	private double pureWeight;
	private double volumn;
	
	public double getAllWeight() {
		return allWeight;
	}

	public void setAllWeight(double allWeight) {
		this.allWeight = allWeight;
	}

	public double getPureWeight() {
		return pureWeight;
	}

	public void setPureWeight(double pureWeight) {
		this.pureWeight = pureWeight;
	}

	public double getVolumn() {
		return volumn;
	}

	public void setVolumn(double volumn) {
		this.volumn = volumn;
	}

	public String getSapsnd() {
		return sapsnd;
	}

	public void setSapsnd(String sapsnd) {
		this.sapsnd = sapsnd;
	}
	
	
	
	/**
	 * This is the long field of this record, separate from the String of the same name inside the
	 * key; setting one never changes the other.
	 */
	public long getShipRequestDetailName() {
		return shipRequestDetailName;
	}

	public void setShipRequestDetailName(long shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}

	/**
	 * These accessor pairs use fields declared further down, which Java allows for instance
	 * fields.
	 */
	public String getDetailState() {
		return detailState;
	}

	public void setDetailState(String detailState) {
		this.detailState = detailState;
	}

	/**
	 * Reads the same field as getSourceshiprequestdetailname below; the two pairs differ only in
	 * the case of their names.
	 */
	public String getSourceShipRequestDetailName() {
		return sourceshiprequestdetailname;
	}

	public void setSourceShipRequestDetailName(String sourceshiprequestdetailname) {
		this.sourceshiprequestdetailname = sourceshiprequestdetailname;
	}

	@UserColumnMark
	private String revisionCode;
	@UserColumnMark
	private String checkInCode;
	@UserColumnMark
	private long assignPalletQuantity;
	@UserColumnMark
	private long assignBoxQuantity;
	@UserColumnMark
	private String charg;
	@UserColumnMark
	private String detailState;
	@UserColumnMark
	private String sourceshiprequestdetailname;
	@UserColumnMark
	private long shipRequestDetailName;

	public String getCharg() {
		return charg;
	}

	public void setCharg(String charg) {
		this.charg = charg;
	}

	public String getRevisionCode() {
		return revisionCode;
	}

	public void setRevisionCode(String revisionCode) {
		this.revisionCode = revisionCode;
	}

	public String getCheckInCode() {
		return checkInCode;
	}

	public void setCheckInCode(String checkInCode) {
		this.checkInCode = checkInCode;
	}

	public long getAssignPalletQuantity() {
		return assignPalletQuantity;
	}

	public void setAssignPalletQuantity(long assignPalletQuantity) {
		this.assignPalletQuantity = assignPalletQuantity;
	}

	public long getAssignBoxQuantity() {
		return assignBoxQuantity;
	}

	public void setAssignBoxQuantity(long assignBoxQuantity) {
		this.assignBoxQuantity = assignBoxQuantity;
	}

	public String getErplocation() {
		return erplocation;
	}

	public void setErplocation(String erplocation) {
		this.erplocation = erplocation;
	}

	public String getPncode() {
		return pncode;
	}

	public void setPncode(String pncode) {
		this.pncode = pncode;
	}

	public String getLasteventname() {
		return lasteventname;
	}

	public void setLasteventname(String lasteventname) {
		this.lasteventname = lasteventname;
	}

	public String getLasteventuser() {
		return lasteventuser;
	}

	public void setLasteventuser(String lasteventuser) {
		this.lasteventuser = lasteventuser;
	}

	public Timestamp getLasteventtime() {
		return lasteventtime;
	}

	public void setLasteventtime(Timestamp lasteventtime) {
		this.lasteventtime = lasteventtime;
	}

	public String getSourceshiprequestdetailname() {
		return sourceshiprequestdetailname;
	}

	public void setSourceshiprequestdetailname(String sourceshiprequestdetailname) {
		this.sourceshiprequestdetailname = sourceshiprequestdetailname;
	}

	/**
	 * Leaves key null and every quantity 0.0 until the setters run.
	 */
	public ProductShipRequestDetail() {

	}

	/**
	 * invoiceNo and invoiceDetailNo become the key's shipRequestName and shipRequestDetailName, in
	 * that order. The assigned quantity comes before the requested one, and both are widened to
	 * double, so assignedQuantity 5 and requestQuantity 8 are stored as 5.0 and 8.0.
	 */
	public ProductShipRequestDetail(String siteName, String invoiceNo, String invoiceDetailNo, String productSpecName, long assignedQuantity,long requestQuantity, String domesticExport, String grade) {
		ProductShipRequestDetailKey key = new ProductShipRequestDetailKey(siteName,invoiceNo,invoiceDetailNo);
		this.key = key;
		this.productSpecName = productSpecName;
		this.assignedQuantity = assignedQuantity;
		this.requestQuantity = requestQuantity;
		this.domesticExport = domesticExport;
		this.grade = grade;
	}

	/**
	 * Same as the constructor above plus charg; swapping the two quantity arguments still compiles
	 * because both are long.
	 */
	public ProductShipRequestDetail(String siteName, String invoiceNo, String invoiceDetailNo, String productSpecName, long assignedQuantity,long requestQuantity, String domesticExport, String grade,String charg) {
		ProductShipRequestDetailKey key = new ProductShipRequestDetailKey(siteName,invoiceNo,invoiceDetailNo);
		this.key = key;
		this.productSpecName = productSpecName;
		this.assignedQuantity = assignedQuantity;
		this.requestQuantity = requestQuantity;
		this.domesticExport = domesticExport;
		this.grade = grade;
		this.charg = charg;
	}


	/**
	 * Double overload that keeps fractional amounts; a call with whole-number arguments picks the
	 * long overload instead, as it is the more specific match.
	 */
	public ProductShipRequestDetail(String siteName, String invoiceNo, String invoiceDetailNo, String productSpecName, double assignedProductQuantity, double requestProductQuantity, String domesticExport, String grade) {
		ProductShipRequestDetailKey key = new ProductShipRequestDetailKey(siteName,invoiceNo,invoiceDetailNo);
		this.key = key;
		this.productSpecName = productSpecName;
		this.assignedQuantity = assignedProductQuantity;
		this.requestQuantity = requestProductQuantity;
		this.domesticExport = domesticExport;
		this.grade = grade;
	}

	/*--------------------------------------------------------------------
	 * GETTER/SETTER
	 *--------------------------------------------------------------------*/
	@Override
	public ProductShipRequestDetailKey getKey() {
		// Returns the stored key object itself, not a copy.
		return key;
	}

	@Override
	public void setKey(ProductShipRequestDetailKey keyInfo) {
		this.key = keyInfo;
	}

	public String getProductSpecName() {
		return productSpecName;
	}

	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	public String getGrade () {
		return grade;
	}

	public void setGrade (String grade) {
		this.grade = grade;
	}

	public String getDomesticExport () {
		return domesticExport;
	}

	public void setDomesticExport (String domesticExport) {
		this.domesticExport = domesticExport;
	}

	public double getRequestQuantity() {
		return requestQuantity;
	}

	/**
	 * Accepts any double, including negative values; nothing compares it with assignedQuantity.
	 */
	public void setRequestQuantity(double requestQuantity) {
		this.requestQuantity = requestQuantity;
	}

	public double getAssignedQuantity() {
		return assignedQuantity;
	}

	public void setAssignedQuantity(double assignedQuantity) {
		this.assignedQuantity = assignedQuantity;
	}

	public static class FIELD {
		public static final String	charg = "charg";
		public static final String	revisionCode= "revisionCode";
		public static final String	checkInCode= "checkInCode";
		public static final String	assignPalletQuantity = "assignPalletQuantity";
		public static final String	assignBoxQuantity = "assignBoxQuantity";
		public static final String	detailState = "detailState";
		public static final String	shipRequestDetailName = "shipRequestDetailName";
		/**
		 * Value is lower case to match the field sourceshiprequestdetailname, not the camel-case
		 * accessor names.
		 */
		public static final String	sourceshiprequestdetailname = "sourceshiprequestdetailname";
	}
}

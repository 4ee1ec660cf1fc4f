/*
 * Holds one product-packing record as a mutable bean. The record is made of a ProductPackingKey
 * kept apart in key, plain packing, stock, hold, shipping and event fields, and a group of fields
 * marked @UserColumnMark. The nested FIELD class supplies string constants whose values equal Java
 * field names, so other code can refer to a field by text. Nothing here validates or derives a
 * value: each getter returns exactly what was last set. Reference fields start as null and the
 * four long fields start at 0. Four properties have two accessor pairs over one field, so either
 * spelling reads and writes the same value.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * The type argument of DataInfo is ProductPackingKey, and getKey and setKey pass that object
 * through unchanged; the key has no entry among the FIELD names.
 */
public class ProductPacking extends FieldAccessor implements DataInfo<ProductPackingKey> {
	/**
	 * Stays null until setKey is called, and getKey hands back the very instance that was stored
	 * rather than a copy.
	 */
	private ProductPackingKey key;

	public class FIELD {
		public final static String productionType = "productionType";
		public final static String mesReceiveFlag = "mesReceiveFlag";
		public final static String receivedFrom = "receivedFrom";
		public final static String owner = "owner";
		public final static String stockedArea = "stockedArea";
		public final static String revisionCode = "revisionCode";
		public final static String erplocation = "erplocation";
		public final static String checkInCode = "checkInCode";
		public final static String oqaComment = "oqaComment";
		public final static String oqaRtFlag = "oqaRtFlag";
		public final static String stockOutTo = "stockOutTo";
		public final static String seq = "seq";
		public final static String notes = "notes";
		public final static String lotType = "lotType";
		/**
		 * The capital Q matches the field spelled QType; the string qType would name no field in
		 * this class.
		 */
		public final static String QType = "QType";
		public final static String packingTime = "packingTime";
		public final static String packingUser = "packingUser";
		public final static String QPanelQuantity = "QPanelQuantity";
		public final static String venture = "venture";
		public final static String arrayShipGrade = "arrayShipGrade";
		public final static String productCode = "productCode";
		/**
		 * These three values are the all-lower-case field names, not the mixed-case forms in
		 * getSplitID, getSplitYear and getSplitFlag.
		 */
		public final static String splitid = "splitid";
		public final static String splityear = "splityear";
		public final static String splitflag = "splitflag";
		public final static String durableName = "durableName";
	}

	private String sapsnd;

	public String getSapsnd() {
		return sapsnd;
	}

	/**
	 * The parameter is named snd, so the assignment needs no this qualifier to reach the field.
	 */
	public void setSapsnd(String snd) {
		sapsnd = snd;
	}

	private String packingType;

	private String contentMaterialType;

	private String detailMaterialType;

	private String superProductPackingName;

	private String productSpecName;

	private String packingGrade;

	/**
	 * A primitive long, so an unset value reads as 0 and cannot be told apart from a real count of
	 * zero; the same holds for productQuantity, seq and QPanelQuantity.
	 */
	private long subPackingQuantity;

	private long productQuantity;

	private String packingState;

	/**
	 * Nothing in this class copies packingState into this field; it changes only when
	 * setOldPackingState is called.
	 */
	private String oldPackingState;

	private String stockState;

	private String oldStockState;

	private String holdState;

	private String areaName;

	private String locationName;

	private String durableName;

	private String productProcessGroupName;

	private String shipRequestReserveState;

	private String shipRequestConfirmState;

	private String shipRequestName;

	private String shipRequestDetailName;

	private String domesticExport;

	private String lastEventName;

	/**
	 * A String kept beside the Timestamp lastEventTime; the two are set separately, and nothing
	 * here keeps them in step.
	 */
	private String lastEventTimeKey;

	/**
	 * Timestamp is mutable, and getLastEventTime returns this same reference, so calling setTime
	 * on the returned object changes this record as well; createTime, stockInTime, stockouttime,
	 * holdtime and packingTime behave the same way.
	 */
	private Timestamp lastEventTime;

	private String lastEventUser;

	private String lastEventComment;

	private Timestamp createTime;

	private String createUser;

	private Timestamp stockInTime;

	private String stockInUser;

	private String reasonCodeType;

	private String stockoutuser;

	private Timestamp stockouttime;

	/**
	 * A separate field from erplocation, with its own single accessor pair; writing one of them
	 * never changes the other.
	 */
	private String erplocationname;
	private String erpfactoryname;
	private String shiptype;

	private String holduser;

	private Timestamp holdtime;

	private String holdtype;

	private String holdcomments;

	private String reasonCode;

	/**
	 * Backs two accessor pairs, getErplocation/setErplocation and getERPLocation/setERPLocation,
	 * so a write through either spelling is seen by both getters.
	 */
	private String erplocation;
	/**
	 * Each of these three fields is reached through two accessor pairs, a lower-case form such as
	 * getSplitid and a mixed-case form such as getSplitID.
	 */
	private String splityear;
	private String splitid;
	private String splitflag;

	public String getErplocation()
	{
		return erplocation;
	}
	
	public void setErplocation(String erplocation)
	{
		this.erplocation = erplocation;
	}
	
	public String getSplityear()
	{
		return splityear;
	}
	
	public void setSplityear(String splityear)
	{
		this.splityear = splityear;
	}
	
	public String getSplitid()
	{
		return splitid;
	}
	
	public void setSplitid(String splitid)
	{
		this.splitid = splitid;
	}
	
	public String getSplitflag()
	{
		return splitflag;
	}
	
	public void setSplitflag(String splitflag)
	{
		this.splitflag = splitflag;
	}
	
	@UserColumnMark
	private String productionType;

	@UserColumnMark
	private String mesReceiveFlag;

	@UserColumnMark
	private String oqaRtFlag;

	@UserColumnMark
	private String oqaComment;

	@UserColumnMark
	private String checkInCode;

	@UserColumnMark
	private String revisionCode;

	@UserColumnMark
	private String stockedArea;

	@UserColumnMark
	private String owner;

	@UserColumnMark
	private String receivedFrom;

	@UserColumnMark
	private String stockOutTo;

	/**
	 * A long rather than a String, so it defaults to 0 and cannot be null.
	 */
	@UserColumnMark
	private long seq;

	@UserColumnMark
	private String notes;

	@UserColumnMark
	private String lotType;

	@UserColumnMark
	private String QType;

	@UserColumnMark
	private Timestamp packingTime;

	@UserColumnMark
	private String packingUser;

	/**
	 * A primitive long, unlike the String quantities in ProductPackingFromCS, so it defaults to 0.
	 */
	@UserColumnMark
	private long QPanelQuantity;

	@UserColumnMark
	private String venture;

	@UserColumnMark
	private String arrayShipGrade;

	@UserColumnMark
	private String productCode;
	
	
	/**
	 * Reads the same splitid field as getSplitid, so both getters always return the same value.
	 */
	public String getSplitID()
	{
		return splitid;
	}

	/**
	 * Writes the same field as setSplitid, so whichever setter runs last decides the value.
	 */
	public void setSplitID(String splitid)
	{
		this.splitid = splitid;
	}
	
	/**
	 * Shares the splityear field with getSplityear and setSplityear.
	 */
	public String getSplitYear()
	{
		return splityear;
	}
	
	public void setSplitYear(String splityear)
	{
		this.splityear = splityear;
	}
	
	/**
	 * Shares the splitflag field with getSplitflag and setSplitflag.
	 */
	public String getSplitFlag()
	{
		return splitflag;
	}
	
	public void setSplitFlag(String splitflag)
	{
		this.splitflag = splitflag;
	}
	
	public String getProductionType() {
		return productionType;
	}

	public void setProductionType(String productionType) {
		this.productionType = productionType;
	}

	public String getMesReceiveFlag() {
		return mesReceiveFlag;
	}

	public void setMesReceiveFlag(String mesReceiveFlag) {
		this.mesReceiveFlag = mesReceiveFlag;
	}

	public String getOqaRtFlag() {
		return oqaRtFlag;
	}

	public void setOqaRtFlag(String oqaRtFlag) {
		this.oqaRtFlag = oqaRtFlag;
	}

	public String getOqaComment() {
		return oqaComment;
	}

	public void setOqaComment(String oqaComment) {
		this.oqaComment = oqaComment;
	}

	public String getCheckInCode() {
		return checkInCode;
	}

	public void setCheckInCode(String checkInCode) {
		this.checkInCode = checkInCode;
	}

	public String getRevisionCode() {
		return revisionCode;
	}

	public void setRevisionCode(String revisionCode) {
		this.revisionCode = revisionCode;
	}

	public String getStockedArea() {
		return stockedArea;
	}

	public void setStockedArea(String stockedArea) {
		this.stockedArea = stockedArea;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getReceivedFrom() {
		return receivedFrom;
	}

	public void setReceivedFrom(String receivedFrom) {
		this.receivedFrom = receivedFrom;
	}

	public String getStockOutTo() {
		return stockOutTo;
	}

	public void setStockOutTo(String stockOutTo) {
		this.stockOutTo = stockOutTo;
	}

	public long getSeq() {
		return seq;
	}

	public void setSeq(long seq) {
		this.seq = seq;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getLotType() {
		return lotType;
	}

	public void setLotType(String lotType) {
		this.lotType = lotType;
	}

	public String getQType() {
		return QType;
	}

	/**
	 * The parameter qType differs from the field QType only by its first letter's case, so the
	 * bare assignment reaches the field without this.
	 */
	public void setQType(String qType) {
		QType = qType;
	}

	public Timestamp getPackingTime() {
		return packingTime;
	}

	public void setPackingTime(Timestamp packingTime) {
		this.packingTime = packingTime;
	}

	public String getPackingUser() {
		return packingUser;
	}

	public void setPackingUser(String packingUser) {
		this.packingUser = packingUser;
	}

	public long getQPanelQuantity() {
		return QPanelQuantity;
	}

	/**
	 * As in setQType, the parameter qPanelQuantity differs from the field only by case, so the
	 * unqualified name on the left is the field.
	 */
	public void setQPanelQuantity(long qPanelQuantity) {
		QPanelQuantity = qPanelQuantity;
	}
	
	
	public String getVenture() {
		return venture;
	}

	public void setVenture(String venture) {
		this.venture = venture;
	}

	public String getArrayShipGrade() {
		return arrayShipGrade;
	}

	public void setArrayShipGrade(String arrayShipGrade) {
		this.arrayShipGrade = arrayShipGrade;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Returns the key object held by this record; it is null if setKey was never called.
	 */
	public ProductPackingKey getKey() {
		return key;
	}

	public void setKey(ProductPackingKey key) {
		this.key = key;
	}

	public String getPackingType() {
		return packingType;
	}

	public void setPackingType(String packingType) {
		this.packingType = packingType;
	}

	public String getContentMaterialType() {
		return contentMaterialType;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

	public String getDetailMaterialType() {
		return detailMaterialType;
	}

	public void setDetailMaterialType(String detailMaterialType) {
		this.detailMaterialType = detailMaterialType;
	}

	public String getSuperProductPackingName() {
		return superProductPackingName;
	}

	public void setSuperProductPackingName(String superProductPackingName) {
		this.superProductPackingName = superProductPackingName;
	}

	public String getProductSpecName() {
		return productSpecName;
	}

	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	public String getPackingGrade() {
		return packingGrade;
	}

	public void setPackingGrade(String packingGrade) {
		this.packingGrade = packingGrade;
	}

	/**
	 * No check ties this count to productQuantity; each value is stored exactly as given, negative
	 * numbers included.
	 */
	public long getSubPackingQuantity() {
		return subPackingQuantity;
	}

	public void setSubPackingQuantity(long subPackingQuantity) {
		this.subPackingQuantity = subPackingQuantity;
	}

	public long getProductQuantity() {
		return productQuantity;
	}

	public void setProductQuantity(long productQuantity) {
		this.productQuantity = productQuantity;
	}

	public String getPackingState() {
		return packingState;
	}

	public void setPackingState(String packingState) {
		this.packingState = packingState;
	}

	public String getOldPackingState() {
		return oldPackingState;
	}

	/**
	 * Works independently of setPackingState: to keep a prior state, a caller must pass the result
	 * of getPackingState here before changing packingState.
	 */
	public void setOldPackingState(String oldPackingState) {
		this.oldPackingState = oldPackingState;
	}

	public String getStockState() {
		return stockState;
	}

	public void setStockState(String stockState) {
		this.stockState = stockState;
	}

	/**
	 * Is updated only through setOldStockState; setStockState leaves it unchanged.
	 */
	public String getOldStockState() {
		return oldStockState;
	}

	public void setOldStockState(String oldStockState) {
		this.oldStockState = oldStockState;
	}

	public String getHoldState() {
		return holdState;
	}

	public void setHoldState(String holdState) {
		this.holdState = holdState;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getDurableName() {
		return durableName;
	}

	public void setDurableName(String durableName) {
		this.durableName = durableName;
	}
	
	

	public String getProductProcessGroupName() {
		return productProcessGroupName;
	}

	public void setProductProcessGroupName(String productProcessGroupName) {
		this.productProcessGroupName = productProcessGroupName;
	}

	public String getShipRequestReserveState() {
		return shipRequestReserveState;
	}

	public void setShipRequestReserveState(String shipRequestReserveState) {
		this.shipRequestReserveState = shipRequestReserveState;
	}

	public String getShipRequestConfirmState() {
		return shipRequestConfirmState;
	}

	public void setShipRequestConfirmState(String shipRequestConfirmState) {
		this.shipRequestConfirmState = shipRequestConfirmState;
	}

	public String getShipRequestName() {
		return shipRequestName;
	}

	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}

	public String getShipRequestDetailName() {
		return shipRequestDetailName;
	}

	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}

	public String getDomesticExport() {
		return domesticExport;
	}

	public void setDomesticExport(String domesticExport) {
		this.domesticExport = domesticExport;
	}

	public String getLastEventName() {
		return lastEventName;
	}

	public void setLastEventName(String lastEventName) {
		this.lastEventName = lastEventName;
	}

	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}

	public void setLastEventTimeKey(String lastEventTimeKey) {
		this.lastEventTimeKey = lastEventTimeKey;
	}

	public Timestamp getLastEventTime() {
		return lastEventTime;
	}

	public void setLastEventTime(Timestamp lastEventTime) {
		this.lastEventTime = lastEventTime;
	}

	public String getLastEventUser() {
		return lastEventUser;
	}

	public void setLastEventUser(String lastEventUser) {
		this.lastEventUser = lastEventUser;
	}

	public String getLastEventComment() {
		return lastEventComment;
	}

	public void setLastEventComment(String lastEventComment) {
		this.lastEventComment = lastEventComment;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Timestamp getStockInTime() {
		return stockInTime;
	}

	public void setStockInTime(Timestamp stockInTime) {
		this.stockInTime = stockInTime;
	}

	public String getStockInUser() {
		return stockInUser;
	}

	public void setStockInUser(String stockInUser) {
		this.stockInUser = stockInUser;
	}

	public String getReasonCodeType() {
		return reasonCodeType;
	}

	public void setReasonCodeType(String reasonCodeType) {
		this.reasonCodeType = reasonCodeType;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Reads the same erplocation field as getErplocation; the two names differ only in
	 * capitalisation.
	 */
	public String getERPLocation() {
		return erplocation;
	}

	/**
	 * Writes the same field as setErplocation, so the later of the two calls wins.
	 */
	public void setERPLocation(String erplocation) {
		this.erplocation = erplocation;
	}

	public String getStockoutuser() {
		return stockoutuser;
	}

	public void setStockoutuser(String stockoutuser) {
		this.stockoutuser = stockoutuser;
	}

	/**
	 * Returns the stored Timestamp itself, so changes made to it also show up in this record.
	 */
	public Timestamp getStockouttime() {
		return stockouttime;
	}

	public void setStockouttime(Timestamp stockouttime) {
		this.stockouttime = stockouttime;
	}

	public String getErplocationname() {
		return erplocationname;
	}

	public void setErplocationname(String erplocationname) {
		this.erplocationname = erplocationname;
	}

	public String getErpfactoryname() {
		return erpfactoryname;
	}

	public void setErpfactoryname(String erpfactoryname) {
		this.erpfactoryname = erpfactoryname;
	}

	public String getShiptype() {
		return shiptype;
	}

	public void setShiptype(String shiptype) {
		this.shiptype = shiptype;
	}
	
	public String getHolduser() {
		return holduser;
	}

	public void setHolduser(String holduser) {
		this.holduser = holduser;
	}
	
	/**
	 * Like the other Timestamp getters, returns the stored reference and not a copy.
	 */
	public Timestamp getHoldtime() {
		return holdtime;
	}

	public void setHoldtime(Timestamp holdtime) {
		this.holdtime = holdtime;
	}
	
	public String getHoldtype() {
		return holdtype;
	}

	public void setHoldtype(String holdtype) {
		this.holdtype = holdtype;
	}
	
	public String getHoldcomments() {
		return holdcomments;
	}

	public void setHoldcomments(String holdcomments) {
		this.holdcomments = holdcomments;
	}
}

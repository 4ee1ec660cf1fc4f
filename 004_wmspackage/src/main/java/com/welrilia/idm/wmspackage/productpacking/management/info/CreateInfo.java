package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * 
 * <br>类描述：CreateInfo类
 *
 */
public class CreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * 区域
	 */
	private String siteName;

    /**
     * 分割工厂区域
     */
    private String areaName;
    
    /**
     * 产品所在位置
     */
    private String locationName;
    
    /**
     * 产品唯一标识
     */
	private String productPackingName;
	
	/**
     * 包装产品类别
     */
    private String packingType;
    
    /**
     * 内包装产品类别
     */
    private String contentMaterialType;
	
    /**
     * 子机型
     */
    private String detailMaterialType;

	/**
	 * 内部产品ID
	 */
	private String superProductPackingName;

	/**
	 * 产品类型 ProductSpec
	 */
	private String productSpecName;
	
	 /**
     * 包装等级
     */
    private String packingGrade;

	/**
	 * 内部数量
	 */
	private long subPackingQuantity;
	
	/**
     * 产品数量
     */
    private long productQuantity;

	/**
	 * 包装状态
	 */
	private String packingState;

	/**
     * 库存状态
     */
    private String stockState;
    
    /**
     * PostHold
     */
    private String holdState;
    
    /**
     * 工艺组
     */
    private String productProcessGroupName;

    /**
     * ShipRequestReserve
     */
    private String shipRequestReserveState;
    
    /**
     * ShipRequestConfirm
     */
    private String shipRequestConfirmState;
    
    /**
     * ShipRequest
     */
    private String shipRequestName;
    
    /**
     * ShipRequestDetail
     */
    private String shipRequestDetailName;
    
    /**
     * 内贸外贸
     */
    private String domesticExport;
    
	




	/**
	 * @return String
	 */
	public String getSiteName() {
		// Every String field in this class starts as null. Every setter stores its value as given,
		// with no trimming, empty check or validation.
		return siteName;
	}

	/**
	 * @param siteName 要设置的 siteName
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	
	/**
	 * @return areaName
	 */
	public String getAreaName() {
		return areaName;
	}

	/**
	 * @param areaName 要设置的 areaName
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	


	/**
	 * @return locationName
	 */
	public String getLocationName() {
		return locationName;
	}

	/**
	 * @param locationName 要设置的 locationName
	 */
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	/**
	 * @return detailMaterialType
	 */
	public String getDetailMaterialType() {
		return detailMaterialType;
	}

	/**
	 * @param detailMaterialType 要设置的 detailMaterialType
	 */
	public void setDetailMaterialType(String detailMaterialType) {
		this.detailMaterialType = detailMaterialType;
	}

	/**
	 * @return productSpecName
	 */
	public String getProductSpecName() {
		return productSpecName;
	}

	/**
	 * @param productSpecName 要设置的 productSpecName
	 */
	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	/**
	 * @return productQuantity
	 */
	public long getProductQuantity() {
		// Reads 0 when never set, since a long field defaults to zero. An unset value cannot be
		// told apart from an explicit zero.
		return productQuantity;
	}

	/**
	 * @param productQuantity 要设置的 productQuantity
	 */
	public void setProductQuantity(long productQuantity) {
		// Negative values are accepted. No range check is made against subPackingQuantity or any
		// other field.
		this.productQuantity = productQuantity;
	}

	/**
	 * @return stockState
	 */
	public String getStockState() {
		return stockState;
	}

	/**
	 * @param stockState 要设置的 stockState
	 */
	public void setStockState(String stockState) {
		this.stockState = stockState;
	}

	
	
	/**
	 * @return holdState
	 */
	public String getHoldState() {
		// Like stockState and packingState, this is a plain String. No set of allowed values is
		// enforced in this class.
		return holdState;
	}

	/**
	 * @param holdState 要设置的 holdState
	 */
	public void setHoldState(String holdState) {
		this.holdState = holdState;
	}
	


	/**
	 * @return shipRequestReserveState
	 */
	public String getShipRequestReserveState() {
		// Each ship-request field is set on its own. Nothing here keeps the reserve state, confirm
		// state, request name and detail name consistent with one another.
		return shipRequestReserveState;
	}

	/**
	 * @param shipRequestReserveState 要设置的 shipRequestReserveState
	 */
	public void setShipRequestReserveState(String shipRequestReserveState) {
		this.shipRequestReserveState = shipRequestReserveState;
	}

	/**
	 * @return shipRequestConfirmState
	 */
	public String getShipRequestConfirmState() {
		return shipRequestConfirmState;
	}

	/**
	 * @param shipRequestConfirmState 要设置的 shipRequestConfirmState
	 */
	public void setShipRequestConfirmState(String shipRequestConfirmState) {
		this.shipRequestConfirmState = shipRequestConfirmState;
	}
	
	


	
	

	/**
	 * @return domesticExport
	 */
	public String getDomesticExport() {
		// Any value, including null or empty, is stored.
		return domesticExport;
	}

	/**
	 * @param domesticExport 要设置的 domesticExport
	 */
	public void setDomesticExport(String domesticExport) {
		this.domesticExport = domesticExport;
	}

	/**
	 * @return productPackingName
	 */
	public String getProductPackingName() {
		// This class does not require the identifying name. A CreateInfo built without it holds
		// null here.
		return productPackingName;
	}

	/**
	 * @param productPackingName 要设置的 productPackingName
	 */
	public void setProductPackingName(String productPackingName) {
		this.productPackingName = productPackingName;
	}

	/**
	 * @return packingType
	 */
	public String getPackingType() {
		// packingType, contentMaterialType and detailMaterialType are independent Strings. No
		// combination of them is enforced here.
		return packingType;
	}

	/**
	 * @param packingType 要设置的 packingType
	 */
	public void setPackingType(String packingType) {
		this.packingType = packingType;
	}

	/**
	 * @return contentMaterialType
	 */
	public String getContentMaterialType() {
		return contentMaterialType;
	}

	/**
	 * @param contentMaterialType 要设置的 contentMaterialType
	 */
	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

	/**
	 * @return superProductPackingName
	 */
	public String getSuperProductPackingName() {
		// Holds a name only. No link to another packing record is resolved or checked by this
		// class.
		return superProductPackingName;
	}

	/**
	 * @param superProductPackingName 要设置的 superProductPackingName
	 */
	public void setSuperProductPackingName(String superProductPackingName) {
		this.superProductPackingName = superProductPackingName;
	}

	/**
	 * @return packingGrade
	 */
	public String getPackingGrade() {
		return packingGrade;
	}

	/**
	 * @param packingGrade 要设置的 packingGrade
	 */
	public void setPackingGrade(String packingGrade) {
		this.packingGrade = packingGrade;
	}

	/**
	 * @return subPackingQuantity
	 */
	public long getSubPackingQuantity() {
		// Like productQuantity, this defaults to 0. It is stored with no check of sign or of
		// agreement with productQuantity.
		return subPackingQuantity;
	}

	/**
	 * @param subPackingQuantity 要设置的 subPackingQuantity
	 */
	public void setSubPackingQuantity(long subPackingQuantity) {
		this.subPackingQuantity = subPackingQuantity;
	}

	/**
	 * @return packingState
	 */
	public String getPackingState() {
		return packingState;
	}

	/**
	 * @param packingState 要设置的 packingState
	 */
	public void setPackingState(String packingState) {
		this.packingState = packingState;
	}

	/**
	 * @return productProcessGroupName
	 */
	public String getProductProcessGroupName() {
		return productProcessGroupName;
	}

	/**
	 * @param productProcessGroupName 要设置的 productProcessGroupName
	 */
	public void setProductProcessGroupName(String productProcessGroupName) {
		this.productProcessGroupName = productProcessGroupName;
	}

	/**
	 * @return shipRequestName
	 */
	public String getShipRequestName() {
		return shipRequestName;
	}

	/**
	 * @param shipRequestName 要设置的 shipRequestName
	 */
	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}

	/**
	 * @return shipRequestDetailName
	 */
	public String getShipRequestDetailName() {
		return shipRequestDetailName;
	}

	/**
	 * @param shipRequestDetailName 要设置的 shipRequestDetailName
	 */
	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}
	

}

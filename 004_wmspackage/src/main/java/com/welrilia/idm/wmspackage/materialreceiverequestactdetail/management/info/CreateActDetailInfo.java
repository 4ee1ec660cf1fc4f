package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

/**
 * 创建收货实绩
 *
 */
public class CreateActDetailInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	private String siteName;
	private String receiveRequestName;
	private String receiveActNO;
	private String receiveRequestDetailName;
	private Timestamp makeDate;
	/**
	 * Stored as a float, so precision runs out past about seven digits: for example, 16777217 is
	 * held as 16777216.
	 */
	private float receiveQuantity;
	/**
	 * Kept as a plain String. This class does not check which values it holds, and accepts null.
	 */
	private String createPackingFlag;
	
	/**
	 * Leaves every String and makeDate null and receiveQuantity 0 until the setters are called.
	 */
	public CreateActDetailInfo(){}
	
	/**
	 * Stores each argument exactly as passed, with no checks, so nulls and any quantity are
	 * accepted.
	 */
	public CreateActDetailInfo(String siteName,String receiveRequestName,String receiveActNO,String receiveRequestDetailName,Timestamp makeDate,float receiveQuantity,String createPackingFlag){
		this.siteName = siteName;
		this.receiveRequestName = receiveRequestName;
		this.receiveActNO = receiveActNO;
		this.receiveRequestDetailName = receiveRequestDetailName;
		this.makeDate = makeDate;
		this.receiveQuantity = receiveQuantity;
		this.createPackingFlag = createPackingFlag;
	}
	
	/**
	 * @return the siteName
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * @param siteName the siteName to set
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	/**
	 * @return the receiveRequestName
	 */
	public String getReceiveRequestName() {
		return receiveRequestName;
	}

	/**
	 * @param receiveRequestName the receiveRequestName to set
	 */
	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}

	/**
	 * @return the receiveActNO
	 */
	public String getReceiveActNO() {
		return receiveActNO;
	}

	/**
	 * @param receiveActNO the receiveActNO to set
	 */
	public void setReceiveActNO(String receiveActNO) {
		this.receiveActNO = receiveActNO;
	}

	/**
	 * @return the receiveRequestDetailName
	 */
	public String getReceiveRequestDetailName() {
		return receiveRequestDetailName;
	}

	/**
	 * @param receiveRequestDetailName the receiveRequestDetailName to set
	 */
	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
	}

	/**
	 * @return the makeDate
	 */
	public Timestamp getMakeDate() {
		return makeDate;
	}

	/**
	 * @param makeDate the makeDate to set
	 */
	public void setMakeDate(Timestamp makeDate) {
		// Keeps a reference to the caller's Timestamp rather than a copy, so later changes to that
		// object show through here.
		this.makeDate = makeDate;
	}

	/**
	 * @return the receiveQuantity
	 */
	public float getReceiveQuantity() {
		return receiveQuantity;
	}

	/**
	 * @param receiveQuantity the receiveQuantity to set
	 */
	public void setReceiveQuantity(float receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

	/**
	 * @return the createPackingFlag
	 */
	public String getCreatePackingFlag() {
		return createPackingFlag;
	}

	/**
	 * @param createPackingFlag the createPackingFlag to set
	 */
	public void setCreatePackingFlag(String createPackingFlag) {
		this.createPackingFlag = createPackingFlag;
	}

}

/*
 * Holds the three strings that make up the key used by MaterialReceiveRequestDetail: site name,
 * receive request name and receive request detail name. It extends FieldAccessor, implements
 * KeyInfo, and has only constructors and plain accessors.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

 public class MaterialReceiveRequestDetailKey extends FieldAccessor implements KeyInfo{

	 private String siteName;
	 private String receiveRequestName;
	 private String receiveRequestDetailName;
	 
	 public MaterialReceiveRequestDetailKey() {
		super();
	 }
	 
	 /**
	  * Assigns the arguments in order without any check, so null or empty parts are accepted, and
	  * swapping two arguments silently yields a different key.
	  */
	 public MaterialReceiveRequestDetailKey(String siteName,String receiveRequestName,String receiveRequestDetailName) {
		super();
		this.siteName = siteName;
		this.receiveRequestName = receiveRequestName;
		this.receiveRequestDetailName=receiveRequestDetailName;
	 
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
	 
	public String getReceiveRequestDetailName() {
		return receiveRequestDetailName;
	}
	 
	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
	}
	 
	
}

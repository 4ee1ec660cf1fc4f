/*
 * Holds the inputs for creating one storage location as plain fields read and written through
 * bean-style accessors. Extending ObjectValueUserColumnsAccessor and implementing TransitionInfo
 * lets it be passed as transition info, like the Info type of the storage actions. It does no
 * checking of its own, so any value set here reaches whatever code consumes it unchanged.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * Defines one storage location: site, area, types, capacity and coordinates. A blank storageName
 * is built from F[-S] and Z, X, Y in the order XYZorder names (ZXY, XYZ, YXZ or ZYX); a blank
 * resourceState gives an InService storage.
 */
public class CreateSpecInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String siteName;
	private String storageName;
	private String areaName;
	private String storageUseType;
	private String storageOperationType;
	/**
	 * A primitive long, so a spec whose capacity was never set carries 0 rather than null, and
	 * consumers cannot tell "unset" from "zero".
	 */
	private long capacity;
	/**
	 * The single-letter fields are stored and returned as given, with no trimming or validation.
	 */
	private String f;
	private String s;
	private String z;
	private String x;
	private String y;
	/**
	 * The field name starts with capitals, and its accessors are getXYZorder and setXYZorder, so
	 * the bean property name differs from the other fields' pattern.
	 */
	private String XYZorder;
	private String contentType;
	private String description;
	/**
	 * Left null unless a caller sets it; the accessor returns it as stored.
	 */
	private String resourceState;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getStorageName() {
		return storageName;
	}

	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getStorageUseType() {
		return storageUseType;
	}

	public void setStorageUseType(String storageUseType) {
		this.storageUseType = storageUseType;
	}

	public String getStorageOperationType() {
		return storageOperationType;
	}

	public void setStorageOperationType(String storageOperationType) {
		this.storageOperationType = storageOperationType;
	}

	public long getCapacity() {
		return capacity;
	}

	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}

	public String getF() {
		return f;
	}

	public void setF(String f) {
		this.f = f;
	}

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	public String getZ() {
		return z;
	}

	public void setZ(String z) {
		this.z = z;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public String getXYZorder() {
		return XYZorder;
	}

	public void setXYZorder(String XYZorder) {
		this.XYZorder = XYZorder;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getResourceState() {
		return resourceState;
	}

	public void setResourceState(String resourceState) {
		this.resourceState = resourceState;
	}
}

/*
 * Creates storage specifications and then Storage records from them. createStorageSpec validates
 * each row's site, area and capacity when the matching validationList entries are enabled. It
 * copies the CreateSpecInfo at the same index onto the new StorageSpec, stamps the creation time
 * and user from the event, derives a storage name when none is given, and inserts each spec on its
 * own. createStorageBySpec turns the same infos into CreateInfo objects with default states and
 * passes them in one batch to StorageService.create. When an info has no storage name, it uses the
 * name already on the matching spec's key.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.storage.StorageServiceProxy;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.storage.management.info.CreateSpecInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 動作 Create時要執行的動作.
 * 
 * 
 */
@Component("StorageSpecCreateAction")
public class CreateSpecAction
		extends
		CommonAction<StorageSpecKey, StorageSpec, StorageSpecHistory, CreateSpecInfo> {

	@Autowired
	private StorageService storageService;

	/**
	 * 設定 StorageSpec的相關屬性值.
	 * 
	 * 
	 * @param oldDataList
	 * @param newDataList
	 * @param eventInfo
	 * @param transitionInfoList
	 * @param validationList
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	public void createStorageSpec(StorageSpec[] oldDataList,
			StorageSpec[] newDataList, EventInfo eventInfo,
			CreateSpecInfo[] transitionInfoList,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		final String thisMethodName = "create";
		String validationName = "";
		List<String> siteList = new ArrayList<String>();
		// Holds site/area pairs joined with a slash, so an area name reused under two sites is
		// checked once for each site. Rows at S1/A, S2/A and S1/A run the AreaNotFound check
		// twice.
		List<String> areaList = new ArrayList<String>();
		for (int i = 0; i < oldDataList.length; i++) {
			StorageSpec newData = newDataList[i];
			CreateSpecInfo createInfo = transitionInfoList[i];
			validationName = "SiteNotFound";
			if (validationList.containsKey(validationName)
					&& validationList.get(validationName).isDoValidate()
					&& !siteList.contains(createInfo.getSiteName())) {
				GenericServiceProxy.getCommonValidate().SiteNotFound(
						thisMethodName, newData.getKey(),
						createInfo.getSiteName());
				siteList.add(createInfo.getSiteName());
			}

			validationName = "AreaNotFound";
			if (validationList.containsKey(validationName)
					&& validationList.get(validationName).isDoValidate()
					&& !areaList.contains(createInfo.getSiteName() + "/"
							+ createInfo.getAreaName())) {
				GenericServiceProxy.getCommonValidate().AreaNotFound(
						thisMethodName, newData.getKey(),
						createInfo.getSiteName(), createInfo.getAreaName());
				areaList.add(createInfo.getSiteName() + "/"
						+ createInfo.getAreaName());
			}
			// Capacity is not deduplicated: the range check runs for every row while this
			// validation is enabled.
			validationName = "InvalidStorageCapacity";
			if (validationList.containsKey(validationName)
					&& validationList.get(validationName).isDoValidate()) {
				GenericServiceProxy.getCommonValidate()
						.CapacityOutOfRange(thisMethodName, newData.getKey(),
								createInfo.getCapacity());
			}

			newData.setAreaName(createInfo.getAreaName());
			newData.setStorageUseType(createInfo.getStorageUseType());
			newData.setStorageOperationType(createInfo
					.getStorageOperationType());
			newData.setCapacity(createInfo.getCapacity());
			// Creation time and user come from the event, not from the info, so every row in one
			// call gets the same values.
			newData.setCreateTime(eventInfo.getEventTime());
			newData.setCreateUser(eventInfo.getEventUser());

			newData.setF(createInfo.getF());
			newData.setS(createInfo.getS());
			newData.setZ(createInfo.getZ());
			newData.setX(createInfo.getX());
			newData.setY(createInfo.getY());
			newData.setContentType(createInfo.getContentType());
			// Only the site name is written into the existing key here; the storage name is set
			// below, either from the info or generated.
			newData.getKey().setSiteName(createInfo.getSiteName());
			// 產生StorageName: 未輸入時依XYZorder的順序組成
			if (StringUtils.isEmpty(createInfo.getStorageName())) {
				// Each order puts F first, then S if it is not empty, then the three coordinates
				// in the order named. With F=A, Z=1, X=2, Y=3 and an empty S, ZXY gives A-1-2-3;
				// with S=B it gives A-B-1-2-3. An order value that matches none of the four
				// branches leaves the key's storage name unchanged.
				if (createInfo.getXYZorder().equals("ZXY")) {
					if (StringUtils.isEmpty(createInfo.getS())) {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getZ()
										+ "-" + createInfo.getX() + "-"
										+ createInfo.getY());
					} else {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getS()
										+ "-" + createInfo.getZ() + "-"
										+ createInfo.getX() + "-"
										+ createInfo.getY());
					}

				}
				// Same pattern in X, Y, Z order: the values above give A-2-3-1. YXZ gives A-3-2-1,
				// and ZYX gives A-1-3-2.
				if (createInfo.getXYZorder().equals("XYZ")) {
					if (StringUtils.isEmpty(createInfo.getS())) {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getX()
										+ "-" + createInfo.getY() + "-"
										+ createInfo.getZ());
					} else {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getS()
										+ "-" + createInfo.getX() + "-"
										+ createInfo.getY() + "-"
										+ createInfo.getZ());
					}

				}
				if (createInfo.getXYZorder().equals("YXZ")) {
					if (StringUtils.isEmpty(createInfo.getS())) {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getY()
										+ "-" + createInfo.getX() + "-"
										+ createInfo.getZ());
					} else {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getS()
										+ "-" + createInfo.getY() + "-"
										+ createInfo.getX() + "-"
										+ createInfo.getZ());
					}

				}
				if (createInfo.getXYZorder().equals("ZYX")) {
					if (StringUtils.isEmpty(createInfo.getS())) {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getZ()
										+ "-" + createInfo.getY() + "-"
										+ createInfo.getX());
					} else {
						newData.getKey().setStorageName(
								createInfo.getF() + "-" + createInfo.getS()
										+ "-" + createInfo.getZ() + "-"
										+ createInfo.getY() + "-"
										+ createInfo.getX());
					}

				}
			} else {
				// A supplied storage name is used as given, whatever XYZorder holds.
				newData.getKey().setStorageName(createInfo.getStorageName());
			}

			newData.setDescription(createInfo.getDescription());
			// Each spec is inserted as soon as it is filled. If a validation throws on a later
			// row, the earlier rows have already been passed to insert.
			StorageServiceProxy.getStorageSpecService().insert(newData);

		}
	}

	/**
	 * Builds one CreateInfo per row without any validation of its own; the storage records are
	 * created only through the batch call at the end.
	 */
	public void createStorageBySpec(StorageSpec[] oldDataList,
			StorageSpec[] newDataList, EventInfo eventInfo,
			CreateSpecInfo[] transitionInfoList,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		CreateInfo[] createInfoList = new CreateInfo[oldDataList.length];
		for (int i = 0; i < oldDataList.length; i++) {
			CreateSpecInfo createSpecInfo = transitionInfoList[i];
			CreateInfo createInfo = new CreateInfo();
			// An empty or null resource state defaults to the in-service constant from
			// ConstantMap.
			if (StringUtils.isEmpty(createSpecInfo.getResourceState()))
				createInfo.setResourceState(constantMap.Storage_InService);
			else
				createInfo.setResourceState(createSpecInfo.getResourceState());

			createInfo.setSiteName(createSpecInfo.getSiteName());
			// Without a storage name in the info, the name on the matching spec key is used, which
			// may be the one createStorageSpec generated.
			if (!StringUtils.isEmpty(createSpecInfo.getStorageName()))
				createInfo.setStorageName(createSpecInfo.getStorageName());
			else
				createInfo
						.setStorageName(newDataList[i].getKey().getStorageName());

			// New storage always starts not on hold and empty, whatever the spec info says.
			createInfo.setStorageHoldState(constantMap.Storage_NotOnHold);
			createInfo.setUseState(constantMap.Storage_Empty);
			createInfoList[i] = createInfo;
		}
		// All rows go to StorageService.create in a single call, together with the shared event
		// info.
		storageService.create(eventInfo, createInfoList);

	}
}

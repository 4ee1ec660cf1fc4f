/*
 * Builds new receive request detail records from creation infos and persists them through
 * MaterialReceiveRequestDetailService, in a single-record form and an array form. Both forms copy
 * the same fields: first the three key parts (site, receive request name, detail name), then
 * pocategory, type, material spec, description, both quantities, ERP location, the flags, the
 * states, plan date and creator data. Only after that do they call insert. The single form writes
 * into the key object newData already holds, while the array form gives each record a freshly
 * built key. The data, key and info types are fixed by the CommonAction type arguments.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.MaterialReceiveRequestDetailService;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.CreateReceiveRequestDetailInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailCreateAction")
public class CreateReceiveRequestDetailAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, CreateReceiveRequestDetailInfo> {
	/**
	 * Injected by Spring; both create methods hand their filled records to it, and its insert is
	 * the only persistence step in this class.
	 */
	@Autowired
	private MaterialReceiveRequestDetailService receiveRequestDetailService;

	/*
	 * Fills a new receive request detail from the given info and inserts it.
	 */
	public void create(MaterialReceiveRequestDetail oldData,
			MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			CreateReceiveRequestDetailInfo receiveRequestDetailInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// The key is filled in place through getKey(), so newData must arrive with a non-null key;
		// the key setters run before the insert so the row is stored under the names taken from
		// the info.
		newData.getKey().setSiteName(receiveRequestDetailInfo.getSiteName());
		newData.getKey().setReceiveRequestName(
				receiveRequestDetailInfo.getReceiveRequestName());
		newData.getKey().setReceiveRequestDetailName(
				receiveRequestDetailInfo.getReceiveRequestDetailName());
		newData.setPocategory(receiveRequestDetailInfo.getPocategory());
		newData.setReceiveRequestDetailType(receiveRequestDetailInfo
				.getReceiveRequestDetailType());
		newData.setMaterialSpecName(receiveRequestDetailInfo
				.getMaterialSpecName());
		newData.setDescription(receiveRequestDetailInfo.getDescription());
		newData.setRequestQuantity(receiveRequestDetailInfo
				.getRequestQuantity());
		newData.setReceivedQuantity(receiveRequestDetailInfo
				.getReceivedQuantity());
		newData.setErpLocation(receiveRequestDetailInfo.getErpLocation());
		newData.setReturnFlag(receiveRequestDetailInfo.getReturnFlag());
		newData.setFreeFlag(receiveRequestDetailInfo.getFreeFlag());
		newData.setForceCompletedFlag(receiveRequestDetailInfo
				.getForceCompletedFlag());
		newData.setReceiveRequestDetailState(receiveRequestDetailInfo
				.getReceiveRequestDetailState());
		newData.setHoldState(receiveRequestDetailInfo.getHoldState());
		newData.setIqcFlag(receiveRequestDetailInfo.getIqcFlag());
		newData.setPlanDate(receiveRequestDetailInfo.getPlanDate());
		newData.setCreateUser(receiveRequestDetailInfo.getCreateUser());
		newData.setCreateTime(receiveRequestDetailInfo.getCreateTime());
		// Insert runs only after every field is copied; quantities, flags and states are taken as
		// given, with no defaults or checks applied here, so the info must already hold the final
		// values.
		receiveRequestDetailService.insert(newData);
	}
	
	
	/*
	 * Fills new receive request details from the given infos and inserts
	 * them.
	 */
	public void create(MaterialReceiveRequestDetail[] oldDataArray,
			MaterialReceiveRequestDetail[] newDataArray, EventInfo eventInfo,
			CreateReceiveRequestDetailInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Element i of newDataArray is paired with element i of transitionInfoArray, so the info
		// array must be at least as long as the data array, or an ArrayIndexOutOfBoundsException
		// stops the loop; extra infos are ignored.
		for (int i = 0; i < newDataArray.length; i++) {
			// Unlike the single form, a new key object is built for each record, so any key the
			// element already held is replaced rather than edited.
			newDataArray[i]
					.setKey(new MaterialReceiveRequestDetailKey(
							transitionInfoArray[i].getSiteName(),
							transitionInfoArray[i].getReceiveRequestName(),
							transitionInfoArray[i]
									.getReceiveRequestDetailName()));
			newDataArray[i].setPocategory(transitionInfoArray[i].getPocategory());
			newDataArray[i]
					.setReceiveRequestDetailType(transitionInfoArray[i]
							.getReceiveRequestDetailType());
			newDataArray[i]
					.setMaterialSpecName(transitionInfoArray[i]
							.getMaterialSpecName());
			newDataArray[i].setDescription(transitionInfoArray[i]
					.getDescription());
			newDataArray[i].setRequestQuantity(transitionInfoArray[i]
					.getRequestQuantity());
			newDataArray[i].setReceivedQuantity(transitionInfoArray[i]
					.getReceivedQuantity());
			newDataArray[i].setErpLocation(transitionInfoArray[i]
					.getErpLocation());
			newDataArray[i].setReturnFlag(transitionInfoArray[i]
					.getReturnFlag());
			newDataArray[i].setFreeFlag(transitionInfoArray[i].getFreeFlag());
			newDataArray[i]
					.setForceCompletedFlag(transitionInfoArray[i]
							.getForceCompletedFlag());
			newDataArray[i]
					.setReceiveRequestDetailState(transitionInfoArray[i]
							.getReceiveRequestDetailState());
			newDataArray[i].setHoldState(transitionInfoArray[i].getHoldState());
			newDataArray[i].setIqcFlag(transitionInfoArray[i].getIqcFlag());
			newDataArray[i].setPlanDate(transitionInfoArray[i].getPlanDate());
			newDataArray[i].setCreateUser(transitionInfoArray[i]
					.getCreateUser());
			newDataArray[i].setCreateTime(transitionInfoArray[i]
					.getCreateTime());
		}

		// One insert call covers the whole array after the loop; if any copy step throws, this
		// method reaches no insert at all.
		receiveRequestDetailService.insert(newDataArray);
		
	}
}

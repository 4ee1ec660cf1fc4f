/*
 * Stores ship request detail rows keyed by site, ship request and detail name, and adjusts their
 * request and assigned quantities. Every writing method except the single-key remove opens a
 * transaction through the framework's data source manager, does its select-for-update, field
 * copies and insert, update or delete, then commits; on any Throwable it rolls back and passes the
 * error to ExceptionNotify. Callers can pass extra column values as a name-to-value map, which is
 * copied into the entity by reflection on its declared fields before it is written. Quantity
 * changes are rounded to a number of decimal digits taken from the shared ConstantMap, which the
 * private precision helper turns into a power-of-ten multiplier.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.orm.support.ObjectHelper;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.MaterialShipRequestDetailService;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.CreateMaterialShipRequestDetailInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailDecreaseAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailDecreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailIncreaseAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.NonPrimaryKeyValueInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.SetUserColumnsInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the given name. The inherited CommonServiceDAO supplies the
 * insert, update, delete and selectByKey family used here, typed to this entity and its three-part
 * key.
 */
@Service("materialShipRequestDetailService")
public class MaterialShipRequestDetailServiceImpl extends CommonServiceDAO<MaterialShipRequestDetailKey, MaterialShipRequestDetail> implements MaterialShipRequestDetailService {

	/**
	 * Fetched once when the bean is built. It may be null at that point, which is why the
	 * precision helper checks it again before each use.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	/**
	 * Create a MaterialShipRequestDetail from createDetailInfo
	 * 
	 * @param createDetailInfo
	 * @return MaterialShipRequestDetail
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	public MaterialShipRequestDetail create(CreateMaterialShipRequestDetailInfo createDetailInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		// The entity and its key are filled from the info before the transaction starts; only the
		// user-column copy and the insert run inside it.
		MaterialShipRequestDetail materialShipRequestDetail = new MaterialShipRequestDetail();
		
		MaterialShipRequestDetailKey key = new MaterialShipRequestDetailKey();
		key.setSiteName(createDetailInfo.getSiteName());
		key.setShipRequestName(createDetailInfo.getShipRequestName());
		key.setShipRequestDetailName(createDetailInfo.getShipRequestDetailName());
		
		materialShipRequestDetail.setKey(key);
		
		materialShipRequestDetail.setMaterialSpecName(createDetailInfo.getMaterialSpecName());
		materialShipRequestDetail.setGrade(createDetailInfo.getGrade());
		materialShipRequestDetail.setDomesticExport(createDetailInfo.getDomesticExport());
		materialShipRequestDetail.setRequestQuantity(createDetailInfo.getRequestQuantity());
		materialShipRequestDetail.setAssignedQuantity(createDetailInfo.getAssignedQuantity());
		
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			
			Map<String, Object> userColumns = createDetailInfo.getObjectValueUserColumns();
			// Only fields declared directly on the entity class can be named, because
			// getDeclaredField ignores inherited fields. An unknown name throws
			// NoSuchFieldException, which the catch turns into a rollback. Fields without
			// UserColumnMark are skipped silently, so at creation only annotated columns can be
			// set.
			if (!userColumns.isEmpty())
			{
				for (String column : userColumns.keySet())
				{
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field = clazz.getDeclaredField(column);
					
					if (field.getAnnotation(UserColumnMark.class) == null)
						continue;
					
					ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}
			
			insert(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
			
		// The row is read back by key after the commit, so the result is what the database holds
		// rather than the object built above.
		return selectByKey(key);
	}
	

	/**
	 * Create a list of MaterialShipRequestDetail from createInfoList
	 * 
	 * @param createInfoList
	 * @return MaterialShipRequestDetail array
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	public MaterialShipRequestDetail[] create(List<CreateMaterialShipRequestDetailInfo> createInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
	
		// Two parallel arrays indexed alike: keyList[i] and dataList[i] both come from
		// createInfoList.get(i). keyList is used again at the end to read the rows back.
		MaterialShipRequestDetailKey[] keyList = new MaterialShipRequestDetailKey[createInfoList.size()];
		MaterialShipRequestDetail[] dataList = new MaterialShipRequestDetail[createInfoList.size()];
		
		for (int i = 0; i < createInfoList.size(); i ++) {
			
			keyList[i] = new MaterialShipRequestDetailKey(
					createInfoList.get(i).getSiteName(), 
					createInfoList.get(i).getShipRequestName(), 
					createInfoList.get(i).getShipRequestDetailName()
					);
			
			dataList[i] = new MaterialShipRequestDetail();
			dataList[i].setKey(keyList[i]);
			dataList[i].setMaterialSpecName(createInfoList.get(i).getMaterialSpecName());
			dataList[i].setGrade(createInfoList.get(i).getGrade());
			dataList[i].setDomesticExport(createInfoList.get(i).getDomesticExport());
			dataList[i].setRequestQuantity(createInfoList.get(i).getRequestQuantity());
			dataList[i].setAssignedQuantity(createInfoList.get(i).getAssignedQuantity());
		}
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			for (int i = 0; i < createInfoList.size(); i ++) {
				// Same rule as the single create: only UserColumnMark fields are copied. A bad
				// column name on any one info aborts the whole batch before anything is inserted.
				Map<String, Object> userColumns = createInfoList.get(i).getObjectValueUserColumns();
				if (!userColumns.isEmpty()){
					for (String column : userColumns.keySet())
					{
						@SuppressWarnings("rawtypes")
						Class clazz = dataList[i].getClass();
						Field field = clazz.getDeclaredField(column);
						if (field.getAnnotation(UserColumnMark.class) == null)
							continue;
						ObjectHelper.copyFieldValue(field, dataList[i], userColumns.get(column));
					}
				}
			}
			
			// All rows are written by one batch insert in the same transaction, so a failure on
			// any row rolls back every row.
			insert(dataList);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return selectByKeyForBatch(keyList);
	}
	
	
	/**
	 * Deletes without opening a transaction of its own. It returns a new entity that carries only
	 * the key. The deleted row is never read, so every non-key field of the result holds whatever
	 * a freshly built MaterialShipRequestDetail holds.
	 */
	public MaterialShipRequestDetail remove(MaterialShipRequestDetailKey key) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal { 
		
		MaterialShipRequestDetail materialShipRequestDetail = new MaterialShipRequestDetail();
		materialShipRequestDetail.setKey(key);
		
		delete(key);
		
		return materialShipRequestDetail;
	}
	
	
	public MaterialShipRequestDetail[] remove(List<MaterialShipRequestDetailKey> keyList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestDetail[] returnDataArray = null;
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		
		try {
			MaterialShipRequestDetailKey[] keyArray = new MaterialShipRequestDetailKey[0];
			// The rows are selected for update before the delete. This locks them and captures
			// their last values, which become the return value.
			returnDataArray = selectByKeyForUpdateForBatch(keyList.toArray(keyArray));
			// A shorter result means some keys had no row. This case only logs a warning; the
			// delete still runs for the full key list.
			if (returnDataArray.length < keyList.size())
			{
				log.warn("*******************************************************************************************************");
				
				log.warn("Class: " + this.getClass().getName());	
				log.warn("Method: public MaterialShipRequestDetail[] remove(List<MaterialShipRequestDetailKey> keyList)");
				log.warn("Removed MaterialShipRequestDetail Data's quantity is less than you want to remove,");
				log.warn("May be the DB exist MaterialShipRequestDetail Data quantity is less than the keyList size when this mothod is executing");

				log.warn("**********************************************************************************");
			}	
			
			delete(keyList);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}		
		// If the select throws, returnDataArray is still null when the catch finishes.
		return returnDataArray;
	}	
	
	
	public MaterialShipRequestDetail increaseRequestQuantity(MaterialShipRequestDetailKey key, MakeShipDetailIncreaseInfo makeShipDetailIncreaseInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		MaterialShipRequestDetail materialShipRequestDetail = null;
		// The precision is read before the transaction opens. A non-numeric constant throws
		// NumberFormatException here, outside the try, so no rollback is involved.
		int multiplicator = getMaterialQuantiryDecimalPrecision(); 
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			// The row lock keeps the read, add and write of the quantity from interleaving with
			// another update of the same row until the commit.
			materialShipRequestDetail = selectByKeyForUpdate(key);
			
			Map<String, Object> userColumns = makeShipDetailIncreaseInfo.getObjectValueUserColumns();
			if (!userColumns.isEmpty())
			{
				for (String column : userColumns.keySet())
				{
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field;
					field = clazz.getDeclaredField(column);
					// Unlike create, any declared field can be set here except one named key,
					// compared ignoring case, and there is no UserColumnMark check.
					if (!field.getName().equalsIgnoreCase("key"))
						ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}		
			// User columns are applied first, so if the map sets requestQuantity the increment is
			// added to that value. With three digits the multiplier is 1000: 10.0 + 2.3456 =
			// 12.3456, times 1000 is 12345.6, Math.round gives 12346, and dividing by 1000.0 gives
			// 12.346. The cast to double keeps the fraction that long division would drop.
			materialShipRequestDetail.setRequestQuantity((Math.round((materialShipRequestDetail.getRequestQuantity() + makeShipDetailIncreaseInfo.getRequestQuantity()) * multiplicator)) / ((double) multiplicator));
			update(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestDetail;
	}

	
	/**
	 * Batch form of the request increase. keyList and the info list are paired by position, so
	 * both must have the same order and at least the same length.
	 */
	public MaterialShipRequestDetail[] increaseRequestQuantity(List<MaterialShipRequestDetailKey> keyList,
			List<MakeShipDetailIncreaseInfo> makeShipDetailIncreaseInfoList) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal {
		
		MaterialShipRequestDetail[] materialShipRequestArray = new MaterialShipRequestDetail[keyList.size()];
		MaterialShipRequestDetailKey[] keyArray = new MaterialShipRequestDetailKey[0];
		keyArray = keyList.toArray(keyArray);
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			DataInfo[] returnDataArray = selectByKeyForUpdateForBatch(keyArray);
			// Copies exactly keyList.size() rows. If the batch select returns fewer, arraycopy
			// throws IndexOutOfBoundsException and the catch rolls back.
			System.arraycopy(returnDataArray, 0, materialShipRequestArray, 0, keyList.size());
			
			for (int i = 0 ; i < keyList.size(); i ++) {
				
				Map<String, Object> userColumns = makeShipDetailIncreaseInfoList.get(i).getObjectValueUserColumns();
				if (!userColumns.isEmpty()) {
					
					for (String column : userColumns.keySet()) {
						
						@SuppressWarnings("rawtypes")
						Class clazz = materialShipRequestArray[i].getClass();
						Field field;
						field = clazz.getDeclaredField(column);
						if (!field.getName().equalsIgnoreCase("key")) {
							ObjectHelper.copyFieldValue(field, materialShipRequestArray[i], userColumns.get(column));
						}
					}
				}
				
				// Same rounding as the single version, applied row by row to the locked copies.
				materialShipRequestArray[i].setRequestQuantity((Math.round((materialShipRequestArray[i].getRequestQuantity() + makeShipDetailIncreaseInfoList.get(i).getRequestQuantity()) * multiplicator)) / ((double) multiplicator));
			}
			
			// One batch update writes every adjusted row in the same transaction, so the rows
			// change together or not at all.
			update(materialShipRequestArray);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestArray;
	}
	
	
	public MaterialShipRequestDetail decreaseRequestQuantity(MaterialShipRequestDetailKey key, MakeShipDetailDecreaseInfo makeShipDetailDecreaseInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		MaterialShipRequestDetail materialShipRequestDetail = null;
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			
			materialShipRequestDetail = selectByKeyForUpdate(key);
			
			Map<String, Object> userColumns = makeShipDetailDecreaseInfo.getObjectValueUserColumns();
			if (!userColumns.isEmpty())
			{
				for (String column : userColumns.keySet())
				{
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field;
					field = clazz.getDeclaredField(column);
					if (!field.getName().equalsIgnoreCase("key"))
						ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}		
			// Subtracts with the same rounding as the increase. Nothing here bounds the result
			// below: with two digits, 5.0 - 7.25 = -2.25, times 100 is -225, and the stored value
			// is -2.25.
			materialShipRequestDetail.setRequestQuantity((Math.round((materialShipRequestDetail.getRequestQuantity() - makeShipDetailDecreaseInfo.getRequestQuantity()) * multiplicator)) / ((double) multiplicator));
			update(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestDetail;
	}
	
	
	/**
	 * Batch form of the request decrease. It pairs keys with infos by index and uses the same
	 * copy-then-subtract order per row.
	 */
	public MaterialShipRequestDetail[] decreaseRequestQuantity(List<MaterialShipRequestDetailKey> keyList,
			List<MakeShipDetailDecreaseInfo> makeShipDetailDecreaseInfoList) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal {
		
		MaterialShipRequestDetail[] materialShipRequestArray = new MaterialShipRequestDetail[keyList.size()];
		MaterialShipRequestDetailKey[] keyArray = new MaterialShipRequestDetailKey[0];
		keyArray = keyList.toArray(keyArray);
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			DataInfo[] returnDataArray = selectByKeyForUpdateForBatch(keyArray);
			// As in the batch increase, fewer selected rows than keys makes arraycopy throw inside
			// the try, which leads to a rollback.
			System.arraycopy(returnDataArray, 0, materialShipRequestArray, 0, keyList.size());
			
			for (int i = 0 ; i < keyList.size(); i ++) {
				
				Map<String, Object> userColumns = makeShipDetailDecreaseInfoList.get(i).getObjectValueUserColumns();
				if (!userColumns.isEmpty()) {
					
					for (String column : userColumns.keySet()) {
						
						@SuppressWarnings("rawtypes")
						Class clazz = materialShipRequestArray[i].getClass();
						Field field;
						field = clazz.getDeclaredField(column);
						if (!field.getName().equalsIgnoreCase("key")) {
							ObjectHelper.copyFieldValue(field, materialShipRequestArray[i], userColumns.get(column));
						}
					}
				}
				
				// Each row's user columns are copied before its own subtraction, so a
				// requestQuantity value in the map becomes the starting point for that row.
				materialShipRequestArray[i].setRequestQuantity((Math.round((materialShipRequestArray[i].getRequestQuantity() - makeShipDetailDecreaseInfoList.get(i).getRequestQuantity()) * multiplicator)) / ((double) multiplicator));
			}
			
			update(materialShipRequestArray);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestArray;
	}	
	
	
	/**
	 * Same lock, copy, round and update sequence as increaseRequestQuantity, but on
	 * assignedQuantity. The request quantity changes only if the user-column map sets it.
	 */
	public MaterialShipRequestDetail increaseAssignedQuantity(MaterialShipRequestDetailKey key,	MakeShipDetailIncreaseAssignedInfo makeShipDetailIncreaseAssignedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		MaterialShipRequestDetail materialShipRequestDetail = null;
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			materialShipRequestDetail = selectByKeyForUpdate(key);
			
			Map<String, Object> userColumns = makeShipDetailIncreaseAssignedInfo.getObjectValueUserColumns();
			if (!userColumns.isEmpty())
			{
				for (String column : userColumns.keySet())
				{
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field;
					field = clazz.getDeclaredField(column);
					if (!field.getName().equalsIgnoreCase("key"))
						ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}
			
			// Example with two digits: 1.5 + 0.25 = 1.75, times 100 is 175, and the stored value
			// is 1.75.
			materialShipRequestDetail.setAssignedQuantity((Math.round((materialShipRequestDetail.getAssignedQuantity() + makeShipDetailIncreaseAssignedInfo.getAssignedQuantity()) * multiplicator)) / ((double) multiplicator));
			update(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestDetail;
	}
	
	
	/**
	 * Batch form of the assigned increase, pairing keys and infos by index.
	 */
	public MaterialShipRequestDetail[] increaseAssignedQuantity(List<MaterialShipRequestDetailKey> keyList,
			List<MakeShipDetailIncreaseAssignedInfo> makeShipDetailIncreaseAssignedInfoList) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal {
		
		MaterialShipRequestDetail[] materialShipRequestArray = new MaterialShipRequestDetail[keyList.size()];
		MaterialShipRequestDetailKey[] keyArray = new MaterialShipRequestDetailKey[0];
		keyArray = keyList.toArray(keyArray);
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			// Here the select result is typed as the entity array directly, while the
			// request-quantity batch methods receive DataInfo[]. Both then copy keyList.size()
			// elements into the pre-sized result.
			MaterialShipRequestDetail[] returnDataArray = selectByKeyForUpdateForBatch(keyArray);
			System.arraycopy(returnDataArray, 0, materialShipRequestArray, 0, keyList.size());
			
			for (int i = 0 ; i < keyList.size(); i ++) {
				
				Map<String, Object> userColumns = makeShipDetailIncreaseAssignedInfoList.get(i).getObjectValueUserColumns();
				if (!userColumns.isEmpty()) {
					
					for (String column : userColumns.keySet()) {
						
						@SuppressWarnings("rawtypes")
						Class clazz = materialShipRequestArray[i].getClass();
						Field field;
						field = clazz.getDeclaredField(column);
						if (!field.getName().equalsIgnoreCase("key")) {
							ObjectHelper.copyFieldValue(field, materialShipRequestArray[i], userColumns.get(column));
						}
					}
				}
				
				materialShipRequestArray[i].setAssignedQuantity((Math.round((materialShipRequestArray[i].getAssignedQuantity() + makeShipDetailIncreaseAssignedInfoList.get(i).getAssignedQuantity()) * multiplicator)) / ((double) multiplicator));
			}
			
			update(materialShipRequestArray);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestArray;
	}
	
	
	/**
	 * Lowers assignedQuantity on one locked row with the same rounding. It is not compared against
	 * the request quantity or against zero.
	 */
	public MaterialShipRequestDetail decreaseAssignedQuantity(MaterialShipRequestDetailKey key, MakeShipDetailDecreaseAssignedInfo makeShipDetailDecreaseAssignedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		MaterialShipRequestDetail materialShipRequestDetail = null;
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			materialShipRequestDetail = selectByKeyForUpdate(key);
			
			Map<String, Object> userColumns = makeShipDetailDecreaseAssignedInfo.getObjectValueUserColumns();
			if (!userColumns.isEmpty())
			{
				for (String column : userColumns.keySet())
				{
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field;
					field = clazz.getDeclaredField(column);
					if (!field.getName().equalsIgnoreCase("key"))
						ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}
			
			// With one digit the multiplier is 10: 3.0 - 1.25 = 1.75, times 10 is 17.5, Math.round
			// rounds half up to 18, and the stored value is 1.8.
			materialShipRequestDetail.setAssignedQuantity((Math.round((materialShipRequestDetail.getAssignedQuantity() - makeShipDetailDecreaseAssignedInfo.getAssignedQuantity()) * multiplicator)) / ((double) multiplicator));
			update(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestDetail;
	}

	
	/**
	 * Batch form of the assigned decrease. Unlike the other batch methods, it does not copy into a
	 * pre-sized array.
	 */
	public MaterialShipRequestDetail[] decreaseAssignedQuantity(List<MaterialShipRequestDetailKey> keyList, List<MakeShipDetailDecreaseAssignedInfo> makeShipDetailDecreaseAssignedInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		MaterialShipRequestDetail[] materialShipRequestArray = null;
		MaterialShipRequestDetailKey[] keyArray = new MaterialShipRequestDetailKey[0];
		keyArray = keyList.toArray(keyArray);
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			// The selected array itself becomes the result, so its length is whatever the select
			// returned. The loop still runs keyList.size() times, so a shorter result throws
			// ArrayIndexOutOfBoundsException inside the try and rolls back.
			materialShipRequestArray = selectByKeyForUpdateForBatch(keyArray);
			
			for (int i = 0 ; i < keyList.size(); i ++) {
				
				Map<String, Object> userColumns = makeShipDetailDecreaseAssignedInfoList.get(i).getObjectValueUserColumns();
				if (!userColumns.isEmpty()) {
					
					for (String column : userColumns.keySet()) {
						
						@SuppressWarnings("rawtypes")
						Class clazz = materialShipRequestArray[i].getClass();
						Field field;
						field = clazz.getDeclaredField(column);
						if (!field.getName().equalsIgnoreCase("key")) {
							ObjectHelper.copyFieldValue(field, materialShipRequestArray[i], userColumns.get(column));
						}
					}
				}
				
				// Row i is matched to info i by position only. Each row is rounded with the same
				// multiplier as the single-row methods.
				materialShipRequestArray[i].setAssignedQuantity((Math.round((materialShipRequestArray[i].getAssignedQuantity() - makeShipDetailDecreaseAssignedInfoList.get(i).getAssignedQuantity()) * multiplicator)) / ((double) multiplicator));
			}
			
			update(materialShipRequestArray);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestArray;
	}	
	

	/**
	 * Writes only the caller's column values. No quantity is recomputed, so the update carries the
	 * locked row plus the copied fields.
	 */
	public MaterialShipRequestDetail setUserColumns(MaterialShipRequestDetailKey key,
			SetUserColumnsInfo setUserColumnsInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		// The row is read and locked inside the transaction, so the lock holds until the update
		// commits.
		MaterialShipRequestDetail materialShipRequestDetail = null;
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			materialShipRequestDetail = selectByKeyForUpdate(key);
			
			Map<String, Object> userColumns = setUserColumnsInfo.getObjectValueUserColumns();
		
			// An empty map skips the copy but still issues an update of the unchanged row inside
			// the transaction.
			if (!userColumns.isEmpty())
			{
				for (String column : userColumns.keySet())
				{
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field;
					field = clazz.getDeclaredField(column);
					// Any declared field other than key can be written, whether or not it carries
					// UserColumnMark. The key cannot be changed this way.
					if (!field.getName().equalsIgnoreCase("key"))
						ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}
			
	
			update(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestDetail;
	
	}	
	
	
	/**
	 * Set the non-key column values of MaterialShipRequestDetail
	 * 
	 * @param key
	 * @param nonPrimaryKeyValueInfo
	 * @return MaterialShipRequestDetail
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	
	public MaterialShipRequestDetail setEvent(MaterialShipRequestDetailKey key, NonPrimaryKeyValueInfo nonPrimaryKeyValueInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		// Read and locked inside the transaction, as in setUserColumns.
		MaterialShipRequestDetail materialShipRequestDetail = null;
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			materialShipRequestDetail = selectByKeyForUpdate(key);
			
			Map<String, Object> userColumns = nonPrimaryKeyValueInfo.getObjectValueUserColumns();
			
			// Same copy rule as setUserColumns: every named declared field except key, with no
			// annotation check. An unknown name aborts through the catch.
			if (!userColumns.isEmpty()) {
				for (String column : userColumns.keySet()) {
					@SuppressWarnings("rawtypes")
					Class clazz = materialShipRequestDetail.getClass();
					Field field;
					field = clazz.getDeclaredField(column);
					if (!field.getName().equalsIgnoreCase("key"))
						ObjectHelper.copyFieldValue(field, materialShipRequestDetail, userColumns.get(column));
				}
			}
			
	
			// The update and commit follow the copy, so all copied values land in one write.
			update(materialShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
	
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
		
		return materialShipRequestDetail;
	
	}	
	
	/**
	 * Returns ten raised to the decimal-digit constant. "3" gives 1000, while "0" or any negative
	 * value gives 1 because the loop never runs, so quantities round to whole numbers. The same
	 * constant sets the precision for request and assigned quantities alike. The int product is
	 * exact only up to nine digits, since ten to the tenth exceeds the int range.
	 */
	private int getMaterialQuantiryDecimalPrecision() {
		
		if (constantMap == null) { // If constantMap has not been initialized, reinitialize it
			constantMap = GenericServiceProxy.getConstantMap();
		}		
		
		// Parsed on every call, so a change to the constant map is seen by the next quantity
		// change. Text that is not a plain integer throws NumberFormatException.
		int decimalDigits = Integer.parseInt(constantMap.MaterialShipRequestDetail_RequestQuantiry_DecimalDigits);		
		int multiplicator = 1;
		for (int d = 0; d < decimalDigits; d ++) {
			multiplicator *= 10;
		}
		
		return multiplicator;
	}		
}

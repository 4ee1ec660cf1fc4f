/*
 * Creates, removes and adjusts product ship request detail rows through the common DAO base class,
 * each write in its own transaction on the shared transactional data source manager. Every writing
 * method follows one pattern: begin a transaction, build or read the row, change it, insert,
 * update or delete it, then commit, while any Throwable causes a rollback and is passed to
 * ExceptionNotify. The quantity methods reject non-positive amounts before opening a transaction,
 * and the decreases refuse to take a quantity below zero. Optional user columns arrive as a map of
 * field name to value and are copied by reflection onto fields marked with UserColumnMark.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestDetailService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestDetail;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestDetailKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.CreateDetailInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Product ship request detail service implement class
 */
@Service("productShipRequestDetailService")
public class ProductShipRequestDetailServiceImpl extends CommonServiceDAO<ProductShipRequestDetailKey, ProductShipRequestDetail>
		implements ProductShipRequestDetailService {
    public ProductShipRequestDetailServiceImpl() {
        super();
    }
    
	/**
	 * Delegates to the base class overload, naming ProductShipRequestDetail as the entity type the
	 * condition and bind values are run against.
	 */
	@Override
    public List<ProductShipRequestDetail> select(String condition, Object[] bindSet)
	throws NotFoundSignal, IDMFrameDBErrorSignal
	{
		return select(condition,bindSet,ProductShipRequestDetail.class);
	}
	
	/**
	 * Deletes by condition through the base overload for this entity type, without opening any
	 * transaction of its own, and returns the count the base call reports.
	 */
	@Override
	public int delete(String condition, Object[] bindSet) throws NotFoundSignal,
			IDMFrameDBErrorSignal
	{
		return delete(condition,bindSet,ProductShipRequestDetail.class);
	}
	
	@Override
	public ProductShipRequestDetail create(EventInfo eventInfo, CreateDetailInfo createDetailInfo)
		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The three-part key of site, ship request and detail name is built first because it is
		// both set on the new row and used at the end to read that row back.
		ProductShipRequestDetailKey productShipRequestDetailKey = new ProductShipRequestDetailKey();
		productShipRequestDetailKey.setSiteName(createDetailInfo.getSiteName());
		productShipRequestDetailKey.setShipRequestName(createDetailInfo.getShipRequestName());
		productShipRequestDetailKey.setShipRequestDetailName(createDetailInfo.getShipRequestDetailName());
		
		ProductShipRequestDetail productShipRequestDetail = new ProductShipRequestDetail();
		productShipRequestDetail.setKey(productShipRequestDetailKey);
		productShipRequestDetail.setProductSpecName(createDetailInfo.getProductSpecName());
		productShipRequestDetail.setAssignedQuantity(createDetailInfo.getAssignQuantity());
		// Request and assigned quantities start at the caller's values; later changes go through
		// the increase and decrease methods, and the decrease methods refuse to take either below
		// zero.
		productShipRequestDetail.setRequestQuantity(createDetailInfo.getRequestQuantity());
		productShipRequestDetail.setDomesticExport(createDetailInfo.getDomesticExport());
		productShipRequestDetail.setGrade(createDetailInfo.getGrade());
		
		// The transaction starts only after the plain fields are set, so the reflective user
		// column copy and the insert commit or roll back together.
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {

        	Map<String, Object> objectValueUserColumns= createDetailInfo.getObjectValueUserColumns();
			// With an empty map no reflection is done, and the row is inserted with only the
			// fields set above.
			if (objectValueUserColumns.isEmpty() == false) {
				for (String value : objectValueUserColumns.keySet()) {
					// getDeclaredField looks only at fields declared directly on
					// ProductShipRequestDetail; a map key naming no such field throws
					// NoSuchFieldException, which the catch below turns into a rollback, so
					// nothing is inserted.
					Field column= productShipRequestDetail.getClass().getDeclaredField(value);
					// Fields that exist but lack UserColumnMark are skipped without error, so the
					// map can only set fields marked as user columns.
					if (column.getAnnotation(UserColumnMark.class) != null) {
						ObjectUtil.copyFieldValue(column, productShipRequestDetail, objectValueUserColumns.get(value));
					}
				}
			}
        	
			insert(productShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager()
					.commitTransaction();
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager()
					.rollbackTransaction();
			ExceptionNotify.notifyException(th);
		}
		// The row is read back by key after the transaction block instead of returning the built
		// object, so the caller gets what the database holds.
		return selectByKey(productShipRequestDetailKey);
	}

	@Override
	public boolean create(ProductShipRequestDetail productShipRequestDetail) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Inserts an already built detail as given, with no user column handling; the result is
		// true only when both the insert and the commit complete.
		boolean isSuccess = false;
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
			insert(productShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			isSuccess =  true;
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(th);
		}
        
        return isSuccess;
	}

	@Override
	public boolean create(String siteName, String shipRequestName, String shipRequestDetailName,
			String productSpecName, float assignQuantity, float requestQuantity, String domesticExport,
			String grade, Map<String, Object> objectValueUserColumns) {
		// Same flow as the CreateDetailInfo variant but from loose arguments, returning success
		// instead of the stored row; the entity is built inside the try, so an exception from its
		// constructor is also rolled back and reported.
		boolean isSuccess = false;
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
			ProductShipRequestDetail productShipRequestDetail = new ProductShipRequestDetail(siteName, shipRequestName, shipRequestDetailName, 
					productSpecName, assignQuantity, requestQuantity, domesticExport, 
					grade);
			
			// There is no empty check here; an empty map simply skips the loop, and the same
			// NoSuchFieldException rule applies to unknown keys.
			for (String value : objectValueUserColumns.keySet()) {
				Field column= productShipRequestDetail.getClass().getDeclaredField(value);
				if (column.getAnnotation(UserColumnMark.class) != null) {
					ObjectUtil.copyFieldValue(column, productShipRequestDetail, objectValueUserColumns.get(value));
				}
			}
			
			insert(productShipRequestDetail);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			isSuccess =  true;
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(th);
		}
        
		return isSuccess;
	}
	
	@Override
	public boolean remove(ProductShipRequestDetail productShipRequestDetail) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
        try {
			// Only the key of the given detail is used, so its other field values do not affect
			// which row is deleted.
			delete(productShipRequestDetail.getKey());
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			isSuccess =  true;
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(th);
		}
        
        return isSuccess;
	}

	@Override
	public boolean increaseRequestProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			long requestQuantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		// Zero or negative amounts return false at once without touching the database; this
		// overload takes the amount as a long and has no user column map.
		if (requestQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	// The row is read inside the transaction through selectByKeyForUpdate, so the
	        	// read, add and update form one unit; a stored quantity of 10 increased by 3 is
	        	// written back as 13.
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	productShipRequestDetail.setRequestQuantity(productShipRequestDetail.getRequestQuantity() + requestQuantity);
	        	update(productShipRequestDetail);
				IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
				isSuccess =  true;
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}
	
	@Override
	public boolean increaseRequestProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float requestQuantity, Map<String, Object> objectValueUserColumns) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		if (requestQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	productShipRequestDetail.setRequestQuantity(productShipRequestDetail.getRequestQuantity() + requestQuantity);
	        	// User columns are applied after the quantity change and before the single update,
	        	// so both changes are written by one update and roll back together.
	        	for (String value : objectValueUserColumns.keySet()) {
					Field column= productShipRequestDetail.getClass().getDeclaredField(value);
					if (column.getAnnotation(UserColumnMark.class) != null) {
						ObjectUtil.copyFieldValue(column, productShipRequestDetail, objectValueUserColumns.get(value));
					}
				}
	        	update(productShipRequestDetail);
				IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
				isSuccess =  true;
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}

	@Override
	public boolean decreaseRequestProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float requestQuantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		if (requestQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	
	        	// The check lets the result reach exactly zero: with a stored quantity of 5,
	        	// decreasing by 5 leaves 0 and commits, while decreasing by 6 gives -1 and takes
	        	// the else branch.
	        	if (productShipRequestDetail.getRequestQuantity() - requestQuantity >= 0) {
	        		productShipRequestDetail.setRequestQuantity(productShipRequestDetail.getRequestQuantity() - requestQuantity);
					update(productShipRequestDetail);
					IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
					isSuccess =  true;
				} else {
					// This throw is caught by the block below in the same method, so the
					// transaction is rolled back, the error goes to ExceptionNotify and isSuccess
					// stays false.
					throw new FrameworkErrorSignal("", new Object[] { "decreaseRequestProductQuantity is larger than exist"});
				}
				
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}

	@Override
	public boolean decreaseRequestProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float requestQuantity, Map<String, Object> objectValueUserColumns) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		if (requestQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	
	        	if (productShipRequestDetail.getRequestQuantity() - requestQuantity >= 0) {
	        		productShipRequestDetail.setRequestQuantity(productShipRequestDetail.getRequestQuantity() - requestQuantity);
	        		// User columns are copied only after the quantity check passes, so a refused
	        		// decrease applies neither the quantity change nor the user columns.
	        		for (String value : objectValueUserColumns.keySet()) {
						Field column= productShipRequestDetail.getClass().getDeclaredField(value);
						if (column.getAnnotation(UserColumnMark.class) != null) {
							ObjectUtil.copyFieldValue(column, productShipRequestDetail, objectValueUserColumns.get(value));
						}
					}
					update(productShipRequestDetail);
					IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
					isSuccess =  true;
				} else {
					throw new FrameworkErrorSignal("", new Object[] { "decreaseRequestProductQuantity is larger than existing requestProductQuantity "});
				}
				
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}
	
	@Override
	public boolean increaseAssignedProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float assignQuantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		// Same guard and read, add and update flow as the request quantity increase, applied to
		// the assigned quantity; an assigned quantity of 2 increased by 4 is stored as 6.
		if (assignQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	productShipRequestDetail.setAssignedQuantity(productShipRequestDetail.getAssignedQuantity() + assignQuantity);
				update(productShipRequestDetail);
				IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
				isSuccess =  true;
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}

	@Override
	public boolean increaseAssignedProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float assignQuantity, Map<String, Object> objectValueUserColumns) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		if (assignQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	productShipRequestDetail.setAssignedQuantity(productShipRequestDetail.getAssignedQuantity() + assignQuantity);
	        	// As in the request increase with user columns, the map is applied between the
	        	// quantity change and the update, so one update writes both.
	        	for (String value : objectValueUserColumns.keySet()) {
					Field column= productShipRequestDetail.getClass().getDeclaredField(value);
					if (column.getAnnotation(UserColumnMark.class) != null) {
						ObjectUtil.copyFieldValue(column, productShipRequestDetail, objectValueUserColumns.get(value));
					}
				}
	        	update(productShipRequestDetail);
				IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
				isSuccess =  true;
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}

	@Override
	public boolean decreaseAssignedProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float assignQuantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		if (assignQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	
	        	// The assigned quantity has the same floor as the request quantity: an assigned 4
	        	// decreased by 4 commits 0, while a decrease by 5 would give -1 and is rolled
	        	// back.
	        	if (productShipRequestDetail.getAssignedQuantity() - assignQuantity >= 0) {
	        		productShipRequestDetail.setAssignedQuantity(productShipRequestDetail.getAssignedQuantity() - assignQuantity);
					update(productShipRequestDetail);
					IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
					isSuccess =  true;
				} else {
					throw new FrameworkErrorSignal("", new Object[] { "decreaseAssignedProductQuantity is larger than existing assignedProductQuantity"});
				}
				
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}

	@Override
	public boolean decreaseAssignedProductQuantity(ProductShipRequestDetailKey productShipRequestDetailKey,
			float assignQuantity, Map<String, Object> objectValueUserColumns) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		boolean isSuccess = false;
		
		if (assignQuantity > 0) {
			IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
	        try {
	        	ProductShipRequestDetail productShipRequestDetail = selectByKeyForUpdate(productShipRequestDetailKey);
	        	
	        	if (productShipRequestDetail.getAssignedQuantity() - assignQuantity >= 0) {
	        		productShipRequestDetail.setAssignedQuantity(productShipRequestDetail.getAssignedQuantity() - assignQuantity);
	        		// As in the request decrease with user columns, the map is applied only after
	        		// the floor check passes and is written by the same update.
	        		for (String value : objectValueUserColumns.keySet()) {
						Field column= productShipRequestDetail.getClass().getDeclaredField(value);
						if (column.getAnnotation(UserColumnMark.class) != null) {
							ObjectUtil.copyFieldValue(column, productShipRequestDetail, objectValueUserColumns.get(value));
						}
					}
					update(productShipRequestDetail);
					IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
					isSuccess =  true;
				} else {
					throw new FrameworkErrorSignal("", new Object[] { "decreaseAssignedProductQuantity is larger than existing assignedProductQuantity"});
				}
				
			} catch (Throwable th) {
				IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
				ExceptionNotify.notifyException(th);
			}
		}
        
		return isSuccess;
	}

}

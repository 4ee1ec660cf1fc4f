/*
 * Declares the service contract for ship-request detail rows, keyed by
 * ProductShipRequestDetailKey, on top of the generic CommonService operations. Beyond
 * condition-based select and delete, it offers three ways to create a detail. It also has separate
 * increase and decrease operations for a detail's requested quantity and its assigned quantity.
 * Each quantity operation comes in two forms, one of which also carries a customFields map.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestDetail;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestDetailKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.CreateDetailInfo;

import java.util.List;
import java.util.Map;

/**
 * Service Interface for ProductShipRequestDetail object<br>
 * 
 */
public interface ProductShipRequestDetailService extends CommonService<ProductShipRequestDetailKey, ProductShipRequestDetail> {

	/**
	 * Selects details matching a condition whose bind values come from bindVars; declared to throw
	 * NotFoundSignal as well as the database signal.
	 */
	public List<ProductShipRequestDetail> select(String condition, Object[] bindVars) throws NotFoundSignal, IDMFrameDBErrorSignal;

	public int delete(String condition, Object[] bindVars) throws NotFoundSignal, IDMFrameDBErrorSignal;

	/**
	 * The only create form that returns the created detail itself; the field-by-field and object
	 * forms below report a boolean instead.
	 */
	public ProductShipRequestDetail create(EventInfo eventInfo, CreateDetailInfo createInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes quantity and originalShipQuantity as separate floats, plus a customFields map.
	 */
	public boolean create(String organizationName, String requestNumber, String productName, String productVersion, float quantity, float originalShipQuantity, String quantityUnit, String origin, Map<String, Object> customFields) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean create(ProductShipRequestDetail det) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean remove(ProductShipRequestDetail det) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * This increase form takes the quantity as a long, while every other quantity operation here
	 * takes a float.
	 */
	public boolean increaseRequestProductQuantity(ProductShipRequestDetailKey key,
			long quantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean increaseRequestProductQuantity(ProductShipRequestDetailKey key,
			float quantity, Map<String, Object> customFields) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean decreaseRequestProductQuantity(ProductShipRequestDetailKey key,
			float quantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean decreaseRequestProductQuantity(ProductShipRequestDetailKey key,
			float quantity, Map<String, Object> customFields) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Assigned-quantity counterparts of the request-quantity operations above, in the same two
	 * forms.
	 */
	public boolean increaseAssignedProductQuantity(ProductShipRequestDetailKey key,
			float quantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean increaseAssignedProductQuantity(ProductShipRequestDetailKey key,
			float quantity, Map<String, Object> customFields) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean decreaseAssignedProductQuantity(ProductShipRequestDetailKey key,
			float quantity) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public boolean decreaseAssignedProductQuantity(ProductShipRequestDetailKey key,
			float quantity, Map<String, Object> customFields) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}

/*
 * Declares the service contract for material ship request detail records keyed by
 * MaterialShipRequestDetailKey, on top of the generic CommonService operations. It covers
 * creation, removal, adjustment of the requested and assigned quantities, and user-column and
 * event updates. Most operations come in a single form that returns one detail and a list form
 * that returns an array.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.CreateMaterialShipRequestDetailInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailDecreaseAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailDecreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailIncreaseAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.NonPrimaryKeyValueInfo;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.SetUserColumnsInfo;

import java.util.List;

public interface MaterialShipRequestDetailService extends CommonService<MaterialShipRequestDetailKey, MaterialShipRequestDetail> {

     /**
      * Unlike every other operation here, the single create declares no checked signals, so
      * callers are not forced to catch NotFoundSignal, DuplicateNameSignal or
      * FrameworkErrorSignal.
      */
     MaterialShipRequestDetail create(CreateMaterialShipRequestDetailInfo info);

    /**
     * The batch form declares the same three signals as the other operations and returns an array
     * rather than a list.
     */
    MaterialShipRequestDetail[] create(List<CreateMaterialShipRequestDetailInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Removal by key returns a MaterialShipRequestDetail object instead of void.
     */
    MaterialShipRequestDetail remove(MaterialShipRequestDetailKey matShipRequectKey) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
    
    MaterialShipRequestDetail[] remove(List<MaterialShipRequestDetailKey> keys) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;


    /**
     * Raises the requested quantity of the keyed detail using the amounts carried by
     * MakeShipDetailIncreaseInfo.
     */
    MaterialShipRequestDetail increaseRequestQuantity(MaterialShipRequestDetailKey matShipRequectKey, MakeShipDetailIncreaseInfo info) 
    		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
    
    
    /**
     * Takes a key list alongside an info list; callers supply both lists.
     */
    MaterialShipRequestDetail[] increaseRequestQuantity(List<MaterialShipRequestDetailKey> keys,List<MakeShipDetailIncreaseInfo> infos) 
    			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;


    /**
     * Lowers the requested quantity; it is the counterpart of increaseRequestQuantity.
     */
    MaterialShipRequestDetail decreaseRequestQuantity(MaterialShipRequestDetailKey matShipRequectKey, MakeShipDetailDecreaseInfo info) 
    		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
    
    MaterialShipRequestDetail[] decreaseRequestQuantity(List<MaterialShipRequestDetailKey> keys,List<MakeShipDetailDecreaseInfo> infos) 
    			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;


    /**
     * The assigned quantity is adjusted through its own pair of operations, separate from the
     * requested quantity.
     */
    MaterialShipRequestDetail increaseAssignedQuantity(MaterialShipRequestDetailKey matShipRequectKey, MakeShipDetailIncreaseAssignedInfo info) 
    		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
    
    MaterialShipRequestDetail[] increaseAssignedQuantity(List<MaterialShipRequestDetailKey> keys,List<MakeShipDetailIncreaseAssignedInfo> infos) 
    			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Lowers the assigned quantity using MakeShipDetailDecreaseAssignedInfo.
     */
    MaterialShipRequestDetail decreaseAssignedQuantity(MaterialShipRequestDetailKey matShipRequectKey, MakeShipDetailDecreaseAssignedInfo info) 
    		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
    
    MaterialShipRequestDetail[] decreaseAssignedQuantity(List<MaterialShipRequestDetailKey> keys,List<MakeShipDetailDecreaseAssignedInfo> infos) 
    			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;


    /**
     * Updates user-defined columns on one detail identified by the ObjectRef key.
     */
    MaterialShipRequestDetail setUserColumns(MaterialShipRequestDetailKey ObjectRef,  SetUserColumnsInfo info) 
    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;


    /**
     * Sets an event on one detail, passing its non-key values in a NonPrimaryKeyValueInfo.
     */
    MaterialShipRequestDetail setEvent(MaterialShipRequestDetailKey ObjectRef, NonPrimaryKeyValueInfo input)
    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

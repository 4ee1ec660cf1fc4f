package com.welrilia.idm.wmspackage.material.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignMaterialProcessGroupInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignPackingInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignShipRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignMaterialProcessGroupInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignPackingInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignShipRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDecreaseQuantityInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialIncreaseQuantityInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeCompletedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeScrappedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeStockedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnScrappedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnStockedInfo;
import com.welrilia.idm.wmspackage.material.management.info.RemoveMaterialInfo;
import com.welrilia.idm.wmspackage.material.management.info.SetMaterialEventInfo;

import java.util.List;

/**
 * Every state-changing operation takes an EventInfo and comes in two forms. One takes a single
 * MaterialKey and returns a Material; the other takes a List of keys and returns a Material[]. All
 * of them declare the same three checked signals: NotFoundSignal, DuplicateNameSignal and
 * FrameworkErrorSignal. A caller can therefore wrap any of them in one handler. create and
 * setEvent are overloaded on a List versus a single info type, so a literal null in that position
 * is ambiguous and will not compile without a cast. A new overload cannot differ from an existing
 * one only in the element type of a List parameter, because both erase to the same signature.
 */
public interface MaterialService extends CommonService<MaterialKey, Material> {

	/**
	 * To create a Material
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	Material create(EventInfo eventInfo, CreateMaterialInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To create Materials
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	Material[] create(EventInfo eventInfo, List<CreateMaterialInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To remove a Material
	 * @param key
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	Material remove(MaterialKey key, EventInfo eventInfo, RemoveMaterialInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To remove Materials
	 * @param keys
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	Material[] remove(List<MaterialKey> keys, EventInfo eventInfo, List<RemoveMaterialInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To set a Material event
	 * @param key
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	Material setEvent(MaterialKey key, EventInfo eventInfo, SetMaterialEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To set Materials event
	 * @param keys
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	Material[] setEvent(List<MaterialKey> keys, EventInfo eventInfo, List<SetMaterialEventInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To set Materials same event
	 * @param keys
	 * @param eventInfo
	 * @param info
	 * @return 
	 */
	Material[] setEvent(List<MaterialKey> keys, EventInfo eventInfo, SetMaterialEventInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "OnHold" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeOnHold(MaterialKey key, EventInfo eventInfo, MaterialMakeOnHoldInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeOnHold" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeOnHold(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeOnHoldInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "NotOnHold" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeNotOnHold(MaterialKey key, EventInfo eventInfo, MaterialMakeNotOnHoldInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeNotOnHold" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeNotOnHold(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeNotOnHoldInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "Stocked" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeStocked(MaterialKey key, EventInfo eventInfo, MaterialMakeStockedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeStocked" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeStocked(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeStockedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "UnStocked" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeUnStocked(MaterialKey key, EventInfo eventInfo, MaterialMakeUnStockedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeUnStocked" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeUnStocked(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeUnStockedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "Scrapped" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeScrapped(MaterialKey key, EventInfo eventInfo, MaterialMakeScrappedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeScrapped" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeScrapped(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeScrappedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "UnScrapped" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeUnScrapped(MaterialKey key, EventInfo eventInfo, MaterialMakeUnScrappedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeUnScrapped" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeUnScrapped(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeUnScrappedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "Completed" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeCompleted(MaterialKey key, EventInfo eventInfo, MaterialMakeCompletedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeCompleted" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeCompleted(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeCompletedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "UnCompleted" action to Material
	 * @param key
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material makeUnCompleted(MaterialKey key, EventInfo eventInfo, MaterialMakeUnCompletedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To carry out a "MakeUnCompleted" action to Materials
	 * @param keys
	 * @param eventInfo
	 * @param makeInfo
	 * @return 
	 */
	Material[] makeUnCompleted(List<MaterialKey> keys, EventInfo eventInfo, MaterialMakeUnCompletedInfo makeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To increase quantity for the material
	 * @param key
	 * @param eventInfo
	 * @param increaseQuantityDetail
	 * @return 
	 */
	Material increaseQuantity(MaterialKey key, EventInfo eventInfo, MaterialIncreaseQuantityInfo increaseQuantityDetail) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To increase quantity for the material
	 * @param keys
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	Material[] increaseQuantity(List<MaterialKey> keys, EventInfo eventInfo, List<MaterialIncreaseQuantityInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To decrease quantity for the material
	 * @param key
	 * @param eventInfo
	 * @param decreaseQuantityInfo
	 * @return 
	 */
	Material decreaseQuantity(MaterialKey key, EventInfo eventInfo, MaterialDecreaseQuantityInfo decreaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To decrease quantity for the material
	 * @param keys
	 * @param eventInfo
	 * @param infos
	 * @return 
	 */
	Material[] decreaseQuantity(List<MaterialKey> keys, EventInfo eventInfo, List<MaterialDecreaseQuantityInfo> infos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign a Packing to Material
	 * @param key
	 * @param eventInfo
	 * @param assignPackingInfo
	 * @return 
	 */
	Material assignPacking(MaterialKey key, EventInfo eventInfo, MaterialAssignPackingInfo assignPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign a Packing to Materials
	 * @param keys
	 * @param eventInfo
	 * @param assignPackingInfo
	 * @return 
	 */
	Material[] assignPacking(List<MaterialKey> keys, EventInfo eventInfo, MaterialAssignPackingInfo assignPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign a Packing from Material
	 * @param key
	 * @param eventInfo
	 * @param deassignPackingInfo
	 * @return 
	 */
	Material deassignPacking(MaterialKey key, EventInfo eventInfo, MaterialDeassignPackingInfo deassignPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign a Packing from Materials
	 * @param keys
	 * @param eventInfo
	 * @param deassignPackingInfo
	 * @return 
	 */
	Material[] deassignPacking(List<MaterialKey> keys, EventInfo eventInfo, MaterialDeassignPackingInfo deassignPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign Material to a Material Process group
	 * @param key
	 * @param eventInfo
	 * @param assignMaterialProcessGroupInfo
	 * @return 
	 */
	Material assignMaterialProcessGroup(MaterialKey key, EventInfo eventInfo, MaterialAssignMaterialProcessGroupInfo assignMaterialProcessGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign Materials to a Material Process group
	 * @param keys
	 * @param eventInfo
	 * @param assignMaterialProcessGroupInfo
	 * @return 
	 */
	Material[] assignMaterialProcessGroup(List<MaterialKey> keys, EventInfo eventInfo, MaterialAssignMaterialProcessGroupInfo assignMaterialProcessGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign Material to a Material Process group
	 * @param key
	 * @param eventInfo
	 * @param deassignMaterialProcessGroupInfo
	 * @return 
	 */
	Material deassignMaterialProcessGroup(MaterialKey key, EventInfo eventInfo, MaterialDeassignMaterialProcessGroupInfo deassignMaterialProcessGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign Materials to a Material Process group
	 * @param keys
	 * @param eventInfo
	 * @param deassignMaterialProcessGroupInfo
	 * @return 
	 */
	Material[] deassignMaterialProcessGroup(List<MaterialKey> keys, EventInfo eventInfo, MaterialDeassignMaterialProcessGroupInfo deassignMaterialProcessGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign Materials to a pending ship request
	 * @param key
	 * @param eventInfo
	 * @param assignShipRequestInfo
	 * @return 
	 */
	Material assignShipRequest(MaterialKey key, EventInfo eventInfo, MaterialAssignShipRequestInfo assignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign Materials to a pending ship request
	 * @param keys
	 * @param eventInfo
	 * @param assignShipRequestInfo
	 * @return 
	 */
	Material[] assignShipRequest(List<MaterialKey> keys, EventInfo eventInfo, MaterialAssignShipRequestInfo assignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign Materials to a pending ship request
	 * @param key
	 * @param eventInfo
	 * @param deassignShipRequestInfo
	 * @return 
	 */
	Material deassignShipRequest(MaterialKey key, EventInfo eventInfo, MaterialDeassignShipRequestInfo deassignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign Materials to a pending ship request
	 * @param keys
	 * @param eventInfo
	 * @param deassignShipRequestInfo
	 * @return 
	 */
	Material[] deassignShipRequest(List<MaterialKey> keys, EventInfo eventInfo, MaterialDeassignShipRequestInfo deassignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Get All Materials by an Packing with an attribute value
	 * @param packingName
	 * @param packingValue
	 * @return List<Material>
	 */
	List<Material> allMaterialsByMaterialPacking(String packingName, String packingValue) throws NotFoundSignal, IDMFrameDBErrorSignal;

    /**
     * Unlike the keyed operations, this lookup declares NotFoundSignal and IDMFrameDBErrorSignal
     * instead of DuplicateNameSignal and FrameworkErrorSignal. Code moving from a keyed method to
     * a query needs different handlers. The condition text and its values arrive separately, as
     * conditionStr and the param array, and the result is a List rather than an array.
     */
    List<Material> select(String conditionStr, Object[] param) throws NotFoundSignal, IDMFrameDBErrorSignal;

	/**
	 * To assign a Material to a receive request, recording the change under eventInfo. It declares
	 * the same three signals as the other assign operations, so the same handling applies.
	 */
	Material assignReceiveRequest(MaterialKey materialKey, EventInfo eventInfo, MaterialAssignReceiveRequestInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch form of assignReceiveRequest. One MaterialAssignReceiveRequestInfo is shared by every
	 * key in materialKeys, unlike increaseQuantity or remove, which take a list of infos. The
	 * result is an array, not a List.
	 */
	Material[] assignReceiveRequest(List<MaterialKey> materialKeys, EventInfo eventInfo,
			MaterialAssignReceiveRequestInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign a Material from a receive request. It takes its own info type, so an assign info
	 * cannot be passed here by mistake.
	 */
	Material deassignReceiveRequest(MaterialKey materialKey, EventInfo eventInfo, MaterialDeassignReceiveRequestInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch form of deassignReceiveRequest. A single info applies to every key in materialKeys.
	 */
	Material[] deassignReceiveRequest(List<MaterialKey> materialKeys, EventInfo eventInfo, MaterialDeassignReceiveRequestInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To assign a Material to a receive request act. This is a separate operation from
	 * assignReceiveRequest, with its own info type, so calling one does not stand in for the
	 * other.
	 */
	Material assignReceiveRequestAct(MaterialKey key, EventInfo eventInfo, MaterialAssignReceiveRequestActInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch form of assignReceiveRequestAct. One info applies to every key in materialKeys.
	 */
	Material[] assignReceiveRequestAct(List<MaterialKey> materialKeys, EventInfo eventInfo, MaterialAssignReceiveRequestActInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * To deassign a Material from a receive request act; counterpart of assignReceiveRequestAct
	 * with its own info type.
	 */
	Material deassignReceiveRequestAct(MaterialKey key, EventInfo eventInfo, MaterialDeassignReceiveRequestActInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch form of deassignReceiveRequestAct. One info applies to every key in materialKeys.
	 */
	Material[] deassignReceiveRequestAct(List<MaterialKey> materialKeys, EventInfo eventInfo, MaterialDeassignReceiveRequestActInfo info) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}

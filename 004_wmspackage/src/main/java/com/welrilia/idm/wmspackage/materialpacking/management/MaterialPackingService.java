/*
 * Declares the service contract for reading and changing material packings, keyed by
 * MaterialPackingKey, on top of the generic CommonService for that key and entity pair. Nearly
 * every change operation takes an EventInfo next to an operation-specific info object, and most
 * come in a single-key form that returns one MaterialPacking and a batch form that takes a List of
 * keys and returns an array. Batch forms come in two shapes: one shared info for every key, or a
 * parallel List of infos. Two query methods return a List instead of an array.
 */
package com.welrilia.idm.wmspackage.materialpacking.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignDurableInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignMaterialsInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignProcessGroupInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignShipRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignSuperPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignDurableInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignMaterialsInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignProcessGroupInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignShipRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignSuperPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDecreaseQuantityInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingIncreaseQuantityInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeCompletedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeEmptiedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeNotStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakePreStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeReadyToStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeReleasedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeScrappedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnPreStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnReadyToStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnScrappedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingSetLocationInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.SetEventInfo;

import java.util.List;

/**
 * The generic parameters bind CommonService to MaterialPackingKey as the key type and
 * MaterialPacking as the entity type, so inherited operations work on the same pair as the methods
 * declared here. Every declared method except select lists FrameworkErrorSignal in its throws
 * clause, so callers of this interface need to handle it.
 */
public abstract interface MaterialPackingService extends CommonService<MaterialPackingKey, MaterialPacking> {

	/**
	 * Unlike every other change operation, create takes EventInfo first and takes no key, since
	 * the CreateInfo describes a packing that has not been stored yet. DuplicateNameSignal is
	 * declared here as on every other mutator.
	 */
	public MaterialPacking create(EventInfo eventInfo, CreateInfo createInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The batch create takes only a List of CreateInfo, with no key list, and returns an array
	 * instead of a List. An empty list is a valid argument for this signature.
	 */
	public MaterialPacking[] create(EventInfo eventInfo, List<CreateInfo> createInfos) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The key comes first, then the EventInfo, then the RemoveInfo. This key, event, info order is
	 * the same for every single-key method below, so a maintainer adding an operation should
	 * follow it.
	 */
	public MaterialPacking remove(MaterialPackingKey materialPackingKey, EventInfo eventInfo, RemoveInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Removal has only the parallel-list batch form, so a caller removing several packings must
	 * build one RemoveInfo per key rather than share one.
	 */
	public MaterialPacking[] remove(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			List<RemoveInfo> removeInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * setEvent is one of three operations, with setLocation and assignDurable, that offer all
	 * three overload shapes: single key, parallel lists, and one shared info for a key list.
	 */
	public MaterialPacking setEvent(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes two lists, keys and SetEventInfos, of separate lengths as far as the signature shows.
	 * The signature alone does not fix how entries of the two lists are matched.
	 */
	public MaterialPacking[] setEvent(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			List<SetEventInfo> setEventInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Same name and key list as the overload above, with one SetEventInfo instead of a list. Java
	 * overload resolution picks this form when the third argument's static type is SetEventInfo,
	 * and the list form when it is List<SetEventInfo>.
	 */
	public MaterialPacking[] setEvent(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The hold toggle pairs with makeNotOnHold. Each direction has its own info type, so the two
	 * cannot be swapped by passing a flag.
	 */
	public MaterialPacking makeOnHold(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The batch hold form accepts only one shared MaterialPackingMakeOnHoldInfo. There is no
	 * overload taking a list of hold infos.
	 */
	public MaterialPacking[] makeOnHold(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Counterpart of makeOnHold, with its own MaterialPackingMakeNotOnHoldInfo type.
	 */
	public MaterialPacking makeNotOnHold(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeNotOnHold(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The single-key location change. Its two batch overloads follow below.
	 */
	public MaterialPacking setLocation(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingSetLocationInfo setLocationInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * This overload takes a separate MaterialPackingSetLocationInfo list, for a batch where
	 * locations differ from key to key.
	 */
	public MaterialPacking[] setLocation(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			List<MaterialPackingSetLocationInfo> setLocationInfos) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * This overload takes one location info for a whole key list, for a batch that shares one
	 * location.
	 */
	public MaterialPacking[] setLocation(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingSetLocationInfo setLocationInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Durable assignment has all three overload shapes, but its counterpart deassignDurable has no
	 * parallel-list form.
	 */
	public MaterialPacking assignDurable(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingAssignDurableInfo assignDurableInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * This overload takes a list of MaterialPackingAssignDurableInfo, so each key in the batch can
	 * carry its own durable info.
	 */
	public MaterialPacking[] assignDurable(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			List<MaterialPackingAssignDurableInfo> assignDurableInfos) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] assignDurable(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingAssignDurableInfo assignDurableInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Counterpart of assignDurable, declared with only the single-key and shared-info batch forms.
	 */
	public MaterialPacking deassignDurable(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingDeassignDurableInfo deassignDurableInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The only batch deassign form takes one shared MaterialPackingDeassignDurableInfo. A batch
	 * that needs different infos per key has to call the single-key form once per key.
	 */
	public MaterialPacking[] deassignDurable(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingDeassignDurableInfo deassignDurableInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * makeReleased, makeScrapped, makeUnScrapped, makeEmptied, makeCompleted and makeUnCompleted
	 * all share one overload pattern: a single key, or a key list with one shared info.
	 */
	public MaterialPacking makeReleased(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeReleasedInfo makeReleasedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeReleased(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeReleasedInfo makeReleasedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * makeScrapped and makeUnScrapped are paired operations, each with its own info type and both
	 * overload shapes.
	 */
	public MaterialPacking makeScrapped(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeScrappedInfo makeScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeScrapped(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeScrappedInfo makeScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking makeUnScrapped(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeUnScrapped(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * makeEmptied has no paired reverse operation declared in this interface.
	 */
	public MaterialPacking makeEmptied(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeEmptiedInfo makeEmptiedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeEmptied(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeEmptiedInfo makeEmptiedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * makeCompleted and makeUnCompleted mirror each other in parameters and exceptions. Only the
	 * info type differs.
	 */
	public MaterialPacking makeCompleted(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeCompleted(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking makeUnCompleted(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeUnCompleted(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Quantity changes split into separate increase and decrease methods, each with its own info
	 * type, instead of one method taking a signed amount.
	 */
	public MaterialPacking increaseQuantity(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingIncreaseQuantityInfo increaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * This batch form takes only a parallel list of increase infos, with no shared-info overload.
	 * Raising three packings therefore means passing three keys and a list of infos, even if the
	 * amounts are equal.
	 */
	public MaterialPacking[] increaseQuantity(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			List<MaterialPackingIncreaseQuantityInfo> increaseQuantityInfos) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The decrease counterpart of increaseQuantity, with the same key, event, info parameter
	 * order.
	 */
	public MaterialPacking decreaseQuantity(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingDecreaseQuantityInfo decreaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Like the increase batch, this overload has no shared-info form, so a batch always supplies a
	 * List of MaterialPackingDecreaseQuantityInfo alongside the key list.
	 */
	public MaterialPacking[] decreaseQuantity(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			List<MaterialPackingDecreaseQuantityInfo> decreaseQuantityInfos) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	@Deprecated
	public MaterialPacking makeNotStocked(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeNotStockedInfo makeNotStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The batch form is deprecated too, so both makeNotStocked overloads trigger deprecation
	 * warnings at call sites.
	 */
	@Deprecated
	public MaterialPacking[] makeNotStocked(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeNotStockedInfo makeNotStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The stocking operations come as do/undo pairs: makePreStocked and makeUnPreStocked,
	 * makeStocked and makeUnStocked, makeReadyToStockOut and makeUnReadyToStockOut, makeStockOut
	 * and makeUnStockOut. Each pair has a single-key form and a shared-info batch form.
	 */
	public MaterialPacking makePreStocked(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakePreStockedInfo makePreStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makePreStocked(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakePreStockedInfo makePreStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking makeUnPreStocked(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeUnPreStockedInfo makeUnPreStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeUnPreStocked(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeUnPreStockedInfo makeUnPreStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * makeStocked takes its own MaterialPackingMakeStockedInfo, separate from the deprecated
	 * makeNotStocked's info type.
	 */
	public MaterialPacking makeStocked(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeStockedInfo makeStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeStocked(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeStockedInfo makeStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking makeUnStocked(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeUnStocked(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * This signature wraps its throws clause differently from its neighbours, but it declares the
	 * same three signals as the other mutators.
	 */
	public MaterialPacking makeReadyToStockOut(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeReadyToStockOutInfo makeReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeReadyToStockOut(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeReadyToStockOutInfo makeReadyToStockOutInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialPacking makeUnReadyToStockOut(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeUnReadyToStockOutInfo makeUnReadyToStockOutInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialPacking[] makeUnReadyToStockOut(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeUnReadyToStockOutInfo makeUnReadyToStockOutInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * makeStockOut and makeUnStockOut end the do/undo pairs. Their parameters and exceptions match
	 * the pairs above.
	 */
	public MaterialPacking makeStockOut(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeStockOutInfo makeStockOutInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeStockOut(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeStockOutInfo makeStockOutInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking makeUnStockOut(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingMakeUnStockOutInfo makeUnStockOutInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] makeUnStockOut(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingMakeUnStockOutInfo makeUnStockOutInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * This method links a packing to a super packing given by the info object.
	 * allMaterialPackingsBySuperMaterialPacking below queries by a super packing name.
	 */
	public MaterialPacking assignSuperPacking(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingAssignSuperPackingInfo assignSuperPackingInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The batch super-packing assignment shares one MaterialPackingAssignSuperPackingInfo across
	 * every key in the list.
	 */
	public MaterialPacking[] assignSuperPacking(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingAssignSuperPackingInfo assignSuperPackingInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking deassignSuperPacking(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingDeassignSuperPackingInfo deassignSuperPackingInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialPacking[] deassignSuperPacking(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingDeassignSuperPackingInfo deassignSuperPackingInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Material assignment is declared only in single-key form, with no batch overload. Several
	 * packings need one call each.
	 */
	public MaterialPacking assignMaterials(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingAssignMaterialsInfo assignMaterialsInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * Like assignMaterials, material deassignment has no batch overload in this interface.
	 */
	public MaterialPacking deassignMaterials(MaterialPackingKey materialPackingKey, EventInfo eventInfo,
			MaterialPackingDeassignMaterialsInfo deassignMaterialsInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * A raw query: it takes SQL text and a positional Object array of bind values, and returns a
	 * List instead of an array. It declares IDMFrameDBErrorSignal instead of FrameworkErrorSignal
	 * and DuplicateNameSignal, so callers catch a different set of signals here than for the other
	 * methods.
	 */
	public List<MaterialPacking> select(String sql, Object[] bindVariables) throws NotFoundSignal,
			IDMFrameDBErrorSignal;

	/**
	 * A lookup by a factory name string and a super packing string, not by MaterialPackingKey. It
	 * returns a List and declares NotFoundSignal and FrameworkErrorSignal but not
	 * DuplicateNameSignal.
	 */
	public List<MaterialPacking> allMaterialPackingsBySuperMaterialPacking(String factoryName,
			String superMaterialPacking) throws NotFoundSignal, FrameworkErrorSignal;

	/**
	 * From here to the end, assignShipRequest, assignMaterialProcessGroup, assignReceiveRequest,
	 * assignReceiveRequestAct and their deassign counterparts exist only as batch methods taking
	 * one shared info. A single packing goes through a one-element key list, and the result is
	 * still an array.
	 */
	public MaterialPacking[] assignShipRequest(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingAssignShipRequestInfo assignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public MaterialPacking[] deassignShipRequest(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingDeassignShipRequestInfo deassignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * The method name says MaterialProcessGroup, but its info type is
	 * MaterialPackingAssignProcessGroupInfo. Search by both names when tracing callers or
	 * implementations.
	 */
	public MaterialPacking[] assignMaterialProcessGroup(List<MaterialPackingKey> materialPackingKeys,
			EventInfo eventInfo, MaterialPackingAssignProcessGroupInfo assignProcessGroupInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialPacking[] deassignMaterialProcessGroup(List<MaterialPackingKey> materialPackingKeys,
			EventInfo eventInfo, MaterialPackingDeassignProcessGroupInfo deassignProcessGroupInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Receive-request assignment follows the same batch-only, shared-info shape as the
	 * ship-request and process-group methods above.
	 */
	public MaterialPacking[] assignReceiveRequest(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingAssignReceiveRequestInfo assignReceiveRequestInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	public MaterialPacking[] deassignReceiveRequest(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingDeassignReceiveRequestInfo deassignReceiveRequestInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The Act variant has its own assign and deassign info types, separate from the plain
	 * receive-request ones, though both variants take a key list.
	 */
	public MaterialPacking[] assignReceiveRequestAct(List<MaterialPackingKey> materialPackingKeys, EventInfo eventInfo,
			MaterialPackingAssignReceiveRequestActInfo assignReceiveRequestActInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The last method in the interface. It is the deassign counterpart of assignReceiveRequestAct,
	 * with the same batch-only signature and the same three declared signals.
	 */
	public MaterialPacking[] deassignReceiveRequestAct(List<MaterialPackingKey> materialPackingKeys,
			EventInfo eventInfo, MaterialPackingDeassignReceiveRequestActInfo deassignReceiveRequestActInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}

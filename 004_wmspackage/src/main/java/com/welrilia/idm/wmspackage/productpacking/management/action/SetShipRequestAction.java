package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetShipRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * <div class='en'>
 * Define the action content of ProductPackingSetShipRequest event.
 * The actions defined in this class are executed by services.
 * </div>
 * 
 * <div class='ja'>
 * 動作定義クラス①.
 * このクラス内に定義した動作はサービスから実行される.
 * </div>
 * 
 */
@Component("ProductPackingSetShipRequestAction")
public class SetShipRequestAction extends
    CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, SetShipRequestInfo> {

    /**
     * Used to find the child packing groups of a packing group and to pass the ship-request event
     * down to them.
     */
    @Autowired
    private ProductPackingService productPackingService;
    
    /**
     * Used to list the products inside packing groups whose content type is Product and to record
     * an event on them.
     */
    @Autowired
    private ProductService productService;
    
    /**
     * <div class='en'>
     * A default action of event SetShipRequest on ProductPacking.
     * </div>
     * 
     * @param oldDataList
     *        <div class='en'>ProductPacking Data before transaction</div>
     *        
     * @param eventInfo
     *        <div class='en'>Basic information of transaction(transaction name, comment, executer etc)</div>
     *        
     * @param transitionInfo
     *        <div class='en'>Setting values specific to SetShipRequest</div>
     *        
     * @param persistentClass
     *        <div class='en'>Object used to receive values set from context</div>
     *        
     * @param validationList
     *        <div class='en'>Object used in action logic to output validation information</div>
     *        
     * @throws NotFoundSignal
     *         <div class='en'>Data does not exist</div>
     *         
     * @throws FrameworkErrorSignal
     *         <div class='en'>If unexpected error occurred in framework</div>
     *         
     */
    public void setShipRequest(ProductPacking[] oldDataList, EventInfo eventInfo,
        SetShipRequestInfo transitionInfo, // SetShipRequest
        PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, FrameworkErrorSignal { 
    	// Stores the invoice number as shipRequestName and the invoice detail number as
    	// shipRequestDetailName. It only registers the updates on persistentClass and writes
    	// nothing itself, and oldDataList is not read.
    	SetShipRequestInfo shinfo = transitionInfo;
    	MetaAttribute meta = new MetaAttribute("shipRequestName",shinfo.getInvoiceNo());
        persistentClass.addUpdateMetaAttribute(meta);
        
        MetaAttribute metaAttribute = new MetaAttribute("shipRequestDetailName",shinfo.getInvoiceDetailNo());  
        persistentClass.addUpdateMetaAttribute(metaAttribute);   
        
    }
    
	/**
     * <div class='en'>
     * A default action of event SetShipRequest on ProductPacking.
     * </div>
     * 
     * @param oldDataList
     *        <div class='en'>ProductPacking Data before transaction</div>
     *        
     * @param eventInfo
     *        <div class='en'>Basic information of transaction(transaction name, comment, executer etc)</div>
     *        
     * @param transitionInfo
     *        <div class='en'>Setting values specific to SetShipRequest</div>
     *        
     * @param persistentClass
     *        <div class='en'>Object used to receive values set from context</div>
     *        
     * @param validationList
     *        <div class='en'>Object used in action logic to output validation information</div>
     *        
     * @throws NotFoundSignal
     *         <div class='en'>Data does not exist</div>
     *         
     * @throws FrameworkErrorSignal
     *         <div class='en'>If unexpected error occurred in framework</div>
     *         
     */ 
   
    @SuppressWarnings("unused")
	public void setShipRequestAllMaterials(ProductPacking[] oldDataList,
        EventInfo eventInfo, SetShipRequestInfo transitionInfo,
        PersistentClass persistentClass,
        HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
        FrameworkErrorSignal {
		 // Goes one level down from each packing in oldDataList. Products and child packing groups
		 // are gathered into two key lists, so each service is called once for the whole batch
		 // instead of once per packing.
		 SetShipRequestInfo info = transitionInfo;

	        List<ProductKey> productKeyList = new ArrayList<ProductKey>();
	        List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();

	        for (int i = 0; i < oldDataList.length; i++) {
	            ProductPacking oldData = oldDataList[i];
	            // The literal is compared with the content type, case-insensitively. A null or any
	            // other content type matches neither branch, so that packing adds nothing.
	            if ("Product".equalsIgnoreCase(oldData.getContentMaterialType())) {
	                List<Product> productList = productService.allProductsByPackingGroup(
	                    oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
	                for (int j = 0; j < productList.size(); j++) {
	                    // Keys are appended in the order they are found, with no de-duplication
	                    // across packings.
	                    productKeyList.add(productList.get(j).getKey());
	                }
	            } else if ("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())) {
	                List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(
	                    oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
	                for (int j = 0; j < processGroupList.size(); j++) {
	                    packingGroupKeyList.add(processGroupList.get(j).getKey());
	                }
	            }
	        }

	        // An empty list skips the call entirely, so no product event is recorded when nothing
	        // was found.
	        if (productKeyList.size() > 0) {
	            SetEventInfo prodSetEventInfo = new SetEventInfo();
	            // Products get only the product user columns. The invoice numbers are not passed
	            // to products here.
	            prodSetEventInfo.setUserColumns(info.getProductUserColumns());
	            productService.setEvent(productKeyList, eventInfo, prodSetEventInfo);
	        }

	        if (packingGroupKeyList.size() > 0) {
	            // A new info object is built instead of passing info on. Child packing groups take
	            // the sub-packing-group columns as their own user columns, and the product columns
	            // are carried along for the level below.
	            SetShipRequestInfo setShipRequestInfo = new SetShipRequestInfo();
	            setShipRequestInfo.setInvoiceNo(info.getInvoiceNo());
	            setShipRequestInfo.setInvoiceDetailNo(info.getInvoiceDetailNo());
	            setShipRequestInfo.setUserColumns(info.getSubPackingGroupUserColumns());
	            setShipRequestInfo.setProductUserColumns(info.getProductUserColumns());

	            // The same eventInfo is reused, so the child events share this transaction's name,
	            // comment and user.
	            productPackingService.setShipRequest(packingGroupKeyList, eventInfo, setShipRequestInfo);
	        }
	}
    
    @SuppressWarnings("unused")
	public void setShipRequestSubPackingGroup(ProductPacking[] oldDataList,
        EventInfo eventInfo, SetShipRequestInfo transitionInfo,
        PersistentClass persistentClass,
        HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
        FrameworkErrorSignal {
    	   // Same as the PackingGroup branch of setShipRequestAllMaterials. Products under packing
    	   // groups of type Product are not touched here.
    	   List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();

           for (int i = 0; i < oldDataList.length; i++) {
               ProductPacking oldData = oldDataList[i];
              

                if ("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())) {
                    List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(
                        oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
                    for (int j = 0; j < processGroupList.size(); j++) {
                        packingGroupKeyList.add(processGroupList.get(j).getKey());
                    }
                }
            }

           
            // The service is called only when at least one child packing group was found.
            if (packingGroupKeyList.size() > 0) {
                SetShipRequestInfo setShipRequestInfo = new SetShipRequestInfo();
                setShipRequestInfo.setInvoiceNo(transitionInfo.getInvoiceNo());
                setShipRequestInfo.setInvoiceDetailNo(transitionInfo.getInvoiceDetailNo());
                setShipRequestInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
                setShipRequestInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
                productPackingService.setShipRequest(packingGroupKeyList, eventInfo, setShipRequestInfo);
            }
    }
}

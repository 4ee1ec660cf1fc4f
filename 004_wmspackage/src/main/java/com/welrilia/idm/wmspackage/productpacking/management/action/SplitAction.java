package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.SplitInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 
 * <div class='en'>
 * Define the action content of ProductPackingSplit event.
 * The actions defined in this class are executed by services.
 * </div>
 * 
 * <div class='ja'>
 * 動作定義クラス①.
 * このクラス内に定義した動作はサービスから実行される.
 * </div>
 * 
 */
@Component("ProductPackingSplitAction")
public class SplitAction extends
    CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, SplitInfo> {

    /**
     * <div class='en'>
     * A default action of event Split on ProductPacking. Currently does nothing.
     * </div>
     * 
     * @param oldDataList
     *        <div class='en'>ProductPacking Data before transaction</div>
     *        
     * @param eventInfo
     *        <div class='en'>Basic information of transaction(transaction name, comment, executer etc)</div>
     *        
     * @param transitionInfo
     *        <div class='en'>Setting values specific to Split</div>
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
    public void split(ProductPacking[] oldDataList, EventInfo eventInfo, SplitInfo transitionInfo, // Split
    PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, FrameworkErrorSignal {
    }

    /**
     * <div class='en'>Currently does nothing.</div>
     * 
     * @param oldData
     *        <div class='en'>A structure of old ProductPacking</div>
     *        
     * @param newData
     *        <div class='en'>A structure of branched ProductPacking</div>
     *        
     * @param eventInfo
     *        <div class='en'>Basic information of transaction(transaction name, comment, executer etc)</div>
     *        
     * @param transitionInfo
     *        <div class='en'>Setting values specific to Split</div>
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
    public void decrementQuantity(ProductPacking oldData, ProductPacking newData,
        EventInfo eventInfo, SplitInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, FrameworkErrorSignal {
    }

    /**
     * <br/>
     * 
     * @param oldData
     *        <div class='en'>A structure of old ProductPacking</div>
     *        
     * @param newData
     *        <div class='en'>A structure of branched ProductPacking</div>
     *        
     * @param eventInfo
     *        <div class='en'>Basic information of transaction(transaction name, comment, executer etc)</div>
     *        
     * @param transitionInfo
     *        <div class='en'>Setting values specific to Split</div>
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
    public void split(ProductPacking oldData, ProductPacking newData, EventInfo eventInfo,
        SplitInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, FrameworkErrorSignal {

    }

    /**
     * <div class='en'>Currently does nothing.</div>
     * 
     * @param oldData
     *        <div class='en'>A structure of old ProductPacking</div>
     *        
     * @param newData
     *        <div class='en'>A structure of branched ProductPacking</div>
     *        
     * @param eventInfo
     *        <div class='en'>Basic information of transaction(transaction name, comment, executer etc)</div>
     *        
     * @param transitionInfo
     *        <div class='en'>Setting values specific to Split</div>
     *        
     * @param validationList
     *        <div class='en'>Object used in action logic to output validation information</div>
     *        
     * @throws NotFoundSignal
     *         <div class='en'>Data does not exist</div>
     *         
     * @throws DuplicateNameSignal
     *         
     * @throws FrameworkErrorSignal
     *         <div class='en'>If unexpected error occurred in framework</div>
     *         
     * @throws InvalidStateTransitionSignal
     *         
     */
    public void calculateQuantity(ProductPacking oldData, ProductPacking newData,
        EventInfo eventInfo, SplitInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal,
        InvalidStateTransitionSignal {
    }
}

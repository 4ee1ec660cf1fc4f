/*
 * Deletes products and lowers the quantities of the packing groups they belonged to. remove
 * gathers each product's key and deletes them all in one service call.
 * decreasePackingGroupQuantity tallies the removed products per packing name, reads each packing
 * group, clamps the lowered quantities at zero and sends one batched setEvent to the packing
 * service. Both methods do nothing when oldDataArray is empty, and neither reads newDataArray or
 * the info array.
 */
package com.welrilia.idm.wmspackage.product.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetEventInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductRemoveAction")
public class RemoveAction extends CommonAction<ProductKey, Product, ProductHistory, RemoveInfo> {

    /**
     * Used only for the single bulk delete in remove.
     */
    @Autowired
    private ProductService productService;

    /**
     * Reads each packing group and receives the batched quantity change in
     * decreasePackingGroupQuantity.
     */
    @Autowired
    private ProductPackingService productPackingService;

    public void remove(Product[] oldDataArray, Product[] newDataArray, EventInfo eventInfo, RemoveInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) {
        // With an empty array nothing is collected and the service is never called.
        if (oldDataArray.length > 0) {
            List<ProductKey> keyList = new ArrayList<ProductKey>();

            for (int i = 0; i < oldDataArray.length; i++) {
                keyList.add(oldDataArray[i].getKey());
            }

            // do delete
            this.productService.delete(keyList);
            return;
        }
    }

    /**
     * Counts the removed products in each packing and lowers that packing group's sub-packing and
     * product quantities by the count, never below zero. Products with an empty packing name are
     * not counted.
     */
    public void decreasePackingGroupQuantity(Product[] oldDataArray, Product[] newDataArray, EventInfo eventInfo, RemoveInfo[] transitionInfoArray,
            HashMap<String, ValidationFormat> validationList) {
        if (oldDataArray.length > 0) {
            Map<String, Integer> decreaseQtyMap = new HashMap<>();
            // The site is taken from the first product only, so every packing key built below uses
            // that site even if later products carry a different one.
            String siteName = oldDataArray[0].getKey().getSiteName();

            for (int i = 0; i < oldDataArray.length; i++) {
                Product prod = oldDataArray[i];
                if (!StringUtils.isEmpty(prod.getProductPackingName())) {
                    // Example: products in packings A, A and B give the map {A=2, B=1}; a product
                    // whose packing name is null or empty adds no entry.
                    if (!decreaseQtyMap.keySet().contains(prod.getProductPackingName())) {
                        decreaseQtyMap.put(prod.getProductPackingName(), 1);
                    } else {
                        decreaseQtyMap.put(prod.getProductPackingName(), decreaseQtyMap.get(prod.getProductPackingName()) + 1);
                    }
                }
            }


            List<SetEventInfo> setEventInfoList = new ArrayList<SetEventInfo>();
            List<ProductPackingKey> keyList = new ArrayList<ProductPackingKey>();
            for (Map.Entry<String, Integer> entry : decreaseQtyMap.entrySet()) {
                // One entry per distinct packing name, so each packing group is read and updated
                // once however many of its products are removed.
                ProductPackingKey key = new ProductPackingKey(siteName, entry.getKey());
                ProductPacking packingGroup = this.productPackingService.selectByKey(key);

                // keyList and setEventInfoList grow in the same loop, so the key at each position
                // pairs with the quantity change at the same position when passed to setEvent.
                keyList.add(key);
                SetEventInfo setEventInfo = new SetEventInfo();
                Map<String, Object> userColumns = new HashMap<String, Object>();
                // Example: subPackingQuantity 5 with a count of 2 becomes 3, while
                // subPackingQuantity 1 with a count of 2 falls to the else branch and becomes 0.
                if ((packingGroup.getSubPackingQuantity() - entry.getValue()) >= 0) {
                    userColumns.put("subPackingQuantity", packingGroup.getSubPackingQuantity() - entry.getValue());
                } else
                    // never let the quantity go below zero
                    userColumns.put("subPackingQuantity", 0);
                // Same clamp written with Math.max: productQuantity 10 minus 2 gives 8, 1 minus 2
                // gives 0. Both quantities drop by the number of removed products.
                userColumns.put("productQuantity", Math.max(packingGroup.getProductQuantity() - entry.getValue(), 0));

                setEventInfo.setUserColumns(userColumns);
                setEventInfoList.add(setEventInfo);
            }

            // A fresh event carries over the user, comment and behavior name. An incoming name that
            // is empty or equals "remove" in any case becomes "RemoveProduct"; any other is kept.
            EventInfo packingEventInfo = new EventInfo();
            packingEventInfo.setEventUser(eventInfo.getEventUser());
            packingEventInfo.setEventComment(eventInfo.getEventComment());
            packingEventInfo.setBehaviorName(eventInfo.getBehaviorName());
            // Example: "REMOVE" and null both give "RemoveProduct"; "ScrapProduct" is kept
            // unchanged.
            if (StringUtils.isEmpty(eventInfo.getEventName()) || eventInfo.getEventName().equalsIgnoreCase("remove")) {
                packingEventInfo.setEventName("RemoveProduct");
            } else {
                packingEventInfo.setEventName(eventInfo.getEventName());
            }
            // One call covers all packings; if no product had a packing name, both lists are empty
            // and the call is still made with them.
            this.productPackingService.setEvent(keyList, packingEventInfo, setEventInfoList);
            return;
        }
    }
}

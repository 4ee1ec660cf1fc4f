/*
 * Computes and checks quantities in a tree of packing groups. A group holds either products or
 * other groups, chosen by its content material type, "Product" or "PackingGroup", compared without
 * regard to case. caculateProductQuantity adds up product quantities down through nested groups by
 * recursion. checkMaterialQuantity compares a group's stored counters with the real child counts
 * and throws FrameworkErrorSignal with the code InvalidPackingGroupQuantityException on a
 * mismatch. Both methods are static, so the component instance holds no state.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action.util;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.product.ProductServiceProxy;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.productpacking.ProductPackingServiceProxy;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ProductPackingServiceUtil {
    /**
     * caculate Product Quantity based on container
     * 
     * @param key
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    public static long caculateProductQuantity(ProductPackingKey key) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        long productQuantity = 0;
        // The group is read fresh by key, and only its content material type drives the rest.
        ProductPacking oldData = ProductPackingServiceProxy.getProductPackingService().selectByKey(key);
        String materialType = oldData.getContentMaterialType();
        // The literal sits on the left, so a null material type falls through to a result of 0, as
        // does any unknown type.
        if ("Product".equalsIgnoreCase(materialType)) {
            List<Product> products =
                    ProductServiceProxy.getProductService().allProductsByPackingGroup(key.getSiteName(),
                            key.getProductPackingName());
            if (products != null) {
                for (Product product : products) {
                    // This adds each product's quantity rather than counting products. For
                    // example, two products with quantities 3 and 5 give 8.
                    productQuantity += product.getProductQuantity();
                }
                return productQuantity;
            } else {
                // A null product list counts as an empty group.
                return 0;
            }
        } else if ("PackingGroup".equalsIgnoreCase(materialType)) {
            List<ProductPacking> packingGroupList =
                    ProductPackingServiceProxy.getProductPackingService().allPackingGroupsBySuperPackingGroup(
                            key.getSiteName(), key.getProductPackingName());
            // Children that hold products are summed in place, and children that hold groups
            // recurse. For example, G1 with products 2 and 4, plus G2 holding G3 with one product
            // of quantity 1, gives 6 + 1 = 7.
            for (ProductPacking packingGroup : packingGroupList) {
                if ("Product".equalsIgnoreCase(packingGroup.getContentMaterialType())) {
                    List<Product> products =
                            ProductServiceProxy.getProductService().allProductsByPackingGroup(
                                    packingGroup.getKey().getSiteName(), packingGroup.getKey().getProductPackingName());
                    if (products != null) {
                        for (Product product : products) {
                            productQuantity += product.getProductQuantity();
                        }
                    }
                } else if ("PackingGroup".equalsIgnoreCase(packingGroup.getContentMaterialType())) {
                    // The recursive call reads the child again by its key and returns its whole
                    // subtree total.
                    productQuantity += caculateProductQuantity(packingGroup.getKey());
                }
            }
            return productQuantity;
        } else
            return 0;
    }

    /**
     * 
     * check Material quantity, contain product quantity and subpackgroup quantity.
     * 
     * @param key
     */
    public static void checkMaterialQuantity(ProductPackingKey key) {
        // The method returns normally when every check passes and throws on the first mismatch.
        ProductPacking data = ProductPackingServiceProxy.getProductPackingService().selectByKey(key);
        String materialType = data.getContentMaterialType();
        if ("Product".equalsIgnoreCase(materialType)) {
            // check 1. data.productQuantity is equals data.subPackingQuantity .
            if (data.getSubPackingQuantity() != data.getProductQuantity()) {
                // The message arguments are the key as text, then the expected value, then the
                // actual value.
                throw new FrameworkErrorSignal("InvalidPackingGroupQuantityException", new Object[] {
                        ObjectUtil.getString(key), data.getSubPackingQuantity(), data.getProductQuantity() });
            }
            // check 2. data.productQuantity is equals productList quantity .
            List<Product> products =
                    ProductServiceProxy.getProductService().allProductsByPackingGroup(key.getSiteName(),
                            key.getProductPackingName());
            // When the product list is null, the second check is skipped.
            if (products != null) {
                // This compares the number of product records, not the sum of their quantities.
                // For example, a productQuantity of 3 passes with exactly three product rows.
                if (data.getProductQuantity() != products.size()) {
                    throw new FrameworkErrorSignal("InvalidPackingGroupQuantityException", new Object[] {
                            ObjectUtil.getString(key), data.getProductQuantity(), products.size() });
                }
            }
        } else if ("PackingGroup".equalsIgnoreCase(materialType)) {
            // check 1. data.subPackingQuantity is equals packingGroupList quantity .
            List<ProductPacking> packingGroupList =
                    ProductPackingServiceProxy.getProductPackingService().allPackingGroupsBySuperPackingGroup(
                            key.getSiteName(), key.getProductPackingName());
            // For a group of groups, only the direct child count is checked, and nested groups are
            // not checked here.
            if (data.getSubPackingQuantity() != packingGroupList.size()) {
                throw new FrameworkErrorSignal("InvalidPackingGroupQuantityException", new Object[] {
                        ObjectUtil.getString(key), data.getSubPackingQuantity(), packingGroupList.size() });
            }
        }
    }
}

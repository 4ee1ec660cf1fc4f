package com.welrilia.idm.wmspackage.product.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 产品主键
 */
@Getter
@Setter
public class ProductKey extends FieldAccessor implements KeyInfo {

    // 工厂名称
    private String siteName;

    // 产品名称
    private String productName;
}

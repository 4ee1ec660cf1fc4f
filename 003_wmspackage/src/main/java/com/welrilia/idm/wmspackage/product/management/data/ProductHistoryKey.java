package com.welrilia.idm.wmspackage.product.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 产品历史数据主键
 */
@Getter
@Setter
public class ProductHistoryKey extends FieldAccessor implements HistoryKeyInfo {

    // 工厂名称
    private String siteName;

    // 产品名称
    private String productName;

    // 时间key
    private String timeKey;
}

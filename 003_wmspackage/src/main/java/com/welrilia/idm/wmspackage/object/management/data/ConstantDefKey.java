package com.welrilia.idm.wmspackage.object.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 常量定义主键
 */
@Getter
@Setter
public class ConstantDefKey implements KeyInfo {

    // 常量名
    private String  constantName;
}

package com.welrilia.idm.wmspackage.name.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSerial;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSerialKey;

import java.util.List;

/**
 * @Description: 名称规则属性拆分流水号用于获取用于产生拆分序列号下一个值的属性值。
 */
@SuppressWarnings("rawtypes")
public interface NameRuleSerialService extends CommonService<NameRuleSerialKey, NameRuleSerial>{

    /**
     * 获取名称规则属性拆分下一个值的序号。
     * 
     * @return 下一个值的序号
     */
    public abstract String nextSerialNo(String nameRuleName, String classType, String attrValue, long seqFrom, String index) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal;

    /**
     * 移除所有的序号。
     */
    public abstract void removeAllSerial(String nameRuleName) throws FrameworkErrorSignal, NotFoundSignal;
    
    /**
     * 根据查询语句查询数据库信息
     * @param condition where子句
     * @param params 值列表
     * @return 返回查询实体列表
     */
    public abstract List<NameRuleSerial> select(String condition, Object[] params);
}

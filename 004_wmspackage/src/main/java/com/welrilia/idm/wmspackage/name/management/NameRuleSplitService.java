package com.welrilia.idm.wmspackage.name.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSplit;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSplitKey;

import java.util.List;

/**
 * @Description: 名称规则属性拆分服务 用於管理自定义规则中关于拆分规则的定义。
 */
@SuppressWarnings("rawtypes")
public interface NameRuleSplitService extends CommonService<NameRuleSplitKey, NameRuleSplit>{

    /**
     * 创建一个拆分编号。
     * 
     * @param nameRuleName 规则名称
     * @param attrValue 属性值
     * @param number
     * @return 拆分编号
     */
    public abstract String createSplitNo(String nameRuleName, String attrValue, long number) throws FrameworkErrorSignal, DuplicateNameSignal;

    /**
     * 获取名字拆分属性中的下一个值。
     * 
     * @param nameRuleName 规则名称
     * @param attrValue 属性值
     * @return 拆分下一个值
     */
    public abstract String nextSplitNo(String nameRuleName, String attrValue) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 删除拆分规则。
     * 
     * @param nameRuleName 规则名称
     */
    public abstract void removeAllSplit(String nameRuleName) throws FrameworkErrorSignal, NotFoundSignal;
    
    /**
     * 根据查询语句查询数据库信息
     * @param condition where子句
     * @param params 值列表
     * @return 返回查询实体列表
     */
    public abstract List<NameRuleSplit> select(String condition, Object[] params);
}

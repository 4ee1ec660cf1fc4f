package com.welrilia.idm.wmspackage.name.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleDefKey;

import java.util.List;

/**
 * @Description: 名称规则定义服务 用於管理自定义规则的定义。
 */
@SuppressWarnings("rawtypes")
public interface NameRuleDefService extends CommonService<NameRuleDefKey, NameRuleDef>{

    /**
     * 移除指定的名称规则定义。
     * 
     * @param ruleName 规则名称
     */
    public abstract void removeRuleDef(String ruleName) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 设置指定规则的长度和长度类型。
     * 
     * @param ruleName 规则名称
     */
    public abstract void setTotalLength(String ruleName) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 根据规则名称生成默认名称。
     * 
     * @param ruleName 规则名称
     * @param localContext
     * @return 默认名称
     */
    public abstract List<String> generateName(String ruleName, List<String> localContext, long number) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal;

    /**
     * 生成拆分名称。
     * 
     * @param ruleName 规则名称
     * @param sourceName 源名称
     * @param configSplit 是否配置拆分
     * @return 拆分名称
     */
    public abstract String generateSplitName(String ruleName, String sourceName, List<String> configSplit) throws FrameworkErrorSignal, NotFoundSignal;
    
    /**
     * 根据查询语句查询数据库信息
     * @param condition where子句
     * @param params 值列表
     * @return 返回查询实体列表
     */
    public abstract List<NameRuleDef> select(String condition, Object[] params);
}

package com.welrilia.idm.wmspackage.name.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDefKey;

import java.util.List;

/**
 * @Description: 名称规则属性定义服务 用於管理自定义规则属性的定义。
 */
@SuppressWarnings("rawtypes")
public interface NameRuleAttrDefService extends CommonService<NameRuleAttrDefKey, NameRuleAttrDef>{

    /**
     * 添加名称规则属性定义以及拆分规则。
     * 
     * @param ruleName 规则名称
     * @param fromSequence 源序列号
     * @param nameRuleAttrDef 名称规则属性定义
     */
    public abstract void addRuleAttrDef(String ruleName, long fromSequence, NameRuleAttrDef nameRuleAttrDef) throws FrameworkErrorSignal, DuplicateNameSignal, NotFoundSignal;

    /**
     * 设置名称规则属性定义。
     * 
     * @param nameRuleAttrDef 名称规则属性定义
     */
    public abstract void setRuleAttrDef(NameRuleAttrDef nameRuleAttrDef) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 将指定的规则属性移动到指定的序列，并将序列在(fromSequence, toSequence]之间的属性序号减1。
     * 
     * @param ruleName 规则名称
     * @param fromSequence 源序号
     * @param toSequence 目标序号
     */
    public abstract void moveRuleAttrDef(String ruleName, long fromSequence, long toSequence) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 移除名称规则属性定义以及拆分规则。
     * 
     * @param ruleName 规则名称
     * @param sequence 序号
     */
    public abstract void removeRuleAttrDef(String ruleName, long sequence) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 移除指定名称规则的所有属性定义。
     * 
     * @param ruleName 规则名称
     */
    public abstract void removeAllRuleAttrDefs(String ruleName)throws FrameworkErrorSignal;

    /**
     * 获取指定规则名称的所有属性定义，以序号升序排列。
     * 
     * @param nameRuleName 规则名称
     * @return 序号升序排列的属性定义实例列表
     */
    public abstract List<NameRuleAttrDef> getAllRuleAttrDefs(String nameRuleName) throws FrameworkErrorSignal, NotFoundSignal;

    /**
     * 获取指定规则名称的属性定义。
     * 
     * @param nameRuleName 规则名称
     * @param sequence 序号
     * @return 指定的属性定义实例
     */
    public abstract NameRuleAttrDef getRuleAttrDef(String nameRuleName, long sequence) throws FrameworkErrorSignal, NotFoundSignal;
    
    /**
     * 根据查询语句查询数据库信息
     * @param condition where子句
     * @param params 值列表
     * @return 返回查询实体列表
     */
    public abstract List<NameRuleAttrDef> select(String condition, Object[] params);
}

/*
 * Carries the values for creating one ship-request detail record: site, ship request and detail
 * names, material spec, grade, domestic/export flag, and float request and assigned quantities.
 * Callers either pass all eight values to the full constructor, or start from the no-arg
 * constructor and fill fields through the setters. The getters return each value as stored. The
 * class extends ObjectValueUserColumnsAccessor and implements TransitionInfo, so an instance can
 * go wherever either type is expected.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateMaterialShipRequestDetailInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

    /**
     * 站点
     */
    private String siteName;

    /**
     * 发货请求
     */
    private String shipRequestName;

    /**
     * 出货请求明细
     */
    private String shipRequestDetailName;

    /**
     * 物料规格
     */
    private String materialSpecName;

    /**
     * 等级
     */
    private String grade;

    /**
     * 国内外
     */
    private String domesticExport;

    /**
     * 请求数量
     */
    private float requestQuantity;

    /**
     * 分配数量
     */
    private float assignedQuantity;

    /**
     * <b>概要:</b><br>
     *     CreateMaterialShipRequestDetailInfo 构造函数
     */
    public CreateMaterialShipRequestDetailInfo(){
        // Leaves every String field null and both quantities at 0.0f, so any field the caller
        // never sets reads back as that default.
        super();
    }

    /**
     * <b>概要:</b><br>
     *     CreateMaterialShipRequestDetailInfo 构造函数
     * @param siteName                站点
     * @param shipRequestName         发货请求
     * @param shipRequestDetailName   出货请求明细
     * @param materialSpecName        物料规格
     * @param grade                   等级
     * @param domesticExport          国内外
     * @param requestQuantity         请求数量
     * @param assignedQuantity        分配数量
     */
    public CreateMaterialShipRequestDetailInfo(String siteName, String shipRequestName,
                                               String shipRequestDetailName,  String materialSpecName, String grade, String domesticExport,
                                               float requestQuantity, float assignedQuantity){
        // The implicit super() call still runs first; after it, each argument is stored as given,
        // with no null, blank or range check.
        this.siteName = siteName;
        this.shipRequestName = shipRequestName;
        this.shipRequestDetailName = shipRequestDetailName;
        this.materialSpecName = materialSpecName;
        this.grade = grade;
        this.domesticExport = domesticExport;
        // Nothing ties the two quantities together: requestQuantity 10 with assignedQuantity 12 is
        // stored as is. Float values such as 0.1f are kept as the nearest binary float, not as
        // exact decimals.
        this.requestQuantity = requestQuantity;
        this.assignedQuantity = assignedQuantity;
    }

    public String getSiteName(){
        return siteName;
    }

    public void setSiteName(String siteName){
        this.siteName = siteName;
    }

    public String getShipRequestName(){
        return shipRequestName;
    }

    public void setShipRequestName(String shipRequestName){
        this.shipRequestName = shipRequestName;
    }

    public String getShipRequestDetailName(){
        return shipRequestDetailName;
    }

    public void setShipRequestDetailName(String shipRequestDetailName){
        this.shipRequestDetailName = shipRequestDetailName;
    }

    public String getMaterialSpecName(){
        return materialSpecName;
    }

    public void setMaterialSpecName(String materialSpecName){
        this.materialSpecName = materialSpecName;
    }

    public String getGrade(){
        return grade;
    }

    public void setGrade(String grade){
        this.grade = grade;
    }

    public String getDomesticExport(){
        return domesticExport;
    }

    public void setDomesticExport(String domesticExport){
        this.domesticExport = domesticExport;
    }

    public float getRequestQuantity(){
        return requestQuantity;
    }

    /**
     * Overwrites the value with no sign check, so a negative quantity is accepted.
     */
    public void setRequestQuantity(float requestQuantity){
        this.requestQuantity = requestQuantity;
    }

    public float getAssignedQuantity(){
        return assignedQuantity;
    }

    public void setAssignedQuantity(float assignedQuantity){
        this.assignedQuantity = assignedQuantity;
    }

}

/*
 * Resets the receive act number and make date of material records: the number becomes an empty
 * string and the date a Timestamp of zero milliseconds since the epoch. The single-record overload
 * applies both through setters on the new Material object. The array overload adds the same two
 * values as MetaAttribute entries on the given PersistentClass. The two steps are independent, so
 * their order carries no meaning.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestActInfo;

import java.sql.Timestamp;
import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialDeassignReceiveRequestActAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialDeassignReceiveRequestActInfo> {
    /**
     * Both fields are cleared together, so a field added to this reset has to be added to the
     * array overload as well to keep the two paths equal.
     */
    public void deassignReceiveRequestAct(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialDeassignReceiveRequestActInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        newMaterialData.setReceiveActNo("");
        // A Timestamp of zero is passed as the cleared date rather than null, so the value handed
        // to the setter is never null.
        newMaterialData.setMakeDate(new Timestamp(0));
    }

    public void deassignReceiveRequestAct(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialDeassignReceiveRequestActInfo materialDeassignReceiveRequestActInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveActNo", ""));
        // A fresh Timestamp(0) is built here too, so this overload records the same instant as the
        // single-record one.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("makeDate", new Timestamp(0)));
    }
}

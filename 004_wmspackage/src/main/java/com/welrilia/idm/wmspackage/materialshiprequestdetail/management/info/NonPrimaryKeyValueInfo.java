/*
 * Has no members beyond its constructor, so its state is whatever ObjectValueUserColumnsAccessor
 * holds; it is usable as a TransitionInfo.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class NonPrimaryKeyValueInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{

    /**
     * <b>概要:</b><br>
     *     NonPrimaryKeyValueInfo 构造函数
     */
    public NonPrimaryKeyValueInfo(){
        super();
    }

}

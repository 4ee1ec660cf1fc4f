/*
 * Declares UI records keyed by UIKey: add one under a given name, remove one by name, and query
 * with a condition plus positional bind values.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UI;
import com.welrilia.idm.wmspackage.user.management.data.UIKey;

import java.util.List;

public interface UIService extends CommonService<UIKey, UI> {
	/**
	 * In the shown implementation uiName becomes the key of ui, replacing any name the key already
	 * held.
	 */
	void addUI(String uiName, UI ui) throws FrameworkErrorSignal, DuplicateNameSignal;
	void removeUI(String uiName) throws FrameworkErrorSignal, NotFoundSignal;
	List<UI> select(String condition, Object[] bindSet);
}

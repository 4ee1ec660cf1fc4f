/*
 * Stores UI records with the inherited CommonServiceDAO operations. The key is set from the given
 * name on insert, and removal deletes by a key built from the name alone.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.user.management.UIService;
import com.welrilia.idm.wmspackage.user.management.data.UI;
import com.welrilia.idm.wmspackage.user.management.data.UIKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("uIService")
public class UIServiceImpl extends CommonServiceDAO<UIKey, UI> implements UIService {

	@Override
	public void addUI(String uiName, UI ui) throws FrameworkErrorSignal, DuplicateNameSignal {
		// A missing key is created first, and uiName then replaces any name it held, so the stored
		// key always matches the argument.
		if (ui.getKey() == null)
			ui.setKey(new UIKey());
		ui.getKey().setUIName(uiName);
		insert(ui);
	}

	@Override
	public void removeUI(String uiName) throws FrameworkErrorSignal, NotFoundSignal {
		delete(new UIKey(uiName));
	}
	@Override
	public List<UI> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, UI.class);
	}
}

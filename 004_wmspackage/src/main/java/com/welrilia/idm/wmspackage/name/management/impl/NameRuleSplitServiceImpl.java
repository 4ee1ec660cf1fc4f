package com.welrilia.idm.wmspackage.name.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.name.management.NameRuleSplitService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSplit;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSplitKey;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Split numbers: one zero-padded decimal counter per rule and prefix, stored as text in
 * lastSplitNo.
 */
@Service("nameRuleSplitService")
public class NameRuleSplitServiceImpl extends CommonServiceDAO<NameRuleSplitKey, NameRuleSplit> implements NameRuleSplitService {

	/**
	 * Inserts the counter at "0..01" (length digits) and returns it. A counter already there
	 * surfaces as IDMFrameDBErrorSignal, on which generateName takes nextSplitNo instead.
	 */
	@Override
	public String createSplitNo(String ruleName, String prefix, long length) throws FrameworkErrorSignal, DuplicateNameSignal {
		NameRuleSplit split = new NameRuleSplit();
		split.setKey(new NameRuleSplitKey(ruleName, prefix));
		split.setLastSplitNo(StringUtils.leftPad("1", (int) length, '0'));
		try {
			insert(split);
		} catch (DuplicateNameSignal e) {
			throw new IDMFrameDBErrorSignal("DuplicateNameException", e.getMessage(), e);
		}
		return split.getLastSplitNo();
	}

	/**
	 * Locks the counter, adds one keeping its width ("09" gives "10") and stores it.
	 * NotFoundSignal when the counter does not exist.
	 */
	@Override
	public String nextSplitNo(String ruleName, String prefix) throws FrameworkErrorSignal, NotFoundSignal {
		NameRuleSplit split = selectByKeyForUpdate(new NameRuleSplitKey(ruleName, prefix));
		String lastSplitNo = split.getLastSplitNo();
		split.setLastSplitNo(StringUtils.leftPad(String.valueOf(Long.parseLong(lastSplitNo) + 1), lastSplitNo.length(), '0'));
		update(split);
		return split.getLastSplitNo();
	}

	@Override
	public void removeAllSplit(String ruleName) throws FrameworkErrorSignal, NotFoundSignal {
		// Every prefix's counter under this rule name.
		delete("WHERE RuleName=?", new Object[] { ruleName }, NameRuleSplit.class);
	}

	@Override
	public List<NameRuleSplit> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, NameRuleSplit.class);
	}
}

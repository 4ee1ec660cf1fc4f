/*
 * Keeps the ordered sections of each naming rule in the NameRuleAttrDef table, where a rule name
 * plus a position identifies a section. Adding, removing or moving a section first shifts its
 * neighbours with bulk SQL updates so positions stay contiguous. It then asks the rule-definition
 * service to recompute the rule's total length. Each of these three operations runs in its own
 * transaction, which is rolled back on any Throwable before the error goes to ExceptionNotify.
 */
package com.welrilia.idm.wmspackage.name.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.name.NameServiceProxy;
import com.welrilia.idm.wmspackage.name.management.NameRuleAttrDefService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDefKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("nameRuleAttrDefService")
public class NameRuleAttrDefServiceImpl extends CommonServiceDAO<NameRuleAttrDefKey, NameRuleAttrDef> implements
		NameRuleAttrDefService {
	/**
	 * Opens a gap for an insert: every section of the rule at or after the target position moves
	 * up by one.
	 */
	private String addIncrementPositionQuery = "UPDATE NameRuleAttrDef SET position=position+1 WHERE ruleName=? AND position>=?";
	/**
	 * Closes the gap left by a delete: every section after the removed position moves down by one.
	 */
	private String removeDecrementPositionQuery = "UPDATE NameRuleAttrDef SET position=position-1 WHERE ruleName=? AND position>?";
	/**
	 * Used for a move to a later position: DECODE gives the row at the old position the new one
	 * and shifts the rest of the range down by one, so moving 2 to 5 turns positions 2,3,4,5 into
	 * 5,2,3,4.
	 */
	private String moveDecrementPositionQuery = "UPDATE NameRuleAttrDef SET position = DECODE(position, ?, ?, position-1) WHERE ruleName=? AND position>=? AND position<=?";
	/**
	 * Mirror of the query above for a move to an earlier position: moving 5 to 2 turns positions
	 * 2,3,4,5 into 3,4,5,2.
	 */
	private String moveIncrementPositionQuery = "UPDATE NameRuleAttrDef SET position = DECODE(position, ?, ?, position+1) WHERE ruleName=? AND position<=? AND position>=?";

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void addRuleAttrDef(String ruleName, long position, NameRuleAttrDef ruleAttrDef) throws FrameworkErrorSignal,
			DuplicateNameSignal, NotFoundSignal {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();
			// The shift must run before the insert so the new row never shares a rule name and
			// position with an existing one; both bound values come from the attribute's own key.
			sqlTemplate.update(addIncrementPositionQuery, ruleAttrDef.getKey().getRuleName(),
					ruleAttrDef.getKey().getPosition());
			insert(ruleAttrDef);

			// Runs in the same transaction, so a rule without a NameRuleDef row rolls back the
			// shift and the insert as well.
			NameServiceProxy.getNameRuleDefService().setTotalLength(ruleAttrDef.getKey().getRuleName());

			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public List<NameRuleAttrDef> getAllRuleAttrDefs(String ruleName) throws FrameworkErrorSignal, NotFoundSignal {
		// Ordering by position gives the name generators the sections in the order they are
		// concatenated.
		String query = "WHERE RuleName=? ORDER BY Position";
		return select(query, new Object[] { ruleName });
	}

	@Override
	public NameRuleAttrDef getRuleAttrDef(String ruleName, long position) throws FrameworkErrorSignal, NotFoundSignal {
		String query = "WHERE RuleName=? and Position=? ";
		List<NameRuleAttrDef> result = select(query, new Object[] { ruleName, position });
		return result.get(0);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void moveRuleAttrDef(String ruleName, long oldPosition, long newPosition) throws FrameworkErrorSignal,
			NotFoundSignal {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			// The check sits inside the try, so a rejected call still rolls back the transaction
			// it just opened.
			if (oldPosition == newPosition || oldPosition < 0 || newPosition < 0) {
				throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] {
						"oldPosition=" + oldPosition + ", newPosition=" + newPosition,
						"different value and bigger than 0" });
			}
			SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();
			// Binds are old position, new position (for DECODE), rule name, then the two range
			// bounds; the comparison picks the query whose bounds fit.
			if (oldPosition < newPosition) {
				sqlTemplate.update(moveDecrementPositionQuery, oldPosition, newPosition, ruleName, oldPosition,
						newPosition);
			} else {
				sqlTemplate.update(moveIncrementPositionQuery, oldPosition, newPosition, ruleName, oldPosition,
						newPosition);
			}
			NameServiceProxy.getNameRuleDefService().setTotalLength(ruleName);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void removeAllRuleAttrDefs(String ruleName) throws FrameworkErrorSignal {
		// Opens no transaction and leaves the total length alone; removeRuleDef calls it inside
		// its own transaction.
		String deleteSql = "DELETE FROM NameRuleAttrDef WHERE RuleName=?";
		IDMFrameServiceProxy.getSqlTemplate().update(deleteSql, ruleName);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void removeRuleAttrDef(String ruleName, long position) throws FrameworkErrorSignal, NotFoundSignal {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			String deleteSql = "DELETE FROM NameRuleAttrDef WHERE RuleName=? and Position=?";
			IDMFrameServiceProxy.getSqlTemplate().update(deleteSql, ruleName, position);
			SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();
			// Runs after the delete so the removed row is not shifted; each later section moves
			// down one to fill the gap.
			sqlTemplate.update(removeDecrementPositionQuery, ruleName, position);
			NameServiceProxy.getNameRuleDefService().setTotalLength(ruleName);

			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();

		} catch (Throwable e) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void setRuleAttrDef(NameRuleAttrDef ruleAttrDef) throws FrameworkErrorSignal, NotFoundSignal {
		// Writes the section under its existing key; positions and the rule's total length are not
		// recomputed here.
		update(ruleAttrDef);

	}

	/**
	 * Implement select API to handle String condition as parameter
	 * <p>
	 * 
	 * @param condition
	 *            select condition
	 * @param bindSet
	 *            binding data
	 * @return Query result
	 */
	@Override
	public List<NameRuleAttrDef> select(String condition, Object[] bindSet) {
		// The condition is a clause such as "WHERE RuleName=?" whose placeholders are bound in
		// order from bindSet.
		return super.select(condition, bindSet, NameRuleAttrDef.class);
	}
}

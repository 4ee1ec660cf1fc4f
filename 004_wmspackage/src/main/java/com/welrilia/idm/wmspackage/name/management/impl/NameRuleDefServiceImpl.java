/*
 * Generates names from a rule's ordered sections and maintains rule definitions. generateName
 * loads the sections, checks the argument count, and fills each section from arguments, constants
 * or today's date. It then assembles the requested number of names, drawing serial and split
 * numbers from their services. generateSplitName extends a caller-given prefix with suffix
 * arguments and a split number. setTotalLength keeps a rule's total length equal to the sum of its
 * section lengths and is called by the attribute service after each layout change.
 */
package com.welrilia.idm.wmspackage.name.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.wmspackage.name.NameServiceProxy;
import com.welrilia.idm.wmspackage.name.management.NameRuleDefService;
import com.welrilia.idm.wmspackage.name.management.NameRuleSerialService;
import com.welrilia.idm.wmspackage.name.management.NameRuleSplitService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleAttrDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleDef;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleDefKey;
import com.welrilia.idm.wmspackage.name.management.util.GenerateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("nameRuleDefService")
public class NameRuleDefServiceImpl extends CommonServiceDAO<NameRuleDefKey, NameRuleDef> implements NameRuleDefService {
	/**
	 * The rule name is bound twice, once for the summing subquery and once for the row to update;
	 * in SQL a rule with no sections sums to NULL.
	 */
	private String updateRuleDefTotalLengthQuery = "UPDATE NameRuleDef SET totalLength = (SELECT sum(sectionLength) FROM NameRuleAttrDef WHERE ruleName=?) WHERE ruleName=?";

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public List<String> generateName(String ruleName, List<String> argSeq, long quantity) throws FrameworkErrorSignal,
			NotFoundSignal, DuplicateNameSignal {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		if (log.isInfoEnabled())
			log.info(String.format("▶ START %s.%s", this.getClass().getSimpleName(), "generateName"));

		try {

			// Sections arrive ordered by position; the argument count is checked against argSeq,
			// and section values are then filled before any name is built.
			List<NameRuleAttrDef> allRuleAttrDefs = NameServiceProxy.getNameRuleAttrDefService().getAllRuleAttrDefs(
					ruleName);

			// Input Argument Count Check
			checkArgumentSize(allRuleAttrDefs, argSeq.size());
			// Section Value Update
			updateSectionValue(allRuleAttrDefs, argSeq);

			// Prefix string
			StringBuilder tmpStr = new StringBuilder();
			// Joins the filled values of prefix-category sections; the result is passed to each
			// nextSerialNo call below.
			for (NameRuleAttrDef ruleAttrDef : allRuleAttrDefs) {
				if (ruleAttrDef.isPrefixCategory()) {
					tmpStr.append(ruleAttrDef.getSectionValue());
				}
			}
			String prefix = tmpStr.toString();

			List<String> nameList = new ArrayList<String>();

			// Generate names
			NameRuleSerialService serialService = NameServiceProxy.getNameRuleSerialService();
			NameRuleSplitService splitService = NameServiceProxy.getNameRuleSplitService();

			// A quantity of 0 yields an empty list and still commits. Filled section values are
			// reused for every name; only serial and split sections change from one name to the
			// next.
			for (int i = 0; i < quantity; i++) {
				String serialNo;
				String splitNo;
				StringBuilder nameBufBuilder = new StringBuilder();
				for (NameRuleAttrDef ruleAttrDef : allRuleAttrDefs) {
					if (ruleAttrDef.isSerialType()) {
						// Called once per name, so each generated name gets its own serial number.
						serialNo = serialService.nextSerialNo(ruleName, prefix, ruleAttrDef.getSectionValue(),
								ruleAttrDef.getSectionLength(), ruleAttrDef.getExceptionalCharacter());
						nameBufBuilder.append(serialNo);
					} else if (ruleAttrDef.isSplitType()) {
						splitNo = "";
						try {
							// The split number is keyed on the name built so far; if creating it
							// fails with a database error, the next split number for that stem is
							// taken instead.
							splitNo = splitService.createSplitNo(ruleName, nameBufBuilder.toString(),
									ruleAttrDef.getSectionLength());
						} catch (IDMFrameDBErrorSignal e) {
							splitNo = splitService.nextSplitNo(ruleName, nameBufBuilder.toString());
						}
						nameBufBuilder.append(splitNo);
					} else {
						// Argument, constant and date sections contribute the values set by
						// updateSectionValue; other kinds use their stored value.
						nameBufBuilder.append(ruleAttrDef.getSectionValue());
					}
				}

				nameList.add(nameBufBuilder.toString());
			}

			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();

			if (log.isInfoEnabled())
				log.info(String.format("▶ ENDOK %s.%s", this.getClass().getSimpleName(), "generateName"));

			return nameList;
		} catch (Throwable ex) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			if (log.isInfoEnabled())
				log.info(String.format("▶ ENDNG %s.%s", this.getClass().getSimpleName(), "generateName"));
			// The Throwable is converted by ExceptionNotify and thrown to the caller after
			// rollback.
			throw ExceptionNotify.getNotifyException(ex);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public String generateSplitName(String ruleName, String prefix, List<String> argSeq) throws FrameworkErrorSignal,
			NotFoundSignal {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		if (log.isInfoEnabled())
			log.info(String.format("▶ START %s.%s", this.getClass().getSimpleName(), "generateSplitName"));

		try {
			int argCnt = 0;
			// The caller's prefix starts the name; only suffix arguments and split sections are
			// appended to it.
			StringBuilder nameBufBuilder = new StringBuilder(prefix);
			List<NameRuleAttrDef> allRuleAttrDefs = NameServiceProxy.getNameRuleAttrDefService().getAllRuleAttrDefs(
					ruleName);

			// Input Argument Count Check
			checkArgumentSize(allRuleAttrDefs, argSeq.size());

			NameRuleSplitService splitService = NameServiceProxy.getNameRuleSplitService();

			for (NameRuleAttrDef ruleAttrDef : allRuleAttrDefs) {
				// Non-suffix arguments add nothing but still advance argCnt, so each suffix
				// argument is read from its own index in argSeq.
				if (ruleAttrDef.isArgumentType() && !ruleAttrDef.isSuffixCategory()) {
					argCnt++;
					continue;
				}

				// Sections that are neither argument nor split, such as constants or dates, append
				// this empty string.
				String value = "";
				if (ruleAttrDef.isArgumentType()) {
					String arg = argSeq.get(argCnt++);
					// Section Value Update
					if (StringUtils.isEmpty(ruleAttrDef.getSectionValue())) {
						value = arg;
					} else if (ruleAttrDef.getSectionValue().toLowerCase().startsWith("substr")) {
						// "substr" is six characters, so the rest is the start index: section
						// value "substr2", length 3 and argument "ABCDEFG" give "CDE"; a too-short
						// argument makes substring throw StringIndexOutOfBoundsException, handled
						// by the catch below.
						int beginIndex = Integer.parseInt(ruleAttrDef.getSectionValue().substring(6));
						value = arg.substring(beginIndex, beginIndex + (int) ruleAttrDef.getSectionLength());
					}
				} else if (ruleAttrDef.isSplitType()) {
					try {
						// Here the existing sequence is tried first and a new one is created only
						// on NotFoundSignal.
						value = splitService.nextSplitNo(ruleName, prefix);
					} catch (NotFoundSignal ex) {
						value = splitService.createSplitNo(ruleName, prefix, ruleAttrDef.getSectionLength());
					}
				}

				nameBufBuilder.append(value);
			}
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			if (log.isInfoEnabled())
				log.info(String.format("▶ END %s.%s", this.getClass().getSimpleName(), "generateSplitName"));
			return nameBufBuilder.toString();
		} catch (Throwable ex) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			if (log.isInfoEnabled())
				log.info(String.format("▶ END %s.%s", this.getClass().getSimpleName(), "generateSplitName"));
			throw ExceptionNotify.getNotifyException(ex);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void removeRuleDef(String ruleName) throws FrameworkErrorSignal, NotFoundSignal {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

		try {
			// Remove All Related Rule Attribute
			try {
				// Each removal tolerates NotFoundSignal so a rule lacking sections, serials or
				// splits can still be deleted; everything commits or rolls back together with the
				// rule row.
				NameServiceProxy.getNameRuleAttrDefService().removeAllRuleAttrDefs(ruleName);
			} catch (NotFoundSignal e) {
				// Nothing to remove
			}

			// Remove All Serial
			try {
				NameServiceProxy.getNameRuleSerialService().removeAllSerial(ruleName);
			} catch (NotFoundSignal e) {
				// Nothing to remove
			}

			// Remove All Split
			try {
				NameServiceProxy.getNameRuleSplitService().removeAllSplit(ruleName);
			} catch (NotFoundSignal e) {
				// Nothing to remove
			}

			// The rule row is deleted last, after its dependants.
			delete(new NameRuleDefKey(ruleName));

			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable ex) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(ex);
		}
	}

	@Override
	public void setTotalLength(String ruleName) throws FrameworkErrorSignal, NotFoundSignal {
		SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();
		try {
			// Zero updated rows means no NameRuleDef exists for the rule and is reported as
			// NotFoundSignal; a DuplicateNameSignal from the update is ignored.
			int updatedRowCount = sqlTemplate.update(updateRuleDefTotalLengthQuery, ruleName, ruleName);
			if (updatedRowCount == 0) {
				throw new NotFoundSignal("RuleName:" + ruleName, updateRuleDefTotalLengthQuery);
			}
		} catch (DuplicateNameSignal e) {
		}
	}

	/**
	 * Check User Input Argument Size
	 * <p>
	 * 
	 * @param allRuleAttrDefs
	 * @param inputArgSeqCount
	 * @throws FrameworkErrorSignal
	 */
	private void checkArgumentSize(List<NameRuleAttrDef> allRuleAttrDefs, int inputArgSeqCount)
			throws FrameworkErrorSignal {
		// Counts argument-type sections; with two such sections and three arguments the call fails
		// with InvalidArgumentsException.
		int argumentCount = 0;
		for (NameRuleAttrDef ruleAttrDef : allRuleAttrDefs) {
			if (ruleAttrDef.isArgumentType()) {
				argumentCount++;
			}
		}
		if (argumentCount != inputArgSeqCount) {
			throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] {
					"Argument Count : " + inputArgSeqCount, "Argument Rule Count : " + argumentCount });
		}
	}

	/**
	 * Update Section Value Corresponding Category and Argument
	 * <p>
	 * 
	 * @param allRuleAttrDefs
	 * @param argSeq
	 * @throws FrameworkErrorSignal
	 */
	private void updateSectionValue(List<NameRuleAttrDef> allRuleAttrDefs, List<String> argSeq)
			throws FrameworkErrorSignal {
		// argCnt walks argSeq in section order, so the nth argument goes to the nth argument-type
		// section. Values are set on the loaded objects only; no update is written here.
		int argCnt = 0;
		for (NameRuleAttrDef ruleAttrDef : allRuleAttrDefs) {
			if (ruleAttrDef.isArgumentType()) {
				String arg = argSeq.get(argCnt++);
				// Section Value Update
				updateArgumentSectionValue(ruleAttrDef, arg);
			} else if (ruleAttrDef.isConstantType()) {
				// Validation Check
				updateConstantSectionValue(ruleAttrDef);
			} else if (ruleAttrDef.isYearType()) {
				// Validation Check & Section Value Update
				updateYearSectionValue(ruleAttrDef);
			} else if (ruleAttrDef.isMonthType()) {
				// Validation Check & Section Value Update
				updateMonthSectionValue(ruleAttrDef);
			} else if (ruleAttrDef.isDayType()) {
				// Validation Check & Section Value Update
				updateDaySectionValue(ruleAttrDef);
			}
		}
	}

	/**
	 * Update Argument Section Value
	 * <p>
	 * 
	 * @param ruleAttrDef
	 * @param arg
	 * @throws FrameworkErrorSignal
	 */
	private void updateArgumentSectionValue(NameRuleAttrDef ruleAttrDef, String arg) throws FrameworkErrorSignal {
		// Section Value Update
		if (StringUtils.isEmpty(ruleAttrDef.getSectionValue())) {
			// An empty section value takes the first sectionLength characters of the argument,
			// which must be at least that long.
			if (arg.length() < ruleAttrDef.getSectionLength()) {
				throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] { "Argument Value : " + arg
						+ " (Length=" + arg.length() + ")", "Length=" + ruleAttrDef.getSectionLength() });
			}
			ruleAttrDef.setSectionValue(arg.substring(0, (int) ruleAttrDef.getSectionLength()));
		} else if (ruleAttrDef.getSectionValue().toLowerCase().startsWith("substr")) {
			// The prefix test ignores case; "substr3" with length 2 and argument "ABCDEF" gives
			// "DE", so the argument must be at least begin plus length long. Any other non-empty
			// value is left unchanged.
			int begin = Integer.parseInt(ruleAttrDef.getSectionValue().substring(6));
			if (arg.length() < begin + ruleAttrDef.getSectionLength()) {
				throw new FrameworkErrorSignal("InvalidArgumentsException",
						new Object[] { "Argument Value : " + arg + " (Length=" + arg.length() + ")",
								"Length=" + (begin + ruleAttrDef.getSectionLength()) });
			}
			ruleAttrDef.setSectionValue(arg.substring(begin, begin + (int) ruleAttrDef.getSectionLength()));
		}
	}

	/**
	 * Validate Constant Section Value
	 * <p>
	 * 
	 * @param ruleAttrDef
	 * @throws FrameworkErrorSignal
	 */
	private void updateConstantSectionValue(NameRuleAttrDef ruleAttrDef) throws FrameworkErrorSignal {
		// A constant longer than the section is cut to sectionLength and a shorter one is an
		// error: "ABCDE" with length 3 becomes "ABC".
		if (ruleAttrDef.getSectionValue().length() < ruleAttrDef.getSectionLength()) {
			throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] {
					"Constant Section Value : " + ruleAttrDef.getSectionValue() + "(Length:"
							+ ruleAttrDef.getSectionValue().length() + ")", ObjectUtil.getString(ruleAttrDef) });
		}
		ruleAttrDef.setSectionValue(ruleAttrDef.getSectionValue().substring(0, (int) ruleAttrDef.getSectionLength()));
	}

	/**
	 * Update Year Section Value
	 * <p>
	 * 
	 * @param ruleAttrDef
	 * @throws FrameworkErrorSignal
	 */
	private void updateYearSectionValue(NameRuleAttrDef ruleAttrDef) throws FrameworkErrorSignal {
		if (ruleAttrDef.getSectionLength() > 4) {
			throw new FrameworkErrorSignal("InvalidArgumentsException",
					new Object[] { "Year Section Length : " + ruleAttrDef.getSectionLength(),
							"Year Section Length <= 4" });
		}
		String year = "" + Calendar.getInstance().get(Calendar.YEAR);
		int secLength = (int) ruleAttrDef.getSectionLength();
		// Keeps the last secLength digits of the four-digit year: length 2 is substring(2, 4), and
		// length 0 gives an empty string.
		ruleAttrDef.setSectionValue(year.substring(4 - secLength, 4 - secLength + secLength));
	}

	/**
	 * Update Month Section Value
	 * <p>
	 * 
	 * @param ruleAttrDef
	 * @throws FrameworkErrorSignal
	 */
	private void updateMonthSectionValue(NameRuleAttrDef ruleAttrDef) throws FrameworkErrorSignal {
		if (ruleAttrDef.getSectionLength() > 2) {
			throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] {
					"Month Section Length : " + ruleAttrDef.getSectionLength(), "Month Section Length <= 2" });
		}
		// Calendar.MONTH counts from zero, hence the plus one.
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		if (ruleAttrDef.getSectionLength() == 1) {
			if (month < 10) {
				ruleAttrDef.setSectionValue(month + "");
			} else {
				// For a one-character month, months 10 to 12 take the characters at index 0, 1 and
				// 2 of the stored section value, which then pass through
				// GenerateUtil.checkException with the exceptional character.
				char c = ruleAttrDef.getSectionValue().charAt(month - 10);
				c = GenerateUtil.checkException(c, ruleAttrDef.getExceptionalCharacter());
				ruleAttrDef.setSectionValue(new String(new char[] { c }));
			}
		} else {
			// Any length up to 2 other than 1 gives two digits, zero-padded below ten.
			if (month < 10) {
				ruleAttrDef.setSectionValue("0" + month);
			} else {
				ruleAttrDef.setSectionValue(month + "");
			}
		}
	}

	/**
	 * Update Day Section Value
	 * <p>
	 * 
	 * @param ruleAttrDef
	 * @throws FrameworkErrorSignal
	 */
	private void updateDaySectionValue(NameRuleAttrDef ruleAttrDef) throws FrameworkErrorSignal {
		if (ruleAttrDef.getSectionLength() > 2) {
			throw new FrameworkErrorSignal("InvalidArgumentsException", new Object[] {
					"Day Section Length : " + ruleAttrDef.getSectionLength(), "Day Section Length <= 2" });
		}
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		if (ruleAttrDef.getSectionLength() == 1) {
			if (day < 10) {
				ruleAttrDef.setSectionValue(day + "");
			} else {
				// Days from 10 become letters counted from 'A': day 10 is 'A', day 11 is 'B', and
				// day 31 is 'V'; then checkException applies as for months.
				char c = 'A';
				c += (day - 10);
				c = GenerateUtil.checkException(c, ruleAttrDef.getExceptionalCharacter());
				ruleAttrDef.setSectionValue(new String(new char[] { c }));
			}
		} else {
			if (day < 10) {
				ruleAttrDef.setSectionValue("0" + day);
			} else {
				ruleAttrDef.setSectionValue(day + "");
			}
		}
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
	public List<NameRuleDef> select(String condition, Object[] bindSet) {
		// Supplies NameRuleDef as the entity class for the generic DAO query.
		return super.select(condition, bindSet, NameRuleDef.class);
	}
}

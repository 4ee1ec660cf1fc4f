/*
 * Hands out serial numbers per rule name and prefix, keeping the last issued value in a
 * NameRuleSerial row keyed by both. The public nextSerialNo reads that row with
 * selectByKeyForUpdate. With no row it builds a first value, inserts it and returns it; otherwise
 * it advances the stored value with the step chosen by sectionValue and updates the row. Each step
 * method carries from the rightmost character leftward, passes changed characters through
 * GenerateUtil.checkSerialException, and throws FrameworkErrorSignal
 * CannotGenerateSerialNoException when the width can hold no further value. removeAllSerial clears
 * every prefix of a rule.
 */
package com.welrilia.idm.wmspackage.name.management.impl;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.name.management.NameRuleSerialService;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSerial;
import com.welrilia.idm.wmspackage.name.management.data.NameRuleSerialKey;
import com.welrilia.idm.wmspackage.name.management.util.GenerateUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("nameRuleSerialService")
public class NameRuleSerialServiceImpl extends CommonServiceDAO<NameRuleSerialKey, NameRuleSerial> implements NameRuleSerialService {

	/**
	 * Bundles one call's parameters so the helpers share them and the thrown errors can report
	 * them through toString.
	 */
	class TempRuleAttrDef {

		String ruleName;

		String prefix;

		String sectionValue;

		/**
		 * Intended width of the serial; the all-nine and all-Z checks use this value rather than
		 * the string's own length.
		 */
		long sectionLength;

		/**
		 * Space-separated tokens; a null or empty value turns off the check in
		 * checkExceptionalCharacter.
		 */
		String exceptionalCharacter;
		

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("RuleName=");
			builder.append(ruleName);
			builder.append(", Prefix=");
			builder.append(prefix);
			builder.append(", SectionValue=");
			builder.append(sectionValue);
			builder.append(", SectionLength=");
			builder.append(sectionLength);
			builder.append(", ExceptionalCharacter=");
			builder.append(exceptionalCharacter);
			return builder.toString();
		}
	}

	@Override
	public String nextSerialNo(String ruleName, String prefix, String sectionValue, long sectionLength,
			String exceptionalCharacter) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal {
		TempRuleAttrDef tempRuleAttrDef = new TempRuleAttrDef();
		tempRuleAttrDef.ruleName = ruleName;
		tempRuleAttrDef.sectionValue = sectionValue;
		tempRuleAttrDef.sectionLength = sectionLength;
		tempRuleAttrDef.exceptionalCharacter = exceptionalCharacter;
		tempRuleAttrDef.prefix = prefix;

		NameRuleSerial serial = null;

		// NotFoundSignal is swallowed so that a missing row falls into the insert branch below,
		// the same as a null result.
		try {
			serial = selectByKeyForUpdate(new NameRuleSerialKey(ruleName, prefix));
		} catch (NotFoundSignal e) {
		}

		if (serial == null) {
			serial = new NameRuleSerial();
			serial.setKey(new NameRuleSerialKey(tempRuleAttrDef.ruleName, tempRuleAttrDef.prefix));

			String nextSerialNo = initializeNewSerialNo(tempRuleAttrDef);

			serial.setLastSerialNo(nextSerialNo);

			insert(serial);

			return nextSerialNo;
		} else {
			// Advances from the stored last value, so the returned number is one step beyond what
			// the row held; if the step throws, update is never reached and the row keeps its old
			// value.
			String nextSerialNo = nextSerialNo((serial.getLastSerialNo()), tempRuleAttrDef);
			serial.setLastSerialNo(nextSerialNo);
			update(serial);
			return nextSerialNo;
		}
	}

	@Override
	public void removeAllSerial(String ruleName) throws FrameworkErrorSignal, NotFoundSignal {
		// Deletes by RuleName alone, so rows for every prefix of the rule go, and the next
		// nextSerialNo for any of them starts again from initializeNewSerialNo.
		delete("WHERE RuleName=?", new Object[] { ruleName }, this.getClass());
	}

	private String initializeNewSerialNo(TempRuleAttrDef tempRuleAttrDef) {
		String sectionValue = tempRuleAttrDef.sectionValue;
		long sectionLength = tempRuleAttrDef.sectionLength;

		StringBuilder serialNo = new StringBuilder();
		// Alpha starts with sectionLength letters, each 'A' or whatever checkSerialException gives
		// in its place. Every other notation starts at zeros ending in 1, e.g. width 4 gives 0001.
		// A width of 0 or less still yields one character.
		if (StringUtils.equals(sectionValue, "Alpha")) {
			for (int i = 0; i < sectionLength - 1; i++) {
				char c = 'A';
				c = GenerateUtil.checkSerialException(c, tempRuleAttrDef.exceptionalCharacter);
				serialNo.append(c);
			}
			char firstChar = 'A';
			firstChar = GenerateUtil.checkSerialException(firstChar, tempRuleAttrDef.exceptionalCharacter);
			serialNo.append(firstChar);
		} else {
			for (int i = 0; i < sectionLength - 1; i++) {
				serialNo.append("0");
			}

			serialNo.append("1");
		}

		String newSerialNo = serialNo.toString();

		// If any excluded token still appears, the value is advanced once; the advanced value is
		// not checked again here.
		if (checkExceptionalCharacter(newSerialNo, tempRuleAttrDef)) {
			newSerialNo = nextSerialNo(newSerialNo, tempRuleAttrDef);
		}
		return newSerialNo;
	}

	/**
	 * Dispatches on sectionValue; the ExA00 variants pass endByZero false so the jump to a letter
	 * lands on A..01 instead of A..00. Any other sectionValue returns serialNo unchanged.
	 */
	private String nextSerialNo(String serialNo, TempRuleAttrDef tempRuleAttrDef) throws FrameworkErrorSignal {
		if (StringUtils.equals(tempRuleAttrDef.sectionValue, "Numeric")) {
			serialNo = nextNumeric(serialNo, tempRuleAttrDef);
		}

		else if (StringUtils.equals(tempRuleAttrDef.sectionValue, "AlphaNumeric1st36Notation")) {
			serialNo = nextAlphaNumeric1st36(serialNo, tempRuleAttrDef, true);
		} else if (StringUtils.equals(tempRuleAttrDef.sectionValue, "AlphaNumeric1st36NotationExA00")) {
			serialNo = nextAlphaNumeric1st36(serialNo, tempRuleAttrDef, false);
		} else if (StringUtils.equals(tempRuleAttrDef.sectionValue, "AlphaNumericNotation")) {
			serialNo = nextAlphaNumeric(serialNo, tempRuleAttrDef, true);
		} else if (StringUtils.equals(tempRuleAttrDef.sectionValue, "AlphaNumericNotationExA00")) {
			serialNo = nextAlphaNumeric(serialNo, tempRuleAttrDef, false);
		} else if (StringUtils.equals(tempRuleAttrDef.sectionValue, "Alpha")) {
			serialNo = nextAlphabet(serialNo, tempRuleAttrDef);
		}
		return serialNo;
	}

	private boolean checkExceptionalCharacter(String serialNo, TempRuleAttrDef tempRuleAttrDef) {
		if (StringUtils.isNotEmpty(tempRuleAttrDef.exceptionalCharacter)) {
			// Each token is searched as a substring, so a multi-character token matches only where
			// it appears in full.
			String[] extraction = (tempRuleAttrDef.exceptionalCharacter).split(" ");
			if (StringUtils.indexOfAny(serialNo, extraction) > -1) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private String nextAlphabet(final String serialNo, final TempRuleAttrDef tempRuleAttrDef)
			throws FrameworkErrorSignal {
		// A value that is all Z at the configured width has no successor.
		if (GenerateUtil.checkAllZ(serialNo, tempRuleAttrDef.sectionLength)) {
			throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
					new Object[] { serialNo, tempRuleAttrDef.toString() });
		} else {
			String tempSerialNo = serialNo;
			char[] cs = serialNo.toCharArray();

			// Rightmost position first: a Z becomes A and the carry moves left; otherwise the
			// letter is incremented and the loop stops, e.g. AZ gives BA.
			for (int i = cs.length - 1; i >= 0; i--) {
				if (GenerateUtil.isAlphabet(cs[0]) && (cs[i] == 'Z')) {
					cs[i] = 'A';
					cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);
					continue;
				} else {
					cs[i]++;

					cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);

					// '[' follows 'Z' in ASCII, so the position overflowed after the increment or
					// the exception check; it wraps to A and carries.
					if (cs[i] == '[') {
						cs[i] = 'A';
						cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);
						// At the leftmost position there is nowhere to carry; if no character
						// ended above its original, the value has gone all the way round and
						// nothing new can be issued.
						if (i == 0) {
							int count = 0;
							for (int k = 0; k < cs.length; k++) {
								if (cs[k] <= tempSerialNo.charAt(k)) {
									count++;
								}
							}
							if (count == cs.length) {
								throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
										new Object[] { serialNo, tempRuleAttrDef.toString() });
							}
							continue;
						} else {
							continue;
						}
					}
					break;
				}
			}

			return new String(cs);
		}
	}

	private String nextNumeric(String serialNo, TempRuleAttrDef tempRuleAttrDef) throws FrameworkErrorSignal {
		if (GenerateUtil.checkAllNine(serialNo, tempRuleAttrDef.sectionLength)) {
			throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
					new Object[] { serialNo, tempRuleAttrDef.toString() });
		} else {
			char[] cs = serialNo.toCharArray();

			// Plain decimal carry: trailing 9s become 0 and the first other digit is incremented,
			// e.g. 0099 gives 0100. Only the incremented digit goes through checkSerialException.
			for (int i = cs.length - 1; i >= 0; i--) {
				if (cs[i] == '9') {
					cs[i] = '0';
					continue;
				} else {
					cs[i]++;

					cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);

					break;
				}
			}

			return new String(cs);
		}
	}

	/**
	 * The first position counts 0 to 9 then A to Z, while the rest stay decimal.
	 */
	private String nextAlphaNumeric1st36(String serialNo, TempRuleAttrDef tempRuleAttrDef, boolean endByZero)
			throws FrameworkErrorSignal {
		// With width 1 only 9 is refused here; a letter that runs past Z is caught by the '['
		// check below.
		if (tempRuleAttrDef.sectionLength == 1) {
			if ("9".equals(serialNo)) {
				throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
						new Object[] { serialNo, tempRuleAttrDef.toString() });
			}

		}
		else {
			if (GenerateUtil.checkAllNine(serialNo.substring(1), (tempRuleAttrDef.sectionLength - 1))) {
				// When the decimal tail is all 9, a leading 9 jumps to the letter start. For
				// example, at width 3, 999 becomes A00, or A01 for the ExA00 variant. A leading Z
				// means the range is used up.
				if (serialNo.charAt(0) == '9') {

					serialNo = createAlphaNemericStartWithAlphabet(tempRuleAttrDef.sectionLength, endByZero);

					char[] cs = serialNo.toCharArray();
					cs[0] = GenerateUtil.checkSerialException(cs[0], tempRuleAttrDef.exceptionalCharacter);

					return new String(cs);
				} else if (serialNo.charAt(0) == 'Z') {
					throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
							new Object[] { serialNo, tempRuleAttrDef.toString() });
				}
			}
		}

		char[] cs = serialNo.toCharArray();

		// Otherwise an ordinary carry, e.g. A99 gives B00 and A19 gives A20; an overflow past Z at
		// any position throws instead of wrapping.
		for (int i = cs.length - 1; i >= 0; i--) {

			if (cs[i] == '9') {
				cs[i] = '0';
				continue;
			} else {
				cs[i]++;
				cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);

				if (cs[i] == '[') {
					throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
							new Object[] { serialNo, tempRuleAttrDef.toString() });
				}
				break;
			}

		}

		return new String(cs);
	}

	/**
	 * Each position counts 0 to 9 then A to Z.
	 */
	private String nextAlphaNumeric(String serialNo, TempRuleAttrDef tempRuleAttrDef, boolean endByZero)
			throws FrameworkErrorSignal {
		if (tempRuleAttrDef.sectionLength == 1) {
			if ("Z".equals(serialNo)) {
				throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
						new Object[] { serialNo, tempRuleAttrDef.toString() });
			}

		} else {
			if (GenerateUtil.checkAllZ(serialNo.substring(1), (tempRuleAttrDef.sectionLength - 1))) {
				// 9ZZ would carry to A00 anyway; this branch lets the ExA00 variant give A01
				// instead, and a leading Z with a Z tail has no successor.
				if (serialNo.charAt(0) == '9') {

					serialNo = createAlphaNemericStartWithAlphabet(tempRuleAttrDef.sectionLength, endByZero);

					char[] cs = serialNo.toCharArray();
					cs[0] = GenerateUtil.checkSerialException(cs[0], tempRuleAttrDef.exceptionalCharacter);

					return new String(cs);
				} else if (serialNo.charAt(0) == 'Z') {
					throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
							new Object[] { serialNo, tempRuleAttrDef.toString() });
				}

			}

		}

		char[] cs = serialNo.toCharArray();
		for (int i = cs.length - 1; i >= 0; i--) {

			// Z wraps to 0 and carries; if that happens at the leftmost position and every
			// character is now 0, the value has wrapped round and an error is raised.
			if (cs[i] == 'Z') {
				cs[i] = '0';
				if (i == 0) {
					int count = 0;
					for (char c : cs) {
						if (c == '0') {
							count++;
						}
					}
					if (count == cs.length) {
						throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
								new Object[] { serialNo, tempRuleAttrDef.toString() });
					} else {
						continue;
					}
				} else {
					continue;
				}

			} else if (cs[i] == '9') {

				// 9 moves on to A with no carry, e.g. 09Z gives 0A0.
				cs[i] = 'A';

				cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);

				break;
			} else {
				cs[i]++;
				cs[i] = GenerateUtil.checkSerialException(cs[i], tempRuleAttrDef.exceptionalCharacter);

				// Handled like a Z: wrap to 0, carry, and at the leftmost position refuse an
				// all-zero result.
				if (cs[i] == '[') {
					cs[i] = '0';
					if (i == 0) {
						int count = 0;
						for (char c : cs) {
							if (c == '0') {
								count++;
							}
						}
						if (count == cs.length) {
							throw new FrameworkErrorSignal("CannotGenerateSerialNoException",
									new Object[] { serialNo, tempRuleAttrDef.toString() });
						} else {
							continue;
						}

					} else {
						continue;
					}
				} 
				break;

			}

		}
		return new String(cs);

	}

	/**
	 * Builds A followed by zeros, with the last character 1 when endByZero is false, e.g. width 4
	 * gives A000 or A001; width 1 gives A whatever endByZero is.
	 */
	private String createAlphaNemericStartWithAlphabet(final long sectionLength, final boolean endByZero) {
		if (sectionLength == 1) {
			return "A";
		} else {
			StringBuilder snBuilder = new StringBuilder((int) sectionLength);
			snBuilder.append("A");
			for (int i = 1; i < sectionLength - 1; i++) {
				snBuilder.append("0");
			}
			if (endByZero) {
				snBuilder.append("0");
			} else {
				snBuilder.append("1");
			}
			return snBuilder.toString();
		}
	}

    /**
     * Supplies NameRuleSerial as the result type for the inherited three-argument select.
     */
    @Override
    public List<NameRuleSerial> select(String condition, Object[] bindSet) {
        return super.select(condition, bindSet, NameRuleSerial.class);
    }
}

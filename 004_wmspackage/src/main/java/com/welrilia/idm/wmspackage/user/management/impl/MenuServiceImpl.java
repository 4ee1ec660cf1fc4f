/*
 * Stores menus per UI and keeps sibling order in positionAtSuperMenu. Siblings share a UI and a
 * parent menu, and a null or empty parent means top level. addMenu and removeMenu shift later
 * siblings by one through executeIncrementPositionQuery before the insert or delete. movePosition
 * rotates a range of siblings with one UPDATE. Raw SQL runs on the SqlTemplate from
 * IDMFrameServiceProxy, and inserts, deletes and key lookups use the inherited CommonServiceDAO
 * methods.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.user.management.MenuService;
import com.welrilia.idm.wmspackage.user.management.data.Menu;
import com.welrilia.idm.wmspackage.user.management.data.MenuKey;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("menuService")
public class MenuServiceImpl extends CommonServiceDAO<MenuKey, Menu> implements MenuService {
	/**
	 * Adds the first bind value to every row of the UI at or after the given position; the caller
	 * appends the parent clause.
	 */
	private String incrementPositionQuery =
		"UPDATE Menu SET positionAtSuperMenu=positionAtSuperMenu+? "
		+ "WHERE uiName=? AND positionAtSuperMenu>=?";
	/**
	 * DECODE sets the row at the old position to the new position and adds the delta to every
	 * other row in the range old..new.
	 */
	private String moveIncrementPositionQuery =
			"UPDATE Menu "
			+ "SET positionAtSuperMenu=DECODE(positionAtSuperMenu, ?, ?, positionAtSuperMenu+?) "
			+ "WHERE UIName=? AND positionAtSuperMenu>=? AND positionAtSuperMenu<=?";
	/**
	 * Same rotation with the range bounds reversed, for moves to a lower position.
	 */
	private String moveDecrementPositionQuery =
		"UPDATE Menu "
		+ "SET positionAtSuperMenu=DECODE(positionAtSuperMenu, ?, ?, positionAtSuperMenu+?) "
		+ "WHERE UIName=? AND positionAtSuperMenu<=? AND positionAtSuperMenu>=?";

	@Override
	public void addMenu(String uiName, String menuName, Menu menu) throws FrameworkErrorSignal, DuplicateNameSignal {
		SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();

		// A keyless menu gets a fresh MenuKey, and uiName and menuName always overwrite what the
		// key held.
		if (menu.getKey() == null)
			menu.setKey(new MenuKey());
		menu.getKey().setUIName(uiName);
		menu.getKey().setMenuName(menuName);
		try {
			// Siblings at or after the target position move up by one before the insert, so the
			// new row is not shifted itself; inserting at 2 among 1,2,3 turns 2,3 into 3,4. A
			// NotFoundSignal is caught and the insert still runs.
			executeIncrementPositionQuery(sqlTemplate, menu.getKey().getUIName(), menu.getSuperMenuName(), 1, menu.getPositionAtSuperMenu());
		} catch (NotFoundSignal f) {
			// 에러값 따로안주고 루틴타게함.
		}
		insert(menu);
	}
	
	@Override
	public void movePosition(String uiName, String superMenuName, long oldPosition, long newPosition)
		throws FrameworkErrorSignal, NotFoundSignal {

		// Equal positions or a negative one are rejected; zero is accepted.
		if (oldPosition == newPosition || oldPosition < 0 || newPosition < 0) {
			throw new FrameworkErrorSignal(
					"InvalidArgumentsException",
					new Object[] {"oldPosition=" + oldPosition + ", newPosition=" + newPosition, "different value and bigger than 0"});
		}

		select("WHERE uiName=?", new Object[] { uiName }, Menu.class);
		SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();

		// update to decrement or increment grade.
		String updateQuery = null;
		int grade = 0;
		// Moving 2 to 5 uses delta -1: row 2 becomes 5 and rows 3,4,5 become 2,3,4. Moving 5 to 2
		// uses delta +1: row 5 becomes 2 and rows 2,3,4 become 3,4,5.
		if (oldPosition < newPosition) {
			updateQuery = moveIncrementPositionQuery;
			grade = -1;
		} else {
			updateQuery = moveDecrementPositionQuery;
			grade = 1;
		}

		try {
			// The parent filter is appended last so that its bind value follows the six range
			// values.
			if (StringUtils.isEmpty(superMenuName)) {
				updateQuery = updateQuery	+ " AND superMenuName IS NULL";
				sqlTemplate.update(updateQuery, new Object[] { oldPosition, newPosition, grade, uiName, oldPosition, newPosition });
			} else {
				updateQuery = updateQuery + " AND superMenuName = ?";
				sqlTemplate.update(updateQuery, new Object[] { oldPosition, newPosition, grade, uiName, oldPosition, newPosition, superMenuName });
			}
		} catch (NotFoundSignal s) {
			// 에러값 따로안주고 루틴타게함.
		} catch (DuplicateNameSignal f) {
			// 에러값 따로안주고 루틴타게함.
		}
	}

	@Override
	public void removeMenu(String uiName, String menuName) throws NotFoundSignal, FrameworkErrorSignal {
		SqlTemplate sqlTemplate = IDMFrameServiceProxy.getSqlTemplate();

		// The stored row supplies the parent and position for the shift and the key for the final
		// delete.
		Menu menu = selectByKey(new MenuKey(uiName, menuName));
		
		try {
			// Siblings at or after the removed position move down by one to close the gap; the
			// removed row shifts too but is deleted at the end.
			executeIncrementPositionQuery(sqlTemplate, uiName, menu.getSuperMenuName(), -1, menu.getPositionAtSuperMenu());
			String query = "DELETE FROM UserGroupMenu WHERE UIName=? AND MenuName=?";
			sqlTemplate.update(query, new Object[] { uiName, menuName });
		} catch (NotFoundSignal s) {
			// 에러값 따로안주고 루틴타게함.
		} catch (DuplicateNameSignal f) {
			// 에러값 따로안주고 루틴타게함.
		}
		try {
			// UserMenu rows have their own try, so a signal here does not stop the menu delete.
			String query = "DELETE FROM UserMenu WHERE UIName=? AND MenuName=?";
			sqlTemplate.update(query, new Object[] { uiName, menuName });
		} catch (NotFoundSignal s) {
			// 에러값 따로안주고 루틴타게함.
		} catch (DuplicateNameSignal f) {
			// 에러값 따로안주고 루틴타게함.
		}
		delete(menu.getKey());
	}

	/**
	 * Bind order is incrementValue, uiName, position, then the parent name when there is one.
	 * StringUtils.isEmpty treats null and "" alike, and both select IS NULL.
	 */
	private void executeIncrementPositionQuery(
		SqlTemplate sqlTemplate, String uiName, String superMenuName,
		int incrementValue, long positionAtSuperMenu)
		throws DuplicateNameSignal, NotFoundSignal, FrameworkErrorSignal {
		
		String updateQuery = incrementPositionQuery;
		
		if (StringUtils.isEmpty(superMenuName)) {
			updateQuery = updateQuery	+ " AND superMenuName IS NULL";
			sqlTemplate.update(updateQuery, new Object[] { incrementValue, uiName, positionAtSuperMenu });
		} else {
			updateQuery = updateQuery + " AND superMenuName = ?";
			sqlTemplate.update(updateQuery, new Object[] { incrementValue, uiName, positionAtSuperMenu, superMenuName });
		}
	}
	@Override
	public List<Menu> select(String condition, Object[] bindSet) {
		return super.select(condition, bindSet, Menu.class);
	}
}

/*
 * Integration tests that drive the user, group, menu and UI services through the shared service
 * proxy against a real database, then read that database directly with SQL to check side effects.
 * Static helpers build and add users, group grants and menus with fixed system "S" and UI "UI"
 * where needed. Tests use distinct user and group names so their rows do not collide in the shared
 * database. Each test chains steps whose assertions depend on the state left by earlier steps, so
 * the order of calls inside a test matters.
 */
package com.welrilia.idm.wmspackage.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.user.management.MenuService;
import com.welrilia.idm.wmspackage.user.management.UserGroupMenuService;
import com.welrilia.idm.wmspackage.user.management.UserInfoService;
import com.welrilia.idm.wmspackage.user.management.UserMenuService;
import com.welrilia.idm.wmspackage.user.management.data.Menu;
import com.welrilia.idm.wmspackage.user.management.data.UI;
import com.welrilia.idm.wmspackage.user.management.data.UserGroup;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserInfo;
import com.welrilia.idm.wmspackage.user.management.data.UserMenu;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class UserTest {

	static void user(String userId, String password, String group) {
		UserInfo user = new UserInfo();
		user.setPassword(password);
		user.setUserGroupName(group);
		UserServiceProxy.getUserInfoService().addUserInfo(userId, user);
	}

	static void groupGrant(String group, String menu, String flag) {
		UserGroupMenu grant = new UserGroupMenu();
		grant.setAccessFlag(flag);
		UserServiceProxy.getUserGroupMenuService().addMenu("S", group, "UI", menu, grant);
	}

	static void menu(String ui, String name, String superMenu, long position) {
		Menu menu = new Menu();
		menu.setSuperMenuName(superMenu);
		menu.setPositionAtSuperMenu(position);
		UserServiceProxy.getMenuService().addMenu(ui, name, menu);
	}

	/**
	 * Runs raw SQL through the framework's shared template, so assertions can see rows the
	 * services write or delete themselves.
	 */
	static List<Map<String, Object>> rows(String sql, Object... args) {
		return IDMFrameServiceProxy.getSqlTemplate().queryForList(sql, args);
	}

	static List<Object> siblings(String ui, String superMenu) {
		// Top-level menus have a null superMenuName, which COALESCE maps to '-', so callers pass
		// "-" to list the top level; rows come back in position order.
		return rows("SELECT menuName FROM Menu WHERE UIName=? AND COALESCE(superMenuName, '-')=? ORDER BY positionAtSuperMenu", ui, superMenu)
				.stream().map(r -> r.get("menuName")).toList();
	}

	@Test
	void usersAreAddedVerifiedRepasswordedAndRemoved() {
		UserInfoService users = UserServiceProxy.getUserInfoService();
		user("u1", "secret", "OPS");
		user("admin", "root", "ADM");
		assertThatThrownBy(() -> user("u1", "again", "OPS")).isInstanceOf(DuplicateNameSignal.class);
		// The stored password must not equal the plain text, so a plain-text save would fail this
		// check.
		assertThat(rows("SELECT password FROM UserInfo WHERE userId='u1'").get(0).get("password")).isNotEqualTo("secret");
		assertThat(users.verifyPassword("u1", "secret")).isTrue();
		// Verification is case-sensitive: "Secret" is rejected.
		assertThat(users.verifyPassword("u1", "Secret")).isFalse();

		users.changePassword("u1", "secret", "next");
		assertThat(users.verifyPassword("u1", "next")).isTrue();
		assertThatThrownBy(() -> users.changePassword("u1", "secret", "other")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UserInvalidPasswordException");

		// Admin reset is refused while the admin's group ADM has no grant on USERS; after the "W"
		// grant below the same call succeeds.
		assertThatThrownBy(() -> users.changePasswordByAdmin("S", "admin", "UI", "USERS", "u1", "reset")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UnAuthorizedExceptionException");
		groupGrant("ADM", "USERS", "W");
		users.changePasswordByAdmin("S", "admin", "UI", "USERS", "u1", "reset");
		assertThat(users.verifyPassword("u1", "reset")).isTrue();

		// A live login for u1 lets the removal step show that it also deletes the user's
		// UserLoggedIn rows.
		users.logIn("u1", "reset", "UI", "WS1");
		users.removeUserInfo("u1");
		assertThat(rows("SELECT * FROM UserLoggedIn WHERE userId='u1'")).isEmpty();
		assertThatThrownBy(() -> users.verifyPassword("u1", "reset")).isInstanceOf(NotFoundSignal.class);
		assertThatThrownBy(() -> users.removeUserInfo("u1")).isInstanceOf(NotFoundSignal.class);
	}

	@Test
	void usersLogInAndOutFromOneWorkstation() throws InterruptedException {
		UserInfoService users = UserServiceProxy.getUserInfoService();
		user("u2", "pw", "OPS");
		assertThatThrownBy(() -> users.logIn("u2", "wrong", "UI", "WS1")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UserInvalidPasswordException");
		users.logIn("u2", "pw", "UI", "WS1");
		// A second UI from another workstation is allowed; only the same UI from a different
		// workstation is refused as already logged in.
		users.logIn("u2", "pw", "UI2", "WS2");
		assertThatThrownBy(() -> users.logIn("u2", "pw", "UI", "WS2")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UserAlreadyLoggedInException");
		// Keeps the next login's loggedInTime distinct from the first, so the history query
		// ordered by loggedInTime returns a fixed order.
		Thread.sleep(5);
		// Re-logging in to UI from "ws1" is accepted and adds no row, so u2 still has two
		// sessions, one per UI.
		users.logIn("u2", "pw", "UI", "ws1");
		assertThat(rows("SELECT * FROM UserLoggedIn WHERE userId='u2'")).hasSize(2);

		// Logging out of UI from WS2 fails because that UI's session is at WS1.
		assertThatThrownBy(() -> users.logOut("u2", "UI", "WS2")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UserInvalidWorkStationException");
		users.logOut("u2", "UI", "WS1");
		assertThat(rows("SELECT * FROM UserLoggedIn WHERE userId='u2'")).extracting(r -> r.get("UIName")).containsExactly("UI2");
		assertThat(rows("SELECT loggedOutTime FROM UserLoggedInHistory WHERE userId='u2' AND UIName='UI' ORDER BY loggedInTime"))
				.extracting(r -> r.get("loggedOutTime") != null).containsExactly(false, true);
		assertThatThrownBy(() -> users.logOut("u2", "UI", "WS1")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UserNotLoggedInException");
	}

	@Test
	void menuAccessComesFromUserThenGroupGrants() {
		UserServiceProxy.getUserGroupService().addGroup("S", "G", new UserGroup());
		user("u3", "pw", "G");
		UserMenuService userMenus = UserServiceProxy.getUserMenuService();
		UserGroupMenuService groupMenus = UserServiceProxy.getUserGroupMenuService();
		groupGrant("G", "M1", "R");
		groupGrant("G", "M2", "W");
		// Group grants reject flag "X", while user grants below accept it.
		assertThatThrownBy(() -> groupGrant("G", "M3", "X")).isInstanceOf(FrameworkErrorSignal.class).hasMessageContaining("InvalidArgumentsException");
		userMenus.addMenu("S", "u3", "UI", "M2", "X");
		userMenus.addMenu("S", "u3", "UI", "M3", "W");
		// Granting the user M1 with "R", the flag the group already gives, is refused as a
		// duplicate, but M2 with "X" differs from the group's "W" and is accepted.
		assertThatThrownBy(() -> userMenus.addMenu("S", "u3", "UI", "M1", "R")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("UserDuplicateMenuException");
		// Flags are case-sensitive: lower-case "w" is invalid.
		assertThatThrownBy(() -> userMenus.addMenu("S", "u3", "UI", "M4", "w")).isInstanceOf(FrameworkErrorSignal.class)
				.hasMessageContaining("InvalidArgumentsException");

		UserInfoService users = UserServiceProxy.getUserInfoService();
		// The user grant wins over the group one: M1 takes the group's R, M2 the user's X over the
		// group's W, M3 the user's W, and M4, with no grant, falls back to X.
		assertThat(List.of("M1", "M2", "M3", "M4")).extracting(m -> users.getAccessFlag4Menu("S", "u3", "UI", m)).containsExactly("R", "X", "W", "X");
		// A system with no grants at all also yields "X".
		assertThat(users.getAccessFlag4Menu("OTHER", "u3", "UI", "M1")).isEqualTo("X");
		assertThat(userMenus.getAllMenus("u3")).extracting(m -> m.getKey().getMenuName()).containsExactlyInAnyOrder("M2", "M3");
		// Possible menus combine user and group grants but leave out menus whose effective flag is
		// X, so M2 is missing here.
		assertThat(userMenus.getAllPossibleMenus("S", "u3")).extracting(m -> m.getKey().getMenuName() + m.getAccessFlag()).containsExactly("M1R", "M3W");

		userMenus.setMenu("S", "u3", "UI", "M2", "R");
		groupMenus.setMenu("S", "G", "UI", "M1", "W");
		// Once M2 is "R" it appears, and the group's change of M1 to "W" shows through.
		assertThat(userMenus.getAllPossibleMenus("S", "u3")).extracting(m -> m.getKey().getMenuName() + m.getAccessFlag()).containsExactly("M1W", "M2R", "M3W");

		userMenus.removeMenu("u3", "UI", "M3");
		userMenus.removeAllMenu("u3");
		groupMenus.removeMenu("S", "G", "UI", "M1");
		assertThat(groupMenus.getAllMenus("S", "G")).extracting(m -> m.getKey().getMenuName()).containsExactly("M2");
		groupMenus.removeAllMenus("S", "G");
		assertThat(userMenus.getAllPossibleMenus("S", "u3")).isEmpty();
		// Removing all menus of a user who has none left gives NotFoundSignal.
		assertThatThrownBy(() -> userMenus.removeAllMenu("u3")).isInstanceOf(NotFoundSignal.class);
		UserServiceProxy.getUserGroupService().removeGroup("S", "G");
	}

	@Test
	void uisAndTheMenuTreeKeepSiblingPositions() {
		UserServiceProxy.getUIService().addUI("UI", new UI());
		assertThatThrownBy(() -> UserServiceProxy.getUIService().addUI("UI", new UI())).isInstanceOf(DuplicateNameSignal.class);
		MenuService menus = UserServiceProxy.getMenuService();
		menu("UI", "A", null, 0);
		// Adding at a taken position shifts that sibling and later ones down by one: N at 1 turns
		// A,B,C into A,N,B,C, and A2 at 0 puts A2 before A1.
		menu("UI", "B", null, 1);
		menu("UI", "C", null, 2);
		menu("UI", "A1", "A", 0);
		menu("UI", "A2", "A", 0);
		menu("UI", "N", null, 1);
		assertThat(siblings("UI", "-")).containsExactly("A", "N", "B", "C");
		assertThat(siblings("UI", "A")).containsExactly("A2", "A1");

		// Moves the sibling at index 3 to index 0: A,N,B,C becomes C,A,N,B.
		menus.movePosition("UI", null, 3, 0);
		assertThat(siblings("UI", "-")).containsExactly("C", "A", "N", "B");
		// An empty super menu name also selects the top level; C moves from index 0 to 2, giving
		// A,N,C,B.
		menus.movePosition("UI", "", 0, 2);
		assertThat(siblings("UI", "-")).containsExactly("A", "N", "C", "B");
		menus.movePosition("UI", "A", 0, 1);
		assertThat(siblings("UI", "A")).containsExactly("A1", "A2");
		// Moving a menu to the position it already holds is rejected.
		assertThatThrownBy(() -> menus.movePosition("UI", null, 1, 1)).isInstanceOf(FrameworkErrorSignal.class);

		UserServiceProxy.getUserGroupService().addGroup("S", "G2", new UserGroup());
		groupGrant("G2", "N", "R");
		// Inserts a user grant by raw SQL, skipping service checks, so the removal can be shown to
		// delete user grants as well as group grants.
		IDMFrameServiceProxy.getSqlTemplate().update("INSERT INTO UserMenu (userId, UIName, menuName, accessFlag) VALUES ('x', 'UI', 'N', 'R')");
		// Removing N closes the gap in the sibling positions, turning A,N,C,B into A,C,B.
		menus.removeMenu("UI", "N");
		assertThat(siblings("UI", "-")).containsExactly("A", "C", "B");
		assertThat(rows("SELECT * FROM UserGroupMenu WHERE menuName='N'")).isEmpty();
		assertThat(rows("SELECT * FROM UserMenu WHERE menuName='N'")).isEmpty();
		assertThatThrownBy(() -> menus.removeMenu("UI", "N")).isInstanceOf(NotFoundSignal.class);

		UserServiceProxy.getUIService().removeUI("UI");
		assertThatThrownBy(() -> UserServiceProxy.getUIService().removeUI("UI")).isInstanceOf(NotFoundSignal.class);
	}
}

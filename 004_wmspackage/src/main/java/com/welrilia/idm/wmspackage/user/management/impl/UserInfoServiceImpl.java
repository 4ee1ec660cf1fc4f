/*
 * Manages user accounts, passwords, login sessions and menu access by combining this class's own
 * UserInfo table access (inherited from CommonServiceDAO) with the logged-in, login-history, menu
 * and group-menu services reached through UserServiceProxy. Passwords are stored only in encrypted
 * form, and every check encrypts the given password and compares the result with the stored value.
 * A login inserts a history row keyed by user, UI name and login time. The matching logout deletes
 * the session and updates that same history row with a logout time, so logOut needs the session
 * record that logIn created.
 */
package com.welrilia.idm.wmspackage.user.management.impl;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.framework.orm.support.ObjectHelper;
import com.welrilia.idm.wmspackage.user.UserServiceProxy;
import com.welrilia.idm.wmspackage.user.management.UserInfoService;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserGroupMenuKey;
import com.welrilia.idm.wmspackage.user.management.data.UserInfo;
import com.welrilia.idm.wmspackage.user.management.data.UserInfoKey;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedIn;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInHistory;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInHistoryKey;
import com.welrilia.idm.wmspackage.user.management.data.UserLoggedInKey;
import com.welrilia.idm.wmspackage.user.management.data.UserMenu;
import com.welrilia.idm.wmspackage.user.management.data.UserMenuKey;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("userInfoService")
public class UserInfoServiceImpl extends CommonServiceDAO<UserInfoKey, UserInfo> implements UserInfoService {

	@Override
	public void addUserInfo(String userId, UserInfo userInfo) throws FrameworkErrorSignal, DuplicateNameSignal {
		String plainPassword = userInfo.getPassword();
		// The record is stored with the encrypted password.
		userInfo.setPassword(EncryptUtil.encrypt(plainPassword));

		if (userInfo.getKey() == null) {
			userInfo.setKey(new UserInfoKey());
		}

		userInfo.getKey().setUserId(userId);
		insert(userInfo);

		// The caller's object gets the plain password back after the insert, so what the caller
		// passed in is left as it was.
		userInfo.setPassword(plainPassword);
	}

	@Override
	public void removeUserInfo(String userId) throws FrameworkErrorSignal, NotFoundSignal {
		UserInfoKey key = new UserInfoKey(userId);
		// Looking the user up first raises NotFoundSignal for an unknown user before any session
		// rows are deleted.
		selectByKey(key);
		
		try {
			// A NotFoundSignal here only means the user had no open sessions, so it is ignored and
			// the user is still deleted.
			UserServiceProxy.getUserLoggedInService().delete("WHERE UserId=?", new Object[] { userId }, this.getClass());
		} catch (NotFoundSignal e) {
		}

		delete(key);
	}

	@Override
	public void changePassword(String userId, String oldPassword, String newPassword) throws FrameworkErrorSignal, NotFoundSignal {
		UserInfo userInfo = selectByKey(new UserInfoKey(userId));
		// The old password must match, unlike changePasswordByAdmin, which relies on menu access
		// instead.
		checkPassword(userInfo, oldPassword);

		userInfo.setPassword(EncryptUtil.encrypt(newPassword));
		update(userInfo);
	}

	@Override
	public void logIn(String userId, String password, String uiName, String workstationName) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal {
		UserInfo userInfo = selectByKey(new UserInfoKey(userId));
		checkPassword(userInfo, password);

		UserLoggedInKey userLoggedInKey = new UserLoggedInKey(userId, uiName);

		UserLoggedIn userLoggedIn = null;
		try {
			// A session already open for the same user and UI on another workstation (compared
			// case-insensitively) raises UserAlreadyLoggedInException. If no session exists,
			// userLoggedIn stays null and a new one is inserted below.
			userLoggedIn = UserServiceProxy.getUserLoggedInService().selectByKey(userLoggedInKey);

			if (!StringUtils.equalsIgnoreCase(userLoggedIn.getWorkStationName(), workstationName)) {
				throw new FrameworkErrorSignal("UserAlreadyLoggedInException", ObjectHelper.getString(userLoggedInKey), userLoggedInKey.getUserId(), userLoggedIn.getWorkStationName());
			}
		} catch (NotFoundSignal e) {
		}

		if (userLoggedIn != null) {
			// Logging in again from the same workstation only refreshes the login time.
			userLoggedIn.setLoggedInTime(new Timestamp(System.currentTimeMillis()));
			UserServiceProxy.getUserLoggedInService().update(userLoggedIn);
		} else {
			userLoggedIn = new UserLoggedIn(userLoggedInKey, workstationName, new Timestamp(System.currentTimeMillis()));
			UserServiceProxy.getUserLoggedInService().insert(userLoggedIn);
		}

		// The history key holds the login time, so each successful login adds a new history row.
		UserServiceProxy.getUserLoggedInHistoryService().insert(createUserLoggedInHistory(userLoggedIn));
	}

	@Override
	public void logOut(String userId, String uiName, String workstationName) throws FrameworkErrorSignal, NotFoundSignal {
		UserLoggedInKey userLoggedInKey = new UserLoggedInKey(userId, uiName);

		UserLoggedIn userLoggedIn = null;
		try {
			userLoggedIn = UserServiceProxy.getUserLoggedInService().selectByKey(userLoggedInKey);
		} catch (NotFoundSignal e) {
			throw new FrameworkErrorSignal("UserNotLoggedInException", ObjectHelper.getString(userLoggedInKey), userId);
		}

		// An empty workstation name is treated as null, so it matches a session stored with no
		// workstation: equalsIgnoreCase(null, null) is true, but ("", null) is false.
		if ("".equals(workstationName)) {
			workstationName = null;
		}

		if (!StringUtils.equalsIgnoreCase(userLoggedIn.getWorkStationName(), workstationName)) {
			throw new FrameworkErrorSignal("UserInvalidWorkStationException", ObjectHelper.getString(userLoggedInKey), userId, workstationName, userLoggedIn.getWorkStationName());
		}

		UserServiceProxy.getUserLoggedInService().delete(userLoggedInKey);

		// The rebuilt key (user, UI, login time) matches the history row inserted at login, so
		// this update fills in that row's logout time.
		UserLoggedInHistory userLoggedInHistory = createUserLoggedInHistory(userLoggedIn);
		userLoggedInHistory.setLoggedOutTime(new Timestamp(Calendar.getInstance().getTimeInMillis()));
		UserServiceProxy.getUserLoggedInHistoryService().update(userLoggedInHistory);
	}

	@Override
	public boolean verifyPassword(String userId, String password) throws FrameworkErrorSignal, NotFoundSignal {
		// Unknown users raise NotFoundSignal here rather than returning false.
		UserInfo userInfo = selectByKey(new UserInfoKey(userId));

		String encryptedPassword = EncryptUtil.encrypt(password);

		// The check works only because encrypting the same password gives the same stored value
		// each time.
		if (!StringUtils.equals(userInfo.getPassword(), encryptedPassword)) {
			return false;
		}

		return true;
	}

	private UserLoggedInHistory createUserLoggedInHistory(UserLoggedIn userLoggedIn) {
		UserLoggedInHistory userLoggedInHistory = new UserLoggedInHistory();
		// Using the login time in the key separates repeated logins of the same user and UI into
		// different history rows.
		userLoggedInHistory.setKey(new UserLoggedInHistoryKey(userLoggedIn.getKey().getUserId(), userLoggedIn.getKey().getUIName(), userLoggedIn.getLoggedInTime()));
		userLoggedInHistory.setWorkStationName(userLoggedIn.getWorkStationName());
		userLoggedInHistory.setLoggedOutTime(null);

		return userLoggedInHistory;

	}

	private void checkPassword(UserInfo userInfo, String password) throws FrameworkErrorSignal {
		String encryptedPassword = EncryptUtil.encrypt(password);

		if (!StringUtils.equals(userInfo.getPassword(), encryptedPassword)) {
			// The entered password is masked so it never reaches error messages or logs
			throw new FrameworkErrorSignal("UserInvalidPasswordException", ObjectHelper.getString(userInfo.getKey()), "******");
		}
	}

	@Override
	public void changePasswordByAdmin(String siteName, String loginUser, String uiId, String menuId, String userId, String newPassword) throws FrameworkErrorSignal, NotFoundSignal {
		// Call the getAccessFlag4Menu() method.
		String accessFlag = getAccessFlag4Menu(siteName, loginUser, uiId, menuId);
		// Only a loginUser with "W" access to the menu (uiId, menuId) may change the password
		if (!"W".equalsIgnoreCase(accessFlag)) {
			// With a "R" flag, or the "X" returned when no access rule exists, the request is
			// rejected.
			throw new FrameworkErrorSignal("UnAuthorizedExceptionException");
		}

		// No old password is checked here; the caller's menu access is the only gate.
		UserInfo userInfo = UserServiceProxy.getUserInfoService().selectByKey(new UserInfoKey(userId));
		// Set the newPassword
		userInfo.setPassword(EncryptUtil.encrypt(newPassword));
		// Perform UserInfoService.update()
		UserServiceProxy.getUserInfoService().update(userInfo);
	}

	@Override
	public String getAccessFlag4Menu(String siteName, String userId, String uiId, String menuId) throws FrameworkErrorSignal, NotFoundSignal {
		// Method performs UserInfoService.selectByKey() using userId that coming in by argument.
		UserInfo userInfo = UserServiceProxy.getUserInfoService().selectByKey(new UserInfoKey(userId));
		// First check UserMenu from the menuId coming in argument.
		UserMenu userMenu = null;
		try {
			// A rule for this user takes priority over the rule for their group. For example, a
			// user with a UserMenu flag "R" whose group has "W" gets "R".
			userMenu = UserServiceProxy.getUserMenuService().selectByKey(new UserMenuKey(userId, uiId, menuId));
			return userMenu.getAccessFlag();
		} catch (NotFoundSignal e) {
			// Next, when it does not exist, check UserGroupMenu by user's usergroup and menuId.
			UserGroupMenu groupMenu = null;
			try {
				// The group lookup is also keyed by siteName, so the same group can have different
				// access on different sites.
				groupMenu = UserServiceProxy.getUserGroupMenuService().selectByKey(new UserGroupMenuKey(siteName, userInfo.getUserGroupName(), uiId, menuId));
				return groupMenu.getAccessFlag();
			} catch (NotFoundSignal e1) {
				// If there are no above policy settings, Return "X"
				return "X";
			}
		}
	}

	@Override
	public List<UserInfo> select(String condition, Object[] bindSet) {
		// Delegates to the generic select with UserInfo.class as the result type.
		return super.select(condition, bindSet, UserInfo.class);
	}
}

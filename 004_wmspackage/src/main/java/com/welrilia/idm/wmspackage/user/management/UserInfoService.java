/*
 * Declares user account operations keyed by UserInfoKey. It registers and removes users by site
 * name and checks and changes passwords. It records log-in and log-out for a client IP and system
 * id, and looks up the access flag of a UI menu for a user within a work group.
 */
package com.welrilia.idm.wmspackage.user.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.user.management.data.UserInfo;
import com.welrilia.idm.wmspackage.user.management.data.UserInfoKey;

import java.util.List;

public interface UserInfoService extends CommonService<UserInfoKey, UserInfo> {
	// For UserInfo
	void addUserInfo(String siteName, UserInfo user) throws FrameworkErrorSignal, DuplicateNameSignal;
	void removeUserInfo(String siteName) throws FrameworkErrorSignal, NotFoundSignal;
	boolean verifyPassword(String siteName, String password) throws FrameworkErrorSignal, NotFoundSignal;
	void changePassword(String domainName, String siteName, String password) throws FrameworkErrorSignal, NotFoundSignal;
	/**
	 * Unlike changePassword, this also takes a manager id, manager password and manager site name
	 * alongside the target account's new password.
	 */
	void changePasswordByAdmin(String domainName, String siteName, String password, String managerId, String managerPassword, String managerSiteName) throws FrameworkErrorSignal, NotFoundSignal;
	
	/**
	 * logIn declares DuplicateNameSignal in addition to the not-found and framework errors, which
	 * logOut does not.
	 */
	void logIn(String siteName, String clientIP, String workGroup, String systemId) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal;
	void logOut(String siteName , String clientIP, String systemId) throws FrameworkErrorSignal, NotFoundSignal;
	String getAccessFlag4Menu(String siteName, String uiName, String menuName, String workGroup) throws FrameworkErrorSignal, NotFoundSignal;
	
	List<UserInfo> select(String condition, Object[] bindSet);
}

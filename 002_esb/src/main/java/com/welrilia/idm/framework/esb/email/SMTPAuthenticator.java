/*
 * Gives JavaMail one fixed user name and password whenever a mail session asks for SMTP
 * authentication, with a new PasswordAuthentication on each request.
 */
package com.welrilia.idm.framework.esb.email;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class SMTPAuthenticator extends Authenticator {
	private String smtpAuthUser = "";
	private String smtpAuthPwd = "";

	public SMTPAuthenticator(String userName, String password) {
		this.smtpAuthUser = userName;
		this.smtpAuthPwd = password;
	}

	public PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(this.smtpAuthUser, this.smtpAuthPwd);
	}
}

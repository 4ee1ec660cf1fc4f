package com.welrilia.idm.framework.esb.email;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends plain-text mail through an SMTP server; set host (and port, default 25), and username and
 * password when auth is on.
 */
public class EmailTransport {

	private String host;
	private int port = 25;
	private String username;
	private String password;
	private String from;
	private boolean auth = false;
	private boolean starttls = false;

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public void setStarttls(boolean starttls) {
		this.starttls = starttls;
	}

	/**
	 * Sends one UTF-8 text mail; "to" may list several addresses separated by commas. Without a
	 * from address the session's default sender is used. No host set gives MessagingException.
	 */
	public void send(String to, String subject, String body) throws MessagingException {
		if (host == null) {
			throw new MessagingException("SMTP host is not set");
		}
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", String.valueOf(port));
		props.put("mail.smtp.auth", String.valueOf(auth));
		props.put("mail.smtp.starttls.enable", String.valueOf(starttls));

		Session session = Session.getInstance(props, auth ? new SMTPAuthenticator(username, password) : null);

		MimeMessage message = new MimeMessage(session);
		if (from != null) {
			message.setFrom(new InternetAddress(from));
		} else {
			message.setFrom();
		}
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		message.setSubject(subject, "UTF-8");
		message.setText(body, "UTF-8");
		message.setSentDate(new Date());

		Transport.send(message);
	}
}

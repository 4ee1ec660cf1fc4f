/*
 * Starts a GreenMail SMTP server on a dynamic loopback port before the context is built. The
 * server knows one user with address idm@localhost, login idm and password secret, and the mail
 * properties are set to authenticate as that user. The test sends one mail to two comma-separated
 * recipients through the proxy's EmailTransport, waits for both deliveries, and checks the subject
 * and sender of each. It also expects a malformed address to raise AddressException.
 */
package com.welrilia.idm.framework.esb.email;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;

import javax.mail.internet.AddressException;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/** Against a GreenMail SMTP server on a loopback port that knows the user idm/secret. */
@SpringBootTest(classes = IDMFrameApplication.class, properties = { "idmframe.mail.auth=true", "idmframe.mail.username=idm",
		"idmframe.mail.password=secret", "idmframe.mail.from=idm@localhost" })
class EmailTransportTest {
	// Static because the static property source creates it and the static AfterAll hook stops it.
	static GreenMail smtp;

	@DynamicPropertySource
	static void smtp(DynamicPropertyRegistry registry) {
		// Port 0 together with dynamicPort lets GreenMail pick a free port; the port is read back
		// when the property is resolved.
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
		smtp.setUser("idm@localhost", "idm", "secret");
		smtp.start();
		registry.add("idmframe.mail.port", () -> smtp.getSmtp().getPort());
	}

	@AfterAll
	static void stop() {
		smtp.stop();
	}

	@Test
	void sendsThroughSmtpWithAuthentication() throws Exception {
		EmailTransport mail = IDMFrameServiceProxy.getEmailTransport();
		mail.send("a@localhost, b@localhost", "Lot L1 on hold", "Hold code QA");
		// Two recipients give two received messages; waits up to 5 s for both.
		assertThat(smtp.waitForIncomingEmail(5000, 2)).isTrue();
		for (MimeMessage got : smtp.getReceivedMessages()) {
			assertThat(got.getSubject()).isEqualTo("Lot L1 on hold");
			assertThat(got.getFrom()[0].toString()).isEqualTo("idm@localhost");
		}
		// "a@@localhost" is not a valid address, and the exception reaches the caller.
		assertThatThrownBy(() -> mail.send("a@@localhost", "s", "b")).isInstanceOf(AddressException.class);
	}
}

/*
 * Starts the application with a BPEL root directory created under target, a watch interval of 1, a
 * jar entry path of "bpel", and a monitor requester bean that records every string it is sent. The
 * directory holds two valid process files, one with an upper-case extension, and one malformed
 * file. The first test covers loading, reloading a changed or deleted file through the watcher,
 * loading from a jar limited to the entry path, removing everything, and shutting down the engine
 * pool. The second drives BpelMonitor's message builders and sendMonitorData, including a send
 * that fails. The third checks the workflow glue: finding the executer, custom XPath functions,
 * and the originator lookup.
 */
package com.welrilia.idm.framework.fos.idmflow;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.flowpackage.core.BpelExecutionContext;
import com.welrilia.idm.flowpackage.core.BpelProcessManager;
import com.welrilia.idm.flowpackage.core.activity.BpelProcess;
import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.esb.IRequester;
import com.welrilia.idm.framework.template.workflow.CustomFunction;
import com.welrilia.idm.framework.template.workflow.WorkflowServiceProxy;
import com.welrilia.idm.framework.util.wf.WFUtil;
import com.welrilia.idm.framework.util.xml.JdomUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.xml.namespace.QName;

import org.apache.commons.lang3.StringUtils;
import org.jaxen.JaxenException;
import org.jaxen.XPathFunctionContext;
import org.jaxen.jdom.JDOMXPath;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = IDMFrameApplication.class, properties = { "idmframe.bpel.watchInterval=1",
		"idmframe.bpel.jarEntryPath=bpel", "idmframe.bpel.monitorRequester=monitorRequester" })
@Import(BpelTest.Bus.class)
class BpelTest {
	static Path dir;

	@DynamicPropertySource
	static void bpelRoot(DynamicPropertyRegistry registry) throws IOException {
		// Created under target, which is made first if it is missing.
		dir = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "bpel");
		Files.writeString(dir.resolve("lot.bpel"), bpel("Lot", 1));
		Files.writeString(dir.resolve("ship.BPEL"), bpel("Ship", 1));
		// Malformed XML; the expected key set below leaves it out, so a file that fails to parse
		// is skipped and the others still load.
		Files.writeString(dir.resolve("broken.bpel"), "<process name=");
		registry.add("idmframe.bpel.rootPath", dir::toString);
	}

	static String bpel(String name, int version) {
		// A minimal process document; version() reads its version attribute back.
		return "<process xmlns='urn:bpel' targetNamespace='urn:idm' name='" + name + "' version='" + version + "'/>";
	}

	@TestConfiguration
	static class Bus {
		@Bean
		RecordingRequester monitorRequester() {
			return new RecordingRequester();
		}
	}

	// Records each sent string in sent; setting down makes send throw, to simulate a failing bus.
	// Requests always return null and reply does nothing.
	static class RecordingRequester implements IRequester<String, String> {
		final List<String> sent = new ArrayList<>();
		boolean down;

		public void send(String message) {
			if (down)
				throw new IllegalStateException("bus down");
			sent.add(message);
		}

		/**
		 * The subject is ignored, so these messages are recorded the same way as default sends.
		 */
		public void send(String subjectName, String message) {
			send(message);
		}

		public void reply(String subjectName, String message) {
		}

		public String sendRequest(String message) {
			return null;
		}

		public String sendRequest(String message, int replyTimout) {
			return null;
		}

		public String sendRequest(String subjectName, String message) {
			return null;
		}

		public String sendRequest(String subjectName, String message, int replyTimout) {
			return null;
		}
	}

	// Built through XPath by class name, with name set through its setter and attrs filled through
	// the map-key form attrs[qty].
	public static class Lot {
		private String name;
		private final Map<String, Object> attrs = new HashMap<>();

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Map<String, Object> getAttrs() {
			return attrs;
		}
	}

	@Autowired
	BpelExRepository repository;
	@Autowired
	BpelProcessManager engine;
	@Autowired
	BpelMonitor monitor;
	@Autowired
	RecordingRequester requester;

	private String version(String file) {
		// Registered processes are keyed by the file name in this fixed namespace, not by the
		// process name; returns null once the file is no longer registered.
		BpelProcess process = repository.getRegisteredBpelProcesses().get(new QName("http://bpel.vendor.example/bpelj/", file));
		return process == null ? null : process.getDocument().getDocumentElement().getAttribute("version");
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls every 100 ms for up to 10 s, then asserts once more so that a timeout fails with a
		// clear assertion.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertThat(condition.getAsBoolean()).isTrue();
	}

	@Test
	void repositoryLoadsDirectoryAndJarReloadsAChangedOrDeletedFileAndRemovesAll() throws Exception {
		assertThat(repository.getRegisteredBpelProcesses().keySet()).extracting(QName::getLocalPart).containsExactlyInAnyOrder("lot.bpel", "ship.BPEL");

		File lot = dir.resolve("lot.bpel").toFile();
		Files.writeString(lot.toPath(), bpel("Lot", 2));
		// Moves the modification time 10 s ahead, so the watcher sees a change even if the rewrite
		// falls within the same timestamp as the first write.
		lot.setLastModified(System.currentTimeMillis() + 10000);
		await(() -> "2".equals(version("lot.bpel")));
		assertThat(version("ship.BPEL")).isEqualTo("1");
		Files.delete(dir.resolve("ship.BPEL"));
		await(() -> version("ship.BPEL") == null);
		// A full reload keeps the changed version 2 of lot.bpel.
		repository.reload();
		assertThat(version("lot.bpel")).isEqualTo("2");

		File jar = dir.resolve("flows.jar").toFile();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new ZipEntry("bpel/pack.bpel"));
			out.write(bpel("Pack", 1).getBytes());
			// This entry lies outside the "bpel" entry path, so it is not loaded.
			out.putNextEntry(new ZipEntry("other/skip.bpel"));
			out.write(bpel("Skip", 1).getBytes());
		}
		repository.setBpelRootPath(jar.getPath());
		repository.read();
		// pack.bpel is added and the earlier lot.bpel is still listed next to it.
		assertThat(repository.getRegisteredBpelProcesses().keySet()).extracting(QName::getLocalPart).containsExactlyInAnyOrder("lot.bpel", "pack.bpel");

		repository.removeAll();
		assertThat(repository.getRegisteredBpelProcesses()).isEmpty();
		// Shutting down through the proxy closes the engine's thread pool.
		IDMFrameServiceProxy.shutdownBpelProcessManager();
		assertThat(engine.getThreadPool().isShutdown()).isTrue();
	}

	@Test
	void monitorSendsBootShutdownReloadAndRunMessagesAndSurvivesASendFailure() throws Exception {
		// Clears anything recorded earlier, so indexes 0 to 4 refer to this test's messages.
		requester.sent.clear();
		// By the assertion below, the arguments fill listenmode, nt.autocommit, jdbc.autocommit
		// and threadmode.
		for (Document doc : List.of(monitor.createBootCompleted("JMS", false, true, "pool"), monitor.createReloadBpel(), monitor.createShutdown()))
			monitor.getBpelMonitorRequester().send(JdomUtils.toString(doc));
		BpelProcess run = new BpelProcess(new QName("urn:idm", "Lot"), null);
		run.setProcId("p7");
		run.setStartTime(new Date(1000));
		// Start at 1000 ms and end at 3500 ms give the elapsedtime of 2500.
		run.setEndTime(new Date(3500));
		// RETURNCODE 0 becomes errorcode 0, with an empty errormessage.
		Document reply = new SAXBuilder().build(new StringReader("<reply><RETURNCODE>0</RETURNCODE></reply>"));
		monitor.sendMonitorData(run, reply, true);
		// The history list is written as <history><step>assign</step></history>, and success is
		// false.
		monitor.sendMonitorData(run, List.of(new Element("step").setText("assign")), reply, false);
		requester.down = true;
		// This send throws; sendMonitorData must absorb the error, and nothing is recorded, which
		// is why five messages are expected.
		monitor.sendMonitorData(run, reply, true);
		requester.down = false;

		List<String> sent = requester.sent;
		assertThat(sent).hasSize(5);
		// The shutdown message has to repeat the boot message's start time.
		String start = StringUtils.substringBetween(sent.get(0), "<starttime>", "</starttime>");
		assertThat(sent.get(0)).contains("<command>bootcompleted</command>", "<listenmode>JMS</listenmode>", "<threadmode>pool</threadmode>",
				"<nt.autocommit>false</nt.autocommit>", "<jdbc.autocommit>true</jdbc.autocommit>");
		assertThat(sent.get(1)).contains("<command>reloadbpels</command>").doesNotContain("<body>");
		assertThat(sent.get(2)).contains("<command>shutdown</command>", "<starttime>" + start + "</starttime>", "<endtime>");
		assertThat(sent.get(3)).contains("<command>bpelexecuted</command>", "<bpelname id=\"{urn:idm}Lot\" procid=\"p7\">Lot</bpelname>",
				"<success>true</success>", "<elapsedtime>2500</elapsedtime>", "<errorcode>0</errorcode>", "<errormessage />")
				.doesNotContain("<history>");
		assertThat(sent.get(4)).contains("<success>false</success>", "<history><step>assign</step></history>");
	}

	@Test
	void workflowGlueFindsTheExecuterRunsCustomXPathFunctionsAndTheOriginator() throws Exception {
		assertThat(WorkflowServiceProxy.getBpelExecuter()).isNotNull();

		XPathFunctionContext functions = new XPathFunctionContext();
		new CustomFunction().registerFunctions(functions);
		Document doc = new SAXBuilder().build(new StringReader("<lot name='L1' qty='5'/>"));
		// newInstance creates a Lot; the inner setV sets name and returns the object, and the
		// outer setV puts qty into attrs. Both values arrive as strings.
		JDOMXPath fill = new JDOMXPath("setV(setV(newInstance('" + Lot.class.getName() + "'), 'name', string(/lot/@name)), 'attrs[qty]', string(/lot/@qty))");
		fill.setFunctionContext(functions);
		Lot lot = (Lot) fill.selectSingleNode(doc);
		assertThat(lot.getName()).isEqualTo("L1");
		assertThat(lot.getAttrs()).containsEntry("qty", "5");

		JDOMXPath unknown = new JDOMXPath("newInstance('no.such.Type')");
		unknown.setFunctionContext(functions);
		// An unknown class name surfaces as a JaxenException whose root cause is
		// ClassNotFoundException.
		assertThatThrownBy(() -> unknown.selectSingleNode(doc)).isInstanceOf(JaxenException.class).hasRootCauseInstanceOf(ClassNotFoundException.class);

		// The originator is the Document among the context's arguments, here the second one after
		// a plain string, and the same instance is returned.
		assertThat(WFUtil.getDocumentbyOriginator(new BpelExecutionContext(new Object[] { "raw", doc }))).isSameAs(doc);
	}
}

/*
 * Starts Spring Boot with the custom banner, then holds the process open on a thread that ends
 * when the context closes. Every bean method is static, so Spring can call it without first
 * building this configuration class. Each bean gets its collaborators as method parameters, which
 * chains the BPEL executer into the message adaptor and gives both transaction beans the one
 * PlatformTransactionManager.
 */
package com.welrilia.idm.framework;

import com.welrilia.idm.flowpackage.core.BpelProcessManager;
import com.welrilia.idm.framework.action.management.ActionContainerManager;
import com.welrilia.idm.framework.banner.BIDMBanner;
import com.welrilia.idm.framework.esb.EsbConfiguration;
import com.welrilia.idm.framework.event.MessageEventAdaptor;
import com.welrilia.idm.framework.exception.ext.ExceptionMessages;
import com.welrilia.idm.framework.orm.ObjectAttributeMap;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.template.formatter.MessageFormatter;
import com.welrilia.idm.framework.template.workflow.BpelExecuter;
import com.welrilia.idm.framework.transaction.impl.IDMFrameTransactionManagerImpl;
import com.welrilia.idm.framework.transaction.impl.TxDataSourceManagerImpl;

import java.util.Collections;
import java.util.HashMap;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Primary;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * The server's start: the framework's beans on the configured DataSource (an in-memory H2 in
 * Oracle mode by default), plus every bean of com.welrilia.idm. IDMFrameServiceProxy and the WMS
 * GenericServiceProxy (with the constant and enum maps) come first, since other beans reach them
 * through their static getters while they are built. Messages of
 * the queue listener (EsbConfiguration) go through the one MessageEventAdaptor to a
 * MessageFormatter, which hands their documents to the workflow engine.
 */
@SpringBootApplication(scanBasePackages = "com.welrilia.idm")
@DependsOn({ "idmFrameServiceProxy", "genericServiceProxy" })
public class IDMFrameApplication {

	public static void main(String[] args) {
		SpringApplication app = new SpringApplication(IDMFrameApplication.class);
		app.setBanner(new BIDMBanner());
		// run returns once the context is refreshed; main then only starts the keep-alive thread
		// and returns, leaving the context open.
		ConfigurableApplicationContext context = app.run(args);
		// The listeners' threads are daemons, so this one keeps the program running until it is stopped.
		Thread keepAlive = new Thread(() -> {
			try {
				// Long.MAX_VALUE milliseconds is effectively forever, so the thread ends only
				// through the interrupt sent when the context closes.
				Thread.sleep(Long.MAX_VALUE);
			} catch (InterruptedException e) {
				// stopped
			}
		}, "idm-keep-alive");
		// Without this, closing the context would leave the sleeping non-daemon thread alive and
		// the JVM would not exit.
		context.addApplicationListener(event -> {
			if (event instanceof ContextClosedEvent) {
				keepAlive.interrupt();
			}
		});
		keepAlive.start();
	}

	// The bean name idmFrameServiceProxy comes from the method name and must stay in step with the
	// @DependsOn on the class.
	@Bean
	public static IDMFrameServiceProxy idmFrameServiceProxy() {
		return new IDMFrameServiceProxy();
	}

	@Bean
	public static TxDataSourceManagerImpl txDataSourceManager(PlatformTransactionManager transactionManager) {
		TxDataSourceManagerImpl manager = new TxDataSourceManagerImpl();
		manager.setTransactionManager(transactionManager);
		return manager;
	}

	@Bean
	@Primary
	public static IDMFrameTransactionManagerImpl idmFrameTransactionManager(PlatformTransactionManager transactionManager) {
		IDMFrameTransactionManagerImpl manager = new IDMFrameTransactionManagerImpl();
		manager.setTransactionManager(transactionManager);
		return manager;
	}

	// @DependsOnDatabaseInitialization makes Spring Boot run its database initialization before
	// this template is built on the DataSource.
	@Bean
	@DependsOnDatabaseInitialization
	public static SqlTemplate sqlTemplate(DataSource dataSource) {
		return new SqlTemplate(dataSource);
	}

	@Bean
	public static LobHandler lobHandler() {
		return new DefaultLobHandler();
	}

	@Bean
	public static ExceptionMessages exceptionMessages() {
		return new ExceptionMessages();
	}

	@Bean
	public static ObjectAttributeMap objectAttributeMap() {
		return new ObjectAttributeMap();
	}

	@Bean
	public static BpelProcessManager bpelProcessManager() {
		return new BpelProcessManager();
	}

	@Bean
	public static BpelExecuter bpelExecuter(BpelProcessManager bpelProcessManager) {
		BpelExecuter executer = new BpelExecuter();
		// The default singleton scope makes this the same BpelProcessManager instance that
		// BpelExRepository registers into when idmframe.bpel.rootPath is set.
		executer.setBpelProcessManager(bpelProcessManager);
		return executer;
	}

	@Bean(name = { "BundleMessageEventAdaptor", "messageEventAdaptor", "com.welrilia.idm.framework.event.MessageEventAdaptor" })
	public static MessageEventAdaptor bundleMessageEventAdaptor(BpelExecuter bpelExecuter) {
		MessageFormatter formatter = new MessageFormatter();
		formatter.setBpelExecutorService(bpelExecuter);
		MessageEventAdaptor adaptor = new MessageEventAdaptor();
		// Only the EsbConfiguration.QUEUE_LISTENER name gets a handler; notifyEvent logs and drops
		// messages from any other listener name. setHandlers copies this immutable map into a
		// ConcurrentHashMap.
		adaptor.setHandlers(Collections.singletonMap(EsbConfiguration.QUEUE_LISTENER, formatter));
		return adaptor;
	}

	// Spring calls initialize after this method returns, so the root path and file map are in
	// place by then.
	@Bean(initMethod = "initialize")
	public static ActionContainerManager actionContainerManager(Environment environment,
			@Value("${idmframe.action.configRootPath:action}") String configRootPath) {
		ActionContainerManager manager = new ActionContainerManager();
		// Falls back to "action" when idmframe.action.configRootPath is unset.
		manager.setConfigRootPath(configRootPath);
		// Binds every idmframe.action.files.<name> property into a name-to-value map, e.g.
		// idmframe.action.files.a=b gives {a=b}. With no such property it passes an empty HashMap,
		// never null.
		manager.setActionFileList(Binder.get(environment)
				.bind("idmframe.action.files", Bindable.mapOf(String.class, String.class))
				.map(HashMap::new).orElseGet(HashMap::new));
		return manager;
	}
}

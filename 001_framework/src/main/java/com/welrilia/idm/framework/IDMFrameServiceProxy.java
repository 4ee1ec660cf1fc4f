/*
 * Keeps the Spring ApplicationContext in a static field so static code anywhere in the framework
 * can look up framework beans by type without being injected itself. Spring hands over the context
 * through setApplicationContext. It then calls start after autowiring, which reads timeout and
 * shutdown settings from the Environment and publishes this host's address as system properties.
 * Callers that reach getApplicationContext before injection sleep while registered in threadMap,
 * and setApplicationContext interrupts them awake. On close, stop terminates message listeners,
 * runs Shutdownable cleanup on a separate thread with a bounded wait, and then clears the static
 * context.
 */
package com.welrilia.idm.framework;

import com.welrilia.idm.flowpackage.core.BpelProcessManager;
import com.welrilia.idm.flowpackage.core.activity.Activity;
import com.welrilia.idm.flowpackage.core.activity.BpelProcess;
import com.welrilia.idm.framework.action.management.ActionContainerManager;
import com.welrilia.idm.framework.esb.GenericSender;
import com.welrilia.idm.framework.esb.SenderProxy;
import com.welrilia.idm.framework.esb.email.EmailTransport;
import com.welrilia.idm.framework.event.MessageEventAdaptor;
import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionMessages;
import com.welrilia.idm.framework.orm.ObjectAttributeMap;
import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.framework.shutdown.ShutdownableShutdowner;
import com.welrilia.idm.framework.transaction.IDMFrameTransactionManager;
import com.welrilia.idm.framework.transaction.TransactionManager;
import com.welrilia.idm.framework.transaction.TxDataSourceManager;
import com.welrilia.idm.framework.util.service.ServiceUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.support.lob.LobHandler;

public class IDMFrameServiceProxy implements ApplicationContextAware {
	private static Log log = LogFactory.getLog(IDMFrameServiceProxy.class);
	/**
	 * Threads currently sleeping in getApplicationContext, keyed by thread id; a concurrent map
	 * because waiting callers and the injecting thread modify and iterate it at the same time.
	 */
	private static Map<Long,Thread> threadMap = new ConcurrentHashMap<Long,Thread>();
	/**
	 * Timeouts are in milliseconds, default 5000, and each is replaced only by a valid numeric
	 * property in readSystemProperties.
	 */
	private static int bpelCompletionTimeout = 5000; 
	private static int shutdownableTimeout = 5000; 
	private static int bidmbootCloseTimeout = 5000;
	/**
	 * Static so the static getters can reach it; null before injection and again after stop.
	 */
	private static ApplicationContext applicationContext = null;
	private static boolean shutdownOnAppContextError = false;
	@Autowired
	Environment environment;
	
	/**
	 * Validate.validState throws IllegalStateException with this message while the context is
	 * still null.
	 */
	private static void assertContextInjected(){
		Validate.validState(applicationContext != null, "applicaitonContext属性未注入,.");
	}
	@PostConstruct
	public void start() throws Exception{
		// Runs only in @PostConstruct because readSystemProperties needs the autowired environment
		// field.
		readSystemProperties();
		addSystemProperties();
		
	}
	/**
	 * Runs on ContextClosedEvent, once, when the context starts closing: before its beans (database,
	 * broker) are destroyed.
	 */
	@EventListener(ContextClosedEvent.class)
	public void stop() throws Exception{
		log.info("ZIDM Server shutdown..");
		closeListeners();
		shutdownShutdownables();
		// After this, getApplicationContext waits and then fails again, and the static bean
		// getters throw NullPointerException.
		applicationContext = null;
	}
	public void setApplicationContext(ApplicationContext applicationContext) {
		// The field is assigned before the interrupts so that a woken thread finds a non-null
		// context when it reads it.
		IDMFrameServiceProxy.applicationContext = applicationContext;
		
		// wake up threads waiting in getApplicationContext()
		if(!threadMap.isEmpty()){
			Iterator<Thread> iter =  threadMap.values().iterator();
			while(iter.hasNext()){
				iter.next().interrupt();
			}
		}
	}
	public static ApplicationContext getApplicationContext(){
		// A caller arriving before injection sleeps for the service lookup timeout. An interrupt
		// ends the wait early and returns the context, or throws IllegalStateException if the
		// interrupt came from elsewhere while it is still null. A full sleep means injection never
		// happened, so NotActive is thrown.
		if(applicationContext==null){
			Thread thread = Thread.currentThread();
			log.info("GET CurrentThread : " +thread.getName());
			threadMap.put(thread.getId(), thread);
			try{
				Thread.sleep(ServiceUtil.getServiceLookupTimeout());
			}
			catch(java.lang.InterruptedException ex){
				assertContextInjected();
				return applicationContext;
			}
			finally{
				// Removes the registration on every exit path, so setApplicationContext never
				// interrupts a thread that has stopped waiting.
				threadMap.remove(thread.getId());
			}
			throw new IDMFrameErrorSignal("NotActive", "idmframe.kernel is not Active.");
		}
		return applicationContext;
	}
	
	@Deprecated
	public static void terminateImmediately(){
		log.info("***************************************************************************************");
		System.exit(0);
	}
	@Deprecated
	public static void terminateAfterManagement(){
		log.info("***************************************************************************************");
		log.info("Closing message listeners .....");
		// Looks the bean up by a name equal to the class's fully qualified name, not by type as
		// closeListeners does.
		MessageEventAdaptor messageEventAdaptor = (MessageEventAdaptor)applicationContext.getBean(MessageEventAdaptor.class.getName());
		messageEventAdaptor.terminate();

		try{
			Thread.sleep(100);
		}catch(Exception ex){
			
		}
		

		BpelProcessManager bpelProcessManager = (BpelProcessManager) applicationContext.getBean(BpelProcessManager.class.getName());
		if(bpelProcessManager!=null){
			log.info("Checking running bpels");
			int i =0;
			// Polls once per second. The default 5000 gives 5 checks, while 4500 gives 4 through
			// integer division. A value under 1000 gives 0, so the loop is skipped and the timeout
			// branch below always runs.
			int waittingCount = bpelCompletionTimeout/1000;
			for(; i < waittingCount; i ++){
				if(bpelProcessManager.getRunningBpelProcessSize()==0){
					log.info("No running bpels");
					break;
				}
				else{
					log.info("Waitting for running bpels(" + bpelProcessManager.getRunningBpelProcessSize() + ") to be completed");
					try{
						Thread.sleep(1000);
					}catch(Exception ex){
						
					}
				}
			}
			// i reaches waittingCount only when no check found zero running processes. Each
			// remaining one is then logged with its elapsed milliseconds, and the cast assumes
			// every entry is a BpelProcess.
			if(i==waittingCount){
				log.warn("Bpel Completion Waitting Timeout. Will be terminated.");
				Map<String, Activity> map = bpelProcessManager.getRunningBpelProcesses();
				Iterator<Map.Entry<String,Activity>> iter = map.entrySet().iterator();
				while(iter.hasNext()){
					Map.Entry<String,Activity> entry = iter.next();
					Activity activity = entry.getValue();
					long duration = System.currentTimeMillis() - activity.getStartTime().getTime();
					String runningBpel = activity.getName() + " [Activity=" + ((BpelProcess)activity).getRunningActivity() +", Duration="+duration + "]";
					log.info("Running Bpel : " + runningBpel);
				}
			}
			
			// Interrupts pool workers whether or not the running processes finished.
			bpelProcessManager.getThreadPool().shutdownNow();
		}
		log.info("***************************************************************************************");
	}
	
	/**
	 * Each getter below does a fresh by-type lookup on every call. It throws NullPointerException
	 * before injection or after stop, and Spring throws when no single bean of that type exists.
	 */
	public static TxDataSourceManager getTxDataSourceManager(){
		return applicationContext.getBean(TxDataSourceManager.class);
	}
	
	public static IDMFrameTransactionManager getTransactionManager(){
		return applicationContext.getBean(IDMFrameTransactionManager.class);
	}
	
	/**
	 * Looks up whatever TransactionManager subtype the caller names, not only
	 * IDMFrameTransactionManager.
	 */
	public static TransactionManager getTransactionManager(Class<? extends TransactionManager> cls){
		return (TransactionManager)applicationContext.getBean(cls);
	}
	
	public static GenericSender<String,String> getGenericSender(){
		return (GenericSender<String,String>)applicationContext.getBean(GenericSender.class);
	}
	
	public static SenderProxy getSenderProxy(){
		return applicationContext.getBean(SenderProxy.class);
	}
	public static EmailTransport getEmailTransport(){
		return applicationContext.getBean(EmailTransport.class);
	}
	public static LobHandler getLobHandler(){
		return applicationContext.getBean(LobHandler.class);
	}
	public static DataSource getDataSource(){
		return applicationContext.getBean(DataSource.class);
	}
	public static SqlTemplate getSqlTemplate(){
		return applicationContext.getBean(SqlTemplate.class);
	}
	
	public static ExceptionMessages getExceptionMessages(){
		return applicationContext.getBean(ExceptionMessages.class);
	}
	
	public static OrmStandardEngine getOrmStandardEngine(){
		return applicationContext.getBean(OrmStandardEngine.class);
	}
	
	public static ObjectAttributeMap getObjectAttributeMap(){
		return applicationContext.getBean(ObjectAttributeMap.class);
	}
	
	private void readSystemProperties(){
		String timeout = null;
		timeout = environment.getProperty("idmframe.bpelCompletionTimeout");
		// isNumeric accepts only digits, so "-1" or "5s" keeps the default. A digit string beyond
		// int range makes parseInt throw NumberFormatException, which fails start.
		if(StringUtils.isNotEmpty(timeout) && StringUtils.isNumeric(timeout)){
			bpelCompletionTimeout = Integer.parseInt(timeout);
		}
		timeout = environment.getProperty("idmframe.shutdownableTimeout");
		if(StringUtils.isNotEmpty(timeout) && StringUtils.isNumeric(timeout)){
			shutdownableTimeout = Integer.parseInt(timeout);
		}
		timeout = environment.getProperty("idmframe.bidmBootCloseTimeout");
		if(StringUtils.isNotEmpty(timeout) && StringUtils.isNumeric(timeout)){
			bidmbootCloseTimeout = Integer.parseInt(timeout);
		}
		
		String shutdown = environment.getProperty("idmframe.shutdownOnAppContextError");
		// Only "true" or "false", in any case, replaces the default of false; anything else is
		// ignored.
		if("true".equalsIgnoreCase(shutdown) || "false".equalsIgnoreCase(shutdown)){
			shutdownOnAppContextError = Boolean.parseBoolean(shutdown);
		}
	}
	
	private void addSystemProperties(){
		try{
			// Both calls query getLocalHost. A failure in the first leaves both properties unset,
			// while a failure in the second leaves only the ip set.
			System.setProperty("idmframe.ip", InetAddress.getLocalHost().getHostAddress());
			System.setProperty("idmframe.hostname", InetAddress.getLocalHost().getHostName());
		}catch(UnknownHostException ex){
			
		}	
	}
	
	public static void closeListeners(){
		MessageEventAdaptor messageEventAdaptor = null;
		Object  obj = null;
		try{
			// getBean throws when no MessageEventAdaptor is defined; that is logged at info level
			// and termination is skipped.
			obj = applicationContext.getBean(MessageEventAdaptor.class);
		}catch(Exception ex){
			log.info("No MessageEventAdaptor");
		}
		if(obj != null){
			messageEventAdaptor = (MessageEventAdaptor) obj;
			log.info("Closing message listeners");
			try{
				messageEventAdaptor.terminate();
			}catch(Exception ex){
				// Errors are logged rather than rethrown so stop still goes on to shut down the
				// Shutdownables.
				log.error(ex,ex);
			}
		}
	}
	
	public static void shutdownBpelProcessManager(){
		
		try{
			// Delegates the bounded wait to the manager itself, passing bpelCompletionTimeout.
			// NoClassDefFoundError is caught because it is an Error, not an Exception, and arises
			// when the class cannot be loaded.
			BpelProcessManager bpelProcessManager = applicationContext.getBean(BpelProcessManager.class);
			if(bpelProcessManager==null){
				log.info("No BpelProcessManager");
			}
			else{
				log.info("Closing BpelProcessManger(idmframe.bpelCompletionTimeout=" + bpelCompletionTimeout + ")");
				bpelProcessManager.shutdown(bpelCompletionTimeout);
			}
		}catch(NoClassDefFoundError ex){
			log.info("No BpelProcessManager");
			return;
		}catch(Exception ex){
			log.error(ex,ex);
		}
	}
	
	public static void shutdownShutdownables(){
		log.info("Closing Shutdownables(idmframe.shutdownableTimeout=" +shutdownableTimeout +")");
		try{
			// Running the shutdowner on its own thread lets join cap the total wait. A thread
			// still alive after shutdownableTimeout is only logged and left running, and stop then
			// clears the context.
			Thread th = new Thread(new ShutdownableShutdowner(shutdownableTimeout).setApplicationContext(applicationContext));
			th.start();
			if(th.isAlive()){
				th.join(shutdownableTimeout);
			}
			if(th.isAlive()){
				log.info("Shutdownable Completion Waitting Timeout.");
			}
		}catch(Exception ex){
			log.error(ex,ex);
		}
	}
	
	public static ActionContainerManager getActionContainerManager(){
		return applicationContext.getBean(ActionContainerManager.class);
	}
}

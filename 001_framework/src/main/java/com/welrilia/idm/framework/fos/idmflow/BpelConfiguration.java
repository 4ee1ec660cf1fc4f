package com.welrilia.idm.framework.fos.idmflow;

import com.welrilia.idm.flowpackage.core.BpelProcessManager;
import com.welrilia.idm.framework.esb.IRequester;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The BPEL beans, made only when idmframe.bpel.rootPath is given: the repository on that path,
 * registering into the program's engine (read at start, shut down at stop), and, when
 * idmframe.bpel.monitorRequester names an IRequester bean, the monitor sending through it.
 */
@Configuration
@ConditionalOnProperty("idmframe.bpel.rootPath")
public class BpelConfiguration {

	@Bean(initMethod = "init", destroyMethod = "shutdown")
	public BpelExRepository bpelExRepository(BpelProcessManager bpelProcessManager,
			@Value("${idmframe.bpel.rootPath}") String rootPath,
			@Value("${idmframe.bpel.jarEntryPath:}") String jarEntryPath,
			@Value("${idmframe.bpel.useInnerDirs:false}") boolean useInnerDirs,
			@Value("${idmframe.bpel.watch:true}") boolean watch,
			@Value("${idmframe.bpel.watchInterval:10}") int watchInterval) {
		BpelExRepository repository = new BpelExRepository();
		repository.setBpelProcessManager(bpelProcessManager);
		repository.setBpelRootPath(rootPath);
		repository.setBpelJarEntryPath(jarEntryPath);
		repository.setUseBpelsInInnerDirs(useInnerDirs);
		repository.setBpelWatch(watch);
		repository.setWatchInterval(watchInterval);
		return repository;
	}

	@Bean
	@ConditionalOnProperty("idmframe.bpel.monitorRequester")
	public BpelMonitor bpelMonitor(BeanFactory beanFactory, @Value("${idmframe.bpel.monitorRequester}") String requester) {
		BpelMonitor monitor = new BpelMonitor();
		monitor.setBpelMonitorRequester(beanFactory.getBean(requester, IRequester.class));
		return monitor;
	}
}

package com.welrilia.idm.framework.esb.amqp;

import com.welrilia.idm.framework.esb.IListener;
import com.welrilia.idm.framework.event.MessageEventAdaptor;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageListener;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class RabbitListener implements MessageListener, IListener, ApplicationContextAware, BeanNameAware {

	private static Log log = LogFactory.getLog(RabbitListener.class);
	
    private ApplicationContext applicationContext;
    private String beanName = "QueueListener";

    @Resource
    private MessageEventAdaptor messageEventAdaptor;

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }	

    @Override
    public void listen() throws Exception {

    }

    @Override
    public void unListen() throws Exception {

    }

    @Override
    public void onMessage(Message message) {
        messageEventAdaptor.notifyEvent(beanName, message);
    }

    @PostConstruct
    public void init() throws Exception {
        // Spring has set the bean name by now; registration and onMessage both use it as the event key.
        messageEventAdaptor.registerListener(beanName, this);
    }
    
    /**
     * The bean's own name, given by Spring before init (a bean still in creation is not found by a
     * type lookup). Outside Spring, "QueueListener" stays.
     */
    public void setBeanName(String name) {
		beanName = name;
	}    

}

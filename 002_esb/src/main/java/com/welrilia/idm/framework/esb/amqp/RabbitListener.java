package com.welrilia.idm.framework.esb.amqp;

import com.welrilia.idm.framework.esb.IListener;
import com.welrilia.idm.framework.event.MessageEventAdaptor;

import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageListener;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class RabbitListener implements MessageListener, IListener, ApplicationContextAware {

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
        // The name must be resolved before registering, because registration and onMessage both
        // use it as the event key.
        setBeanName();
        messageEventAdaptor.registerListener(beanName, this);
    }
    
    public void setBeanName() {
		// Keeps the name of the bean whose instance equals this one. If no bean matches,
		// "QueueListener" stays.
		Map<String, ? extends RabbitListener> map = applicationContext.getBeansOfType(getClass());
		map.forEach((key, value) -> {
            if (equals(value)) {
                beanName = key;
            }
        });		 
	}    

}

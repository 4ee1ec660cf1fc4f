/*
 * Resolves a sender by Spring bean name and forwards each send, request or reply call to it, with
 * the arguments and the result unchanged. Spring supplies the context through
 * setApplicationContext when this class is a bean. Every public method goes through getSender,
 * which looks the bean up again on each call instead of caching it.
 */
package com.welrilia.idm.framework.esb;

import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

@SuppressWarnings(value = {"unchecked", "rawtypes" })
public class BeanBasedSenderProxy implements SenderProxy , ApplicationContextAware {
    // Stays null until setApplicationContext runs, so an instance made with new and never given a
    // context fails on its first lookup.
    private ApplicationContext context;
    public void setApplicationContext(ApplicationContext context)
    throws BeansException {
        this.context = context;
    }
    public IRequester getSender(String senderBeanName) {
        // isEmpty is true only for null and "", so a blank name such as " " passes this check and
        // reaches getBean.
        if (StringUtils.isEmpty(senderBeanName)) {
            throw new IDMFrameErrorSignal("InvalidParameter", "Could not get sender. Sender Name is empty.");
        }
        
        // getBean throws for an unknown name, so that case reaches the caller as a Spring
        // exception, not as IDMFrameErrorSignal.
        Object obj = context.getBean(senderBeanName);
        
        if (obj instanceof IRequester) {
            return (IRequester) obj;
        } else {
            throw new IDMFrameErrorSignal("InvalidParameter", "Could not get sender. " + senderBeanName
                    + " is not an instance of IRequester.");
        }
    }
    
    public void send(String senderBeanName, Object Message) {
        getSender(senderBeanName).send(Message);
    }
    
    public void send(String senderBeanName, String subjectName, Object Message) {
        getSender(senderBeanName).send(subjectName, Message);
    }
    
    public Object sendRequest(String senderBeanName, Object message) {
        return getSender(senderBeanName).sendRequest(message);
    }
    
    public Object sendRequest(String senderBeanName, Object message, int replyTimeout) {
        return getSender(senderBeanName).sendRequest(message, replyTimeout);
    }
    
    public Object sendRequest(String senderBeanName, String subjectName, Object Message) {
        return getSender(senderBeanName).sendRequest(subjectName, Message);
    }
    
    public Object sendRequest(String senderBeanName, String subjectName, Object Message, int replyTimeout) {
        return getSender(senderBeanName).sendRequest(subjectName, Message, replyTimeout);
    }
    
    public void reply(String senderBeanName, String subjectName, Object Message) {
        getSender(senderBeanName).reply(subjectName, Message);
    }
}

/*
 * Finds the named sender in the @Resource-injected Spring context on each call and hands it the
 * send, request or reply, returning its result unchanged. getSender is the single point of
 * validation and rejects the request in three ways, each with its own IDMFrameErrorSignal code.
 * The proxy works only as a container-managed bean, because nothing else sets applicationContext.
 */
package com.welrilia.idm.framework.esb;

import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ApplicationContext;

/**
 * 通过Spring的context进行Sender查找
 */
@SuppressWarnings(value = { "unchecked", "rawtypes" })
public class ServiceBasedSenderProxy implements SenderProxy {
    
    @Resource
    private ApplicationContext applicationContext;
    
    public IRequester getSender(String senderBeanName) {
        if (StringUtils.isEmpty(senderBeanName)) {
            // EmptySenderName covers both null and "", but not whitespace-only names.
            throw new IDMFrameErrorSignal("EmptySenderName", "Could not get sender. Sender Name is empty.");
        }
        
        Object obj = applicationContext.getBean(senderBeanName);
        if (null == obj) {
            // This branch passes the bean name alone as the message, unlike the other two
            // branches.
            throw new IDMFrameErrorSignal("NoServiceBeanRegistered", senderBeanName);
        }
        // A bean of another type is rejected here rather than cast, so a misnamed bean fails at
        // lookup instead of later with a ClassCastException.
        if (obj instanceof IRequester) {
            return (IRequester) obj;
        } else {
            throw new IDMFrameErrorSignal("InvalidParameter", "Could not get sender. " + senderBeanName
                    + " is not an instance of IRequester.");
        }
    }
    
    // The lookup is repeated on every forwarding call, so its cost is paid per message.
    public void send(String senderBeanName, Object message) {
        this.getSender(senderBeanName).send(message);
    }
    
    public void send(String senderBeanName, String subjectName, Object message) {
        this.getSender(senderBeanName).send(subjectName, message);
    }
    
    public Object sendRequest(String senderBeanName, Object message) {
        return this.getSender(senderBeanName).sendRequest(message);
    }
    
    public Object sendRequest(String senderBeanName, Object message, int replyTimeout) {
        return this.getSender(senderBeanName).sendRequest(message, replyTimeout);
    }
    
    public Object sendRequest(String senderBeanName, String subjectName, Object message) {
        return this.getSender(senderBeanName).sendRequest(subjectName, message);
    }
    
    public Object sendRequest(String senderBeanName, String subjectName, Object message, int replyTimeout) {
        return this.getSender(senderBeanName).sendRequest(subjectName, message, replyTimeout);
    }
    
    public void reply(String senderBeanName, String subjectName, Object message) {
        this.getSender(senderBeanName).reply(subjectName, message);
    }
    
}

/*
 * Looks up a sender bean by name in the Spring context on every call and forwards send, request
 * and reply to it. The sender's result is returned and its exceptions pass through unwrapped. The
 * context is field-injected by @Resource, so the class works only as a container-managed bean; if
 * it is constructed with new, the field stays null.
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
public class ServiceBasedBlockingSenderProxy implements SenderProxy {
    
    @Resource
    private ApplicationContext applicationContext;
    
    public IRequester getSender(String senderBeanName) {
        if (StringUtils.isEmpty(senderBeanName)) {
            // The error code here is EmptySenderName, while a bean of the wrong type below gives
            // InvalidParameter, so callers can tell the two cases apart by code.
            throw new IDMFrameErrorSignal("EmptySenderName", "Could not get sender. Sender Name is empty.");
        }
        
        // getBean throws for an unknown name, so a missing sender reaches the caller as a Spring
        // exception rather than as IDMFrameErrorSignal.
        Object obj = applicationContext.getBean(senderBeanName);
        
        if (obj instanceof IRequester) {
            return (IRequester) obj;
        } else {
            throw new IDMFrameErrorSignal("InvalidParameter", "Could not get sender. " + senderBeanName
                    + " is not an instance of IRequester.");
        }
    }
    
    // Each forwarding method resolves the sender afresh and adds no handling of its own around the
    // sender's call.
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

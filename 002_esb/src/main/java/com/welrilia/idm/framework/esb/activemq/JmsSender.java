/*
 * Sends messages through a Spring JmsTemplate, either fire-and-forget or as request-reply. Every
 * path builds the JMS message the same way: a String becomes a TextMessage and any other
 * Serializable becomes an ObjectMessage. Calls without a subject use the configured destination,
 * while calls with one resolve it through JMSUtil on each call. reply splits its subject into a
 * reply destination and a correlation ID. All four sendRequest overloads funnel into the private
 * sendRequest, which does the blocking send-and-receive under the template's lock.
 */
package com.welrilia.idm.framework.esb.activemq;

import com.welrilia.idm.framework.esb.IRequester;
import com.welrilia.idm.framework.esb.jms.JMSUtil;

import java.io.Serializable;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jms.support.JmsUtils;
import org.springframework.util.Assert;

/**
 * JMS Sender
 * <p>
 * Implements <code>IRequester</code> using a <code>JmsTemplate</code>
 * </p>
 */
public class JmsSender implements IRequester {
    private final Logger log = LoggerFactory.getLogger(this.getClass());
    
    /**
     * Must be set before any call. It is also the lock for request-reply, so senders that share
     * one template have their requests run one at a time.
     */
    private JmsTemplate jmsTemplate;
    
    /**
     * Target for send(Object) and for the sendRequest overloads without a subject; the methods
     * that take a subject send to a destination they look up themselves.
     */
    private Destination destination;
    
    /**
     * Milliseconds, as passed to setReceiveTimeout: 60 * 1000 = 60000, one minute. It is used only
     * by the sendRequest overloads without a timeout argument. In JmsTemplate's receive-timeout
     * constants, 0 means wait indefinitely and -1 means do not wait.
     */
    private int replyTimeout = 60 * 1000; // default to 60s
    
    public JmsTemplate getJmsTemplate() {
        return jmsTemplate;
    }
    
    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }
    
    public Destination getDestination() {
        return destination;
    }
    
    public void setDestination(Destination destination) {
        this.destination = destination;
    }
    
    public int getReplyTimeout() {
        return replyTimeout;
    }
    
    public void setReplyTimeout(int replyTimeout) {
        this.replyTimeout = replyTimeout;
    }
    
    /**
     * Sends to the configured destination. A null message fails the Assert with
     * IllegalArgumentException; any send failure is logged and rethrown to the caller.
     */
    public void send(final Object message) {
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        
        // Send the message synchronously
        try {
            log.info("Send Message to Queue{} ,The msg:{}", this.destination, message);
            
            // The creator runs inside the template's session callback within this try, so an
            // exception raised while building the message is also logged and rethrown below.
            jmsTemplate.send(this.destination, new MessageCreator() {
                public Message createMessage(Session session) throws JMSException {
                    // String is tested first because a String is also Serializable; this order
                    // makes it a TextMessage rather than an ObjectMessage.
                    if (message instanceof String) {
                        Message sendMessage = session.createTextMessage((String) message);
                        
                        return sendMessage;
                    } else if (message instanceof Serializable) {
                        ObjectMessage objectMessage = session.createObjectMessage();
                        objectMessage.setObject((Serializable) message);
                        
                        return objectMessage;
                    } else {
                        log.error("Can not create sendMessage: " + message);
                        return null;
                    }
                }
            });
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The msg: {}", this.destination, message, ex);
            // The try body throws only unchecked exceptions, so Java's precise rethrow lets this
            // compile without a throws clause, and callers see the original exception.
            throw ex;
        }
    }
    
    /**
     * The subject is resolved to a destination on every call. If JMSUtil fails, the error is
     * logged and rethrown as a JmsException, and nothing is sent; a send failure is logged and
     * rethrown.
     */
    public void send(String subjectName, final Object message) {
        // Assert.hasText rejects null, "" and whitespace-only subjects with
        // IllegalArgumentException before any lookup happens.
        Assert.hasText(subjectName, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        
        // This local shadows the field, so the configured destination is not used for sending on
        // this path.
        Destination destination = null;
        try {
            destination = JMSUtil.getDestination(subjectName);
        } catch (JMSException e) {
            log.error("JMSException: {}", e);
            // convertJmsAccessException wraps the checked JMSException in Spring's unchecked
            // JmsException hierarchy, so it can leave a method that has no throws clause.
            throw JmsUtils.convertJmsAccessException(e);
        }
        // Send the message synchronously
        try {
            log.info("Send Message to Queue{} ,The message:{}", destination, message);
            jmsTemplate.send(destination, new MessageCreator() {
                public Message createMessage(Session session) throws JMSException {
                    if (message instanceof String) {
                        Message sendMessage = session.createTextMessage((String) message);
                        return sendMessage;
                    } else if (message instanceof Serializable) {
                        ObjectMessage objectMessage = session.createObjectMessage();
                        objectMessage.setObject((Serializable) message);
                        return objectMessage;
                    } else {
                        log.error("Can not create sendMessage: " + message);
                        return null;
                    }
                }
            });
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", destination, message, ex);
            throw ex;
        }
    }
    
    /**
     * The subject carries both the reply destination and the correlation ID, which JMSUtil splits
     * apart. Failures are logged with the stack trace and rethrown.
     */
    public void reply(String subjectName, final Object message) {
        Assert.hasText(subjectName, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        // Both values are computed before the try, so an exception from JMSUtil skips the failure
        // logging below.
        final String CorrelationID = JMSUtil.getJMSCorrelationID(subjectName);
        final String ReplySubject = JMSUtil.getJMSDestinationID(subjectName);
        // Send the message synchronously
        try {
            log.info("Send Message to {} ,The message:{}", subjectName, message);
            
            // The String overload of send resolves ReplySubject through the template's destination
            // resolver, not through JMSUtil as the other subject-taking methods do.
            jmsTemplate.send(ReplySubject, session -> {

                if (message instanceof String) {
                    Message sendMessage = session.createTextMessage((String) message);
                    // The ID is set both as a string property named CorrelationID and as the
                    // JMSCorrelationID header, so a receiver can match on either one.
                    sendMessage.setStringProperty("CorrelationID", CorrelationID);
                    sendMessage.setJMSCorrelationID(CorrelationID);
                    return sendMessage;
                } else if (message instanceof Serializable) {
                    ObjectMessage objectMessage = session.createObjectMessage();
                    objectMessage.setObject((Serializable) message);
                    objectMessage.setStringProperty("CorrelationID", CorrelationID);
                    objectMessage.setJMSCorrelationID(CorrelationID);
                    return objectMessage;
                } else {
                    log.error("Can not create sendMessage: " + message);
                    return null;
                }
            });
        } catch (Exception ex) {
            log.error("Send Message to {} failed,The message: {}", subjectName, message);
            log.error("{}", ex);
            throw ex;
        }
    }
    
    /**
     * Returns the raw reply Message, or null when no reply arrives in time; a failed send is
     * logged and rethrown. Callers get a javax.jms.Message, not the payload.
     */
    public Object sendRequest(final Object message) {
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        
        Message returnMsg = null;
        try {
            log.info("Send Message to Queue{} ,The message:{}", destination, message);
            returnMsg = sendRequest(jmsTemplate, destination, message, replyTimeout);
            
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", destination, message);
            log.error("Exception :", ex);
            throw ex;
        }
        
        return returnMsg;
    }
    
    /**
     * Works like the one-argument form, except that the argument shadows the field for this call;
     * passing 5000 waits up to five seconds and leaves the replyTimeout field unchanged.
     */
    public Object sendRequest(final Object message, int replyTimeout) {
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        
        Message returnMsg = null;
        try {
            log.info("Send Message to Queue{} ,The message:{}", destination, message);
            returnMsg = sendRequest(jmsTemplate, destination, message, replyTimeout);
            
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", destination, message);
            log.error("sendRequest Exception :", ex);
            throw ex;
        }
        
        return returnMsg;
    }
    
    public Object sendRequest(String subjectName, final Object message) {
        Assert.hasText(subjectName, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        
        // A failed lookup or request is logged and rethrown, so it is not mistaken for a
        // timeout.
        Destination destination = null;
        Message returnMsg = null;
        try {
            try {
                // A lookup failure is converted to an unchecked JmsException inside the outer try,
                // so the outer catch logs it once more before rethrowing it.
                destination = JMSUtil.getDestination(subjectName);
            } catch (JMSException e) {
                log.error("JMSException: {}", e);
                throw JmsUtils.convertJmsAccessException(e);
            }
            
            log.info("Send Message to Queue{} ,The message:{}", destination, message);
            returnMsg = sendRequest(jmsTemplate, destination, message, replyTimeout);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", this.destination, message);
            log.error("sendRequest Exception :", ex);
            throw ex;
        }
        
        return returnMsg;
    }
    
    /**
     * Combines the per-call subject lookup with a per-call timeout; the replyTimeout field is not
     * read here.
     */
    public Object sendRequest(String subjectName, final Object message, int replyTimeout) {
        Assert.hasText(subjectName, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        
        Destination destination = null;
        Message returnMsg = null;
        try {
            try {
                destination = JMSUtil.getDestination(subjectName);
            } catch (JMSException e) {
                log.error("JMSException: {}", e);
                throw JmsUtils.convertJmsAccessException(e);
            }
            
            log.info("Send Message to Queue{} ,The message:{}", destination, message);
            returnMsg = sendRequest(jmsTemplate, destination, message, replyTimeout);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", this.destination, message);
            log.error("sendRequest Exception :", ex);
            throw ex;
        }
        
        return returnMsg;
    }
    
    /**
     * sendAndReceive sends on a temporary reply destination and waits for replyTimeout; it returns
     * null on timeout. The timeout is set on the shared template, so it is set and read under the
     * template's lock.
     */
    private Message sendRequest(JmsTemplate jmsTemplate, Destination destination, final Object message, int replyTimeout) {
        synchronized (jmsTemplate) {
            // Setting the timeout and calling sendAndReceive must stay in one synchronized block;
            // if they were split, another thread could change the timeout between them and this
            // request would wait for the wrong length of time.
            jmsTemplate.setReceiveTimeout(replyTimeout);
            // sendAndReceive creates a temporary queue, sets it as the request's JMSReplyTo and
            // waits on it, so the responder has to send its reply to that destination.
            return jmsTemplate.sendAndReceive(destination, new MessageCreator() {
                public Message createMessage(Session session) throws JMSException {
                    if (message instanceof String) {
                        Message sendMessage = session.createTextMessage((String) message);
                        
                        return sendMessage;
                    } else if (message instanceof Serializable) {
                        ObjectMessage objectMessage = session.createObjectMessage();
                        objectMessage.setObject((Serializable) message);
                        return objectMessage;
                    } else {
                        log.error("Can not create sendMessage: " + message);
                        return null;
                    }
                }
            });
        }
    }
}

/*
 * Sends messages through a Spring RabbitTemplate in three ways: one-way sends, replies, and
 * blocking request/reply calls. One-way sends and replies pick a routing key the same way. A name
 * equal to the configured destination uses the configured exchange and routing key. A name found
 * in the routing map uses the configured exchange with the mapped key. Any other name goes out as
 * a routing key on the template's default exchange. Replies take their target and correlation id
 * from strings built by AMQPUtil. Every request path goes through one private method that sets the
 * reply timeout on the shared template while holding its lock.
 */
package com.welrilia.idm.framework.esb.amqp;

import com.welrilia.idm.framework.esb.IRequester;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.util.Assert;

public class RabbitSender implements IRequester {

    private final Logger log = LoggerFactory.getLogger(getClass());

    private RabbitTemplate rabbitTemplate;
    
    private boolean useTemporaryReplyQueues;
    
    /**
     * The name that send and reply compare against to choose the configured exchange and routing
     * key. It is also the target of sendRequest calls given no routing key, and the fallback for
     * reply subjects with no destination part.
     */
    private String destination;
    
    /**
     * Maps a destination name to the routing key used on the configured exchange. It is checked
     * only after the configured destination fails to match.
     */
    private Map<String,String> routingMap =new HashMap<String,String>();

    private String exchange;

    private String routingKey;

    /**
     * Milliseconds; 60000 is 60 s. It is copied onto the template's reply timeout before each
     * request.
     */
    private int replyTimeout = 60000;

    public boolean isUseTemporaryReplyQueues() {
		return useTemporaryReplyQueues;
	}

	public void setUseTemporaryReplyQueues(boolean useTemporaryReplyQueues) {
		this.useTemporaryReplyQueues = useTemporaryReplyQueues;
	}
	
	public RabbitTemplate getRabbitTemplate() {
        return rabbitTemplate;
    }

    public void setRabbitTemplate(RabbitTemplate rabbitTemplate) {
        this.rabbitTemplate = rabbitTemplate;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String queue) {
        this.destination = queue;
    }

    public int getReplyTimeout() {
        return replyTimeout;
    }

    public void setReplyTimeout(int replyTimeout) {
        this.replyTimeout = replyTimeout;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    @Override
    public void send(Object message) {
        // Assert.notNull throws IllegalArgumentException before anything is sent or logged.
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");
        try {
            log.info("Send Message to Queue{} ,The msg:{}", destination, message);
            // Failures are logged and rethrown to the caller.
            rabbitTemplate.convertAndSend(this.exchange, this.routingKey, message);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The msg: {}", destination, message, ex);
            // This rethrow compiles without a throws clause because only unchecked exceptions can
            // reach it.
            throw ex;
        }
    }
    
    @Override
    public void send(String destination, Object message) {
        Assert.hasText(destination, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");

        try {

        	// With destination "orders" and routing key "order.key", send("orders", m) publishes
        	// to the exchange with "order.key". send("billing", m) uses the map entry for
        	// "billing" if there is one. Otherwise the warning branch runs.
        	if(this.destination.equals(destination)||routingMap.containsKey(destination)) {
	            if(this.destination.equals(destination)) {
	            	rabbitTemplate.convertAndSend(this.exchange, this.routingKey, message);
	            }else if(routingMap.containsKey(destination)) {
	            	rabbitTemplate.convertAndSend(this.exchange, this.routingMap.get(destination), message);
	            }else   {
	            	rabbitTemplate.convertAndSend(this.exchange, this.routingKey,  message);
	            }
	        } else {
	        	log.warn("destination:{} has not bind routingKey, will not use routingKey ", destination);
	        	// The two-argument convertAndSend treats the name as a routing key on the
	        	// template's default exchange, not on the configured exchange.
	        	rabbitTemplate.convertAndSend(destination, message);
	        }

            // Logged only after the send returned; a failure skips this and goes to the catch.
            log.info("Send Message to Queue{} ,The message:{}", destination, message);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", destination, message, ex);
            throw ex;
        }
    }    

    /**
     * reply 需要明确指定subject信息，即destination参数
     *
     * @param subjectName
     * @param message
     */
    @Override
    public void reply(String subjectName, Object message) {

        Assert.hasText(subjectName, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");

        // For "replyQ, AMQPCorrelationID[7]" the correlation id is "7" and the reply subject is
        // "replyQ". A plain "replyQ" gives a null correlation id and "replyQ" as the subject.
        String correlationId = AMQPUtil.getAMQPCorrelationID(subjectName);
        String replySubject = AMQPUtil.getAMQPDestinationID(subjectName);

        // An empty subject comes from a string that starts with the marker, such as ",
        // AMQPCorrelationID[7]". Such a reply then goes to the configured destination.
        if (StringUtils.isEmpty(replySubject)) {
            replySubject = destination;
        }

        try {

            log.info("Reply Message to queue:{},correlationId:{} ,The message:{}", replySubject, correlationId, message);
            // The correlation id is set on the properties before conversion so that the converted
            // message carries it back to the requester.
            MessageProperties mp = new MessageProperties();
            mp.setCorrelationId(correlationId);
            MessageConverter messageConverter = rabbitTemplate.getMessageConverter();
            Message convertMessage = messageConverter.toMessage(message, mp);

            // Applies the same routing order as send(destination, message), with the unmatched
            // case tested first.
            if (!destination.equals(replySubject) && !routingMap.containsKey(replySubject)) {
                log.warn("destination:{} has not bind routingKey, will not use routingKey ", replySubject);
                // The single-name send uses the template's default exchange with the subject as
                // routing key.
                rabbitTemplate.send(replySubject, convertMessage);
            } else if (destination.equals(replySubject)) {
                rabbitTemplate.send(this.exchange, this.routingKey, convertMessage);
            } else if (routingMap.containsKey(replySubject)) {
                rabbitTemplate.send(this.exchange, this.routingMap.get(replySubject), convertMessage);
            } else {
                rabbitTemplate.send(replySubject, convertMessage);
            }

        } catch (Exception ex) {
            log.error("Send Message to {},correlationId:{} , failed,The message: {}", subjectName, correlationId, message);
            log.error("{}", ex);
            throw ex;
        }

    }

    @Override
    public Object sendRequest(Object message) {
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");

        Object returnMsg = null;

        try {
        	
        	log.info("Send Message to Queue{} ,The message:{}", destination, message);
          
            // Uses the replyTimeout field, 60000 ms unless changed by its setter.
            returnMsg = sendRequest(rabbitTemplate, destination, message, replyTimeout);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", destination, message);
            log.error("Exception :", ex);
            throw ex;
        }

        // Null when no reply arrives; a failed request is logged and rethrown.
        return returnMsg;
    }

    @Override
    public Object sendRequest(Object message, int replyTimeout) {
    	Assert.notNull(message, "[Assertion failed] - Can't send null message.");

        Object returnMsg = null;

        try {
        	
        	log.info("Send Message to Queue{} ,The message:{}", destination, message);
          
            // The timeout passed in replaces the field for this request only. Each request path
            // writes its own timeout to the template before sending, so a value left there does
            // not carry into the next request made through this class.
            returnMsg = sendRequest(rabbitTemplate, destination, message, replyTimeout);
        } catch (Exception ex) {
        	log.error("Send Message to Queue{} failed，The message: {}", destination, message);
            log.error("sendRequest Exception :", ex);
            throw ex;
        }

        return returnMsg;
    }    
 
    @Override
    public Object sendRequest(String routingKey,Object message ) {    	
    	// The routingKey parameter hides the field of the same name. The request goes to the
    	// template's default exchange with this key, not to the configured exchange.
    	Assert.hasText(routingKey, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");

        Object returnMsg = null;

        try {
        	//采用转换后的 routingKey 作为destination ，使用  rabbitTemplate.convertSendAndReceive(destination, request);来发送请求返回响应消息
        	
        	String destination = routingKey;     	
        	
        	log.info("Send Message to Queue{} ,The message:{}", destination, message);
            
            // No timeout argument here, so the replyTimeout field applies.
            returnMsg = sendRequest(rabbitTemplate, destination, message, replyTimeout);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", routingKey, message);
            log.error("sendRequest Exception :", ex);
            throw ex;
        }

        return returnMsg;
    }
    
    @Override
    public Object sendRequest(String routingKey, Object message, int replyTimeout) {
        
    	Assert.hasText(routingKey, "[Assertion failed] - Subject must not be null, empty, or blank.");
        Assert.notNull(message, "[Assertion failed] - Can't send null message.");

        Object returnMsg = null;

        try {
        	//采用转换后的 routingKey 作为destination ，使用  rabbitTemplate.convertSendAndReceive(destination, request);来发送请求返回响应消息
        	
        	String destination = routingKey;
        	
            log.info("Send Message to routingKey:{} ,The message:{}", destination, message);            
            
            returnMsg = sendRequest(rabbitTemplate, routingKey, message, replyTimeout);
        } catch (Exception ex) {
            log.error("Send Message to Queue{} failed，The message: {}", routingKey, message);
            log.error("sendRequest Exception :", ex);
            throw ex;
        }

        return returnMsg;
    }

    /**
     * Blocks for the reply; convertSendAndReceive returns null on timeout. The timeout is set on the
     * shared template, so it is set and read under the template's lock.
     */
    private Object sendRequest(RabbitTemplate rabbitTemplate, String routingKey, Object msg, int replyTimeout) {

        //采用转换后的 routingKey 作为destination ，使用  rabbitTemplate.convertSendAndReceive(destination, message);来发送请求返回响应消息
        synchronized (rabbitTemplate) {
            // The lock is held through the whole blocking wait. Requests on the same template
            // therefore run one at a time: with the default 60000 ms, a second caller can wait up
            // to about 120 s for its own reply.
            rabbitTemplate.setReplyTimeout(replyTimeout);
            return rabbitTemplate.convertSendAndReceive(routingKey, msg);
        }
    }

}

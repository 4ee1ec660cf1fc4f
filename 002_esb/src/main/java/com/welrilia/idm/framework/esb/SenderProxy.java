package com.welrilia.idm.framework.esb;

/**
 * 消息发送代理接口
 */
public interface SenderProxy {
    /**
     * 消息发送
     * 
     * @param senderName
     * @param Message
     */
    void send(String senderName, Object Message);
    
    /**
     * 消息发送
     * 
     * @param senderName
     * @param subjectName
     * @param Message
     */
    void send(String senderName, String subjectName, Object Message);
    
    /**
     * 带有返回值的消息发送
     * 
     * @param senderName
     * @param Message
     * @return
     */
    Object sendRequest(String senderName, Object Message);
    
    /**
     * 带有返回值的消息发送，可设置回复超时
     * 
     * @param senderName
     * @param Message
     * @param replyTimeout
     * @return
     */
    Object sendRequest(String senderName, Object Message, int replyTimeout);
    
    /**
     * 带有返回值的消息发送
     * 
     * @param senderName
     * @param subjectName
     * @param Message
     * @return
     */
    Object sendRequest(String senderName, String subjectName, Object Message);
    
    /**
     * 带有返回值的消息发送
     * 
     * @param senderName
     * @param subjectName
     * @param Message
     * @param replyTimeout
     * @return
     */
    Object sendRequest(String senderName, String subjectName, Object Message, int replyTimeout);
    
    /**
     * 消息回复
     * 
     * @param senderName
     * @param subjectName
     * @param Message
     */
    void reply(String senderName, String subjectName, Object Message);
    
    /**
     * 获取消息发送者
     * 
     * @param senderBeanName
     * @return
     */
    IRequester getSender(String senderBeanName);
}

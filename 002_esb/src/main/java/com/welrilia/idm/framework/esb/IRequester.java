/*
 * Contract for a message channel with message type T and reply type S. It offers fire-and-forget
 * send, reply to a subject, and request-reply sendRequest, each optionally taking a subject name
 * and, for requests, a reply timeout.
 */
package com.welrilia.idm.framework.esb;

public interface IRequester<T, S> {
    /**
     * 请求
     * 
     * @param Message
     */
    public void send(T Message);
    
    public void send(String subjectName, T Message);
    
    /**
     * 回复消息
     * 
     * @param Message
     */
    public void reply(String subjectName, T Message);
    
    /**
     * 带回复的消息请求
     * 
     * @param Message
     * @return
     */
    public S sendRequest(T Message);
    
    public S sendRequest(T Message, int replyTimout);
    
    public S sendRequest(String subjectName, T Message);
    
    public S sendRequest(String subjectName, T Message, int replyTimout);
}

package com.welrilia.idm.framework.esb;

/**
 *  消息监听者
 */
public interface IListener {
    /**
     * 监听消息
     * 
     * @throws Exception
     */
    public void listen() throws Exception;
    
    /**
     * 去除消息监听
     * 
     * @throws Exception
     */
    public void unListen() throws Exception;
    
}

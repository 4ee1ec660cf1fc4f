/*
 * Blocking FIFO shared by producer and consumer threads: enqueue appends at the tail and wakes
 * waiters, while dequeue removes from the head and waits while the queue is empty. After
 * terminate, dequeue no longer waits and returns null whenever the queue is empty.
 */
package com.welrilia.idm.framework.esb;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 消息队列
 */
public class Queue {
    
    private static Log logger = LogFactory.getLog(Queue.class);
    
    /**
     * Never set back to true after terminate.
     */
    private boolean run = true;
    
    /** queue的最大限制，默认为Integer.MAX_VALUE-1 */
    private int maxSize = Integer.MAX_VALUE - 1;
    
    /** 消息对象List */
	private List list = new ArrayList();
    
    /**
     * 设置Queue队列的最大值
     * 
     * @param max
     */
    public void setMaxSize(int max) {
        maxSize = max;
    }
    
    /**
     * 获取Queue队列设置的最大值
     * 
     * @return
     */
    public int getMaxSize() {
        return maxSize;
    }
    
    /**
     * 终止消息队列，并停止当前消息的线程阻塞
     */
    public synchronized void terminate() {
        run = false;
        notifyAll();
        clear();
    }
    
    /**
     * 加入消息
     * 
     * @param o
     */
    public synchronized void enqueue(Object o) {
        if (o == null) {
            return;
        }
        
        // At maxSize every queued message is dropped along with the new one; with maxSize 3 and
        // three items, a fourth enqueue leaves the queue empty.
        if (list.size() < maxSize) {
            list.add(o);
            
        } else {
            logger.fatal("Queue Size is " + list.size() + ". Queue was cleared.");
            clear();
        }
        
        notifyAll();
    }
    
    /**
     * 获取消息
     * 
     * @return
     */
    public synchronized Object dequeue() {
        // A loop is needed because notifyAll wakes all waiters and another one may take the item
        // first; an interrupt does not end the wait.
        while (empty() && run) {
            try {
                wait();
            } catch (InterruptedException e) {
                // do nothing;
            }
        }
        return (empty()) ? null : list.remove(0);
    }
    
    /**
     * 清除消息
     */
    public synchronized void clear() {
        list.clear();
    }
    
    /**
     * 是否为空
     * 
     * @return
     */
    public boolean empty() {
        return list.isEmpty();
    }
    
    /**
     * 消息队列大小
     * 
     * @return
     */
    public int size() {
        return list.size();
    }
}

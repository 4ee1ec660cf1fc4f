/*
 * Wraps another IRequester and passes each of its seven calls straight through, with the same
 * arguments and return value; setRequester must run before any of them. setDataField is the only
 * extra call, and it forwards the value only when the wrapped requester is a TibDQAdaptor.
 */
package com.welrilia.idm.framework.esb;

import com.welrilia.idm.framework.esb.tibco.adaptor.TibDQAdaptor;

/**
 * 通用型Sender，将调用委托给具体的IRequester实现
 */
public class GenericSender<S, R> implements IRequester<S, R> {
    
    private IRequester<S, R> requester;
    
    public void setDataField(String dataField) {
        // The type check reads requester, so setDataField must come after setRequester. Otherwise
        // requester is null, the check fails and the value is dropped without error. Any exception
        // from the adaptor is swallowed as well.
        try {
            if (requester instanceof TibDQAdaptor) {
                ((TibDQAdaptor) requester).setDataField(dataField);
            }
        }
        catch (Exception e) {
            // ignored
        }
    }
    
    public void setRequester(IRequester<S, R> requester) {
        this.requester = requester;
    }
    
    public void reply(String subjectName, S message) {
        requester.reply(subjectName, message);
    }
    
    public void send(S Message) {
        requester.send(Message);
    }
    
    public void send(String subjectName, S message) {
        requester.send(subjectName, message);
    }
    
    public R sendRequest(String subjectName, S message, int timeout) {
        return requester.sendRequest(subjectName, message, timeout);
    }
    
    public R sendRequest(String subjectName, S message) {
        return requester.sendRequest(subjectName, message);
    }
    
    public R sendRequest(S message, int timeout) {
        return requester.sendRequest(message, timeout);
    }
    
    public R sendRequest(S message) {
        return requester.sendRequest(message);
    }
    
}

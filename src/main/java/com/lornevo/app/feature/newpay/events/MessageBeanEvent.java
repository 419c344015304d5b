/*
 * Plain event holding an integer type, an integer result and a message string, all set once at
 * construction.
 */
package com.lornevo.app.feature.newpay.events;

public class MessageBeanEvent {
    public int eventType;
    public int eventResult;
    public String eventMsg;

    public MessageBeanEvent(int _eventType, int _eventResult,String _eventMsg) {
        eventType = _eventType;
        eventResult = _eventResult;
        eventMsg = _eventMsg;
    }
}

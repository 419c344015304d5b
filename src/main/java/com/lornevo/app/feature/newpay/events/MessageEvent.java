/*
 * Event wrapping a string-to-string map; the constructor stores the given map reference as is.
 */
package com.lornevo.app.feature.newpay.events;

import java.util.Map;

public class MessageEvent {

    public final Map<String, String> mapEvent;

    public MessageEvent(Map<String, String> _mapEvent) {
        mapEvent = _mapEvent;
    }
}

/*
 * Callback that ChannelPlugin calls with an event's name and argument map.
 */
package com.elroro.hydrofoil;

import java.util.Map;

public interface EventListener {
    void onEvent(String name, Map params);
}

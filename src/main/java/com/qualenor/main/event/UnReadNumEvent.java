/*
 * Event that carries an unread message count in a public int, which is zero until assigned.
 */
package com.qualenor.main.event;

/**
 * Description:未读消息数量变化事件
 */
public class UnReadNumEvent {
    public int number;
}

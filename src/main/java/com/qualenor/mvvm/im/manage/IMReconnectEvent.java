/*
 * Field-less class; an instance's type is its only information.
 */
package com.qualenor.mvvm.im.manage;

public class IMReconnectEvent {
}

/*
 * Carries no data; the event's type alone is the signal sent to subscribers.
 */
package com.qualenor.mvvm.main.busevent;

public class RefreshMerchantEvent {

    public RefreshMerchantEvent() {

    }
}

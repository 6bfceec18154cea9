/*
 * Callback that receives the URL of a tapped link in a text message.
 */
package com.quavanor.mobile.tim.ui.module.chat.base;

/**
 * Listener for taps on links inside text messages.
 */
public interface TimTextUrlClickListener {
    void onUrlClick(String url);
}

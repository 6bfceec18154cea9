/*
 * Only the two-argument onDraw must be implemented; the default four-argument form drops group and
 * pos and forwards to it, so override that form only when those values are needed.
 */
package com.quavanor.mobile.tim.ui.module.chat.layout.message.holder;

import android.view.ViewGroup;

import com.quavanor.mobile.tim.ui.module.message.MessageInfo;

/**
 * Draws custom messages into the chat list.
 */
public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);

    /**
     * The list calls this form; group is the view the drawn view is added to, pos the item's
     * position.
     */
    default void onDraw(ICustomMessageViewGroup parent, ViewGroup group, MessageInfo info, int pos) {
        onDraw(parent, info);
    }
}

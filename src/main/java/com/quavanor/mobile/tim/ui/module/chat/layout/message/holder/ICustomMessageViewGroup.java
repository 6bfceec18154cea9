/*
 * Each method takes a view the caller has already built; the method chosen decides where it goes.
 */
package com.quavanor.mobile.tim.ui.module.chat.layout.message.holder;

import android.view.View;

/**
 * Where a custom message's view goes: inside the bubble, or as the whole list item.
 */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);

    void addMessageItemView(View view);
}

/*
 * Fragment base that stores the chat layout it belongs to; the setter returns this for chaining,
 * and the getter gives null until it is set.
 */
package com.quavanor.mobile.tim.ui.module.chat.base;

import androidx.fragment.app.Fragment;

import com.prinonia.tim.modules.chat.ChatLayout;

/**
 * Base of the panels shown in the chat input area; it knows the chat layout it belongs to.
 */
public class BaseInputFragment extends Fragment {
    private ChatLayout mChatLayout;

    public BaseInputFragment setChatLayout(ChatLayout layout) {
        mChatLayout = layout;
        return this;
    }

    public ChatLayout getChatLayout() {
        return mChatLayout;
    }
}

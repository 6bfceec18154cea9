/*
 * Prepares a ChatLayout for the app. customizeChatLayout hides the notice bar, installs
 * CustomMessageDraw for custom messages and hands the business callback to the input.
 * initMessageLayout adds the shortcut bar as a fragment. mIBusinessBack is read when each call
 * runs, so a value set afterwards does not reach objects already made.
 */
package com.prinonia.tim.helper;

import android.content.Context;
import android.os.Bundle;

import com.prinonia.tim.modules.chat.ChatLayout;
import com.prinonia.tim.modules.chat.layout.message.MessageLayout;
import com.prinonia.tim.template.CustomMessageDraw;
import com.quavanor.mobile.tim.ui.base.business.BusinessFragment;
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;

import java.io.Serializable;
import java.util.List;

/**
 * Sets up a chat layout: notice bar, drawing of custom messages, input and the business shortcut
 * bar. mIBusinessBack must be set before, as it is handed on at call time.
 */
public class ChatLayoutHelper {
    public IBusinessBack mIBusinessBack;

    public void customizeChatLayout(Context context, ChatLayout layout) {
        initNoticeLayout(layout);
        // Custom messages of this default setup are drawn with type 0.
        initCustomMessageDraw(context, layout.getMessageLayout(), 0);
        initInputLayout(context, layout);
    }

    public void initNoticeLayout(ChatLayout layout) {
        // Hidden with GONE, so the message list starts directly below the title bar.
        layout.getNoticeLayout().alwaysShow(false);
    }

    /**
     * chatType is handed to CustomMessageDraw as its app type.
     */
    public void initCustomMessageDraw(Context context, MessageLayout messageLayout, int chatType) {
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(context, chatType, mIBusinessBack));
    }

    public void initInputLayout(Context context, ChatLayout layout) {
        layout.getInputLayout().setIBusinessBack(mIBusinessBack);
    }

    /**
     * Shows items as the shortcut bar above the input, headed by title.
     */
    public void initMessageLayout(ChatLayout layout, List<BusinessInfo> items, String title) {
        BusinessFragment businessFragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        // The cast needs a Serializable list such as ArrayList; another List implementation throws
        // ClassCastException here.
        bundle.putSerializable("menuItems", (Serializable) items);
        bundle.putString("business_title", title);
        businessFragment.setArguments(bundle);
        // The fragment receives the same business callback as the input and the custom messages.
        businessFragment.mIBusinessBack = mIBusinessBack;
        // setChatLayout links the fragment to this chat, and the linked fragment replaces whatever
        // the input's business container held.
        layout.getInputLayout().replaceBusinessGroup(businessFragment.setChatLayout(layout));
    }
}

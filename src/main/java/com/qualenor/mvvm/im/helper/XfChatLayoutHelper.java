/*
 * Customizes the chat layout helper: the notice bar is not forced visible, the send button uses
 * its own drawable, and custom message drawing always uses chat type 1.
 */
package com.qualenor.mvvm.im.helper;

import android.content.Context;

import com.qualenor.main.R;
import com.prinonia.tim.component.NoticeLayout;
import com.prinonia.tim.helper.ChatLayoutHelper;
import com.prinonia.tim.modules.chat.ChatLayout;
import com.prinonia.tim.modules.chat.layout.message.MessageLayout;

public class XfChatLayoutHelper extends ChatLayoutHelper {

    /**
     * Set by initNoticeLayout; it stays null until that method runs.
     */
    public NoticeLayout noticeLayout;
    @Override
    public void initNoticeLayout(ChatLayout layout) {
        noticeLayout = layout.getNoticeLayout();
        noticeLayout.alwaysShow(false);
        layout.getInputLayout().setSendButton(R.drawable.im_message_send_border);
    }
    @Override
    public void initCustomMessageDraw(Context context, MessageLayout messageLayout, int chatType) {
        // Whatever chatType the caller passes, the parent always receives 1.
        super.initCustomMessageDraw(context, messageLayout, 1);
    }

    @Override
    public void initInputLayout(Context context, ChatLayout layout) {
        // Only delegates; the send button drawable is set in initNoticeLayout.
        super.initInputLayout(context, layout);
    }
}

/*
 * A whole chat screen built from four inflated parts. The shared GroupChatManagerKit holds the
 * open chat's data. Call initDefault first, so that sending from the input and loading at the list
 * top are wired. setChatInfo then opens a chat and loads its latest page. Detaching from the
 * window closes the chat in the kit, so older pages can no longer load.
 */
package com.prinonia.tim.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.prinonia.tim.R;
import com.prinonia.tim.component.NoticeLayout;
import com.prinonia.tim.modules.chat.layout.input.InputLayout;
import com.prinonia.tim.modules.chat.layout.message.MessageLayout;
import com.quavanor.mobile.tim.ui.base.ILayout;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import com.quavanor.mobile.tim.ui.component.TitleBarLayout;
import com.quavanor.mobile.tim.ui.module.chat.base.ChatInfo;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;

import java.util.List;

/**
 * A chat: title bar, notice bar, message list and input. setChatInfo opens the chat and loads its
 * latest messages; older ones load when the list is scrolled to the top.
 */
public class ChatLayout extends LinearLayout implements ILayout {
    private TitleBarLayout mTitleBar;
    private NoticeLayout mNoticeLayout;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Children come from chat_layout and are stacked vertically in this view.
        LayoutInflater.from(context).inflate(R.layout.chat_layout, this);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mNoticeLayout = findViewById(R.id.chat_notice_layout);
        mMessageLayout = findViewById(R.id.chat_message_layout);
        mInputLayout = findViewById(R.id.chat_input_layout);
    }

    /**
     * Wires input to sending and the list top to loading older messages.
     */
    public void initDefault() {
        // New messages from the input are sent as first attempts, not retries.
        mInputLayout.mMessageHandler = msg -> sendMessage(msg, false);
        // The oldest shown message anchors the next older page. Example: with messages m1..m20
        // shown, the page before m1 is requested. With no provider or an empty list nothing is
        // loaded, since there is no anchor.
        mMessageLayout.setLoadMoreHandler(() -> {
            List<MessageInfo> shown = GroupChatManagerKit.getInstance().getCurrentProvider() == null ? null
                    : GroupChatManagerKit.getInstance().getCurrentProvider().getDataSource();
            if (shown != null && !shown.isEmpty()) {
                loadMessages(shown.get(0));
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        // The provider is attached only when the kit has one, so an absent provider leaves the
        // list as it was.
        if (GroupChatManagerKit.getInstance().getCurrentProvider() != null) {
            mMessageLayout.setProvider(GroupChatManagerKit.getInstance().getCurrentProvider());
        }
        // null asks for the latest page of the new chat.
        loadMessages(null);
    }

    /**
     * Loads the messages before lastMessage, or the latest ones when it is null.
     */
    public void loadMessages(final MessageInfo lastMessage) {
        GroupChatManagerKit.getInstance().loadChatMessages(lastMessage, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Only the first page scrolls to the newest message; older pages keep the place
                // the user scrolled to.
                if (lastMessage == null) {
                    mMessageLayout.scrollToEnd();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        GroupChatManagerKit.getInstance().sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Scrolls again once the send succeeds, in case the list changed meanwhile.
                mMessageLayout.scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        // Scrolls at once, so the new message shows while the send is still running.
        mMessageLayout.scrollToEnd();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The kit forgets the chat and its provider here, so a chat reopened later starts fresh.
        GroupChatManagerKit.getInstance().destroyChat();
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void setParentLayout(Object parent) {
    }

    public NoticeLayout getNoticeLayout() {
        return mNoticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }
}

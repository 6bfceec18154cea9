/*
 * Holds the single open chat for the chat screens, on top of ChatManagerKit: its chat info decides
 * whether the chat counts as a group. Its nested provider loads and keeps the group's details.
 * destroyChat clears the chat, the conversation and the provider, so nothing from one chat remains
 * when the next one opens.
 */
package com.prinonia.tim.modules.chat;

import com.quavanor.mobile.tim.api.facade.TIMDelegate;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import com.quavanor.mobile.tim.ui.module.chat.base.ChatInfo;
import com.quavanor.mobile.tim.ui.module.chat.base.ChatManagerKit;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The data of the open chat (group or one-to-one), and the group's info.
 */
public class GroupChatManagerKit extends ChatManagerKit {
    /**
     * Created lazily by getInstance and shared by every chat screen; only one chat is open at a
     * time.
     */
    private static GroupChatManagerKit mKit;
    private ChatInfo mCurrentChatInfo;
    private final GroupInfoProvider mGroupInfoProvider = new GroupInfoProvider();

    private GroupChatManagerKit() {
        // The base kit's own setup runs once, when the single instance is made.
        init();
    }

    public static GroupChatManagerKit getInstance() {
        if (mKit == null) {
            mKit = new GroupChatManagerKit();
        }
        return mKit;
    }

    @Override
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        // Kept here before the base class sees it, so isGroup and getCurrentChatInfo already
        // answer for the new chat.
        mCurrentChatInfo = chatInfo;
        super.setCurrentChatInfo(chatInfo);
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    @Override
    protected boolean isGroup() {
        // No chat info counts as not a group.
        return mCurrentChatInfo != null && mCurrentChatInfo.getType() == TIMConversationType.Group;
    }

    /**
     * Leaving the chat: running calls are cancelled and the kit forgets the chat.
     */
    @Override
    public void destroyChat() {
        // The base cleanup runs first, then the inherited conversation and provider are nulled, so
        // the layouts find no provider until the next chat is set.
        super.destroyChat();
        mCurrentChatInfo = null;
        mCurrentConversation = null;
        mCurrentProvider = null;
    }

    public GroupInfoProvider getProvider() {
        return mGroupInfoProvider;
    }

    /**
     * The info of the open group, as last loaded.
     */
    public static class GroupInfoProvider {
        /**
         * Null until a load succeeds; a failed load keeps the previous group's info.
         */
        private TIMGroupDetailInfo mGroupInfo;

        public TIMGroupDetailInfo getmGroupInfo() {
            return mGroupInfo;
        }

        /**
         * The result arrives on the main thread, and mGroupInfo is set before the callback runs. A
         * failure is reported with code -1 and the throwable's message. callBack is called without
         * a null check, so it must not be null.
         */
        public void loadGroupInfo(String groupId, final IUIKitCallBack callBack) {
            TIMDelegate.Group.getGroupDetailByGroupId(groupId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        mGroupInfo = info;
                        callBack.onSuccess(info);
                    }, throwable -> callBack.onError("GroupInfoProvider", -1, throwable.getMessage()));
        }
    }
}

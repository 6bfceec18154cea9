/*
 * Drives the message data of one chat screen on top of the IM SDK. setCurrentChatInfo must run
 * first: it binds the conversation, creates a fresh ChatProvider, resets the paging flags, and
 * subscribes to incoming messages and read receipts. Incoming messages are routed by conversation
 * type to a typing notice, to addMessage, or to system-message toasts. sendMessage can put a
 * status-1 row into the provider before the SDK call and later changes its status to 2 or 3. Both
 * history loaders share mIsLoading and mIsMore, page backwards from a given message, and resend
 * stored messages still at status 1.
 */
package com.quavanor.mobile.tim.ui.module.chat.base;

import android.os.Build;
import android.text.TextUtils;

import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.quavanor.mobile.tim.api.facade.TIMDelegate;
import com.quavanor.mobile.tim.api.listener.TIMOnMessageReadListener;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import com.quavanor.mobile.tim.ui.conversation.ConversationManagerKit;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.quavanor.mobile.tim.ui.module.message.MessageInfoUtil;
import com.quavanor.mobile.tim.ui.module.message.MessageRevokedManager;
import com.quavanor.mobile.tim.ui.observer.BooleanObserver;
import com.quavanor.mobile.tim.ui.observer.MessageListObserver;
import com.quavanor.mobile.tim.ui.observer.MessageObserver;
import com.quavanor.mobile.tim.ui.utils.TUIKitLog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSNSSystemElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天界面数据的基类
 */
public abstract class ChatManagerKit extends BaseChatManagerKit implements MessageRevokedManager.MessageRevokeHandler {

    /**
     * Used as the log tag and as the tag argument passed to IUIKitCallBack.onError.
     */
    private static final String TAG = ChatManagerKit.class.getSimpleName();

    /**
     * 成员变量
     */
    protected static final int MSG_PAGE_COUNT = 20;            // 拉取消息条数
    /**
     * Compared with the error code in revokeMessage's failure handler to choose the toast text.
     */
    protected static final int REVOKE_TIME_OUT = 6223;        // 消息发送已超过两分钟，无法撤回

    /**
     * Set by setCurrentChatInfo and cleared by init; every send, load, read and revoke request
     * goes through this conversation.
     */
    protected TIMConversation mCurrentConversation;          // 当前聊天的数据
    /**
     * A new instance is made on each setCurrentChatInfo, so rows held by the previous provider are
     * not carried over. Callbacks re-check it for null because init sets it to null.
     */
    protected ChatProvider mCurrentProvider;                 // 聊天界面和数据交互的接口，用来获取当前界面的数据
    /**
     * Keeps one history load in flight at a time and is shared by loadLocalChatMessages and
     * loadChatMessages. It is set before the request and cleared in the success and error
     * callbacks.
     */
    private boolean mIsLoading;                             // 是否正在拉取消息数据
    /**
     * Set to true for each new chat and to false once a page returns fewer than MSG_PAGE_COUNT
     * messages. After that, the loaders only add a null entry and report success with null.
     */
    protected boolean mIsMore;                              // 是否还有更多消息的判断
    /**
     * Taken from ChatInfo; its prefix selects the hint text when a send fails with code 20007.
     */
    protected String mCurrentConversationId;

    /**
     * When true, a loaded page with unread messages marks the conversation read. When false,
     * sendMessage calls changeMsgRead before each send instead.
     */
    private boolean isChangeRead = true;

    protected TIMOnMessageReadListener mOnMessageReadListener;

    public boolean isChangeRead() {
        return isChangeRead;
    }

    /**
     * Switching this to false moves read marking from page loads to every sendMessage call.
     */
    public void setChangeRead(boolean changeRead) {
        isChangeRead = changeRead;
    }



    /**
     * 初始化
     */
    @Override
    protected void init() {
        // State is cleared after the base init, so safetyCall returns false until
        // setCurrentChatInfo binds a chat.
        super.init();
        mCurrentConversation = null;
        mCurrentProvider = null;
        // Revoke notices are wired to handleInvoke both through TIMDelegate and through
        // MessageRevokedManager.
        TIMDelegate.setOnMessageRevokedListener(this::handleInvoke);
        //监听消息撤回
        MessageRevokedManager.getInstance().addHandler(this);
    }

    @Override
    public void destroyChat() {
        super.destroyChat();
    }

    /**
     * Passed to MessageInfoUtil on every conversion so messages are built as group or single-chat
     * items.
     */
    protected abstract boolean isGroup();

    /**
     * 子类获取该聊天的ChatInfo对象
     *
     * @return 该聊天的ChatInfo对象
     */
    public abstract ChatInfo getCurrentChatInfo();

    /**
     * 设置当前聊天，根据会话类型和会话ID初始化会话、消息提供者及消息监听
     *
     * @param chatInfo 当前聊天的信息，为空时不处理
     */
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        // A null argument leaves the previously bound conversation, provider and listeners
        // unchanged.
        if (chatInfo == null) {
            return;
        }
        // The conversation is looked up from the type and id together.
        mCurrentConversation = TIMDelegate.Conversation.getConversationByTypeAndId(chatInfo.getType(), chatInfo.getId());
        mCurrentConversationId = chatInfo.getId();
        mCurrentProvider = new ChatProvider();
        // Paging state is reset for the new chat. Otherwise a previous chat's mIsMore of false, or
        // a load still in flight, would block the first load here.
        mIsMore = true;
        mIsLoading = false;


        // Of all receipts in a batch, only the one whose conversation has the newest last-message
        // timestamp is passed to the provider. Example: last-message timestamps 100, 300, 200
        // select the second receipt.
        TIMDelegate.setTIMOnMessageReadListener(new TIMOnMessageReadListener() {
            @Override
            public void onRecvReceipt(List<TIMMessageReceipt> list) {
                // Null or empty receipt lists are ignored.
                if (list != null && list.size() > 0) {
                    TIMMessageReceipt latestReceipt = null;
                    for (int i = 0; i < list.size(); i++) {
                        // The first receipt seeds the comparison.
                        if (latestReceipt == null) {
                            latestReceipt = list.get(i);
                            continue;
                        }
                        // The strict greater-than keeps the earlier receipt when timestamps tie.
                        if (list.get(i).getConversation().getLastMsg().timestamp() > latestReceipt.getConversation().getLastMsg().timestamp()) {
                            latestReceipt = list.get(i);
                        }
                    }
                    mCurrentProvider.updateReadMessage(latestReceipt);
                }
            }
        });


        //订阅在当前Lifecycle下的当前聊天的消息.
        subscribe(TIMDelegate.Conversation.subscribeCurrentChatMessage(mCurrentConversation),
                new MessageObserver() {
                    // Subscription errors are only logged; the chat state is left untouched.
                    @Override
                    protected void onTimError(int errCode, String errMsg) {
                        TUIKitLog.e(TAG, "onNewMessage(), code = " + errCode + ", desc = " + errMsg);
                    }

                    @Override
                    public void onNext(TIMMessage timMessage) {
                        // Routing depends on the message's own conversation type, not on
                        // isGroup().
                        TIMConversation conversation = timMessage.getConversation();
                        TIMConversationType type = conversation.getType();

                        if (type == TIMConversationType.C2C) {
                            // Only single chats check for typing signals. These go to notifyTyping
                            // and never enter the message list.
                            if (MessageInfoUtil.isTyping(timMessage)) {
                                notifyTyping();
                            } else {
                                onReceiveMessage(conversation, timMessage);
                            }
                            TUIKitLog.i(TAG, "onNewMessages() C2C msg = " + timMessage);
                        } else if (type == TIMConversationType.Group) {
                            onReceiveMessage(conversation, timMessage);
                            TUIKitLog.i(TAG, "onNewMessages() Group msg = " + timMessage);
                        } else if (type == TIMConversationType.System) {
                            // System messages are not checked against the current chat before
                            // handling.
                            onReceiveSystemMessage(timMessage);
                            TUIKitLog.i(TAG, "onReceiveSystemMessage() msg = " + timMessage);
                        }
                    }
                });
    }

    /**
     * 获取消息提供者
     *
     * @return 消息提供者，该聊天所有的数据均有该类提供
     * @see ChatProvider
     */
    public ChatProvider getCurrentProvider() {
        // Null before setCurrentChatInfo has run and after init.
        return mCurrentProvider;
    }

    /**
     * 将消息保存到当前会话
     * <p>
     * 子类可以重写该方法
     */
    public void saveMessage(int parentId, TIMMessage timMessage, String sender) {
        // Without a bound chat the call only logs a warning. parentId plays no part here, and
        // sender is forwarded to the SDK save call.
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }
        mCurrentConversation.saveMessage(timMessage, sender, true);
    }


    /**
     * 显示是否正在输入
     */
    private void notifyTyping() {
        // The provider is checked again here in addition to safetyCall.
        if (safetyCall() && mCurrentProvider != null) {
            mCurrentProvider.notifyTyping();
        } else {
            TUIKitLog.w(TAG, "unSafetyCall");
        }
    }

    /**
     * 收到系统消息
     *
     * @param msg 系统消息
     */
    protected void onReceiveSystemMessage(TIMMessage msg) {
        // Only element 0 is examined, so the message must carry at least one element and any later
        // elements are ignored.
        TIMElem elem = msg.getElement(0);
        //获取元素类型
        TIMElemType elemType = elem.getType();
        //资料变更元素
        if (elemType == TIMElemType.ProfileTips) {
            // Profile-change tips are only logged.
            TUIKitLog.i(TAG, "onReceiveSystemMessage eleType is ProfileTips, ignore");
        }
        //关系链元素
        if (elemType == TIMElemType.SNSTips) {
            TUIKitLog.i(TAG, "onReceiveSystemMessage eleType is SNSTips");
            // The cast relies on every SNSTips element being a TIMSNSSystemElem.
            TIMSNSSystemElem e = (TIMSNSSystemElem) elem;

            //同意好友申请通知
            if (e.getRequestAddFriendUserList().size() > 0) {
                FToastUtils.showMsg("好友申请通过");
            }
            //拒绝好友申请通知
            if (e.getDelFriendAddPendencyList().size() > 0) {
                FToastUtils.showMsg("好友申请被拒绝");
            }
        }
    }

    /**
     * 收到消息
     *
     * @param msg 发送增加的消息
     */
    protected void onReceiveMessage(TIMConversation timConversation, TIMMessage msg) {
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }
        // Messages without a conversation or peer are dropped before conversion.
        if (timConversation == null || timConversation.getPeer() == null) {
            return;
        }
        addMessage(timConversation, msg);
    }

    /**
     * 添加消息
     *
     * @param msg 增加的消息
     */
    protected void addMessage(TIMConversation timConversation, TIMMessage msg) {
        if (!safetyCall() || mCurrentProvider == null) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }

        //转换为MessageInfo
        List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(msg, isGroup());

        if (infos == null || infos.size() == 0) {
            return;
        }
        //如果是当前会话的消息，则添加到界面并置为已读
        if (mCurrentConversation.getPeer().equals(timConversation.getPeer())) {
            // The items are handed to the provider first; the read flag and group hook then act on
            // those same objects.
            mCurrentProvider.addMessageInfoList(infos);

            for (MessageInfo info : infos) {
                info.setRead(true);
                // Hook for subclasses, which is empty in this class.
                addGroupMessage(info);
            }
            // Marks the conversation read using this message; a failure is only logged and the
            // shown rows keep their read flag.
            subscribe(TIMDelegate.Conversation.setReadMessage(mCurrentConversation, msg), new BooleanObserver() {
                @Override
                protected void onTimError(int code, String desc) {
                    TUIKitLog.e(TAG, "addMessage() setReadMessage failed, code = " + code + ", desc = " + desc);
                }

                @Override
                public void onNext(Boolean success) {
                    TUIKitLog.d(TAG, "addMessage() setReadMessage success");
                }
            });
        }
    }

    /**
     * 删除消息界面的消息
     *
     * @param position    消息的位置下标
     * @param messageInfo 消息对象
     */
    public void deleteMessage(int position, MessageInfo messageInfo) {
        if (!safetyCall() || mCurrentProvider == null) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }
        // The SDK removal happens first, and the row at position is removed only when it reports
        // success, so position must match messageInfo.
        TIMMessage message = messageInfo.getTIMMessage();
        if (message.remove()) {
            mCurrentProvider.remove(position);
        }
    }

    /**
     * 撤回消息
     *
     * @param position    消息的位置下标
     * @param messageInfo 消息对象
     */
    public void revokeMessage(int position, MessageInfo messageInfo) {
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }
        // On success the provider marks the row revoked by message id and the conversation list is
        // reloaded with no callback.
        subscribe(TIMDelegate.Conversation.revokeMessage(mCurrentConversation, messageInfo.getTIMMessage()),
                new BooleanObserver() {
                    @Override
                    protected void onTimError(int code, String desc) {
                        // REVOKE_TIME_OUT gets its own toast; any other code shows the code and
                        // description.
                        if (code == REVOKE_TIME_OUT) {
                            FToastUtils.showMsg("消息发送已超过2分钟");
                        } else {
                            FToastUtils.showMsg("撤回失败:" + code + "=" + desc);
                        }
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // If init has cleared the provider meanwhile, neither the row nor the
                        // conversation list is updated.
                        if (mCurrentProvider != null) {
                            mCurrentProvider.updateMessageRevoked(messageInfo.getId());
                            ConversationManagerKit.getInstance().loadConversation(null);
                        }
                    }
                });
    }

    /**
     * 为群聊子类添加群组信息
     *
     * @param msgInfo 消息对象
     */
    protected void addGroupMessage(MessageInfo msgInfo) {
        // 该方法让子类实现
    }


    /**
     * 给消息添加群的属性
     *
     * @param msgInfo 消息对象
     */
    protected void assembleGroupMessage(MessageInfo msgInfo) {
        // 该方法让子类实现
    }


    /**
     * 发送消息
     *
     * @param msgInfo        封装的消息
     * @param retry          是否是重发消息
     * @param iUIKitCallBack 发送的回调函数
     */
    public synchronized void sendMessage(final MessageInfo msgInfo, boolean retry, final IUIKitCallBack iUIKitCallBack) {
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }
        // 状态 1 表示正在发送
        if (null == msgInfo || (!retry && msgInfo.getStatus() == 1)) {
            return;
        }
        // The message is marked as the user's own and read before any row is added.
        msgInfo.setSelf(true);
        msgInfo.setRead(true);
        assembleGroupMessage(msgInfo);   // 当前是否是群组
        // The entire conversation is marked read before this send when load-time read marking is
        // turned off.
        if (!isChangeRead) {
            changeMsgRead();
        }
        /// 如果不是自定义消息 增加发送中状态的消息
        if (msgInfo.getMsgType() < 256) {
            if (mCurrentProvider != null) {
                msgInfo.setStatus(1);
                // A retry replaces the existing row through resendMessageInfo instead of adding a
                // second one.
                if (retry) {
                    mCurrentProvider.resendMessageInfo(msgInfo);
                } else {
                    mCurrentProvider.addMessageInfo(msgInfo);
                }
            }
        }
        // The message is sent through the conversation bound at call time, even if the chat
        // changes before the result arrives.
        subscribe(TIMDelegate.Conversation.sendNewMessage(mCurrentConversation, msgInfo.getTIMMessage()),
                new MessageObserver() {
                    @Override
                    public void onNext(TIMMessage message) {
                        TUIKitLog.i(TAG, "sendMessage onSuccess");
                        // The caller's callback runs before the status update and even when the
                        // provider has been cleared.
                        if (null != iUIKitCallBack) {
                            iUIKitCallBack.onSuccess(mCurrentProvider);
                        }
                        if (mCurrentProvider == null) {
                            return;
                        }
                        // On success the status becomes 2 and the id is replaced with the SDK
                        // message id, which revokeMessage later uses to find the row.
                        msgInfo.setStatus(2);
                        msgInfo.setId(message.getMsgId());
                        mCurrentProvider.updateMessageInfo(msgInfo);
                    }

                    @Override
                    protected void onTimError(int code, String desc) {

                        TUIKitLog.i(TAG, "sendMessage fail:" + code + "=" + desc);
                        if (null != iUIKitCallBack) {
                            iUIKitCallBack.onError(TAG, code, desc);
                        }
                        // Without a provider or a conversation id, the failure is reported only
                        // through the callback.
                        if (mCurrentProvider == null || TextUtils.isEmpty(mCurrentConversationId)) {
                            return;
                        }
                        // For code 20007 a local custom message is added, with its hint chosen by
                        // id prefix. For example, "agent-42" gets the agent hint, and ids with
                        // other prefixes get empty content.
                        if (code == 20007) {//消息发送不了可能需要自定义消息提示
                            String content = "";
                            if (mCurrentConversationId.startsWith("c_user-")) { //C端用户提示
                                content = "发送失败，对方拒收你的消息";
                            } else if (mCurrentConversationId.startsWith("agent-")) { //经纪人提示
                                content = "对方目前无法回复您的消息，您可以向其他经纪人咨询哦";
                            }
                            String translateJson = "{\"attr\":{\"content_html\":\"" + content + "\"},\"type\":108}";
                            MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(translateJson);
                            mCurrentProvider.addMessageInfo(messageInfo);
                        }
                        /// 标记为发送失败
                        msgInfo.setStatus(3);
                        // A status of 3 is not 1, so a later non-retry sendMessage on this message
                        // passes the guard.
                        mCurrentProvider.updateMessageInfo(msgInfo);

                    }
                });
    }


    /**
     * 加载本地的消息记录
     *
     * @param info           从该消息开始向前加载，为空时从最新消息开始
     * @param iUIKitCallBack 加载的回调函数
     */
    public synchronized void loadLocalChatMessages(final MessageInfo info, final IUIKitCallBack iUIKitCallBack) {
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }

        // Calls made while a load is running, or before a provider exists, return without invoking
        // the callback.
        if (mIsLoading || mCurrentProvider == null) {
            return;
        }

        mIsLoading = true;
        if (!mIsMore) {
            // When no more history exists, a null entry goes to the provider and the callback
            // receives null.
            mCurrentProvider.addMessageInfo(null);
            iUIKitCallBack.onSuccess(null);
            mIsLoading = false;
            return;
        }
        TIMMessage lastMessage = null;
        // A null starting message means the first page, so the provider is cleared before loading.
        if (info == null) {
            mCurrentProvider.clear();
        } else {
            lastMessage = info.getTIMMessage();
        }

        // The page size is the larger of the unread count and MSG_PAGE_COUNT. For example, 35
        // unread requests 35 messages, while 5 unread requests 20.
        final int unread = (int) mCurrentConversation.getUnreadMessageNum();
        mCurrentConversation.getLocalMessage(unread > MSG_PAGE_COUNT ? unread : MSG_PAGE_COUNT, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {//获取此会话最近的消息
            @Override
            public void onError(int code, String desc) {
                mIsLoading = false;
                iUIKitCallBack.onError(TAG, code, desc);
                TUIKitLog.e(TAG, "loadChatMessages() getMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                mIsLoading = false;
                if (mCurrentProvider == null) {
                    return;
                }

                // 当处于未读状态时
                if (unread > 0) {
                    // Read marking here depends on isChangeRead and uses the unread count sampled
                    // before the request; errors are only logged.
                    if (isChangeRead && mCurrentConversation != null) {
                        mCurrentConversation.setReadMessage(null, new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                TUIKitLog.e(TAG, "loadChatMessages() setReadMessage failed, code = " + code + ", desc = " + desc);
                            }

                            @Override
                            public void onSuccess() {
                                TUIKitLog.d(TAG, "loadChatMessages() setReadMessage success");
                            }
                        });
                    }
                }

                // A short page ends paging for this chat. A full page keeps it open even if it was
                // the last one.
                if (msgs.size() < MSG_PAGE_COUNT) {
                    mIsMore = false;
                }

                // A reversed copy is built so the SDK's list is left as is; the provider receives
                // the reversed order.
                List<TIMMessage> msgsNew = new ArrayList<>(msgs);
                Collections.reverse(msgsNew);
                List<MessageInfo> infoList = MessageInfoUtil.TIMMessages2MessageInfos(msgsNew, isGroup());
                mCurrentProvider.addMessageList(infoList, true);

                for (int i = 0; i < infoList.size(); i++) {
                    MessageInfo msg = infoList.get(i);
                    // 重发仍处于发送中状态的消息
                    if (msg.getStatus() == 1) {
                        // Stored messages still at status 1 are re-sent with retry true, so their
                        // existing rows are replaced and the sending guard does not block them.
                        sendMessage(msg, true, null);
                    }
                }
                iUIKitCallBack.onSuccess(mCurrentProvider);
            }
        });

    }

    /**
     * 修改当前发送消息的isRead
     */
    public void changeMsgRead() {
        /// 把当前聊天置为已读
        if (mCurrentConversation == null) {
            // Nothing is done when no conversation is bound.
            return;
        }

        int unreadMessageNum = (int) mCurrentConversation.getUnreadMessageNum();
        // Zero or negative unread counts skip the read request.
        if (unreadMessageNum <= 0) {
            return;
        }

        // The same null-message read call is used by the loaders; a failure is only logged.
        subscribe(TIMDelegate.Conversation.setReadMessage(mCurrentConversation, null), new BooleanObserver() {
            @Override
            protected void onTimError(int code, String desc) {
                TUIKitLog.e(TAG, "changeMsgRead() setReadMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onNext(Boolean success) {
                TUIKitLog.d(TAG, "changeMsgRead() setReadMessage success");
            }
        });
    }

    /**
     * 加载聊天记录
     * <p>
     * 子类可以重写该方法，获取更多的聊天记录
     *
     * @param lastInfo       从该消息开始向前加载，为空时从最新消息开始
     * @param iUIKitCallBack 加载的回调函数
     */
    public synchronized void loadChatMessages(final MessageInfo lastInfo, final IUIKitCallBack iUIKitCallBack) {
        // Same paging and guard rules as loadLocalChatMessages, but the page comes through
        // TIMDelegate as an observable and is also sorted.
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }

        if (mIsLoading || mCurrentProvider == null) {
            return;
        }

        mIsLoading = true;
        if (!mIsMore) {
            mCurrentProvider.addMessageInfo(null);
            iUIKitCallBack.onSuccess(null);
            mIsLoading = false;
            return;
        }
        TIMMessage lastMessage = null;
        if (lastInfo == null) {
            mCurrentProvider.clear();
        } else {
            lastMessage = lastInfo.getTIMMessage();
        }

        final int unread = (int) mCurrentConversation.getUnreadMessageNum();
        subscribe(TIMDelegate.Conversation.getMessagesFromConversation(mCurrentConversation, unread > MSG_PAGE_COUNT ? unread : MSG_PAGE_COUNT, lastMessage),
                new MessageListObserver() {
                    @Override
                    protected void onTimError(int code, String desc) {
                        mIsLoading = false;
                        iUIKitCallBack.onError(TAG, code, desc);
                        TUIKitLog.e(TAG, "loadChatMessages() getMessage failed, code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onNext(List<TIMMessage> msgs) {
                        mIsLoading = false;
                        // A null list clears the loading flag but never invokes the callback.
                        if (msgs == null) {
                            return;
                        }
                        if (mCurrentProvider == null) {
                            return;
                        }

                        // 当处于未读状态时
                        if (unread > 0) {
                            if (isChangeRead && mCurrentConversation != null) {
                                mCurrentConversation.setReadMessage(null, new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        TUIKitLog.e(TAG, "loadChatMessages() setReadMessage failed, code = " + code + ", desc = " + desc);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        TUIKitLog.d(TAG, "loadChatMessages() setReadMessage success");
                                    }
                                });
                            }
                        }

                        // A page shorter than MSG_PAGE_COUNT ends paging, as in the local loader.
                        if (msgs.size() < MSG_PAGE_COUNT) {
                            mIsMore = false;
                        }

                        List<TIMMessage> msgsNew = new ArrayList<>(msgs);
                        Collections.reverse(msgsNew);
                        // On API 24 and above the list is sorted ascending by timestamp after
                        // reversing, so the reverse decides order only on older versions and among
                        // equal timestamps. Example: timestamps 300, 100, 200 reverse to 200, 100,
                        // 300 and then sort to 100, 200, 300.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            msgsNew.sort((o1, o2) -> Long.compare(o1.timestamp(), o2.timestamp()));
                        }
                        List<MessageInfo> infoList = MessageInfoUtil.TIMMessages2MessageInfos(msgsNew, isGroup());
                        // If the conversion returns null, the provider is left unchanged but the
                        // callback still reports success.
                        if (infoList != null) {
                            mCurrentProvider.addMessageList(infoList, true);

                            for (int i = 0; i < infoList.size(); i++) {
                                MessageInfo msg = infoList.get(i);
                                // 重发仍处于发送中状态的消息
                                if (msg.getStatus() == 1) {
                                    // Messages still marked as sending are re-sent exactly as the
                                    // local loader does.
                                    sendMessage(msg, true, null);
                                }
                            }
                        }
                        iUIKitCallBack.onSuccess(mCurrentProvider);
                    }
                });

    }

    @Override
    public void handleInvoke(TIMMessageLocator locator) {
        if (!safetyCall()) {
            TUIKitLog.w(TAG, "unSafetyCall");
            return;
        }
        // safetyCall has already ensured getCurrentChatInfo is non-null; revokes for other
        // conversations are ignored.
        if (!locator.getConversationId().equals(getCurrentChatInfo().getId())) {
            return;
        }
        if (mCurrentProvider == null) {
            return;
        }
        TUIKitLog.i(TAG, "handleInvoke locator = " + locator);
        // The locator is passed to the provider so it can mark the matching row revoked.
        mCurrentProvider.updateMessageRevoked(locator);
    }

    /**
     * 安全调用，当没有会话和消息提供者的时候，不允许调用
     *
     * @return true 安全，false 不安全
     */
    protected boolean safetyCall() {
        // All three must be set, so methods guarded by this do nothing until setCurrentChatInfo
        // has bound a chat and a subclass returns its ChatInfo.
        return mCurrentConversation != null && mCurrentProvider != null
                && getCurrentChatInfo() != null;
    }

}

/*
 * Owns the message list the chat screen shows and the adapter that draws it; every change method
 * edits the list and then calls notifyChanged, which redraws the whole adapter if one is attached.
 * Without an adapter the list is still kept, and attaching one later draws it at once. Revokes are
 * found by message id or by SDK locator, and the matching entries are turned into revoke entries
 * in place.
 */
package com.quavanor.mobile.tim.ui.module.chat.base;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the open chat, oldest first; each change redraws the attached list adapter.
 */
public class ChatProvider {
    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;

    /**
     * Returns the live list, not a copy, so a caller that changes it must trigger a redraw itself.
     */
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        notifyChanged();
    }

    /**
     * A null message only marks that no older history is left; the list stays as it is.
     */
    public void addMessageInfo(MessageInfo info) {
        if (info != null) {
            mDataSource.add(info);
        }
        notifyChanged();
    }

    public void addMessageInfoList(List<MessageInfo> infos) {
        // infos must not be null, because addAll would throw.
        mDataSource.addAll(infos);
        notifyChanged();
    }

    /**
     * Older history goes in front of the shown messages, newer ones after them.
     */
    public void addMessageList(List<MessageInfo> infos, boolean front) {
        if (front) {
            mDataSource.addAll(0, infos);
        } else {
            mDataSource.addAll(infos);
        }
        notifyChanged();
    }

    public void clear() {
        mDataSource.clear();
        notifyChanged();
    }

    public void remove(int position) {
        // An out-of-range position is ignored and nothing is redrawn.
        if (position >= 0 && position < mDataSource.size()) {
            mDataSource.remove(position);
            notifyChanged();
        }
    }

    /**
     * A resent message moves from its old place to the end of the list.
     */
    public void resendMessageInfo(MessageInfo info) {
        // remove matches by equals, which MessageInfo does not override, so only this exact object
        // is moved; if it was not in the list, it is simply appended.
        mDataSource.remove(info);
        mDataSource.add(info);
        notifyChanged();
    }

    public void updateMessageInfo(MessageInfo info) {
        notifyChanged();
    }

    public void updateMessageRevoked(String msgId) {
        for (MessageInfo info : mDataSource) {
            // Every entry with this id is marked, not just the first; entries with a null id are
            // skipped.
            if (info.getId() != null && info.getId().equals(msgId)) {
                setRevoked(info);
            }
        }
        notifyChanged();
    }

    public void updateMessageRevoked(TIMMessageLocator locator) {
        for (MessageInfo info : mDataSource) {
            if (info.getTIMMessage() != null && info.getTIMMessage().checkEquals(locator)) {
                setRevoked(info);
            }
        }
        notifyChanged();
    }

    private void setRevoked(MessageInfo info) {
        info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
        info.setMsgType(MessageInfo.MSG_TYPE_REVOKE);
        // These are the same fields and text that TIMMessage2MessageInfo sets for a message that
        // was already revoked when it was loaded.
        info.setExtra("消息被撤回");
    }

    /**
     * The peer has read our messages: they are drawn again and show their read state.
     */
    public void updateReadMessage(TIMMessageReceipt receipt) {
        notifyChanged();
    }

    /**
     * The chat screens hide the kit's title bar, where "typing" would be shown.
     */
    public void notifyTyping() {
    }

    private void notifyChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}

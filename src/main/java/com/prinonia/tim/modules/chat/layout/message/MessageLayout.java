/*
 * The chat's message list. A RecyclerView whose adapter reads messages straight from the attached
 * ChatProvider, after an empty header at position 0. Rows draw custom messages through the custom
 * draw listener, images with Glide and everything else as text. An adapter observer scrolls to the
 * end when the last message changes. A scroll listener asks the load-more handler for older
 * messages when scrolling stops at the top.
 */
package com.prinonia.tim.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinonia.tim.R;
import com.prinonia.tim.modules.chat.GroupChatManagerKit;
import com.quavanor.mobile.tim.ui.module.chat.base.ChatProvider;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.MessageContentHolder;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;

import java.util.List;

/**
 * The chat's message list. Position 0 is a header above the oldest message, so message i sits at
 * position i + 1. Scrolling to the top asks for older messages.
 */
public class MessageLayout extends RecyclerView {
    /**
     * Distinct from the 0 used for every message row, so the header is never bound as a message.
     */
    private static final int TYPE_HEADER = -1;

    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;
    private OnLoadMoreHandler mLoadMoreHandler;
    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private ChatProvider mProvider;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
        // Reacts only to onChanged, a full refresh; finer adapter notifications do not reach this
        // check.
        mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
            private MessageInfo mLast;

            @Override
            public void onChanged() {
                // a message added at the end (sent or received) is scrolled to
                List<MessageInfo> data = mAdapter.data();
                MessageInfo last = data == null || data.isEmpty() ? null : data.get(data.size() - 1);
                // Compared by identity, so prepended older messages do not scroll. Example: [a, b]
                // grows to [x, y, a, b]; the last is still b, so the position stays; a new c makes
                // the last c, so the list scrolls.
                if (last != mLast) {
                    mLast = last;
                    scrollToEnd();
                }
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle and unable to scroll up means the top is reached. A list shorter than the
                // screen also meets this whenever a scroll stops.
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && mLoadMoreHandler != null) {
                    mLoadMoreHandler.loadMore();
                }
            }
        });
    }

    public void setProvider(ChatProvider provider) {
        mProvider = provider;
        // The provider gets this adapter, so its data changes refresh this list.
        provider.setAdapter(mAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
    }

    public void setLoadMoreHandler(OnLoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    public void scrollToEnd() {
        // The last position is the newest message; with no data the count is 1, so this scrolls to
        // the header.
        scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Actions on the message at index of the list: copy a text, delete, and revoke one's own.
     */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Copy is offered only for text messages; every message can be deleted.
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        // Revoke is offered only for one's own messages that were sent successfully.
        if (messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) {
            menu.getMenu().add(0, 3, 2, "撤回");
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the message's extra as a string; a null extra is copied as "null".
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            } else if (item.getItemId() == 2) {
                GroupChatManagerKit.getInstance().deleteMessage(index, messageInfo);
            } else {
                GroupChatManagerKit.getInstance().revokeMessage(index, messageInfo);
            }
            return true;
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onReSendMessage(View view, int position, MessageInfo messageInfo);

        void onClickItemClick(MessageInfo messageInfo);
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    /**
     * Display settings of the message items: a nickname shown for the peer of a one-to-one chat
     * (empty: the peer's own), and an avatar drawable for the peer (-1: none).
     */
    public static class Properties {
        /**
         * Fixed values: an empty nickname, so the peer's own is shown, and -1 for no avatar
         * drawable.
         */
        private static final Properties instance = new Properties();

        public static Properties getInstance() {
            return instance;
        }

        public String getmC2cNickname() {
            return "";
        }

        public int getAvatar() {
            return -1;
        }
    }

    private class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<MessageInfo> data() {
            // null when no provider is attached yet.
            return mProvider == null ? null : mProvider.getDataSource();
        }

        @Override
        public int getItemCount() {
            // One extra for the header: 20 messages give 21 items, and no data gives the header
            // alone.
            return data() == null ? 1 : data().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : 0;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // The header is an empty view; the anonymous subclass is needed because ViewHolder
                // is abstract.
                return new ViewHolder(new View(parent.getContext())) {
                };
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
            return new ContentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof ContentHolder) {
                ContentHolder contentHolder = (ContentHolder) holder;
                contentHolder.setOnItemClickListener(mOnItemClickListener);
                // Position minus one skips the header: position 1 shows message 0.
                contentHolder.layoutViews(data().get(position - 1), position);
            }
        }
    }

    private class ContentHolder extends MessageContentHolder implements ICustomMessageViewGroup {

        ContentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void layoutVariableViews(final MessageInfo msg, int position) {
            // Holders are recycled, so the previous message's views are removed first.
            msgContentFrame.removeAllViews();
            // A custom message with no draw listener falls through to the text branch.
            if (msg.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && mOnCustomMessageDrawListener != null) {
                mOnCustomMessageDrawListener.onDraw(this, msgContentFrame, msg, position);
            } else if (msg.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                // Images are at most half the screen width, and their height follows the image's
                // aspect.
                image.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
                Glide.with(getContext()).load(msg.getDataPath()).into(image);
                msgContentFrame.addView(image);
            } else {
                TextView text = new TextView(getContext());
                text.setText(String.valueOf(msg.getExtra()));
                msgContentFrame.addView(text);
            }
            // A failed message keeps the holder's tap, which offers the resend.
            if (msg.getStatus() != MessageInfo.MSG_STATUS_SEND_FAIL) {
                // The tap hands the message to the item click listener, if one is set.
                msgContentFrame.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickItemClick(msg);
                    }
                });
            }
        }

        @Override
        public void addMessageContentView(View view) {
            // Views added by the custom draw listener go into the content frame.
            msgContentFrame.addView(view);
        }

        @Override
        public void addMessageItemView(View view) {
            // Item views go into the same content frame as the content views.
            msgContentFrame.addView(view);
        }
    }
}

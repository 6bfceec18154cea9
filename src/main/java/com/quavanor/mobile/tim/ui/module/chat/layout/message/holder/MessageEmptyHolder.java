/*
 * Base view holder that finds the time label and the content frame in the item view once, at
 * construction, and fills the time label in layoutViews; subclasses add the content.
 */
package com.quavanor.mobile.tim.ui.module.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinonia.tim.modules.chat.layout.message.MessageLayout;
import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.quavanor.mobile.tim.ui.utils.DateTimeUtil;

/**
 * Base holder of a chat list item: the message time above, and the frame that the content goes
 * into.
 */
public abstract class MessageEmptyHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public FrameLayout msgContentFrame;
    protected TextView chatTimeText;
    protected MessageLayout.Properties properties = MessageLayout.Properties.getInstance();
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // findViewById gives null when the item layout lacks the id; of the two views, only the
        // time label is checked for null later.
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void layoutViews(MessageInfo msg, int position) {
        if (chatTimeText != null) {
            // Message times are stored in seconds and converted to milliseconds here; for example,
            // 5 becomes 5000.
            chatTimeText.setText(DateTimeUtil.getDynamicTime(msg.getMsgTime() * 1000));
        }
    }
}

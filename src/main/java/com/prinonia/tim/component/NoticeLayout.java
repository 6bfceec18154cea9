/*
 * A notice bar view that inflates its own layout and exposes its three text views, so the chat kit
 * can fill them through INoticeLayout. Visibility and clicks apply to the whole bar.
 */
package com.prinonia.tim.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonia.tim.R;
import com.quavanor.mobile.tim.ui.base.INoticeLayout;

/**
 * Notice bar above the chat messages: a text, an extra text (e.g. a phone number) and a status.
 */
public class NoticeLayout extends LinearLayout implements INoticeLayout {
    private TextView mContent;
    private TextView mContentExtra;
    private TextView mStatus;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, so the layout's children become this LinearLayout's children
        // and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.chat_notice_layout, this);
        mContent = findViewById(R.id.notice_content);
        mContentExtra = findViewById(R.id.notice_content_extra);
        mStatus = findViewById(R.id.notice_status);
    }

    @Override
    public TextView getContent() {
        return mContent;
    }

    @Override
    public TextView getContentExtra() {
        return mContentExtra;
    }

    public TextView getStatus() {
        return mStatus;
    }

    @Override
    public void setOnNoticeClickListener(OnClickListener clickListener) {
        // The whole bar is the click target, not any single text view.
        setOnClickListener(clickListener);
    }

    /**
     * Shown when true, hidden otherwise.
     */
    @Override
    public void alwaysShow(boolean alwaysShow) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space above the messages;
        // ChatLayoutHelper hides it this way.
        setVisibility(alwaysShow ? View.VISIBLE : View.GONE);
    }
}

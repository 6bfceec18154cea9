/*
 * Renders comments as TextViews stacked in this vertical layout; setDesc rebuilds the whole list
 * on each call, and every row routes its taps to one OnMyClickListener. The collapsed state is not
 * stored anywhere: tapping 展开 simply calls setDesc again with no limit.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanor.nh.ddxf.option.output.circle.CommentOutput;

import java.util.List;

/**
 * Comment list of a house-circle post, one row per comment: "name: text" or "name 回复 name:
 * text". A tap on the author's name opens the author, a tap on the row replies, a long press
 * offers delete. With a limit above 0 only that many rows show until "展开" is tapped.
 */
public class CollapsibleLinearView extends LinearLayout {

    public interface OnMyClickListener {
        void onDelete(View view, CommentOutput output);

        void onClick(View view, CommentOutput output);

        void onInfoClick(long userId);
    }

    private OnMyClickListener listener;

    public CollapsibleLinearView(Context context) {
        this(context, null);
    }

    public CollapsibleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    public void setDesc(final Context context, final List<CommentOutput> comments, final int limit) {
        // Old rows are cleared first, so repeated calls replace the list, and a null list leaves
        // it empty.
        removeAllViews();
        if (comments == null) {
            return;
        }
        // A limit of 0 or less shows every comment; 5 comments with limit 2 show 2 rows plus 展开.
        int shown = limit > 0 ? Math.min(limit, comments.size()) : comments.size();
        for (int i = 0; i < shown; i++) {
            addView(buildRow(context, comments.get(i)));
        }
        if (shown < comments.size()) {
            TextView more = buildText(context);
            more.setText("展开");
            more.setTextColor(0xFF586C94);
            more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Limit 0 rebuilds all the rows, and since shown then equals the size, no 展开
                    // row is added; nothing in this class collapses the list again.
                    setDesc(context, comments, 0);
                }
            });
            addView(more);
        }
    }

    private TextView buildRow(Context context, final CommentOutput comment) {
        final TextView row = buildText(context);
        SpannableStringBuilder text = new SpannableStringBuilder();
        String name = comment.getUser() == null ? "" : nullToEmpty(comment.getUser().getRealName());
        text.append(name);
        // The name span is the only part that opens the author; with no user the name is empty and
        // the span covers nothing.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // getUserId is null-checked before it is passed as a long, since unboxing null
                // would throw.
                if (listener != null && comment.getUser() != null && comment.getUser().getUserId() != null) {
                    listener.onInfoClick(comment.getUser().getUserId());
                }
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(comment.getReplyUserName())) {
            text.append(" 回复 ").append(comment.getReplyUserName());
        }
        // A full-width colon separates the names from the text, and null content becomes empty.
        text.append("：").append(nullToEmpty(comment.getCommentContent()));
        row.setText(text);
        // LinkMovementMethod is what lets a ClickableSpan receive taps inside a TextView.
        row.setMovementMethod(LinkMovementMethod.getInstance());
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(row, comment);
                }
            }
        });
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onDelete(row, comment);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        return row;
    }

    private TextView buildText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF212121);
        // A transparent highlight hides the colour a TextView would otherwise paint behind a
        // pressed span.
        tv.setHighlightColor(Color.TRANSPARENT);
        int pad = Math.round(2 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}

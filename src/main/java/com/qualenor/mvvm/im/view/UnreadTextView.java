/*
 * Adds no behavior to AppCompatTextView beyond its two standard constructors, so layouts can name
 * the badge by its own type.
 */
package com.qualenor.mvvm.im.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge with the unread count of a conversation row.
 */
public class UnreadTextView extends AppCompatTextView {

    public UnreadTextView(Context context) {
        super(context);
    }

    public UnreadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

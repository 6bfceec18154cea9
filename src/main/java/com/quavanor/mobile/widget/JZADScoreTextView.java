/*
 * Adds nothing to AppCompatTextView beyond its two constructors, so layouts can name it by this
 * type while all text behaviour is inherited.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Theme tag text of a shared house-circle poster.
 */
public class JZADScoreTextView extends AppCompatTextView {

    public JZADScoreTextView(Context context) {
        super(context);
    }

    public JZADScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

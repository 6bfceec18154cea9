/*
 * Stacks the content text above a toggle link. setText shows the text unfolded and hides the
 * toggle, then apply() runs after layout to count lines and fold or show the toggle. Each toggle
 * tap flips expanded, writes it to the shared array under this row's position and applies again.
 * Because setText reads the state back from the array, a recycled list row shows its own row's
 * state.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text folded to three lines with a "全文"/"收起" toggle under it. In a list the expanded state of
 * each position is kept in the SparseBooleanArray passed to setText.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int FOLDED_LINES = 3;
    private final TextView tvContent;
    private final TextView tvToggle;
    /**
     * Owned by the caller and shared by every row of a list; null when setText was called without
     * one, and then taps change only this view.
     */
    private SparseBooleanArray states;
    private int position;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(0xFF666666);
        addView(tvContent);
        tvToggle = new TextView(context);
        tvToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvToggle.setTextColor(0xFF586C94);
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                if (states != null) {
                    states.put(position, expanded);
                }
                apply();
            }
        });
        addView(tvToggle);
    }

    public void setText(CharSequence text) {
        setText(text, null, 0);
    }

    public void setText(CharSequence text, SparseBooleanArray states, int position) {
        this.states = states;
        this.position = position;
        // Reset from the array so a reused view does not carry the previous row's state; a
        // position not in the array reads as folded.
        expanded = states != null && states.get(position, false);
        tvContent.setText(text);
        // Unlimited lines before measuring, so getLineCount reports the full length rather than
        // the folded three.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvToggle.setVisibility(GONE);
        // The line count is known only after layout.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                apply();
            }
        });
    }

    private void apply() {
        // Example: 2 folded lines hide the toggle; 5 folded lines show "全文" and clip to 3; when
        // expanded the toggle always shows "收起", even for short text.
        if (tvContent.getLineCount() <= FOLDED_LINES && !expanded) {
            tvToggle.setVisibility(GONE);
            return;
        }
        tvToggle.setVisibility(VISIBLE);
        tvToggle.setText(expanded ? "收起" : "全文");
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }

    public CharSequence getText() {
        return tvContent.getText();
    }
}

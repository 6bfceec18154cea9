/*
 * Wraps LinkMovementMethod's touch handling with one shared background span. On press it finds the
 * clickable span under the finger and shades the same range. On release or cancel it removes the
 * shade, lets the superclass handle the touch, then clears the selection. Because one span
 * instance serves every touch, setting it again moves it rather than stacking shades.
 */
package com.quavanor.mobile.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that shades the touched link while the finger is down and does not leave
 * the link selected afterwards.
 */
public class MyLinkMovementBg extends LinkMovementMethod {
    /**
     * Translucent black, shared by every press handled by this instance.
     */
    private final BackgroundColorSpan pressedSpan = new BackgroundColorSpan(0x33000000);

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            ClickableSpan span = findSpan(widget, buffer, event);
            if (span != null) {
                buffer.setSpan(pressedSpan, buffer.getSpanStart(span), buffer.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            buffer.removeSpan(pressedSpan);
        }
        boolean handled = super.onTouchEvent(widget, buffer, event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Runs after super so any selection the superclass left on the link is cleared as
            // well.
            Selection.removeSelection(buffer);
        }
        return handled;
    }

    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates by removing the total padding and adding
        // the scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // The TextView has not been laid out yet, so no link can be found and nothing is shaded.
        if (layout == null) {
            return null;
        }
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
        // Where links overlap, the first span returned is the one shaded.
        return spans.length > 0 ? spans[0] : null;
    }
}

/*
 * Routes delete presses from hardware keys and from soft keyboards through dispatchKeyEvent, so
 * one listener sees both. A soft keyboard deleting in an empty box calls deleteSurroundingText on
 * the input connection instead of sending a key. The wrapper built in onCreateInputConnection
 * turns that call into a down/up key pair, which then reaches dispatchKeyEvent like a real key.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports the delete key to a listener, also when the box is already empty; a
 * listener returning true consumes the key.
 */
public class DetectDelEventEditText extends AppCompatEditText {

    public interface DelEventListener {
        boolean delEvent();
    }

    private DelEventListener delListener;

    public DetectDelEventEditText(Context context) {
        super(context);
    }

    public DetectDelEventEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelListener(DelEventListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down half is offered, so one press calls the listener once; with a null
        // listener or a false return the key goes on to normal editing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && delListener != null && delListener.delEvent()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // With no connection from the superclass there is nothing to wrap, and the view stays
        // without an input connection.
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Soft keyboards delete through the connection rather than a key event.
                if (beforeLength == 1 && afterLength == 0 && length() == 0) {
                    // A one-character backspace in an empty box: true only if both key events were
                    // sent; with text present the normal delete runs instead.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}

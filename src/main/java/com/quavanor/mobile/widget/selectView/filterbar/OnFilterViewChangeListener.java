/*
 * Receives new text for a confirm button together with a flag.
 */
package com.quavanor.mobile.widget.selectView.filterbar;

public interface OnFilterViewChangeListener {
    void onConfirmButtonTextChanged(String text, boolean flag);
}

/*
 * Event object whose single isHidden flag tells receivers the dialog's visibility.
 */
package com.prinonia.mobile.epc.entity;

public class DialogDismissEvent {
    public boolean isHidden;

    public DialogDismissEvent(boolean isHidden) {
        this.isHidden = isHidden;
    }
}

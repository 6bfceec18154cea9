/*
 * Adds a show overload that catches and prints any exception thrown by DialogFragment.show instead
 * of passing it to the caller.
 */
package com.qualenor.main.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class FDDDialogFragment extends DialogFragment {
    public FDDDialogFragment() {
        super();
    }

    public void show(FragmentManager manager, String tag, boolean allowStateLoss) {
        try {
            super.show(manager, tag);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Adapts ChipGroup's two-argument check callback to a Listener method that takes one more leading
 * int. The Listener and sourceId are fixed in the constructor and never change, so every check
 * change on the group reaches the same Listener tagged with the same number. The group and checked
 * id pass through untouched.
 */
package com.vellavex.android.fdd_netking.generated.callback;

/**
 * Sends each chip-group check change to one shared Listener along with the fixed sourceId.
 */
public final class OnCheckedChangeListener implements com.google.android.material.chip.ChipGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(com.google.android.material.chip.ChipGroup callbackArg_0, int callbackArg_1) {
        // The sourceId goes first, so an implementation can switch on it before looking at the
        // group or the checked id.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, com.google.android.material.chip.ChipGroup callbackArg_0, int callbackArg_1);
    }
}

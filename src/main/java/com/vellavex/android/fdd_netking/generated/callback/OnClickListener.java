/*
 * Wraps View.OnClickListener so that a click becomes a call on a shared Listener with an int
 * prepended. Both fields are set once in the constructor. The clicked view is forwarded as it
 * arrives, and nothing else happens on a click.
 */
package com.vellavex.android.fdd_netking.generated.callback;

/**
 * Sends each click to one shared Listener along with the fixed sourceId, so a single listener can
 * tell many views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

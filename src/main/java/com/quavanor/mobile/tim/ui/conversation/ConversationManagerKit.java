/*
 * A single shared instance, built when the class loads, asks the IM facade for the conversation
 * list and hands the result or the failure to a callback on the main thread.
 */
package com.quavanor.mobile.tim.ui.conversation;

import com.quavanor.mobile.tim.api.facade.TIMDelegate;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the conversation list; a changed message (e.g. a revoke) reloads it so the previews
 * follow.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /**
     * callback may be null; it gets the list on success, or the error.
     */
    public void loadConversation(final IUIKitCallBack callback) {
        // observeOn moves both outcomes to the main thread, so the callback may touch views
        // directly.
        TIMDelegate.Conversation.getConversationList(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (callback != null) {
                        callback.onSuccess(list);
                    }
                }, throwable -> {
                    if (callback != null) {
                        // Failures always report the tag ConversationManagerKit and code -1, with
                        // the throwable's message, which may be null.
                        callback.onError("ConversationManagerKit", -1, throwable.getMessage());
                    }
                });
    }
}

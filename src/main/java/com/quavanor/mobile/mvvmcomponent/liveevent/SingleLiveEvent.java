/*
 * Turns a LiveData value into a one-shot event: setValue raises a pending flag, and each wrapped
 * observer delivers the value only if it clears that flag first.
 */
package com.quavanor.mobile.mvvmcomponent.liveevent;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData whose value is handed to one observer once: an observer that subscribes again (e.g.
 * after a configuration change) does not get the old value a second time.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by all observers, so when several observe, only the first one notified receives a
     * given value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Redeliveries of the same value, as on resubscription, find the flag already
                // cleared and are dropped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }
}

/*
 * Gives each view model a loading event and tracks every LoadingObserver it creates, so that
 * onCleared can cancel their requests when the view model goes away.
 */
package com.quavanor.mobile.mvvmcomponent.viewmodel;

import androidx.lifecycle.ViewModel;

import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the MVVM view models: a shared loading event for the screen and the observers of its
 * requests, which are cancelled when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {

    /**
     * A one-shot event, so a screen that resubscribes after rotation does not replay an old
     * loading state.
     */
    protected SingleLiveEvent<Boolean> mShowLoading = new SingleLiveEvent<>();

    private final List<LoadingObserver<?>> mLoadingObservers = new ArrayList<>();

    public SingleLiveEvent<Boolean> getShowLoading() {
        return mShowLoading;
    }

    public <T> LoadingObserver<T> getLoadingObserver(LoadingObserver.ObserverOnNextListener<T> onNextListener,
                                                     SingleLiveEvent<Boolean> showLoading,
                                                     SingleLiveEvent<ApiExceptrion> errorEvent) {
        LoadingObserver<T> observer = new LoadingObserver<>(onNextListener, showLoading, errorEvent);
        // Kept for onCleared. Observers are never removed earlier, so the list grows with each
        // request for the whole life of the view model.
        mLoadingObservers.add(observer);
        return observer;
    }

    @Override
    protected void onCleared() {
        for (LoadingObserver<?> observer : mLoadingObservers) {
            observer.cancelRequest();
        }
        // Cleared after cancelling so nothing keeps the cancelled observers.
        mLoadingObservers.clear();
        super.onCleared();
    }
}

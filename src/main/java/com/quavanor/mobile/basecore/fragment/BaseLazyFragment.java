/*
 * Defers a subclass's one-time load until the fragment both has a view and is marked visible,
 * whichever happens last. onViewCreated and setUserVisibleHint each record their own condition and
 * call firstLoad when both hold. firstLoad checks mIsFirstLoad so that onFirstLoaded runs once.
 */
package com.quavanor.mobile.basecore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mIsViewCreated = false;
    private boolean mIsVisibleToUser = false;
    protected boolean mIsFirstLoad = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewCreated = true;
        // Handles a visibility hint that arrived before the view existed.
        if (mIsVisibleToUser) {
            firstLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (mIsVisibleToUser && mIsViewCreated) {
            firstLoad();
        }
    }

    private void firstLoad() {
        if (mIsFirstLoad) {
            return;
        }
        mIsFirstLoad = true;
        onFirstLoaded();
    }

    public abstract void onFirstLoaded();

    @Override
    public void onDestroyView() {
        // Reset so that a visible hint arriving without a view does not trigger loading. This
        // class never clears mIsFirstLoad, so a recreated view does not load again.
        mIsViewCreated = false;
        super.onDestroyView();
    }
}

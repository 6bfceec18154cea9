// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary.SimpleImmersionProxy), not served: calls the fragment's
// initImmersionBar once its activity exists and whenever it becomes visible again.
package com.gyf.barlibrary;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SimpleImmersionProxy {

    private Fragment mFragment;
    private SimpleImmersionOwner mOwner;
    private boolean mActivityCreated;

    public SimpleImmersionProxy(Fragment fragment) {
        mFragment = fragment;
        mOwner = (SimpleImmersionOwner) fragment;
    }

    private void apply(boolean visible) {
        if (mFragment != null && mActivityCreated && visible && mOwner.immersionBarEnabled()) {
            mOwner.initImmersionBar();
        }
    }

    private boolean isShown() {
        return mFragment != null && mFragment.getUserVisibleHint() && !mFragment.isHidden();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        apply(isVisibleToUser);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mActivityCreated = true;
        apply(isShown());
    }

    public void onHiddenChanged(boolean hidden) {
        apply(!hidden);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        apply(isShown());
    }

    public void onDestroy() {
        if (mFragment != null) {
            ImmersionBar.with(mFragment).destroy();
        }
        mFragment = null;
        mOwner = null;
    }
}

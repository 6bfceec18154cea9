/*
 * Base fragment that keeps its host when that host is a BaseActivity, and dismisses the host's
 * loading dialog once the fragment is created. When the host is a BaseFragmentActivity, it records
 * its own tag there once the activity is created. The host reference lasts from onAttach to
 * onDetach, so getBaseActivity returns null outside that span or for other hosts.
 */
package com.quavanor.mobile.basecore.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.basecore.activity.BaseFragmentActivity;

public abstract class BaseFragment extends Fragment {
    private BaseActivity mBaseActivity;
    protected boolean mIsFirst = false;

    @Override
    public void onAttach(Context context) {
        // Hosts that are not a BaseActivity leave the reference null, so callers must null-check
        // getBaseActivity.
        if (context instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsFirst = true;
        if (getBaseActivity() != null) {
            getBaseActivity().dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mBaseActivity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) mBaseActivity).currentFragmentTag = getFragmentTag();
        }
    }

    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    public abstract String getFragmentTag();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment keeps no activity reference afterwards.
        mBaseActivity = null;
        super.onDetach();
    }
}

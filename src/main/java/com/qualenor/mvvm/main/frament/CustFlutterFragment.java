/*
 * A Flutter Boost container fragment with optional status-bar immersion through a
 * SimpleImmersionProxy, which receives its visibility, lifecycle and configuration callbacks. The
 * proxy is created in onCreateView only when immersionBarEnabled returns true. That method returns
 * false here, so every forwarding call sits behind a null check and does nothing unless a subclass
 * turns it on.
 */
package com.qualenor.mvvm.main.frament;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavanor.mobile.R;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionOwner;
import com.gyf.barlibrary.SimpleImmersionProxy;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import java.util.Map;

public class CustFlutterFragment extends FlutterBoostFragment implements SimpleImmersionOwner {

    private SimpleImmersionProxy mSimpleImmersionProxy = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (immersionBarEnabled()) {
            mSimpleImmersionProxy = new SimpleImmersionProxy(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //拦截返回
    @Override
    public void onBackPressed() {
        // Only logs; super is not called.
        Log.e("onBackPressed","====");
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        // Only logs; super is not called.
        Log.e("finishContainer","====");
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.onConfigurationChanged(newConfig);
        }
    }



    @Override
    public void initImmersionBar() {
        // A positive getStatusBarColor takes priority. The default of -1 falls through, and
        // because isAppThemeForceWhite returns true by default, the white bar with dark font (0.2)
        // is used. colorPrimary is reached only if a subclass returns false there and dark fonts
        // are not supported.
        if (getStatusBarColor() > 0) {
            ImmersionBar.with(this).statusBarColor(getStatusBarColor()).fitsSystemWindows(true).init();
        } else {
            if (ImmersionBar.isSupportStatusBarDarkFont() || isAppThemeForceWhite()) {
                ImmersionBar.with(this).statusBarColor(R.color.cm_white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
            } else {
                ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init();
            }
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected boolean isAppThemeForceWhite() {
        // Returning true selects the white status-bar branch whether or not dark fonts are
        // supported.
        return true;
    }

    /**
     * 子类可以重写改变标题栏颜色
     */
    protected int getStatusBarColor() {
        // -1 means no custom colour, because initImmersionBar only uses values above zero.
        return -1;
    }

}

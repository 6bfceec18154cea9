/*
 * A Flutter Boost fragment that can hand its lifecycle callbacks (visibility hint, activity
 * created, hidden change, configuration change, destroy) to an ImmersionBar proxy, and that picks
 * a status bar color when the proxy asks. The proxy is built in onCreateView only when
 * immersionBarEnabled returns true. That method returns false here, so unless a subclass overrides
 * it the proxy stays null and each override only calls the superclass.
 */
package com.qualenor.flutter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionOwner;
import com.gyf.barlibrary.SimpleImmersionProxy;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

public class FddFlutterFragment extends FlutterBoostFragment implements SimpleImmersionOwner{

    /**
     * Null until onCreateView finds immersion enabled, so every forwarding method below checks it
     * first.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy =null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (immersionBarEnabled()){
            mSimpleImmersionProxy = new SimpleImmersionProxy(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, while the proxy is still null, so the
        // check is needed even when immersion is enabled.
        if (mSimpleImmersionProxy !=null){
            mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mSimpleImmersionProxy !=null){
            mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSimpleImmersionProxy !=null){
            mSimpleImmersionProxy.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mSimpleImmersionProxy !=null){
            mSimpleImmersionProxy.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSimpleImmersionProxy !=null){
            mSimpleImmersionProxy.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

        // getStatusBarColor returns -1 here, so the else branch runs unless a subclass returns a
        // positive color value.
        if (getStatusBarColor()>0){
            ImmersionBar.with(this)
                    .statusBarColor(getStatusBarColor())
                    .fitsSystemWindows(true)
                    .init();
        }else {
            // isAppThemeForceWhite returns true here, so the white bar with dark icons is chosen
            // even on devices that report no dark-font support; the colorPrimary branch only runs
            // if a subclass returns false.
            if (ImmersionBar.isSupportStatusBarDarkFont() || isAppThemeForceWhite()) {
                ImmersionBar.with(this)
                        .statusBarColor(com.quavanor.mobile.R.color.cm_white)
                        .statusBarDarkFont(true,0.2f)
                        .fitsSystemWindows(true)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .statusBarColor(com.quavanor.mobile.R.color.colorPrimary)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Subclass hook: a value above zero is passed straight to statusBarColor; zero or less keeps
     * the theme-based choice.
     */
    protected int getStatusBarColor(){
        return -1;
    }

    protected boolean isAppThemeForceWhite(){
        return true;
    }
}

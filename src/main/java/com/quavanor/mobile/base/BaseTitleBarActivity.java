/*
 * Gives activities a shared title bar: initViews looks up R.id.title_bar and, when present, sets
 * the back icon, makes the activity its click listener and adjusts the bar style. The left button
 * finishes the activity and the other title-bar clicks are empty hooks. The view helpers forward
 * to the inherited toast, progress and keyboard methods, and onComplete closes the progress
 * dialog.
 */
package com.quavanor.mobile.base;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.IdRes;

import com.quavanor.mobile.R;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.widget.TitleBar;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 带统一标题栏（title_bar.xml）的activity父类
 * 1.初始化左侧返回按钮，并且设置默认实现点击左键关闭当前页面
 */

public abstract class BaseTitleBarActivity extends BaseAnalyticsActivity implements TitleBar.OnTitleBarClickListener {

    protected TitleBar mTitleBar;

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar = getViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setLeftIcon(R.string.icon_back);
            mTitleBar.setOnTitleBarClickListener(this);
            initTitleBar();
        }
    }

    protected void initTitleBar() {
        if (mTitleBar == null) {
            return;
        }
        //未设置沉浸栏颜色，则根据当前状态栏是否支持更改字体颜色，改变状态栏风格
        if (getStatusBarColor() == -1 &&
                !ImmersionBar.isSupportStatusBarDarkFont() && !isAppThemeForceWhite()) {
            // All three conditions must hold; a set status bar color, dark-font support or a
            // forced white theme each keep the bar's current style.
            mTitleBar.setStyleType(3);
        }
    }

    /**
     * 根据ID查找View
     */
    protected <V extends View> V getViewById(@IdRes int id) {
        // The return type is inferred at the call site, so a wrong target type fails with
        // ClassCastException there; a missing id gives null.
        return findViewById(id);
    }

    @Override
    public void onClickTitleTv() {

    }

    @Override
    public void onClickLeftTv() {
        finish();
    }

    @Override
    public void onClickRightTv() {

    }

    @Override
    public void onClickRightSecondaryTv() {

    }

    @Override
    public void onClickTitleQueryTv() {

    }

    /**
     * Failures are ignored here; BaseSmartListActivity overrides this to show its fail view.
     */
    public void onFail(int errorCode, String message) {

    }

    /**
     * Calling through super reaches the superclass helper directly, bypassing any override of
     * toShowToast in subclasses; the next three methods do the same.
     */
    public void showToast(String info) {
        super.toShowToast(info);
    }

    public void showProgressMsg(String msg) {
        super.toShowProgressMsg(msg);
    }

    public void closeProgressMsg() {
        super.toCloseProgressMsg();
    }

    public void showKeyboard() {
        super.toShowKeyboard();
    }

    public void hideKeyboard() {
        super.toHideKeyboard();
    }

    public void onComplete() {
        closeProgressDialog();
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * 规则页面点击返回提示
     */
    protected void showRuleConfirmBackDialog() {
        // Asks before leaving; only the confirm button finishes the activity, and the dialog is
        // shown through a new fragment transaction tagged back.
        new ConfirmDialog
                .Builder(getActivity())
                .setContent(getString(R.string.common_back_tip))
                .setGravity(Gravity.LEFT)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .create().show(getSupportFragmentManager().beginTransaction(), "back");
    }
}

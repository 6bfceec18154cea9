/*
 * Base for every fragment: it inflates the layout given by getViewById, then in onViewCreated runs
 * the init hooks in a fixed order, initExtras, then initViews, initEvent and initViewsValue, with
 * the analytics helper built before the view hooks. It implements BaseView by routing toast,
 * progress dialog and keyboard requests through the UI-thread helpers in AndroidUtils. Two
 * features are optional, each off by default and enabled by overriding a flag: EventBus
 * registration, tied to the view lifecycle, and an immersive status bar, driven by a
 * SimpleImmersionProxy that receives lifecycle calls forwarded here. Helpers for starting
 * activities, checking the network, logging analytics events and previewing images sit on top.
 */
package com.quavanor.mobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import com.quavanor.media.FddMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.R;
import com.quavanor.mobile.analytics.FddAnalytics;
import com.quavanor.mobile.base.BaseActivity;
import com.quavanor.mobile.basecore.widget.BaseLoadingDialog;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.mobile.iface.InitInterface;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.InputTools;
import com.quavanor.mobile.widget.imagepicker.ImageDataPreviewActivity;
import com.quavanor.mobile.widget.imagepicker.ImageDataPreviewDeleteActivity;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionOwner;
import com.gyf.barlibrary.SimpleImmersionProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment implements InitInterface, BaseView, SimpleImmersionOwner {

    //image picker 请求码
    public static final int REQ_IMG = 0x1001;
    //image 裁剪请求码
    public static final int REQ_CROP = 0x1002;
    //image 删除请求码
    public static final int REQ_PREVIEW_DELETE = 0x1003;

    private ViewGroup container;

    /**
     * Set only by setContentView. getContentView returns null until that is called.
     */
    private View mContentView;
    /**
     * 加载的dialog
     **/
    private BaseLoadingDialog mLoadingDialog;



    /**
     * A single static Handler shared by every instance. It is made with the no-argument
     * constructor when the class is first initialised, so it posts to that thread's looper.
     * postSafety sends work through it.
     */
    protected static Handler mHandler = new Handler();


    /**
     * Created in onViewCreated. Calling onEvent before that dereferences null.
     */
    protected FddAnalytics fddAnalytics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the fragment already holds a view, that same view is returned, and no second
        // inflation or immersion proxy is made.
        View view = getView();
        if (view != null) {
            return view;
        }
        // The proxy exists only when immersionBarEnabled returns true. It is created before
        // inflation so the lifecycle forwards further down can reach it. With the default false,
        // every forward is skipped.
        if (immersionBarEnabled()) {
            mSimpleImmersionProxy = new SimpleImmersionProxy(this);
        }
        return onCreateViewInflate(inflater, container, savedInstanceState);
    }

    protected View onCreateViewInflate(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        // The layout is inflated with no parent, so root layout params are not resolved against
        // the container. Subclasses must override getViewById, because the base value 0 is not a
        // valid layout resource.
        return inflater.inflate(getViewById(), null);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with unregister calls in onDestroyView and onDetach, all
        // guarded by the same flag.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        // Extras are read first, so that the view hooks can use them. The analytics helper is
        // built before initViews, so initViews, initEvent and initViewsValue may already log
        // events.
        initExtras();


        fddAnalytics = new FddAnalytics(getActivity(), AndroidUtils.getPlatformNum(), AndroidUtils.getDeviceId(getActivity()), getUserId());

        // Order matters: find views, wire listeners, then fill in values.
        initViews();
        initEvent();
        initViewsValue();
    }

    @Override
    public int getViewById() {
        return 0;
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initViewsValue() {

    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected boolean isEventBusEnable() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless immersionBarEnabled was true when the view was created.
        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.onDestroy();
        }
    }

    protected long getUserId() {
        return UserSpManager.getInstance(getActivity()).getUserId();
    }

    /***
     * Fragment ->View 的findViewById
     * @param id
     * @return
     */
    public View findViewById(int id) {
        // Returns null before the view exists or after it is destroyed, instead of throwing.
        View view = getView();
        return view != null ? view.findViewById(id) : null;
    }

    public void toShowToast(int resId) {
        toShowToast(getString(resId));
    }

    /**
     * Posts through runOnUiThreadSafety, so callers on any thread can show a toast.
     */
    public void toShowToast(final String msg) {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                AndroidUtils.showMsg(getActivity(), msg);
            }
        });
    }


    public void runOnUiThreadSafety(Runnable runnable) {
        AndroidUtils.runOnUiThreadSafety(this.getActivity(), runnable);
    }

    public void toCloseProgressMsg() {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                closeProgressDialog();
            }
        });
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    protected void closeProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void toShowProgressMsg(final String msg) {
        // Unlike closing, showing goes through postSafety and the shared static Handler, not
        // runOnUiThreadSafety.
        postSafety(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true, msg);
            }
        });
    }

    /**
     * One dialog is reused: it is created lazily, dismissed if already showing, then given the new
     * cancel flags and text. The one boolean controls both outside-touch and back-key cancelling,
     * so toShowProgressMsg, which passes true, gives a dialog the user can dismiss.
     */
    @UiThread
    public void showLoadingDialog(boolean canceledOnTouchOutside, String text) {

        if (null == mLoadingDialog) {
            mLoadingDialog = new BaseLoadingDialog(getActivity());
        }
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mLoadingDialog.setCancelable(canceledOnTouchOutside);
        /* 设置hint文字*/
        mLoadingDialog.setLoadingText(text);
        mLoadingDialog.show();
    }


    protected void postSafety(Runnable runnable) {
        AndroidUtils.postSafety(mHandler, runnable);
    }

    public View getContentView() {
        return mContentView;
    }

    public void setContentView(int layoutId) {
        // Inflated with attachToRoot false. The view is only stored for getContentView, not added
        // to any parent.
        mContentView = getActivity().getLayoutInflater().inflate(layoutId, container, false);
    }

    protected void openActivity(Class<? extends BaseActivity> mActivityClass) {
        openActivity(mActivityClass, null);
    }

    protected void openActivity(Class<? extends BaseActivity> mActivityClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), mActivityClass);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<? extends BaseActivity> mActivityClass, Bundle bundle, int resId) {
        Intent intent = new Intent(getActivity(), mActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // resId is used as the request code, and the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, resId);
    }

    protected void toHideKeyboard() {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                // Uses whichever view currently has focus, which can be null.
                View v = getActivity().getCurrentFocus();
                InputTools.TimerHideKeyboard(v);
            }
        });
    }

    protected void toShowKeyboard() {
        // Runs on the calling thread, unlike toHideKeyboard. With no focused view, null is passed
        // to showSoftInput.
        View v = getActivity().getCurrentFocus();
        showKeyboardAtView(v);
    }

    public void hideKeyboardForCurrentFocus() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With a focused view it hides against that view's window token. Without one there is no
        // token, so it falls back to toggleSoftInput, which flips the keyboard's current state.
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public void showKeyboardAtView(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void forceShowKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the keyboard whatever view has focus.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public boolean toCheckNetwork() {
        // Returns false with no toast when detached. When there is no network it shows the failure
        // toast and returns false.
        if (getActivity() == null) {
            return false;
        }
        if (!AndroidUtils.isNetworkValid(getActivity())) {
            toShowToast(R.string.tips_network_connect_failed);
            return false;
        }
        return true;
    }

    public boolean isNetworkValid() {
        return AndroidUtils.isNetworkValid(getActivity());
    }

    public void postNetworkSafety(Runnable runnable) {
        // The runnable is dropped, not queued, when the check fails.
        if (toCheckNetwork()) {
            runOnUiThreadSafety(runnable);
        }
    }

    /**
     * The BaseView methods from here down to hideKeyboard only forward to the matching to* helpers
     * above.
     */
    @Override
    public void showToast(String msg) {
        toShowToast(msg);
    }

    @Override
    public void showProgressMsg(String msg) {
        toShowProgressMsg(msg);
    }

    @Override
    public void closeProgressMsg() {
        toCloseProgressMsg();
    }

    @Override
    public void showKeyboard() {
        toShowKeyboard();
    }

    @Override
    public void hideKeyboard() {
        toHideKeyboard();
    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }

    protected void onEvent(String eventId) {
        fddAnalytics.onEvent(eventId);
    }

    protected void onEvent(String eventId, Map<String, String> map) {
        fddAnalytics.onEvent(eventId, map);
    }

    @Override
    public String getPageCode() {
        // The page code comes from the host activity when it is a BaseView. Otherwise it is null.
        if (getActivity() instanceof BaseView) {
            return ((BaseView) getActivity()).getPageCode();
        }
        return null;
    }

    /**
     * No-op default. Subclasses such as the detail and list bases override it to update their
     * state pages.
     */
    @Override
    public void onFail(int errorCode, String msg) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Unchecked cast: the caller's target type decides V, so a wrong type fails with
     * ClassCastException at the assignment. A missing id gives null.
     */
    protected <V extends View> V getViewById(@IdRes int id) {
        return (V) findViewById(id);
    }

    public UserSpManager getSpManager() {
        // Passes the application context, whereas getUserId passes the activity.
        return UserSpManager.getInstance(getActivity().getApplicationContext());
    }

    // immersionBar start

    private SimpleImmersionProxy mSimpleImmersionProxy = null;

    /**
     * Each of these lifecycle forwards reaches the proxy only when it was created in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != mSimpleImmersionProxy) {
            mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != mSimpleImmersionProxy) {
            mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != mSimpleImmersionProxy) {
            mSimpleImmersionProxy.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != mSimpleImmersionProxy) {
            mSimpleImmersionProxy.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * 沉浸式的状态栏 颜色，支持状态栏颜色
     *
     * @return
     */
    protected int getStatusBarColor() {
        // -1 means no custom colour. A value above 0 is used as a colour resource id, just as
        // R.color.cm_white is passed below.
        return -1;
    }

    /**
     * 应用全局使用白色顶部栏
     */
    protected boolean isAppThemeForceWhite() {
        // With the default true, the white bar with dark icons is chosen even on devices without
        // dark-font support. The colorPrimary branch runs only when a subclass returns false and
        // the device lacks that support.
        return true;
    }

    @Override
    public void initImmersionBar() {
        // A custom colour wins and returns early, skipping the white and primary choices.
        if (getStatusBarColor() > 0) {
            // 设置 沉浸式 顶部状态栏颜色
            ImmersionBar.with(this)
                    .statusBarColor(getStatusBarColor())
                    .fitsSystemWindows(true)
                    .init();
            return;
        }
        //判断状态栏图标 是否支持更改，isSupportStatusBarDarkFont： 返回是否支持状态栏字体变色
        if (ImmersionBar.isSupportStatusBarDarkFont() || isAppThemeForceWhite()) {
            //系统字体图标支持变色
            ImmersionBar.with(this).statusBarColor(R.color.cm_white)
                    .statusBarDarkFont(true, 0.2f) //设置 状态栏 图标为深色
                    .fitsSystemWindows(true).init();
        } else {
            //不支持
            ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init();
        }

    }


    // immersionBar end

    /**
     * 预览单张一般图片
     *
     * @param pickerImages
     * @param pos
     */
    protected void previewMedia(@NonNull List<ImageMedia> pickerImages, int pos) {
        // A null list returns quietly. The list must be an ArrayList, since it is cast to one.
        if (pickerImages == null) {
            return;
        }
        FddMedia.get().preview(getContext(), ImageDataPreviewActivity.class,
                (ArrayList) pickerImages, pos);
    }


    /**
     * 预览单张可删除图片
     *
     * @param pickerImages
     * @param pos
     */
    protected void previewMediaDelete(@NonNull List<ImageMedia> pickerImages, int pos) {
        if (pickerImages == null) {
            return;
        }
        // The fragment's context is cast to Activity, so this needs an Activity host.
        // REQ_PREVIEW_DELETE is the request code handed to the preview.
        FddMedia.get().previewDelete((Activity) getContext(), ImageDataPreviewDeleteActivity.class,
                (ArrayList) pickerImages, pos, REQ_PREVIEW_DELETE);
    }
}

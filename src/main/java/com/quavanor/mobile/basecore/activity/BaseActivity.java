/*
 * Base activity that gives every screen the same shared behaviour: page-name tracking reported
 * through FddAnalysis, optional EventBus registration, one reusable loading dialog, soft keyboard
 * helpers and a set of title bar presets. onCreate registers with EventBus when isEventBusEnable
 * returns true and reports a page event. onResume and onPause push curPageName to FddAnalysis as
 * the current page and as the previous page. The title bar presets act only after initTitleBar has
 * stored a bar, and each full preset calls hideAll first, so only the parts it sets stay visible.
 * onDestroy dismisses the dialog and unregisters from EventBus under the same flag that onCreate
 * checks.
 */
package com.quavanor.mobile.basecore.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quavanor.analysis.FddAnalysis;
import com.quavanor.mobile.basecore.R;
import com.quavanor.mobile.basecore.util.TranslucentBarUtil;
import com.quavanor.mobile.basecore.widget.BaseLoadingDialog;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过Activity的基类,将所有Activity按照规范统一起来
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * loading弹出框
     */
    private BaseLoadingDialog mLoadingDialog;

    /**
     * Name reported to FddAnalysis. It stays null until pageEvent or setCurPageName sets it. The
     * default pageEvent run in onCreate fills it with the class simple name unless a subclass has
     * already set a name.
     */
    protected String curPageName;

    /**
     * title bar
     */
    private BaseTitleBar mTitleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is applied here only below API 23. From M onward this call is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setStatusBarColor();
        }
        // Registration depends on isEventBusEnable, which returns false by default. onDestroy
        // checks the same method to unregister, so an override must return the same value for the
        // whole lifetime of the activity.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        // 默认在onCreate统计
        pageEvent();
    }
    /**
     * Falls back to the class simple name when curPageName is null or empty. For example, a
     * subclass LoginActivity that never set a name reports "LoginActivity".
     */
    protected String getCurPageName() {
        if (TextUtils.isEmpty(curPageName)) {
            return this.getClass().getSimpleName();
        }
        return curPageName;
    }

    /**
     * 设置当前页Name,会自动把上一页名字记录
     *
     * @param pageName 当前页名
     */
    protected void setCurPageName(String pageName) {
        // Order matters here: the old name is recorded as the previous page before it is
        // overwritten. On the first call the previous name may be null.
        FddAnalysis.setPrePageName(curPageName);
        curPageName = pageName;
        FddAnalysis.setCurPageName(curPageName);
    }


    //默认的页面事件,在onCreate中调用
    protected void pageEvent() {
        // Runs from onCreate. When onCreate ends, curPageName holds either a name the subclass set
        // earlier or the class simple name.
        pageEvent("activity_onCreate",getCurPageName());
    }

    //在自定义事件被触发的时候,子类有需要在复写下面这个方法调用
    //这个方法会同时把curPageName设置为当前页名
    protected void pageEvent(final String event, String pageName, String... params) {
        // Any page event also replaces curPageName, and onResume and onPause then report that
        // name.
        curPageName = pageName;
        FddAnalysis.onPageEvent(event, pageName, params);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when no name is set, so FddAnalysis keeps whatever current page it had before.
        if (!TextUtils.isEmpty(curPageName)) {
            FddAnalysis.setCurPageName(curPageName);
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden only when the activity is finishing, not on a plain pause. Any
        // exception from hiding it is swallowed, so super.onPause still runs.
        if (isFinishing()) {
            try {
                hideKeybroad();
            } catch (Exception ignored) {
            }
        }
        // Marks this page as the previous page on pause, so the next screen's page calls see it.
        if (!TextUtils.isEmpty(curPageName)) {
            FddAnalysis.setPrePageName(curPageName);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped before the window goes away. showLoadingDialog
        // recreates it lazily if it is needed again.
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (isEventBusEnable()) {
            // Mirrors the registration in onCreate, because both depend on the same
            // isEventBusEnable result.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    public void hideKeybroad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Does nothing when no view has focus, because the window token comes from the focused
            // view.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @SuppressLint("NewApi")
    public void toggleKeybroad(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Needs some view in the window to have focus, but the toggle uses the window token of
            // the EditText that was passed in.
            if (getCurrentFocus() != null) {
                imm.toggleSoftInputFromWindow(editText.getWindowToken(), 0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @SuppressLint("NewApi")
    public void showKeybroad(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Like toggleKeybroad, this does nothing unless some view currently has focus.
            if (getCurrentFocus() != null) {
                imm.showSoftInput(editText, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 判断软键盘是否显示,若显示则在隐藏后重新显示
     * @return true软键盘显示，false软键盘未显示
     */
    public boolean isShowKeybroad(EditText et) {
        boolean isOpen = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Detects the keyboard by hiding it. hideSoftInputFromWindow returns true only if the
        // keyboard was showing and was hidden, and in that case it is shown again at once. A
        // visible keyboard therefore ends up visible again.
        if (imm.hideSoftInputFromWindow(et.getWindowToken(), 0)) {
            imm.showSoftInput(et, 0);
            isOpen = true;
        }

        return isOpen;
    }

    /**
     * 当网络处理慢或其它耗时操作时，在屏幕外的区域自动加一个转圈动画。该方法需要在UI线程执行
     *
     * @param isCancelable 点击外部区域是否可以取消
     */
    @UiThread
    public void showLoadingDialog(boolean isCancelable) {
        // One dialog per activity is created lazily and reused by both overloads. A dialog that is
        // already showing is dismissed first, so the new cancel flags apply on a fresh show.
        if (null == mLoadingDialog) {
            mLoadingDialog = new BaseLoadingDialog(this);
        }
        // 如果正处于显示状态,则先隐藏
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        // One flag controls both cancelling by an outside touch and cancelling by the back key.
        mLoadingDialog.setCanceledOnTouchOutside(isCancelable);
        mLoadingDialog.setCancelable(isCancelable);
        mLoadingDialog.show();
    }


    /**
     * 当网络处理慢或其它耗时操作时，在屏幕外的区域自动加一个带文字的转圈动画。该方法需要在UI线程执行
     *
     * @param isCancelable 点击外部区域是否可以取消
     * @param loadingText 指定文字
     */
    @UiThread
    public void showLoadingDialog(boolean isCancelable, String loadingText) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new BaseLoadingDialog(this);
        }
        // 如果正处于显示状态,则先隐藏
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        mLoadingDialog.setCanceledOnTouchOutside(isCancelable);
        mLoadingDialog.setCancelable(isCancelable);
        // The one-argument overload never calls setLoadingText, so it does not replace text set
        // here on the reused dialog.
        mLoadingDialog.setLoadingText(loadingText);
        mLoadingDialog.show();
    }

    public boolean isLoadingDialogShowing(){
        // Returns false before the first show and after onDestroy has cleared the dialog.
        if (null != mLoadingDialog) {
            return mLoadingDialog.isShowing();
        }
        return false;
    }

    /**
     * 某些情况下需要手动关闭loading,该方法需要在UI线程执行
     */
    @UiThread
    public void dismissLoadingDialog() {
        if (null != mLoadingDialog) {
            // The instance is kept, so the next show reuses it.
            mLoadingDialog.dismiss();
        }
    }


    /**
     * 设置半透明状态栏颜色
     */
    protected void setStatusBarColor() {
        // Tints the bar through TranslucentBarUtil with the transparent_33 colour resource.
        TranslucentBarUtil.setBarColor(this, ContextCompat.getColor(this, R.color.transparent_33));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// Title Bar 处理 //////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 初始化标题栏
     *
     * @param titleBar         标题栏
     * @param isShowBottomLine 是否显示底部下划线
     */
    public void initTitleBar(@NonNull BaseTitleBar titleBar, boolean isShowBottomLine) {
        // Guards against a null bar despite @NonNull. In that case no bar is stored, and every
        // title bar preset below returns without doing anything.
        if (titleBar == null) {
            return;
        }
        // The stored bar is the one that every later title bar method works on. Calling this again
        // replaces it.
        mTitleBar = titleBar;
        if (isShowBottomLine) {
            mTitleBar.showDivider();
        } else {
            mTitleBar.hideDivider();
        }
    }


    /**
     * 无标题栏
     */
    public void setNoTitleBar() {
        if (mTitleBar == null) {
            return;
        }
        // Only hides the bar. Any of the presets below makes it visible again.
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * 标题为内置规范的默认左边图片
     */
    public void setTitleBarWithOnlyDefaultLeft() {
        if (mTitleBar == null) {
            return;
        }
        // hideAll clears parts left over from an earlier preset. The bar is then made visible in
        // case setNoTitleBar hid it.
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        // The default back arrow hands the click to onBackPressed.
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 标题为自定义左边
     */
    public void setTitleBarWithOnlyLeft(View.OnClickListener leftImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        // Uses the same default arrow icon, but the click action comes from the caller.
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, leftImageClickListener);
    }

    /**
     * 标题只包含标题文字
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     */
    public void setTitleBarWithOnlyTitle(String titleText, View.OnClickListener titleClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
    }

    /**
     * 标题只包含右边图标
     *
     * @param rightImageRes              右边图标
     * @param rightImageClickListener    右边图标点击事件
     */
    public void setTitleBarWithOnlyRight(@DrawableRes int rightImageRes, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setRightImage(rightImageRes, rightImageClickListener);
    }

    /**
     * Text version of the right-side preset. The listener is attached to the right text.
     */
    public void setTitleBarWithOnlyRight(String rightText, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setRightText(rightText, rightImageClickListener);
    }

    /**
     * 标题为内置规范的默认左边图片 + 标题文字
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     */
    public void setTitleBarWithTitleAndDefaultLeft(String titleText, View.OnClickListener titleClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        // Default back arrow that calls onBackPressed, the same as in
        // setTitleBarWithOnlyDefaultLeft.
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 标题为自定义左边图片 + 标题文字
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     * @param leftImageClickListener 左边图片点击事件
     */
    public void setTitleBarWithTitleAndLeft(String titleText,  View.OnClickListener titleClickListener,  View.OnClickListener leftImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, leftImageClickListener);
    }

    /**
     * 标题为自定义右边的图片 + 标题文字
     *
     * @param titleClickListener     标题点击事件
     * @param rightImageRes          右边图片的id
     * @param rightImageClickListener 右边图片的点击事件
     */
    public void setTitleBarWithTitleAndRight(String titleText, @DrawableRes int rightImageRes, View.OnClickListener titleClickListener, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        mTitleBar.setRightImage(rightImageRes, rightImageClickListener);
    }

    /**
     * 标题为内置规范的默认左边 + 标题文字 + 自定义自己的右边
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     * @param rightImageClickListener 右边图片点击事件
     */
    public void setTitleBarWithTitleAndDefaultLeftAndRight(String titleText, @DrawableRes int rightImageRes, View.OnClickListener titleClickListener, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The right image is set after the title and the left arrow, on a bar that hideAll has
        // already cleared.
        mTitleBar.setRightImage(rightImageRes, rightImageClickListener);
    }

    /**
     * 标题为内置规范的默认左边 + 标题文字 + 自定义自己的右边
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     * @param rightImageClickListener 右边图片点击事件
     */
    public void setTitleBarWithTitleAndDefaultLeftAndRight(String titleText, String rightText, View.OnClickListener titleClickListener, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.setRightText(rightText, rightImageClickListener);
    }

    /**
     * 自定制标题栏左边 + 标题文字 + 自定义自己的右边
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     * @param leftImageClickListener 左边图标点击事件
     * @param rightImageClickListener 右边图片点击事件
     */
    public void setTitleBarWithTitleAndLeftAndRight(String titleText, @DrawableRes int rightImageRes, View.OnClickListener titleClickListener, View.OnClickListener leftImageClickListener, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        // The icon is always the built-in back arrow. Only the click listener is customised.
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, leftImageClickListener);
        mTitleBar.setRightImage(rightImageRes, rightImageClickListener);
    }

    /**
     * 自定制标题栏左边 + 标题文字 + 自定义自己的右边
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     * @param leftImageClickListener 左边图标点击事件
     * @param rightImageClickListener 右边图片点击事件
     */
    public void setTitleBarWithTitleAndLeftAndRight(String titleText, String rightText, View.OnClickListener titleClickListener, View.OnClickListener leftImageClickListener, View.OnClickListener rightImageClickListener) {
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, leftImageClickListener);
        mTitleBar.setRightText(rightText,rightImageClickListener);
    }

    /**
     * 标题为内置规范的默认左边 + 标题文字 + 自定义自己的右边
     *
     * @param titleText              标题文字内容
     * @param titleClickListener     整个标题栏点击事件
     * @param rightImageOneClickListener 右边图片点击事件
     * @param rightImageTwoClickListener 右边图片点击事件
     */
    public void setTitleBarWithTitleAndDefaultLeftAndRight2(String titleText, @DrawableRes int rightImageOneRes, @DrawableRes int rightImageTwoRes, View.OnClickListener titleClickListener,
                                       View.OnClickListener leftIamgeClickListener, View.OnClickListener rightImageOneClickListener, View.OnClickListener rightImageTwoClickListener) {
        // The left arrow uses the listener the caller passes in rather than onBackPressed. A
        // second right icon is added through setRightImage2.
        if (mTitleBar == null) {
            return;
        }
        mTitleBar.hideAll();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(titleText, titleClickListener);
        mTitleBar.setLeftImage(R.mipmap.base_icon_back_arrow, leftIamgeClickListener);
        mTitleBar.setRightImage(rightImageOneRes, rightImageOneClickListener);
        mTitleBar.setRightImage2(rightImageTwoRes, rightImageTwoClickListener);
    }

    /**
     * 自定义标题文字，左边右边需要独立显示
     *
     */
    public void addTitleBarCustomeView(View view) {
       if(mTitleBar==null){
           return;
       }
        // Unlike the presets, this does not call hideAll or change visibility. Only the title text
        // is hidden and the custom view is placed, so the left and right parts stay as they were
        // set earlier.
        mTitleBar.hideTitle();
        mTitleBar.setCustomContent(view);
    }

    /**
     * 显示或隐藏titlebar的下划线
     *
     * @param isShow true：显示，false：隐藏
     */
    public void showTitleBarDivider(boolean isShow) {
        if (mTitleBar == null) {
            return;
        }
        if (isShow) {
            mTitleBar.showDivider();
        } else {
            mTitleBar.hideDivider();
        }
    }

    /**
     * Unlike the presets above, these methods call the bar directly, so initTitleBar must have
     * stored a bar first.
     */
    public void setTitleBarBackgroundResource(@DrawableRes int colorRes) {
        mTitleBar.setBackgroundResource(colorRes);
    }

    public void setTitleBarTextColor(String color) {
        // One colour string is applied to the title, the left text and the right text.
        mTitleBar.setTitleColor(color);
        mTitleBar.setLeftTextColor(color);
        mTitleBar.setRightTextColor(color);
    }

    public void setLeftText(String text, View.OnClickListener onClickListener) {
        // The left image is hidden so that the text takes the arrow's place.
        mTitleBar.hideLeftImage();
        mTitleBar.setLeftText(text, onClickListener);
    }

    public void setLeftImageResource(@DrawableRes int drawableId, View.OnClickListener onClickListener) {
        mTitleBar.setLeftImage(drawableId, onClickListener);
    }

    /**
     * Subclasses that receive EventBus events override this to return true. Both onCreate and
     * onDestroy read it.
     */
    protected boolean isEventBusEnable() {
        return false;
    }
}

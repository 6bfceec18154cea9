/*
 * Embeds the same JS-bridge web view in a fragment that takes its URL and title-bar choice from
 * its arguments, loads the page and maps the right title button to a page event. initExtras reads
 * the arguments, initViews decides between the fragment's own title bar and the host activity's,
 * and initViewsValue configures the web view, registers "user" and "jsInvokeNative" and loads the
 * URL. The title bar is resolved again and its listener reinstalled whenever the visibility hint
 * changes, so the visible fragment owns the buttons of a shared activity title bar.
 */
package com.qualenor.main.webx5;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.quavanor.mobile.base.BaseActivity;
import com.quavanor.mobile.base.BaseTitleBarActivity;
import com.quavanor.mobile.fragment.BaseFragment;
import com.quavanor.mobile.jsbridge.DdxfConfigWebView;
import com.quavanor.mobile.jsbridge.InitJsInvokeNativeHandler;
import com.quavanor.mobile.jsbridge.UserInfoHandler;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.TitleBar;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.web.jsbridge.BridgeHandler;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.prinonia.web.jsbridge.entity.BridgeData;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

@Route(path = "/common/page/webview_fragment")
public class FddWebFragment extends BaseFragment implements QbSdk.PreInitCallback, ValueCallback<String>, BridgeWebView.CustomizeDoUpdateVisitedHistoryInterface {

    protected BridgeWebView bridgeWebView;
    private ProgressBar mProgress;
    private DdxfConfigWebView mDdxfConfigWebView;
    private InitJsInvokeNativeHandler mInitJsInvokeNativeHandler;
    /**
     * Read from the "fragmentTitleBar" argument; it picks the fragment's own title bar and also
     * switches the immersion bar on.
     */
    protected boolean isShowFragmentTitleBar;
    /**
     * mTitleBar is whichever bar is active, and mFragmentTitleBar is the fragment's own layout
     * bar.
     */
    private TitleBar mTitleBar, mFragmentTitleBar;
    protected String mUrl;
    /**
     * Describes the right button. When it is null the right text is hidden, and when it is set its
     * params supply an icon or text and the event to fire.
     */
    private BridgeData mTitleBarData;


    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean b) {

    }

    @Override
    public void customizeDoUpdateVisitedHistory() {

    }

    @Override
    public int getViewById() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initViews() {
        ARouter.getInstance().inject(this);
        bridgeWebView = (BridgeWebView) findViewById(R.id.bridgeWebView);
        bridgeWebView.setVisitedHistoryInterface(this);
        mProgress = (ProgressBar) findViewById(R.id.activity_web_progress);
        //设置右上角文字标题
        updateTitleRight();
    }

    @Override
    public void initViewsValue() {
        // Assumes the host activity is a BaseActivity; the cast fails otherwise.
        mDdxfConfigWebView = new DdxfConfigWebView(bridgeWebView, (BaseActivity) getActivity());
        mDdxfConfigWebView.mProgress = mProgress;
        // mTitleBar was already resolved by updateTitleRight in initViews, so the configuration
        // gets the bar chosen there.
        mDdxfConfigWebView.mTitleBar = mTitleBar;
        mDdxfConfigWebView.settingWebView();
        initJsBridge();
        if (!TextUtils.isEmpty(mUrl)) {
            bridgeWebView.loadUrl(mUrl);
        }
    }

    /**
     * The fragment's bar wins when it is requested and present. Otherwise the host
     * BaseTitleBarActivity's bar is adopted once, because mTitleBar is still null then, and the
     * fragment's own bar is hidden.
     */
    private void resolveTitleBar() {
        mFragmentTitleBar = (TitleBar) getViewById(R.id.title_bar);
        if (isShowFragmentTitleBar && mFragmentTitleBar != null) {
            mTitleBar = mFragmentTitleBar;
            mFragmentTitleBar.setVisibility(View.VISIBLE);
        } else if (mTitleBar == null && getActivity() != null && getActivity() instanceof BaseTitleBarActivity) {
            mTitleBar = ((BaseTitleBarActivity) getActivity()).getTitleBar();
            mFragmentTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs updateTitleRight again on every visibility change, so a fragment that becomes
        // visible reapplies its right button and listener to the shared bar.
        updateTitleRight();
    }

    private void updateTitleRight() {
        resolveTitleBar();
        // Only a visible fragment with a resolved bar touches it. An icon font is preferred over
        // text and is drawn at size 20.
        if (getUserVisibleHint() && mTitleBar != null) {
            if (mTitleBarData == null) {
                mTitleBar.hideRightTv();
            } else {
                if (!StringUtils.isNull(mTitleBarData.getParams().getIconfont())) {
                    mTitleBar.showTextViewIcon(mTitleBar.mTvRight, mTitleBarData.getParams().getIconfont(), 20);
                } else {
                    mTitleBar.setRightText(mTitleBarData.getParams().getText());
                }
            }
            //title click listener
            mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

                @Override
                public void onClickTitleQueryTv() {

                }

                @Override
                public void onClickTitleTv() {

                }

                @Override
                public void onClickLeftTv() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onClickRightTv() {
                    // Fires the page event named in the title-bar params, with an empty payload
                    // and no callback.
                    if (mTitleBarData != null && mTitleBarData.getParams() != null && !StringUtils.isNull(mTitleBarData.getParams().getEvent())) {
                        bridgeWebView.callHandler(mTitleBarData.getParams().getEvent(), "", null);
                    }
                }

                @Override
                public void onClickRightSecondaryTv() {

                }
            });
        }
    }

    @Override
    public void initExtras() {
        // Both values come straight from the arguments; a missing "fragmentTitleBar" reads as
        // false.
        mUrl = (getArguments().getString("url"));
        isShowFragmentTitleBar = getArguments().getBoolean("fragmentTitleBar");
    }

    private void initJsBridge() {
        bridgeWebView.setDefaultHandler(new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        // Uses the global project id directly, unlike the activity, which may take a one-shot
        // temporary id.
        bridgeWebView.registerHandler("user", new UserInfoHandler(CommonConstant.PROJECT_ID));
        mInitJsInvokeNativeHandler = new InitJsInvokeNativeHandler((BaseActivity) getActivity());
        mInitJsInvokeNativeHandler.mTitleBar = mTitleBar;
        mInitJsInvokeNativeHandler.setBridgeWebView(bridgeWebView);
        bridgeWebView.registerHandler("jsInvokeNative", mInitJsInvokeNativeHandler);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onReceiveValue(String s) {

    }

    @Override
    public boolean immersionBarEnabled() {
        // The immersion bar is enabled only when the fragment shows its own title bar.
        return isShowFragmentTitleBar;
    }
}

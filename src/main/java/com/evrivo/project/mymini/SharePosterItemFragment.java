/*
 * Shows one share poster, rendered from an H5 page in a bridge web view, behind a loading GIF.
 * newInstance puts the position, URL and poster kind into the arguments. getViewById reads the
 * kind to pick the layout, and initExtras reads the position and URL. initViews binds the views
 * and starts the GIF. initViewsValue then configures the web view, installs its client and bridge
 * handlers, and loads the URL, so the views and URL must already be set when it runs. Two seconds
 * after a page finishes, a handler message hides the loading view and reveals the card;
 * getPosterBitmap captures the page only after that reveal succeeded without a reported error.
 */
package com.evrivo.project.mymini;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evrivo.project.R;
import com.quavanor.mobile.base.BaseActivity;
import com.quavanor.mobile.dialog.share.ShareUtils;
import com.quavanor.mobile.fragment.BaseFragment;
import com.quavanor.mobile.jsbridge.DdxfConfigWebView;
import com.quavanor.mobile.jsbridge.InitJsInvokeNativeHandler;
import com.quavanor.mobile.jsbridge.UserInfoHandler;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.web.jsbridge.BridgeHandler;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.BridgeWebViewClient;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class SharePosterItemFragment extends BaseFragment {

    private int position;

    /**
     * Filled by initExtras from the "url" argument and loaded once at the end of initViewsValue.
     */
    private String url;

    BridgeWebView webView;
    CardView cardview;
    LinearLayout loading;
    ImageView ivLoading;


    private DdxfConfigWebView mDdxfConfigWebView;

    private InitJsInvokeNativeHandler mInitJsInvokeNativeHandler;

    /**
     * Assigned in getViewById from the "isMycart" argument that newInstance writes.
     */
    private int posterKind = 0;// 1 为我的名片，2 为项目邀请海报，其余为项目海报

    /**
     * Gate for getPosterBitmap: only the delayed reveal sets it true, and onReceivedError sets it
     * back to false.
     */
    private boolean isLoadFinished = false;

    /**
     * Set to true when the page reports a load error, so the delayed reveal keeps the ready flag
     * false.
     */
    private boolean isLoadError = false;

    /**
     * Handles the delayed reveal posted from onPageFinished. It does not check msg.what, so any
     * message triggers the reveal. Exceptions are swallowed, so a failed reveal leaves the ready
     * flag unchanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // If the views were never bound, the reveal does nothing and the poster stays not
                // ready.
                if (loading != null) {

                    loading.setVisibility(View.GONE);

                    // Closes the progress message on the hosting activity when it is a
                    // SharePosterBaseActivity, then the fragment's own.
                    if (getActivity() != null && getActivity() instanceof SharePosterBaseActivity) {
                        ((SharePosterBaseActivity) getActivity()).toCloseProgressMsg();
                    }
                    toCloseProgressMsg();

                    if (cardview != null) {
                        cardview.setVisibility(View.VISIBLE);
                        // isLoadError is never cleared, so after one error the flag stays false
                        // for this fragment and getPosterBitmap keeps returning null.
                        isLoadFinished = !isLoadError;
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * The arguments are read back in initExtras and getViewById. posterKind picks the layout: 1 for
     * my card, 2 for the invite poster, anything else for the project poster.
     */
    public static SharePosterItemFragment newInstance(int position, String shareH5Url, int posterKind) {
        SharePosterItemFragment frament = new SharePosterItemFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putString("url", shareH5Url);
        // The key "isMycart" carries posterKind and must match the key getViewById reads.
        b.putInt("isMycart",posterKind);
        frament.setArguments(b);
        return frament;
    }

    @Override
    public int getViewById() {

        posterKind = getArguments().getInt("isMycart", 0);

        if (posterKind == 1) {
            return R.layout.frament_share_my_card;
        } else if (posterKind == 2) {
            return R.layout.frament_share_project_invite_poster;
        }


        return R.layout.frament_share_project_poster;
    }

    @Override
    public void initViews() {
        webView = (BridgeWebView) findViewById(R.id.webView);
        cardview = (CardView) findViewById(R.id.cardview);
        loading = (LinearLayout) findViewById(R.id.loading);
        ivLoading = (ImageView) findViewById(R.id.ivLoading);
        // Loads the shared loading GIF into ivLoading with full disk caching; it stays visible
        // until the delayed reveal hides the loading container.
        Glide.with(getContext())
                .asGif()
                .load(com.quavanor.mobile.R.mipmap.fdd_base_loading)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivLoading);
    }

    @Override
    public void initViewsValue() {

        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        mDdxfConfigWebView = new DdxfConfigWebView(webView, (BaseActivity) getActivity());
        WebSettings webSettings = webView.getSettings();
        // Uses software rendering while the page loads; onPageFinished switches the view to a
        // hardware layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDdxfConfigWebView.settingWebJs();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The second call wins, so the web view takes up its space but is not drawn until
        // onPageFinished makes it visible.
        webView.setVisibility(View.GONE);
        webView.setVisibility(View.INVISIBLE);
        // 降低加载时的放大比例
        webView.setInitialScale(60);
        webView.setCustomWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String url) {
                super.onReceivedError(webView, i, s, url);
                // Marks the load as failed so the later reveal cannot set the ready flag. Only the
                // loading view is hidden here; the card is not shown.
                isLoadFinished = false;
                isLoadError = true;
                loading.setVisibility(View.GONE);
                System.out.println("-------------------errorCode:" + i);
                System.out.println("-------------------description:" + s);
                System.out.println("-------------------failingUrl:" + url);
            }

            @Override
            public void onPageFinished(final WebView webView, String s) {
                super.onPageFinished(webView, s);
                // 先禁用缩放，随后在 UI 线程中恢复
                webView.getSettings().setSupportZoom(false);
                runOnUiThreadSafety(new Runnable() {
                    @Override
                    public void run() {
                        webView.getSettings().setSupportZoom(true);
                    }
                });
                // Switches to a hardware layer once the page has rendered.
                SharePosterItemFragment.this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                // 结束loading 显示海报 延时两秒
                handler.sendEmptyMessageDelayed(100, 2000);
                // The web view becomes visible at once, while the card waits for the two-second
                // message. Each finished page posts another message, which repeats the same
                // reveal.
                SharePosterItemFragment.this.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the request on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
        initJsBridge();

        // Loading comes last so that the client and the bridge handlers are in place before the
        // page can call native code.
        webView.loadUrl(url);
    }


    private void initJsBridge() {
        // Messages sent without a registered handler name are ignored, and their callback is never
        // answered.
        webView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });


        // A value of 0 means no current project is set, so the first project ID stored for the
        // user is used instead. The same ID goes to both registered handlers.
        long projectId = CommonConstant.PROJECT_ID;
        if (projectId == 0) {
            projectId = UserSpManager.getInstance().getProjectIdFirst();
        }
        //用户信息传递
        webView.registerHandler("user", new UserInfoHandler(projectId));
        mInitJsInvokeNativeHandler = new InitJsInvokeNativeHandler((BaseActivity) getActivity());
        mInitJsInvokeNativeHandler.projectId = projectId;
        mInitJsInvokeNativeHandler.setBridgeWebView(webView);
        webView.registerHandler("jsInvokeNative", mInitJsInvokeNativeHandler);

    }

    @Override
    public void onDestroy() {
        // Drops a pending reveal so it does not touch views or the activity after the fragment is
        // destroyed.
        handler.removeMessages(100);
        super.onDestroy();
    }

    @Override
    public void initExtras() {
        position = getArguments().getInt("position");
        url = getArguments().getString("url");
    }

    /**
     * Returns null until the delayed reveal has run with no load error, so callers must handle
     * null.
     */
    public Bitmap getPosterBitmap() {
        if (isLoadFinished) {
            return ShareUtils.captureWebView(webView);
        }

        return null;
    }
}

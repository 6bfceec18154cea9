/*
 * Shared activity base that drives a fixed setup order, turns routing parameters into typed
 * extras, and passes activity results to an image picker helper and to fragments. Route extras are
 * injected and copied into the intent before initExtras reads them. If initExtras finishes the
 * activity, no layout is set and no later step runs. Toasts, the progress dialog and keyboard
 * hiding go through runOnUiThreadSafety, so they may be called from any thread. Image previews
 * open FddMedia screens; the delete variant also passes a request code.
 */
package com.quavanor.mobile.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.media.FddMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.R;
import com.quavanor.mobile.iface.IResultFragment;
import com.quavanor.mobile.iface.InitInterface;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.InputTools;
import com.quavanor.mobile.widget.imagepicker.ImageDataPreviewActivity;
import com.quavanor.mobile.widget.imagepicker.ImageDataPreviewDeleteActivity;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity of the screens, on top of the basecore one (loading dialog, EventBus, page
 * analytics). onCreate runs initInject, initExtras, preContentView, setContentView(getViewById()),
 * initViews, initEvent and initViewsValue in that order.
 */
public abstract class BaseActivity extends com.quavanor.mobile.basecore.activity.BaseActivity implements InitInterface {

    /**
     * Default request code used by the two-argument previewMediaDelete.
     */
    public static final int REQ_PREVIEW_DELETE = 0x1003;

    /**
     * Built during construction, normally on the main thread, so its posts run there.
     */
    protected Handler mLocalHandler = new Handler();

    /**
     * Filled lazily by getImagePickerHelper. For pages whose initImagePickerHelper returns null it
     * stays null, and initImagePickerHelper is called again on every lookup.
     */
    private ImagePickerHelper mImagePickerHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        // Must come before initExtras, so the uri's parameters are already extras when getExtras
        // reads them.
        putRouteExtras();
        initExtras();
        // When initExtras has called finish, this return skips inflating a layout and setting up
        // views for a closing screen.
        if (isFinishing()) {
            return;
        }
        preContentView();
        setContentView(getViewById());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initViews();
        initEvent();
        initViewsValue();
    }

    /**
     * Fills the @Autowired fields from the intent; runs before initExtras.
     */
    protected void initInject() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Puts the parameters of the route's uri (ARouter keeps it under RAW_URI and gives only the
     * @Autowired ones as extras) into the intent as strings; getExtras types them.
     */
    private void putRouteExtras() {
        String raw = getIntent().getStringExtra(ARouter.RAW_URI);
        if (raw == null) {
            return;
        }
        Uri uri = Uri.parse(raw);
        // Example: a raw uri ending in ?orderId=12&name=a adds the strings "12" and "a" as extras.
        // An extra already in the intent under the same name wins over the uri.
        for (String name : uri.getQueryParameterNames()) {
            if (!getIntent().hasExtra(name)) {
                getIntent().putExtra(name, uri.getQueryParameter(name));
            }
        }
    }

    /**
     * Last step before setContentView, e.g. for window features.
     */
    protected void preContentView() {
    }

    /**
     * The layout that onCreate sets; subclasses that are started return a real one.
     */
    @Override
    public int getViewById() {
        // setContentView cannot inflate resource id 0, which is why started subclasses must
        // override this.
        return 0;
    }

    @Override
    public void initExtras() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initViewsValue() {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * A value above zero is a color resource for the status bar.
     */
    protected int getStatusBarColor() {
        // -1 fails the above-zero test in initImmersionBar, which then falls back to white or the
        // primary color.
        return -1;
    }

    protected boolean isAppThemeForceWhite() {
        return true;
    }

    protected void initImmersionBar() {
        // The order of choice: a subclass color first. Otherwise white with dark icons when dark
        // font is supported or the theme forces white, which is true by default. Otherwise the
        // primary color.
        if (getStatusBarColor() > 0) {
            ImmersionBar.with(this).statusBarColor(getStatusBarColor()).fitsSystemWindows(true).init();
        } else if (ImmersionBar.isSupportStatusBarDarkFont() || isAppThemeForceWhite()) {
            ImmersionBar.with(this).statusBarColor(R.color.cm_white)
                    .statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init();
        }
    }

    public BaseActivity getActivity() {
        return this;
    }

    public Context getMyContext() {
        return this;
    }

    public UserSpManager getSpManager() {
        return UserSpManager.getInstance(getApplicationContext());
    }

    /**
     * Reads the stored user id through UserSpManager on every call; nothing is cached here.
     */
    public long getUserId_2() {
        return getSpManager().getUserId();
    }

    /**
     * The intent extra under key, or defaultValue when it is missing. A string, as a route's
     * parameter comes, is typed as defaultValue, and is a list of ids under a key ending in "Ids".
     */
    @SuppressWarnings("unchecked")
    public <T> T getExtras(String key, T defaultValue) {
        // Example: the route extra "5" comes back as Integer 5 with default 0, or as 5L with a
        // Long default. With a non-numeric string the default is returned. A non-string extra is
        // returned unconverted, so a mismatched T throws ClassCastException where the caller
        // assigns it.
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        if (value instanceof String) {
            value = typed((String) value, key, defaultValue);
        }
        // A missing key and a stored null both give defaultValue.
        return value == null ? defaultValue : (T) value;
    }

    private static Object typed(String text, String key, Object defaultValue) {
        // Example: "3, 17;42" under the key "orderIds" splits on runs of non-digits into [3, 17,
        // 42]. A leading separator yields an empty piece, which is skipped. A minus sign is a
        // separator, so "-5" gives 5. A digit run beyond the long range throws
        // NumberFormatException out of getExtras.
        if (key.endsWith("Ids") || defaultValue instanceof List) {
            ArrayList<Long> ids = new ArrayList<>();
            for (String id : text.split("\\D+")) {
                if (!id.isEmpty()) {
                    ids.add(Long.valueOf(id));
                }
            }
            return ids;
        } else if (defaultValue instanceof Long) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        } else if (defaultValue instanceof Integer) {
            try {
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        } else if (defaultValue instanceof Boolean) {
            // Only "true", in any letter case, gives true; any other text, such as "1", gives
            // false.
            return Boolean.valueOf(text);
        }
        // With a null or String default, the text stays a String.
        return text;
    }

    public <T> T getExtras(String key) {
        // With a null default only the key-ending-in-"Ids" rule can convert a string; any other
        // string extra comes back as a String.
        return getExtras(key, null);
    }

    public void runOnUiThreadSafety(Runnable runnable) {
        AndroidUtils.runOnUiThreadSafety(this, runnable);
    }

    public void toShowToast(final String msg) {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                AndroidUtils.showMsg(BaseActivity.this, msg);
            }
        });
    }

    public void showToast(String msg) {
        toShowToast(msg);
    }

    public void toShowProgressMsg(final String msg) {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true, msg);
            }
        });
    }

    public void toCloseProgressMsg() {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                closeProgressDialog();
            }
        });
    }

    protected void closeProgressDialog() {
        dismissLoadingDialog();
    }

    protected void toShowKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected void toHideKeyboard() {
        runOnUiThreadSafety(new Runnable() {
            @Override
            public void run() {
                InputTools.TimerHideKeyboard(getCurrentFocus());
            }
        });
    }

    /**
     * Shows the empty or fail state of list pages; nothing here.
     */
    protected void showFailView(int errorCode, String message) {
    }

    protected int getEmptyViewId() {
        return R.drawable.ic_empty_no_data;
    }

    /**
     * Pages that pick images return their helper; it gets every activity result.
     */
    public ImagePickerHelper initImagePickerHelper() {
        return null;
    }

    public ImagePickerHelper getImagePickerHelper() {
        if (mImagePickerHelper == null) {
            mImagePickerHelper = initImagePickerHelper();
        }
        return mImagePickerHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calling getImagePickerHelper first makes sure the lazily created helper exists before
        // mImagePickerHelper is used.
        if (getImagePickerHelper() != null) {
            mImagePickerHelper.onMediaComplete(requestCode, data);
        }
        // Every IResultFragment sees every result whatever the request code, so each must filter
        // its own codes. Only fragments held directly by this activity's manager are asked; nested
        // child fragments are not reached.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IResultFragment) {
                ((IResultFragment) fragment).handleResult(requestCode, resultCode, data);
            }
        }
    }

    protected void previewMedia(List<ImageMedia> medias, int pos) {
        if (medias == null) {
            return;
        }
        // The raw ArrayList cast requires the caller's list to be an ArrayList; any other List
        // type throws ClassCastException.
        FddMedia.get().preview(this, ImageDataPreviewActivity.class, (ArrayList) medias, pos);
    }

    protected void previewMediaDelete(List<ImageMedia> medias, int pos) {
        previewMediaDelete(medias, pos, REQ_PREVIEW_DELETE);
    }

    protected void previewMediaDelete(List<ImageMedia> medias, int pos, int requestCode) {
        if (medias == null) {
            return;
        }
        // Needs an ArrayList for the same cast reason as previewMedia.
        FddMedia.get().previewDelete(this, ImageDataPreviewDeleteActivity.class, (ArrayList) medias, pos, requestCode);
    }
}

/*
 * Sets the process up in the application callbacks. attachBaseContext keeps the instance and
 * starts the delegate. onCreate passes the delegate on, then sets up the activity stack, the
 * router, the image loader and the default loading and failure views. Data-collecting SDKs wait
 * for initSdk, which onCreate runs only when privacy consent is stored.
 */
package com.prinonia.mobile.epc;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.app.fddimageloader.FddImageLoaderConfiguration;
import com.quavanor.mobile.base.utils.LoadingHelper;
import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.epc.BuildConfig;
import com.quavanor.mobile.widget.PageStateLayout;
import com.prinonia.mobile.epc.init.ModuleInit;
import com.prinonia.mobile.epc.init.ModuleInitManifestParser;
import com.prinonia.mobile.epc.manager.AppSpManager;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.ActivityStackUtil;
import com.prinonia.mobile.epc.utils.AnalysisUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * The Application. Router, image loader and activity stack start with the process; the SDKs that
 * collect data (analytics, X5, the modules' inits) start in initSdk(), only after privacy consent.
 */
public class MyContext extends Application {

    /**
     * This is set in attachBaseContext, so get() already works while content providers are
     * created, before onCreate runs.
     */
    private static MyContext instance;
    private ApplicationDelegate mApplicationDelegate;

    public static MyContext get() {
        return instance;
    }

    public static MyContext getMyInstance() {
        return instance;
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        // The delegate is created here and then receives attachBaseContext, onCreate and
        // onTerminate in that order.
        mApplicationDelegate = new ApplicationDelegate();
        mApplicationDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mApplicationDelegate.onCreate(this);
        ActivityStackUtil.getInstance();
        initRouter();
        FddImageLoader.init(this, new FddImageLoaderConfiguration());
        // the page-state views that LoadingHelper shows where a screen sets none of its own
        LoadingHelper.setLoadViewCreator(() -> {
            // Each call builds a fresh view, since one view cannot sit in two layouts.
            PageStateLayout view = new PageStateLayout(this, null);
            view.showLoading();
            return view;
        });
        LoadingHelper.setFailViewCreator(() -> {
            PageStateLayout view = new PageStateLayout(this, null);
            view.showFailView(-1, null);
            return view;
        });
        // Without stored consent, the SDKs stay off for this process until initSdk is called.
        if (AppSpManager.getInstance().getBooleanKey(AppSpManager.APP_AGREE_PRIVACY)) {
            initSdk();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mApplicationDelegate.onTerminate();
    }

    /**
     * ARouter finds its generated tables by scanning dex files unless its cache already lists them
     * for this version; the tables of this app (module "app") and of ARouter's own services ("arouterapi",
     * e.g. the @Autowired injector) are listed here first.
     */
    private void initRouter() {
        Set<String> tables = new HashSet<>();
        // Each module and suffix pair gives one class name, six in all. Only names whose class
        // loads are kept in tables.
        for (String module : new String[]{"arouterapi", "app"}) {
            for (String suffix : new String[]{Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS}) {
                // The name is joined as package, dot, SDK name, separator, suffix, separator,
                // module.
                String name = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR
                        + suffix + Consts.SEPARATOR + module;
                try {
                    Class.forName(name);
                    tables.add(name);
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // commit writes at once, so the table list and the version are stored before
            // ARouter.init reads its cache below.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // This call must come after the cache write above for the listed tables to be used.
        ARouter.init(this);
    }

    /**
     * Called once consent is stored (SplashActivity), and at each later start.
     */
    public void initSdk() {
        // The analytics channel is the build flavor, taken from getChannel.
        AnalysisUtil.init(this, null, getChannel());
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean success) {
            }
        });
        // Each ModuleInit parsed from the manifest runs in the order parse() returns them.
        for (ModuleInit moduleInit : new ModuleInitManifestParser(this).parse()) {
            moduleInit.initModule(this);
        }
    }

    public long getUserId_2() {
        return UserSpManager.getInstance().getUserId();
    }

    /**
     * The session key is the login token; it is empty when nobody is logged in.
     */
    public String getSessionKey() {
        return UserSpManager.getInstance().getToken();
    }

    /**
     * 渠道名
     */
    public String getChannel() {
        // The channel is fixed for each build flavor and is not read at runtime.
        return BuildConfig.FLAVOR;
    }
}

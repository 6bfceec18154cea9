/*
 * Launch screen that first checks a stored privacy-consent flag and, on first run, shows a consent
 * dialog whose confirm button stores the flag, initialises the SDK and resumes the splash flow.
 * With consent present, continueSplash stores any push or deep-link redirect in the static
 * CommonConstant.jumpPushAction, applies the logged-in company's theme and splash images to the
 * view model, and fades in the splash image. When that fade ends, the activity either opens the
 * Flutter page directly or shows the company splash with a skippable 3-second countdown.
 * CommonConstant.isDevelopSetting is set during continueSplash and read in the fade-end callback,
 * so it is set before it is read.
 */
package com.quavanor.mobile.epc.splash.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.qualenor.mvvm.push.PushEntity;
import com.qualenor.mvvm.push.PushModel;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.basecore.util.TranslucentBarUtil;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.epc.R;
import com.quavanor.mobile.epc.databinding.ActivityFddSplashBinding;
import com.quavanor.mobile.epc.splash.fragment.GrantPermissionFragment;
import com.quavanor.mobile.epc.splash.utils.CommonPrivacy;
import com.quavanor.mobile.epc.splash.viewmodel.FddSplashVM;
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity;
import com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter;
import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.netking.util.NetKingUtil;
import com.quavanor.nh.ddxf.option.output.user.CompanyResponse;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.DeviceIdUtil;
import com.elroro.hydrofoil.Hydrofoil;
import com.google.gson.Gson;

import java.util.List;

/**
 * des: app启动页
 */
public class SplashActivity extends BaseMvvmActivity<FddSplashVM> {

    public static final String ACTION_GETUI_THIRD_JUMP = "action_getui_third_jump";

    public static final String ACTION_NO_JUMP = "action_no_jump";

    public static final String TAG = "SplashActivity";
    /**
     * Kept as a field so the confirm listener can dismiss it; the dialog is built with
     * auto-dismiss off.
     */
    private ConfirmDialog privacyDialog;

    /**
     * Filled from the launching intent's data in initIntentParams and used only for logging here.
     */
    private Uri uri;

    @Override
    public Class<FddSplashVM> getViewModelType() {
        return FddSplashVM.class;
    }

    private ActivityFddSplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fdd_splash);
        binding.setViewmodel(getViewModel());
        // On first launch no flag is stored, so the consent dialog is shown and the splash
        // continues only after the user agrees.
        if (!AppSpManager.getInstance().getBooleanKey("app_agree_privacy"))  {
            grantPrivacy();
        } else {
            continueSplash();
        }
    }

    private void continueSplash() {
        Log.e("...enterSpalsh", "enterSpalsh");
        initIntentParams();
        // Returns without animating or navigating when the bound layout has no splash image view.
        if ( binding.splashIV == null) {
            return;
        }
        // The second alpha call supersedes the first target, so the view fades toward full opacity
        // over 2000 ms.
        binding.splashIV.animate().alpha(0.5f)
                .alpha(1.0f)
                .setDuration(2000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The flag is read when the fade ends; by then the synchronous code below
                        // has set it to true if user info with a company exists.
                        if (CommonConstant.isDevelopSetting) {
                            // No navigation happens in this branch when the flag is true but
                            // company data is missing.
                            if (ConfigData.getInstance().getUserInfo() == null || ConfigData.getInstance().getUserInfo().getCompany() == null) {
                                return;
                            }
                            if (StringUtils.isNull(ConfigData.getInstance().getUserInfo().getCompany().appLoadingPic)) {
                                jumpBusiness();
                            } else {
                                // A non-empty company loading picture shows the countdown label,
                                // starts a 3-second countdown in the view model and runs the
                                // second 3000 ms fade, whose end also navigates.
                                binding.tvCount.setVisibility(View.VISIBLE);
                                getViewModel().startCountDown(3);
                                startDevSplash();
                            }
                        } else {
                            jumpBusiness();
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        // Read again after initIntentParams so a non-empty redirect extra ends up in
        // jumpPushAction.
        String redirectUrl = getIntent().getStringExtra("redirectUrl");
        if (ConfigData.getInstance().getUserInfo() != null && ConfigData.getInstance().getUserInfo().getCompany() != null) {
            CommonConstant.isDevelopSetting = true;
            CompanyResponse companyResponse = ConfigData.getInstance().getUserInfo().getCompany();
            getViewModel().devPath.set(companyResponse.appLoadingPic);
            getViewModel().devLogoPath.set(companyResponse.bannerLogo);
            // Display mode 2 turns the logo on; any other value hides it.
            getViewModel().devLogoShow.set(companyResponse.appLoadingPicDisplayMode == 2);
            CustomizeStyleUtils.updateTheme(companyResponse.theme);
            NetKingUtil.updateTheme(ConfigData.getInstance().getUserInfo().getCompany().theme);
        }
        Log.d(TAG,redirectUrl+"==="+CommonConstant.jumpPushAction+"=="+uri);
        if (!StringUtils.isNull(redirectUrl)) {
            CommonConstant.jumpPushAction = redirectUrl;
        }
        binding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is removed before cancelling so the animation's end callback cannot
                // call jumpBusiness a second time after the tap does.
                binding.devSplashIV.animate().setListener(null).cancel();
                binding.devSplashIV.clearAnimation();
                getViewModel().cancelCountDown();
                jumpBusiness();
            }
        });
    }


    /**
     * Hides the normal container, shows the company container and loads both images, falling back
     * to the default picture; the 3000 ms duration matches the 3-second countdown.
     */
    private void startDevSplash() {
        binding.rlContainer.setVisibility(View.GONE);
        binding.rlDevContainer.setVisibility(View.VISIBLE);
        ImageBindingAdapter.loadImage(binding.devSplashIV, getViewModel().devPath.get(), R.mipmap.commom_icon_default_pic);
        ImageBindingAdapter.loadImage(binding.ivDevLogoPath, getViewModel().devLogoPath.get(), R.mipmap.commom_icon_default_pic);
        binding.devSplashIV.animate().alpha(0.5f)
                .alpha(1.0f)
                .setDuration(3000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        jumpBusiness();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }



    /**
     * 设置状态栏
     */
    private void setStatusBar() {
        TranslucentBarUtil.setSystemUIImmersive(getWindow());
        // Colour value 0 is fully transparent in ARGB, so content shows under the bar.
        TranslucentBarUtil.setBarColor(this, 0);
    }


    /**
     * 跳转业务
     */
    private void jumpBusiness() {
        Log.e("jumpBusiness: ",""+ MyContext.get().getUserId_2());
        // Opens the Flutter route and finishes the splash so back navigation does not return to
        // it.
        Hydrofoil.getInstance().open(getApplicationContext(), "flutter://zqb_app_page", null);
        finish();
    }

    private GrantPermissionFragment grantPermissionFragment;

    /**
     * app 隐私政策确认
     */
    private void grantPrivacy() {
        ConstraintLayout constraintLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.dialog_app_privacy, null, false);
        ConstraintLayout llPrivacy = constraintLayout.findViewById(R.id.ll_privacy);
        TextView tvContent = constraintLayout.findViewById(R.id.tv_content);
        // Rewrites the layout's own text through CommonPrivacy.userPrivacy before display.
        tvContent.setText(CommonPrivacy.userPrivacy(tvContent.getText().toString(),this));
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Replaces the scrolling method just set; LinkMovementMethod extends
        // ScrollingMovementMethod, so the text stays scrollable and its links become clickable.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 修改宽高
        ViewGroup.LayoutParams layoutParams = llPrivacy.getLayoutParams();
        // The consent box takes 80% of screen width and 50% of height, e.g. 1080x2340 gives
        // 864x1170.
        layoutParams.width = (int) (AndroidUtils.getScreenWidth() * 0.8);
        layoutParams.height = (int) (AndroidUtils.getScreenHeight() * 0.5);
        llPrivacy.setLayoutParams(layoutParams);
        privacyDialog = new ConfirmDialog.Builder(this).setCustomerView(constraintLayout).setCancelText("不同意").setSubmitText("同意").setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the flag is stored, repeated taps neither re-run initSdk nor schedule
                // continueSplash twice.
                if (!AppSpManager.getInstance().getBooleanKey("app_agree_privacy")) {
                    AppSpManager.getInstance().setBooleanKey("app_agree_privacy", true);

                    MyContext.getMyInstance().initSdk();

                    // continueSplash runs one second after consent, after initSdk has been called.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            continueSplash();
                        }
                    }, 1000);
                    // The dialog is built with auto-dismiss off, so it stays until dismissed here;
                    // state loss is allowed so dismissal works even after state is saved.
                    privacyDialog.dismissAllowingStateLoss();
                }
            }
        }).setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstraintLayout exitLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.dialog_exit_app, null, false);
                // Declining shows an exit dialog; its "关闭App" button ends the task and the
                // process, and its confirm handler does nothing.
                new ConfirmDialog.Builder(getApplicationContext()).setCustomerView(exitLayout).setCancelText("关闭App").setSubmitText("确定").setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finishAndRemoveTask();
                        System.exit(0);
                        android.os.Process.killProcess(android.os.Process.myPid());

                    }
                })
                        .settouchOutside(false).create().show(getSupportFragmentManager(), "exitapp");

            }
        }).settouchOutside(false).setAutoDismiss(false).create();
        privacyDialog.show(getSupportFragmentManager(), "privacy");
    }

    /**
     * Removes any shown permission fragment, then requests the permissions; both outcomes read the
     * device id and continue the splash.
     */
    public void confirmGrantPermission(String... permissions) {
        if (grantPermissionFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(grantPermissionFragment).commit();
        }
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(permissions);
        builder.setDeniedMessage("已关闭部分手机权限，软件功能可能存在异常。您可以随时在手机设置中重新开启权限。");
        builder.setDeniedCloseBtn("知道了");
        builder.setDeniedSettingBtn(null);
        Acp.getInstance(this).request(builder.build(), new AcpListener() {
            @Override
            public void onGranted() {

                // Full grant marks permissions as handled so the stored flag is true.
                AppSpManager.getInstance().setBooleanKey("app_splash_grant_permission", true);
                DeviceIdUtil.getDeviceId();
                continueSplash();
            }

            @Override
            public void onDenied(List<String> permissions) {
                // The flag is stored only when RECORD_AUDIO is not among the denied ones, e.g.
                // denied [CAMERA] sets it, denied [RECORD_AUDIO] leaves it unchanged.
                if (permissions.indexOf(Manifest.permission.RECORD_AUDIO) == -1) {
                    AppSpManager.getInstance().setBooleanKey("app_splash_grant_permission", true);
                }
                DeviceIdUtil.getDeviceId();
                continueSplash();
            }
        });
    }


    /**
     * 解析推送的参数
     */
    private void initIntentParams() {
        try {
            String action = getIntent().getAction();
            uri = getIntent().getData();
            // Cleared first so a value from an earlier launch cannot carry over when this intent
            // has none.
            CommonConstant.jumpPushAction = null;
            String redirectUrl = getIntent().getStringExtra("redirectUrl");
            // A redirect extra takes precedence; only without one is a VIEW intent's messageJson
            // query parameter parsed.
            if (StringUtils.isNull(redirectUrl)) {
                if (Intent.ACTION_VIEW.equals(action) && uri != null) {
                    String messageJson = uri.getQueryParameter("messageJson");
                    CommonConstant.jumpPushAction = uri.getQueryParameter("messageJson");
                    Gson gson = new Gson();
                    PushEntity bean = gson.fromJson(messageJson, PushEntity.class);
                    // The raw query value assigned just above is replaced by the parsed entity's
                    // redirect URL, and the message is then marked read using its ids.
                    CommonConstant.jumpPushAction = bean.getRedirectUrl();
                    new PushModel().readSystemMessage(bean.getMessageId(), bean.getTouchMsgId());
                }
            } else {
                CommonConstant.jumpPushAction = redirectUrl;
            }

            // When another activity is below this one in the task, the splash finishes after
            // storing the redirect, leaving that task in front.
            if (!isTaskRoot()) {
                finish();
            }

        } catch (Exception e) {
            // Any exception, such as malformed JSON or a missing parameter, is only logged;
            // jumpPushAction keeps whatever was assigned before the failure.
            FLog.e(TAG, "Gson 无法正确解析 PushService Message");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the company splash animation and the countdown so neither outlives the activity.
        binding.devSplashIV.clearAnimation();
        getViewModel().cancelCountDown();
        super.onDestroy();
    }
}

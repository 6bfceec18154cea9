/*
 * Backs the splash screen. init stores the jump action and sets the image resource, and
 * startCountDown updates a skip label once a second. When the timer ends, or when startApp is
 * called, a single-shot startAppEvent is posted with true. cancelCountDown stops a running timer
 * before it finishes.
 */
package com.quavanor.mobile.epc.splash.viewmodel;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavanor.mobile.epc.R;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

public class FddSplashVM extends BaseViewModel {

    public static final String TAG = "FddSplashVM";

    public final ObservableInt splashResource = new ObservableInt();
    //倒计时进入app文案
    public final ObservableField<String> countDownText = new ObservableField<>();

    private final SingleLiveEvent<Boolean> startAppEvent = new SingleLiveEvent<>();

    /**
     * 开发模式：设置闪屏图path
     */
    public final ObservableField<String> devPath = new ObservableField<>();
    /**
     * 开发模式：设置闪屏图logo
     */
    public final ObservableField<String> devLogoPath = new ObservableField<>();
    public final ObservableBoolean devLogoShow = new ObservableBoolean();

    private String jumpAction;

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;

    public void init(String jumpAction) {
        this.jumpAction = jumpAction;

        splashResource.set(getSplashImageRes());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void startApp() {
        startAppEvent.setValue(true);
    }

    public void startCountDown(long time) {
        // time is in seconds. For time 3 the timer runs 3000 ms with a tick every 1000 ms, and the
        // label shows whole seconds left by integer division, so 2990 ms shows 跳过(2).
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownText.set("跳过" + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                countDownText.set("跳过");
                // Reaching the end goes through startApp, so a finished countdown and a manual
                // skip post the same event.
                startApp();
            }
        };

        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes a second cancel do nothing.
            countDownTimer = null;
        }
    }

    /**
     * 获取闪屏页图片资源
     */
    public int getSplashImageRes() {
        return R.mipmap.welcome;
    }
}

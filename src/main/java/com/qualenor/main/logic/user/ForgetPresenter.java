/*
 * Drives the password reset flow: a code is requested for a phone number, then the code is
 * verified, then the new password is sent. The number from getVerificationCode and the token from
 * verifyAuthCode are kept in fields and reused by later calls, so the calls are expected in that
 * order. Each request shows a progress message that onComplete closes. A successful code request
 * also starts a 60-second countdown on the get-code button.
 */
package com.qualenor.main.logic.user;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.user.ChangePasswordInput;
import com.quavanor.nh.ddxf.option.input.user.VerifyAuthCodeInput;

public class ForgetPresenter extends IForgetContract.Presenter {

    /**
     * Kept so that a new countdown or onDestroy can cancel the running one; it is null when no
     * timer runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by a successful verifyAuthCode and cleared by each new code request, so
     * changePassword sends null unless verification succeeded after the last code request.
     */
    private String authToken = null;
    /**
     * Number from the last getVerificationCode call, empty until then; verifyAuthCode and
     * changePassword both send it.
     */
    private String mMobile = "";


    @Override
    public void changePassword(String accountName, String password) {
        mView.showProgressMsg("正在重设密码...");

        ChangePasswordInput changePasswordInput = new ChangePasswordInput();
        changePasswordInput.setPassword(password);
        changePasswordInput.setPass(authToken);
        changePasswordInput.setMobile(mMobile);
        changePasswordInput.setAccountName(accountName);

        addNewFlowable(mModel.changePassword(changePasswordInput), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Only a result of exactly 1 counts as success; any other value shows the failure
                // toast.
                if (data == 1) {
                    mView.onChangePwdSuccess();
                } else {
                    mView.showToast("重设密码失败");
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void getVerificationCode(String mobile) {
        mView.showProgressMsg("正在获取验证码...");

        // Dropping the old token here means a code verified before a resend cannot be paired with
        // the new request.
        authToken = null;
        mMobile = mobile;
        addNewFlowable(mModel.getVerificationCode(mMobile), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (data == 1) {
                    mView.showToast("验证码已发送到您的手机");
                    startCountDown();
                } else {
                    mView.showToast("获取验证码失败");
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void onDestroy() {
        cancelCountDownTimer();
    }

    @Override
    public void verifyAuthCode(String code) {
        mView.showProgressMsg("正在验证信息...");

        addNewFlowable(mModel.verifyAuthCode(new VerifyAuthCodeInput(mMobile, code)), new IRequestResult<String>() {
            @Override
            public void onSuccess(String data) {
                // A non-empty token is the success signal; it goes to the view and is stored for
                // changePassword.
                if (!TextUtils.isEmpty(data)) {
                    mView.verifySuccess(data);
                    authToken = data;
                } else {
                    mView.showToast("信息验证失败");
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    private void startCountDown(){
        // Cancelling first means repeated successful requests do not leave two timers updating the
        // same button.
        cancelCountDownTimer();
        mView.enableBtnGetCode(false);
        mView.setBtnGetCodeText("重新获取（60）");
        long totalMillis = 60 * 1000;
        // Ticks come every 1000 ms and millis/1000 truncates, so a tick with 59980 ms remaining
        // shows 59; onFinish re-enables the button and restores its label.
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millis) {
                long second = millis/1000;
                mView.setBtnGetCodeText("重新获取（" + second + "）");
            }

            @Override
            public void onFinish() {
                mView.enableBtnGetCode(true);
                mView.setBtnGetCodeText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDownTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

/*
 * Gives the user a way back into IM after being forced offline. One button closes the screen; the
 * other retries the IM login with the id and sig stored in UserSpManager. The screen closes only
 * when that login succeeds; on error it stays open with a toast so the user can try again.
 */
package com.qualenor.mvvm.im.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.tim.utils.ToastUtil;
import com.qualenor.main.R;
import com.qualenor.mvvm.im.manage.TencentIMUtil;
import com.tencent.imsdk.TIMCallBack;

/**
 * Shown when IM forced this device offline (the account logged in elsewhere): log in to IM
 * again with the stored account, or close.
 */
@Route(path = "/common/page/im_offline")
public class ImOfflineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_offline);
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
        findViewById(R.id.tv_relogin).setOnClickListener(v -> TencentIMUtil.Companion.timLogin(
                UserSpManager.getInstance(this).getTimId(), UserSpManager.getInstance(this).getTimSig(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // Each outcome first sets TencentIMUtil's login callback to null, so no
                        // callback from this attempt is left set for a later login.
                        TencentIMUtil.Companion.setLoginCallback(null);
                        ToastUtil.toastShortMessage("IM 登录失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess() {
                        TencentIMUtil.Companion.setLoginCallback(null);
                        finish();
                    }
                }));
    }
}

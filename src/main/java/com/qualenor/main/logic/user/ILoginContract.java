/*
 * Declares the login screen's contract. The Model lists the server calls for password login, the
 * version check, the SMS code, user info, the resource tree and the carrier list, each returned as
 * a Flowable of CommonResponse. The View carries the get-code button controls and the result
 * callbacks. The Presenter base, typed on both, adds the user actions, including phone login with
 * a code and a query on whether the code countdown is running.
 */
package com.qualenor.main.logic.user;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.mobile.pop.commom.VersionUpgrade;
import com.quavanor.nh.ddxf.option.input.user.LoginInput;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserLoginOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public interface ILoginContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<UserLoginOutput>> login(LoginInput loginInput);

        /**
         * 获取新版本
         * @return
         */
        Flowable<CommonResponse<VersionUpgrade>> getNewVersion(HashMap<String, String> map);

        /**
         * 获取验证码
         *
         * @param mobile 手机号码
         * @return
         */
        Flowable<CommonResponse<Integer>> getVerificationCode(String mobile);

        /**
         * 获取用户基本信息
         * @return
         */
        Flowable<CommonResponse<UserInfoOutput>> getUserInfo();

        /**
         * Takes no arguments; LoginModel sends it with no user id, unlike getUserInfo, which reads
         * the stored id.
         */
        Flowable<CommonResponse<UserResourceTreeResponse>>getUserResourceTree();


        Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList();
    }

    interface View extends BaseView {

        /**
         * Same button pair as the reset contract's View, used to lock the get-code button during a
         * countdown.
         */
        void enableBtnGetCode(boolean value);

        void setBtnGetCodeText(CharSequence text);

        /**
         * 检查新版本回调
         * @param version
         */
        void versionSuccess(VersionUpgrade version);

        void loginResult(int result);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 用户登录
         * @param userName
         * @param userPwd
         */
        public abstract void userLogin(String userName, String userPwd);

        /**
         * 取新版本
         * @param map
         */
        public abstract void getVersion(HashMap<String, String> map);

        /**
         *  获取验证码
         * @param mobile
         */
        public abstract void getVerificationCode(String mobile);

        /**
         * 定时器是否正在计时，发送验证码中
         */
        public abstract boolean isAuthCodeSending();

        /**
         * Declared with no arguments, so an implementation that runs a countdown timer, as the
         * reset presenter does, cancels it here.
         */
        public abstract void onDestroy();

        /**
         * 验证码登录
         * @param mobile
         * @param authCode
         */
        public abstract void phoneLogin(String mobile, String authCode);
    }
}

/*
 * Declares the three parts of the password-reset screen: a Model that returns one Flowable per
 * server call, a View with the button controls and result callbacks the presenter drives, and a
 * Presenter base typed on both through BasePresenter.
 */
package com.qualenor.main.logic.user;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.user.ChangePasswordInput;
import com.quavanor.nh.ddxf.option.input.user.VerifyAuthCodeInput;

import io.reactivex.Flowable;

public interface IForgetContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> changePassword(ChangePasswordInput changePasswordInput);

        Flowable<CommonResponse<Integer>> getVerificationCode(String mobile);

        Flowable<CommonResponse<String>> verifyAuthCode(VerifyAuthCodeInput verifyAuthCodeInput);
    }

    interface View extends BaseView {

        void enableBtnGetCode(boolean value);

        void setBtnGetCodeText(CharSequence text);

        /**
         * 重置密码成功
         */
        void onChangePwdSuccess();

        /**
         * 验证短信验证码成功
         * @param authToken
         */
        void verifySuccess(String authToken);
    }

    /**
     * Subclasses get mModel, mView and addNewFlowable from BasePresenter, as ForgetPresenter uses
     * them.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void changePassword(String accountName, String password);

        public abstract void getVerificationCode(String mobile);

        /**
         * The implementation stops its countdown timer here, so the owner should call this when
         * the screen goes away.
         */
        public abstract void onDestroy();

        public abstract void verifyAuthCode(String code);
    }
}

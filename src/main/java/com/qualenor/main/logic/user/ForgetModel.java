/*
 * Forwards the three password-reset calls to the API returned by getNewCommonApi and hands back
 * each Flowable unchanged, so the caller decides when to subscribe and how to read the
 * CommonResponse wrapper.
 */
package com.qualenor.main.logic.user;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.input.user.ChangePasswordInput;
import com.quavanor.nh.ddxf.option.input.user.VerifyAuthCodeInput;

import io.reactivex.Flowable;

/**
 * Each method is a single pass-through with no state of its own and no checks on its input.
 */
public class ForgetModel extends RequestModel implements IForgetContract.Model {
    @Override
    public Flowable<CommonResponse<Integer>> changePassword(ChangePasswordInput changePasswordInput) {
        return getNewCommonApi().changePassword(changePasswordInput);
    }

    @Override
    public Flowable<CommonResponse<Integer>> getVerificationCode(String mobile) {
        return getNewCommonApi().getVerificationCode(mobile);
    }

    @Override
    public Flowable<CommonResponse<String>> verifyAuthCode(VerifyAuthCodeInput verifyAuthCodeInput) {
        return getNewCommonApi().verifyAuthCode(verifyAuthCodeInput);
    }
}

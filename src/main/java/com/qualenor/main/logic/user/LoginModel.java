/*
 * Serves both the login contract and the web login contract from one class, forwarding each call
 * to one of two APIs from RequestModel. Login, the SMS code, QR login and the carrier list go to
 * getNewCommonApi, while the version check, user info and the resource tree go to getCommonApi.
 * Each method returns the Flowable as it comes, without subscribing.
 */
package com.qualenor.main.logic.user;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.mobile.pop.commom.VersionUpgrade;
import com.quavanor.nh.ddxf.option.input.user.LoginInput;
import com.quavanor.nh.ddxf.option.input.user.QrCodeInput;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserLoginOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.manager.UserSpManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class LoginModel extends RequestModel implements ILoginContract.Model, IWebLoginContract.Model {
    @Override
    public Flowable<CommonResponse<UserLoginOutput>> login(LoginInput loginInput) {
        return getNewCommonApi().login(loginInput);
    }

    @Override
    public Flowable<CommonResponse<VersionUpgrade>> getNewVersion(HashMap<String, String> map) {
        return getCommonApi().getNewVersion(map);
    }

    @Override
    public Flowable<CommonResponse<Integer>> getVerificationCode(String mobile) {
        return getNewCommonApi().getVerificationCode(mobile);
    }

    @Override
    public Flowable<CommonResponse<UserInfoOutput>> getUserInfo() {
        // The id is read from UserSpManager at call time rather than passed in, so the request
        // uses whichever id is stored when the Flowable is built.
        long id = UserSpManager.getInstance().getUserId();
        return getCommonApi().getUserInfo(id);
    }

    @Override
    public Flowable<CommonResponse<UserResourceTreeResponse>> getUserResourceTree() {
        return getCommonApi().getUserResourceTree();
    }

    @Override
    public Flowable<CommonResponse<Integer>> qrCodeLogin(String qrCode) {
        // The scanned string is wrapped in a QrCodeInput body here, so the presenter passes only
        // the text.
        return getNewCommonApi().qrCodeLogin(new QrCodeInput(qrCode));
    }

    @Override
    public Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList() {
        return getNewCommonApi().getCarrierList();
    }
}

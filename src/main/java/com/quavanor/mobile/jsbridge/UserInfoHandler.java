/*
 * Answers the page's user-info request with JSON: stored user fields and config values go into a
 * JsBridgeUserInfoEntity, which is wrapped in a BridgeUserResponse with code "00000" and
 * serialized by Gson. projectId is CommonConstant.PROJECT_ID unless the constructor supplies one,
 * and the same value is reported as both projectId and currentProjectId.
 */
package com.quavanor.mobile.jsbridge;

import android.util.Log;

import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.MD5Utils;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.web.jsbridge.UserInfoBaseHandler;
import com.prinonia.web.jsbridge.entity.BridgeUserResponse;
import com.google.gson.Gson;

public class UserInfoHandler extends UserInfoBaseHandler {

    long projectId = CommonConstant.PROJECT_ID;

    public UserInfoHandler() {
    }

    public UserInfoHandler(long projectId) {
        this.projectId = projectId;
    }

    @Override
    public String getUserInfo() {

        JsBridgeUserInfoEntity userInfoEntity = new JsBridgeUserInfoEntity();

        BridgeUserResponse response = new BridgeUserResponse();

        UserSpManager userSpManager = UserSpManager.getInstance(MyContext.get());
        String appVersion = AndroidUtils.getCurrentAppVersionName(MyContext.get());
        // Without a UserSpManager the response still carries code "00000", with an entity left at
        // its defaults.
        if (userSpManager != null) {
            userInfoEntity.mobile = userSpManager.getUserMobile();
            userInfoEntity.userId = userSpManager.getUserId();
            userInfoEntity.userName = userSpManager.getUserName();
            Log.e("UserInfo=====", userInfoEntity.userId + userInfoEntity.userName);

            System.out.println("-------------------projectId:" + projectId);
            userInfoEntity.projectId = projectId;
            userInfoEntity.currentProjectId = projectId;
            userInfoEntity.userToken = userSpManager.getToken();
            userInfoEntity.appVersion = appVersion;
            // The avatar is copied only when config holds user info with a non-null avatar URL;
            // otherwise the field keeps its default.
            if (ConfigData.getInstance().getUserInfo() != null && ConfigData.getInstance().getUserInfo().getAvatarUrl() != null) {
                userInfoEntity.avatar = ConfigData.getInstance().getUserInfo().getAvatarUrl();
            }

            // The MD5Utils.stringToMD5 digest of the user id plus "_fdd", e.g. id 42 is hashed as
            // "42_fdd".
            userInfoEntity.hashFddUserId = MD5Utils.stringToMD5(userSpManager.getUserId() + "_fdd");
            userInfoEntity.carrierId = userSpManager.getCarrierId();

            //角色信息
            if (ConfigData.getInstance().getUserRoleInfo() != null) {
                userInfoEntity.userRole = ConfigData.getInstance().getUserRoleInfo();
            }
        }

        // The code is fixed and does not depend on whether any user data was found.
        response.code = "00000";
        response.data = userInfoEntity;

        Gson gson = new Gson();
        return gson.toJson(response);
    }


}

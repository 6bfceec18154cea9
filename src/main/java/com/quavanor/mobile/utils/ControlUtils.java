/*
 * Checks the current user's stored control resources. The list is read as a JSON string from
 * UserSpManager and parsed anew on every call, then searched for a ControlEnum code.
 */
package com.quavanor.mobile.utils;

import android.text.TextUtils;

import com.quavanor.nh.ddxf.option.output.user.UserControlResource;
import com.prinonia.mobile.epc.constant.ControlEnum;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ControlUtils {

    public static List<UserControlResource> getUserControl() {
        String control = UserSpManager.getInstance().getUserControl();
        if (TextUtils.isEmpty(control)) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<UserControlResource>>(){}.getType();
        // The TypeToken keeps the generic element type, so Gson yields UserControlResource objects
        // rather than maps.
        List<UserControlResource> resourceList = gson.fromJson(control, type);
        return resourceList;
    }

    public static boolean isContainControl(ControlEnum code) {
        List<UserControlResource> controls = getUserControl();
        // 未保存权限时视为不包含
        if (controls == null) return false;
        for (UserControlResource control : controls) {
            // Matches resourceCode against code.getDesc(), not the enum name. The first match
            // returns true.
            if (control.resourceCode.equals(code.getDesc())) {
                return true;
            }
        }
        return false;
    }


}

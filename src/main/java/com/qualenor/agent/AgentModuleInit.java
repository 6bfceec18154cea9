/*
 * On module init, starts the Baidu map SDK, then sets LocateUtil as the location source that
 * LocHelper uses.
 */
package com.qualenor.agent;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.qualenor.agent.util.LocateUtil;
import com.prinonia.mobile.epc.init.ModuleInit;
import com.prinonia.mobile.epc.utils.LocHelper;

public class AgentModuleInit implements ModuleInit {

    @Override
    public void initModule(Context context) {

        // Any exception is only printed, so a failed SDK start skips the LocHelper registration
        // without reaching the caller.
        try {
            Log.d("AgentModuleInit", "init=====================");
            SDKInitializer.initialize(context);
            LocHelper.getInstance().setLocationUtil(LocateUtil.getInstance(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

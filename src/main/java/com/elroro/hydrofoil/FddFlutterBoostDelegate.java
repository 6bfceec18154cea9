/*
 * Receives FlutterBoost's route pushes and forwards both kinds to Hydrofoil from FlutterBoost's
 * current activity: native pushes go to open, and Flutter pushes go to openFlutterPage with
 * FlutterBoost's uniqueId.
 */
package com.elroro.hydrofoil;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;

import java.util.Map;

public class FddFlutterBoostDelegate implements FlutterBoostDelegate {
    @Override
    public void pushNativeRoute(String url, Map<String, Object> arguments) {
        url = assembleUrl(url, arguments);
        // Request code 0 and no extras; the arguments reach open both appended to the URL and as
        // the params map.
        Hydrofoil.getInstance().open(FlutterBoost.instance().currentActivity(), url, arguments, 0, null);
    }

    @Override
    public void pushFlutterRoute(String url, String uniqueId, Map<String, Object> arguments) {
        Hydrofoil.getInstance().openFlutterPage(FlutterBoost.instance().currentActivity(), url, uniqueId, arguments);
    }

    /**
     * Returns the URL unchanged when there are no params or it contains "#". Otherwise it removes
     * "__container_uniqueId_key__" from the caller's map, the same map later passed to open,
     * before ParamHelper appends the rest.
     */
    private static String assembleUrl(String url, Map<String, Object> params) {

        if (params == null || params.isEmpty()) {
            return url;
        }


        if (url.contains("#") == true) {
            return url;
        }
        params.remove("__container_uniqueId_key__");
        url = ParamHelper.addParamToURL(url, params);

        return url;
    }
}

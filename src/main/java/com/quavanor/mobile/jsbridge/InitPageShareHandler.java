/*
 * Bridge handler that stores the page's share content as raw JSON text and shows a share dialog
 * built from such text on request. The two steps are separate: handler only records the data and
 * acknowledges it, and handleShare parses whatever text it is given.
 */
package com.quavanor.mobile.jsbridge;

import com.prinonia.web.jsbridge.BridgeHandler;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.quavanor.mobile.base.BaseActivity;
import com.quavanor.mobile.dialog.share.ShareH5Dialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "doShare" bridge handler: the page hands over its share content (title, description, link_url),
 * kept in shareData; handleShare opens the share panel with it.
 */
public class InitPageShareHandler implements BridgeHandler {
    private final BaseActivity activity;
    public String shareData;

    public InitPageShareHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Each call replaces the previous content; nothing is parsed here.
        shareData = data;
        // Answers the page at once with an empty string.
        function.onCallBack("");
    }

    public void handleShare(String data) {
        try {
            JSONObject json = new JSONObject(data);
            ShareH5Dialog shareDialog = new ShareH5Dialog();
            // Missing keys become empty strings through optString. The first and last arguments
            // are null.
            shareDialog.share(null, json.optString("title"), json.optString("description"),
                    json.optString("link_url"), (String) null);
            shareDialog.show(activity.getSupportFragmentManager(), "share_dialog");
        } catch (JSONException e) {
            // Text that is not a JSON object ends here, with an error toast instead of a dialog.
            activity.toShowToast("分享内容有误");
        }
    }
}

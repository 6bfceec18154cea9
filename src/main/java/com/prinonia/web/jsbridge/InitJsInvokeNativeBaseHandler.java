/*
 * Turns each jsInvokeNative JSON string into BridgeData with Gson and routes it by its numeric
 * type to abstract hooks that a subclass implements. Every call first replaces
 * mInitJsInvokeCallback, so only the most recent call's callback is kept for answers that come
 * later from pickers or uploads. Type 3001 also records the received event name in the matching
 * public field, which stays set for the subclass to read. Types 3001 and unknown types are
 * answered at once with an empty string, while 5001 and 5002 are left for the subclass to answer.
 */
package com.prinonia.web.jsbridge;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinonia.web.jsbridge.entity.BridgeData;
import com.prinonia.web.jsbridge.entity.ParamsInfo;

/**
 * The page's "jsInvokeNative" calls, by type: 3001 listens for a native event (resume, selectProject,
 * vrShare, groupIm), 5001 chooses media (image, video or a choice of both), 5002 uploads what was
 * chosen. Subclasses handle the other types and supply the screens.
 */
public abstract class InitJsInvokeNativeBaseHandler implements BridgeHandler {

    /** Answers the latest call; results of pickers and uploads go here. */
    public CallBackFunction mInitJsInvokeCallback;
    /** Page handlers to call for title-bar taps and native events. */
    public String rightListenEvent;
    public String rightSecondaryListenEvent;
    public String centListenEvent;
    public String resumeEvent;
    public String selectProjectEvent;
    public String vrShareEvent;
    public String groupImEvent;

    @Override
    public void handler(String data, CallBackFunction function) {
        initHandler(data, function);
    }

    protected void initHandler(String data, CallBackFunction function) {
        // Stored before parsing, so even a 5001 or 5002 call that ends up doing nothing becomes
        // the callback that later results are sent to.
        mInitJsInvokeCallback = function;
        Gson gson = new Gson();
        // A payload without "type" leaves the int at 0, which falls to the default branch and is
        // answered with an empty string.
        BridgeData bridgeData = gson.fromJson(data, BridgeData.class);
        ParamsInfo params = bridgeData.getParams();
        switch (bridgeData.getType()) {
            case 3001:
                // A call without params is treated as having no event, so none of the branches
                // match and only the empty answer is sent.
                String event = params == null ? null : params.getEvent();
                if ("resume".equals(event)) {
                    // The field receives the event string itself, "resume", rather than a handler
                    // name taken from params.
                    resumeEvent = event;
                } else if ("selectProject".equals(event)) {
                    selectProjectEvent = event;
                    selectProject();
                } else if ("vrShare".equals(event)) {
                    vrShareEvent = event;
                    // The raw payload is parsed a second time so that shareContent gets every
                    // field of "params" as JSON text, including fields ParamsInfo has no member
                    // for; without "params" it gets an empty string.
                    JsonObject json = gson.fromJson(data, JsonObject.class);
                    shareContent(json.has("params") ? json.get("params").toString() : "");
                } else if ("groupIm".equals(event)) {
                    groupImEvent = event;
                }
                // Sent for every 3001 call, including events that none of the branches recognise.
                function.onCallBack("");
                break;
            case 5001:
                // Without params no picker opens and no answer is sent.
                if (params == null) {
                    break;
                }
                if ("image".equals(params.getFilter())) {
                    // The count of items the page already holds is taken from the limit, e.g.
                    // maximum 9 with 3 selected opens a picker for 6; a null list counts as 0, and
                    // more selected than maximum passes a negative number through unchanged.
                    int chosen = params.getSelected() == null ? 0 : params.getSelected().size();
                    onClickImageAdd(params.getMaximum() - chosen);
                } else if ("video".equals(params.getFilter())) {
                    onClickMediaAdd(params.getMaxSize(), params.getMinDuration(), params.getMaxDuration(), params.getFilterTitle());
                } else {
                    // Any other filter, including a missing one, lets the user choose between
                    // image and video.
                    showImgVideoDialog(params);
                }
                break;
            case 5002:
                // An upload is started only when params carries a data list; an empty list still
                // counts, and in every case no answer is sent here.
                if (params != null && params.getData() != null) {
                    videoOrImgUpload(bridgeData);
                }
                break;
            default:
                // Unknown types get an empty answer so the page's call is not left pending.
                function.onCallBack("");
                break;
        }
    }

    protected abstract void selectProject();

    protected abstract void shareContent(String params);

    protected abstract void videoOrImgUpload(BridgeData bridgeData);

    protected abstract void onClickImageAdd(int maximum);

    protected abstract void onClickMediaAdd(int maxSize, int minDuration, int maxDuration, String filterTitle);

    protected abstract void showImgVideoDialog(ParamsInfo params);
}

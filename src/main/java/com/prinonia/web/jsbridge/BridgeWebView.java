/*
 * Lets native code and the loaded page call each other's named handlers and receive answers. A
 * call travels as JSON with handlerName, data and an optional callbackId; an answer carries
 * responseId and responseData back to whichever side registered that id. Native callbacks wait in
 * responseCallbacks until they are answered, while the page keeps its own. The page side exists
 * only once BridgeWebViewClient injects BRIDGE_JS after a load, so native calls made before that
 * reach nothing.
 */
package com.prinonia.web.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a two-way bridge. The page sees window.WebViewJavascriptBridge with
 * registerHandler(name, fn(data, respond)) and callHandler(name, data, callback); native code uses
 * registerHandler/setDefaultHandler and callHandler. Messages cross as JSON through the
 * "AndroidBridge" JavaScript interface (page to native) and evaluateJavascript (native to page).
 */
public class BridgeWebView extends com.tencent.smtt.sdk.WebView {

    public interface CustomizeDoUpdateVisitedHistoryInterface {
        void customizeDoUpdateVisitedHistory();
    }

    /**
     * Returns at once if the bridge already exists, so reinjecting keeps the page's handlers and
     * pending callbacks. str passes strings unchanged, turns null or undefined into "" and
     * JSON-encodes the rest, and the ready event lets page code that loaded earlier register its
     * handlers.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "function str(d){return typeof d==='string'?d:(d===undefined||d===null?'':JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var id='';if(typeof d==='function'){cb=d;d=null;}"
            + "if(cb){id='js_'+(++seq);callbacks[id]=cb;}AndroidBridge.send(n,str(d),id);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var c=callbacks[m.responseId];"
            + "if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(h){h(m.data,function(r){if(m.callbackId){"
            + "AndroidBridge.respond(m.callbackId,str(r));}});}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    /**
     * One handler per name; registering a name again replaces it.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * An entry leaves only when the page answers its id; an unanswered call stays here.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    /**
     * Incremented before use, so the first id is "native_1"; it is never reset.
     */
    private long uniqueId = 0;
    CustomizeDoUpdateVisitedHistoryInterface visitedHistoryInterface;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // JavaScript must be on for both the injected script and the "AndroidBridge" interface,
        // whose name must match what the script calls.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsReceiver(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * The replacement must still call super.onPageFinished, or pages never get the bridge.
     */
    public void setCustomWebViewClient(BridgeWebViewClient client) {
        setWebViewClient(client);
    }

    public void setVisitedHistoryInterface(CustomizeDoUpdateVisitedHistoryInterface visitedHistoryInterface) {
        this.visitedHistoryInterface = visitedHistoryInterface;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Answers page calls to names no handler is registered for.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        // Null turns the fallback off.
        this.defaultHandler = handler;
    }

    /**
     * Calls the page's handler; responseCallback (may be null) gets its answer.
     */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data == null ? "" : data);
            if (responseCallback != null) {
                // Stored before dispatch, so the answer, posted later to the main thread, finds
                // it.
                String callbackId = "native_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message);
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void dispatch(JSONObject message) {
        // JSONObject.toString is a valid object literal here. The leading check makes the call a
        // no-op while the script is absent, and any callback stored for that call is then never
        // answered.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + message + ");", null);
    }

    private void onPageCall(String handlerName, String data, final String callbackId) {
        // With neither a named nor a default handler the call is dropped and the page's callback
        // never runs.
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        // For example, page callHandler('getUser', {a:1}, cb) arrives as send("getUser",
        // '{"a":1}', "js_1"); onCallBack("x") then dispatches {responseId:"js_1",
        // responseData:"x"}, and the script calls cb("x").
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String response) {
                // A page call made without a callback has an empty id, so the answer is dropped.
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject message = new JSONObject();
                try {
                    message.put("responseId", callbackId);
                    message.put("responseData", response == null ? "" : response);
                } catch (JSONException e) {
                    return;
                }
                dispatch(message);
            }
        });
    }

    /**
     * Receives the page's messages on the JavaScript thread and hands them to the main thread.
     */
    public class JsReceiver {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onPageCall(handlerName, data, callbackId);
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Removing before calling fires each callback at most once; an unknown or
                    // repeated id is ignored.
                    CallBackFunction function = responseCallbacks.remove(callbackId);
                    if (function != null) {
                        function.onCallBack(data);
                    }
                }
            });
        }
    }
}

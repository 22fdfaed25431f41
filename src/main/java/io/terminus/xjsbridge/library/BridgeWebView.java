/*
 * Runs both directions of the bridge on one platform web view. Page calls come through the JS
 * interface, move to the main thread, are matched in the handlers map that registerHandler fills,
 * and are answered by evaluating the response script with the callback id. Calls into the page go
 * through callHandler and loadUrl, which strip the javascript: prefix and use evaluateJavascript
 * so the page's return value can reach a callback. The X5 setters do nothing, and the normal ones
 * pass straight to WebView.
 */
package io.terminus.xjsbridge.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import io.terminus.xjsbridge.library.base.IBridgeWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge on the platform WebView. The page calls a native handler with
 * {@code XJSBridge.send(handlerName, data, callbackId)}; the handler's answer comes back as
 * {@code XJSBridgeResponse(callbackId, data)}, which the page defines. Native code calls the page
 * with callHandler, which evaluates {@code XJSBridgeHandle(handlerName, data)} and hands its
 * value to the callback.
 */
public class BridgeWebView extends WebView implements IBridgeWebView {
    private static final String TAG = "BridgeWebView";

    public static final String JS_INTERFACE = "XJSBridge";
    public static final String JS_RESPONSE = "XJSBridgeResponse";
    public static final String JS_HANDLE = "XJSBridgeHandle";

    /**
     * Keyed by handler name; registering a name again replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    // Page calls arrive on a WebView thread; handlers and scripts run on the main thread.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // JavaScript must be on for the interface and for evaluateJavascript to run.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
    }

    private class JsInterface {
        /**
         * Without this annotation the method can't be called from JS on API 17 and later.
         */
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }

    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        // An unknown name is logged and dropped, so the page's callback id is never answered.
        if (handler == null) {
            Log.w(TAG, "no handler named " + handlerName);
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String responseData) {
                // JSONObject.quote makes both values JS string literals with quotes and newlines
                // escaped; for id 7 and answer ok the script is XJSBridgeResponse("7","ok").
                final String script = JS_RESPONSE + "(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(responseData) + ")";
                // onCallBack may be called off the main thread, so the script is posted back
                // there.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        evaluateJavascript(script, null);
                    }
                });
            }
        });
    }

    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        // Both arguments go to the page's XJSBridgeHandle as string literals; the value it
        // returns, JSON-encoded by evaluateJavascript, goes to callBack.
        loadUrl("javascript:" + JS_HANDLE + "(" + JSONObject.quote(handlerName) + "," + JSONObject.quote(data) + ")", callBack);
    }

    @Override
    public void loadUrl(String url, final CallBackFunction callBack) {
        String script = url.startsWith("javascript:") ? url.substring("javascript:".length()) : url;
        evaluateJavascript(script, callBack == null ? null : new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callBack.onCallBack(value);
            }
        });
    }

    @Override
    public void setX5WebViewClient(com.tencent.smtt.sdk.WebViewClient client) {
        // Not the X5 engine: nothing to set.
    }

    @Override
    public void setX5WebChromeClient(com.tencent.smtt.sdk.WebChromeClient client) {
        // Not the X5 engine: nothing to set.
    }

    @Override
    public void setNormalWebViewClient(WebViewClient client) {
        setWebViewClient(client);
    }

    @Override
    public void setNormalWebChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void setUserAgentString(String ua) {
        getSettings().setUserAgentString(ua);
    }

    @Override
    public String getUserAgentString() {
        return getSettings().getUserAgentString();
    }

    @Override
    public Context getWebViewContext() {
        return getContext();
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // Handlers are looked up at dispatch time, so one registered after the page loads still
        // receives later calls.
        handlers.put(handlerName, handler);
    }
}

package io.terminus.xjsbridge.library.base;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import io.terminus.xjsbridge.library.BridgeHandler;
import io.terminus.xjsbridge.library.CallBackFunction;

/**
 * One bridge contract over two engines. X5 and the platform WebView each have their own client
 * setters, so callers must use the pair that matches the engine in use.
 */
public interface IBridgeWebView {
    /**
     * native向js发送消息
     *
     * @param handlerName js的回调方法的名称
     * @param data        js需要处理的数据
     * @param callBack    在js执行方法执行之后，通过回调方法callBackId调用Java中的OnCallBack接口的onCallBack方法，在原生中执行回调函数
     */
    void callHandler(String handlerName, String data, CallBackFunction callBack);

    /**
     * js向native发送消息
     *
     * @param url      例如BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA +handlerName+":"+ functionName
     * @param callBack 在js执行方法中定义的数据，又称为回调id
     */
    void loadUrl(String url, CallBackFunction callBack);

    /**
     * @see WebView#loadUrl(String)
     */
    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Relative links in data resolve against baseUrl; historyUrl is the entry recorded in back
     * history.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * set X5 WebViewClient
     *
     * @param client X5 WebViewClient
     */
    void setX5WebViewClient(com.tencent.smtt.sdk.WebViewClient client);

    /**
     * set X5 WebChromeClient
     *
     * @param client X5 WebChromeClient
     */
    void setX5WebChromeClient(com.tencent.smtt.sdk.WebChromeClient client);

    /**
     * set Normal WebViewClient
     *
     * @param client WebViewClient
     */
    void setNormalWebViewClient(WebViewClient client);

    /**
     * set Normal WebChromeClient
     *
     * @param client WebChromeClient
     */
    void setNormalWebChromeClient(WebChromeClient client);

    void setUserAgentString(String ua);

    String getUserAgentString();

    /**
     * Gives the context of the underlying view to callers that cannot reach the view itself.
     */
    Context getWebViewContext();

    /**
     * @see WebView#goBack()
     */
    void goBack();

    /**
     * @see WebView#canGoBack()
     */
    boolean canGoBack();

    /**
     * @see WebView#goForward()
     */
    void goForward();

    /**
     * @see WebView#zoomIn()
     */
    boolean zoomIn();

    /**
     * @see WebView#zoomOut()
     */
    boolean zoomOut();

    /**
     * @see WebView#reload()
     */
    void reload();

    /**
     * @see WebView#destroy()
     */
    void destroy();

    /**
     * register JavascriptInterface
     *
     * @param handlerName handler name
     * @param handler     BridgeHandler
     */
    void registerHandler(String handlerName, BridgeHandler handler);

    /**
     * Negative steps move back and positive steps move forward, so -2 means two pages back.
     */
    boolean canGoBackOrForward(int steps);

    void goBackOrForward(int steps);
}

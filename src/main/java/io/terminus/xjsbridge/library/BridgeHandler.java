/*
 * The contract BridgeWebView looks up by name when the page sends a call.
 */
package io.terminus.xjsbridge.library;

/**
 * Native code that the page calls by name; it answers through function.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}

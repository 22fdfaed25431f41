/*
 * Sets the contract every bridge handler follows: a page call runs through directExecute, and if
 * the handler starts an activity, the answer arrives later through resultExecute. Those two calls
 * happen apart in time, so the callback can be held on the handler with setCallBackFunction and
 * read back when the result comes in. Every answer is wrapped in a CallBackResponse before it
 * reaches the callback.
 */
package com.braratra.bridge;

import android.content.Intent;

/**
 * A native handler that the page calls by name. Its id is also the request code of any activity
 * it starts, so BridgeHandlerRegister.doActivityResult can route the result back to it.
 */
public abstract class AbstractBridgeHandler {

    /**
     * Null until setCallBackFunction is called; each set replaces the previous value, so a handler
     * holds at most one callback.
     */
    private CallBackFunction callBackFunction;

    public abstract String getName();

    public abstract int getId();

    /**
     * Runs a call from the page; the answer goes to callBackFunction.
     */
    public abstract void directExecute(String data, BridgeContextHandler contextHandler, CallBackFunction callBackFunction);

    /**
     * Receives the result of an activity this handler started. Handlers that start none keep this
     * empty.
     */
    public void resultExecute(BridgeContextHandler contextHandler, Intent data, CallBackFunction callBackFunction) {
    }

    public CallBackFunction getCallBackFunction() {
        return callBackFunction;
    }

    public void setCallBackFunction(CallBackFunction callBackFunction) {
        this.callBackFunction = callBackFunction;
    }

    public interface CallBackFunction {
        void onCallBack(CallBackResponse response);
    }

    /**
     * What the page receives, as JSON: a success flag plus either result or errorMessage.
     */
    public static class CallBackResponse {
        private boolean success;
        private Object result;
        private String errorMessage;

        public CallBackResponse(boolean success, Object result, String errorMessage) {
            this.success = success;
            this.result = result;
            this.errorMessage = errorMessage;
        }
    }
}

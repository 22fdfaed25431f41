/*
 * Callback type whose one method receives a string answer.
 */
package io.terminus.xjsbridge.library;

/**
 * Carries an answer between native code and the page.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}

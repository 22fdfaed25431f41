/*
 * Lets JavaScript ask for the current network type through the ReactNetInfo module. Each call asks
 * NetWorkUtil once and passes the type's code to the callback.
 */
package com.cynenix.module;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.cynenix.util.NetWorkUtil;

/**
 * 获取网络状态
 */
public class ReactNetInfo extends ReactContextBaseJavaModule {
    public static final String REACT_CLASS = "ReactNetInfo";

    public ReactNetInfo(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * 获取当前网络状态，不能实时刷新
     *
     * @param callback 回调方法
     */
    @ReactMethod
    public void getCurrentNetInfo(Callback callback) {
        // The code is taken from whatever type NetWorkUtil reports at the moment of the call, and
        // the callback is invoked immediately.
        callback.invoke(NetWorkUtil.getNetWorkType(getReactApplicationContext()).getCode());
    }
}
